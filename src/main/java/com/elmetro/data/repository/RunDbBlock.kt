/*
 * Runs a suspending database block on Dispatchers.IO and returns its result to the caller.
 */
package com.elmetro.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend inline fun <T> runDbBlock(crossinline block: suspend () -> T): T =
 withContext(Dispatchers.IO) {
     block()
 }
