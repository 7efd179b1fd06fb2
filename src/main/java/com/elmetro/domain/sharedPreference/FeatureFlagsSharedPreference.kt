/*
 * Contract for storing a list of feature flag ids and one new-user boolean flag.
 */
package com.elmetro.domain.sharedPreference

import java.util.ArrayList

interface FeatureFlagsSharedPreference {
    fun isNewOneAppUser(): Boolean
    fun updateIsNewOneAppUser(isNewOneAppUser: Boolean)
    fun saveFeatureFlags(flagsId: ArrayList<String>)
    fun deleteSavedFeatureFlags()
    fun getFeatureFlags(): ArrayList<String>
}
