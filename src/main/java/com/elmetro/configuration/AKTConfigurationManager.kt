/*
 * Wraps the Firebase Remote Config singleton in one shared instance and exposes the
 * cuff-measurement and poll-sleep intervals as Ints. The init block applies empty settings and
 * registers the XML defaults before any read, so the getters return those defaults until
 * fetchRemoteConfig activates fetched values. Each getter reads its key through getValue, converts
 * it with asLong and narrows it to Int.
 */
package com.elmetro.configuration

import com.elmetro.R
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import javax.inject.Inject

class AKTConfigurationManager private constructor() {
    var remoteConfig: FirebaseRemoteConfig
    val configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings { }
    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference
    // Fetches the remote config and activates it once the fetch succeeds
    fun fetchRemoteConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val lastFetchStatus = task.result
            }
        }
    }
    fun getCuffMeasurementInterval(): Int {
        // toInt keeps only the low 32 bits of the Long, so a remote value outside the Int range
        // comes back as a different number.
        return getValue(FRC_KEY_CUFF_MEASUREMENT_TIME).asLong().toInt()
    }
    fun getPoolSleepInterval(): Int {
        return getValue(FRC_KEY_DAY_NIGHT_POLL_INTERVAL).asLong().toInt()
    }
    fun getValue(key: String): FirebaseRemoteConfigValue {
        return remoteConfig.getValue(key)
    }



    init {
        remoteConfig = Firebase.remoteConfig

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

    }

    companion object{

        /**
         * Built eagerly when the companion initializes; the private constructor makes this the
         * only instance.
         */
        val instance = AKTConfigurationManager()

    }
}
