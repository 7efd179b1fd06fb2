/*
 * Immutable data-class value holding the single canPair flag.
 */
package com.elmetro.domain.model

data class VerifyPod(val canPair: Boolean)
