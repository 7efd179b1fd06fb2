/*
 * Stores a list of feature-flag strings as one JSON string in its own preferences file, and a
 * new-user boolean, through the shared preference helpers. saveFeatureFlags encodes the list with
 * Gson and getFeatureFlags decodes it, giving an empty list when the helper returns null.
 * deleteSavedFeatureFlags writes null under the same key. Unlike the flag calls, the boolean calls
 * pass no file name.
 */
package com.elmetro.data.sharedPreference

import android.content.Context
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.sharedPreference.getBoolean
import com.elmetro.sharedPreference.getString
import com.elmetro.sharedPreference.putBoolean
import com.elmetro.sharedPreference.putString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagsSharedPreferenceImpl @Inject constructor(
    @ApplicationContext var context: Context
) : FeatureFlagsSharedPreference {

    /**
     * Every feature-flag call passes this file name, so the flag key lives apart from the boolean.
     */
    private val FEATURE_FLAGS_FILE_NAME = "elmetroFlags"
    private val gson = Gson()
    override fun saveFeatureFlags(flags: ArrayList<String>) {
        val flagsObject = gson.toJson(flags)
        putString(
            "FEATURE_FLAGS",
            flagsObject,
            context,
            FEATURE_FLAGS_FILE_NAME
        )
    }

    override fun getFeatureFlags(): ArrayList<String> {
        getString("FEATURE_FLAGS", null, context, FEATURE_FLAGS_FILE_NAME)
            ?.let {
                // The anonymous TypeToken subclass keeps the ArrayList<String> type at runtime so
                // Gson builds a list of strings; for example, stored text ["A","B"] yields a
                // two-element list.
                val type = object : TypeToken<ArrayList<String>>() {}.type
                val flags: ArrayList<String> = gson.fromJson(it, type)
                return flags
            } ?: kotlin.run {
            return ArrayList()
        }
    }

    override fun deleteSavedFeatureFlags() {
        // Writes null under the key that getFeatureFlags reads.
        putString("FEATURE_FLAGS", null, context, FEATURE_FLAGS_FILE_NAME)
    }

    override fun updateIsNewOneAppUser(value: Boolean) {
        putBoolean("IS_NEW_ONE_APP_USER", value, context)
    }

    override fun isNewOneAppUser(): Boolean {
        return getBoolean("IS_NEW_ONE_APP_USER", false, context)
    }
}
