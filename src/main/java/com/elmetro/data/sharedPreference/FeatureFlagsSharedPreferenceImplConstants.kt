/*
 * Declares a string constant that Java sees in FeatureFlagsSharedPreferenceImplKt.
 */
@file:JvmName("FeatureFlagsSharedPreferenceImplKt")

package com.elmetro.data.sharedPreference

const val TOKEN_TAG = "TOKEN_TAG"
