/*
 * Declares a top-level string value used as a feature-flag name.
 */
package com.elmetro.data.sharedPreference

val FLAG_MEDICATION = "ROLE_MEDICATIONS"
