/*
 * Fixed environment flags: isProd always returns true and isStaging always returns false.
 */
package com.elmetro.ui.util

fun isProd(): Boolean = true

fun isStaging(): Boolean = false
