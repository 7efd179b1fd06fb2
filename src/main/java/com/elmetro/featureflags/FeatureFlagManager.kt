/*
 * Holds the process-wide list of enabled remote flag strings, loaded from
 * FeatureFlagsSharedPreference, and answers feature checks against it. initialize must run before
 * isNewOneAppUser, updateFlags or getUserTypeBySubscription, because those read the lateinit
 * preference. updateFlags replaces the list, persists it and signals savedFlags subscribers, while
 * notifyForceFlagsUpdate re-emits the current list on demand. getUserTypeBySubscription combines
 * the subscription check with the stored new-user marker.
 */
package com.elmetro.featureflags

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object FeatureFlagManager {
    const val TAG = "FeatureFlagManager"

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var featureFlagsSharedPreference: FeatureFlagsSharedPreference

    /**
     * Raw flag strings as received. Duplicates are kept, and order doesn't affect the contains
     * checks.
     */
    private val enabledFeatures = mutableListOf<String>()

    /**
     * BehaviorSubjects replay their latest value, so a late subscriber still gets the last
     * emission.
     */
    private val flagSubjectForceUpdate = BehaviorSubject.create<Any>()
    private val savedFlagsSubject = BehaviorSubject.create<Any>()

    fun isNewOneAppUser(): Boolean {
        return featureFlagsSharedPreference.isNewOneAppUser()
    }

    // Emits the current enabled flags to force-update subscribers
    fun notifyForceFlagsUpdate() {
        // The same mutable list object is emitted, so subscribers holding it see later updateFlags
        // changes.
        flagSubjectForceUpdate.onNext(enabledFeatures)
    }

    fun subscribeToForceFlagUpdate(): Observable<Any> {
        // hide() gives callers a read-only Observable that cannot push values into the subject.
        return flagSubjectForceUpdate.hide()
    }

    fun subscribeToSavedFlags(): Observable<Any> {
        // Emits true after each updateFlags; the value carries no flag data.
        return savedFlagsSubject.hide()

    }

    private fun haveG1(): Boolean {
        return enabledFeatures.contains(AKTRemoteFeatureFlag.G1_MONITOR.flag)
    }

    /**
     * Both G2C flags must be present; either one alone gives false.
     */
    private fun haveG2C(): Boolean {
        return enabledFeatures.contains(AKTRemoteFeatureFlag.G2C_FREE.flag) && enabledFeatures.contains(
            AKTRemoteFeatureFlag.G2C_MONITOR.flag
        )
    }


    fun initialize(sharedPref: FeatureFlagsSharedPreference) {
        featureFlagsSharedPreference = sharedPref

        val savedFlags = sharedPref.getFeatureFlags()
        // An empty stored list leaves the in-memory list as it was.
        if (savedFlags.isNotEmpty()) {
            enabledFeatures.clear()
            enabledFeatures.addAll(savedFlags)
        }
    }


    fun updateFlags(newFlags: List<String>, isNewOneAppUser: Boolean) {
        enabledFeatures.clear()
        enabledFeatures.addAll(newFlags)

        // A copy is stored, so later changes to the caller's list don't reach the saved flags.
        featureFlagsSharedPreference.saveFeatureFlags(ArrayList(newFlags))

        featureFlagsSharedPreference.updateIsNewOneAppUser(isNewOneAppUser)

        // Emitted only after both preference calls have returned.
        savedFlagsSubject.onNext(true)
    }

    fun isFeatureEnabled(featureFlag: AKTFeatureFlag): Boolean {
        return when (featureFlag) {

            // Five features depend on the single G1 monitor flag.
            AKTFeatureFlag.SYNC -> haveG1()
            AKTFeatureFlag.INITIALIZATION -> haveG1()
            AKTFeatureFlag.CONFIRM_SLEEP -> haveG1()
            AKTFeatureFlag.INSUFFICIENT_DATA -> haveG1()
            AKTFeatureFlag.DATA_VALIDITY -> haveG1()
            AKTFeatureFlag.CAMERA -> haveG2C()
            AKTFeatureFlag.G1_G2C_SUBSCRIPTION -> {
                // Example: a list holding only the G1_FREE_TRIAL string still counts as
                // subscribed.
                enabledFeatures.contains(AKTRemoteFeatureFlag.G1_G2C_SUBSCRIPTION.flag) || enabledFeatures.contains(AKTRemoteFeatureFlag.G1_FREE_TRIAL.flag)
            }
            AKTFeatureFlag.NOTES -> enabledFeatures.contains(AKTRemoteFeatureFlag.NOTES.flag)
            AKTFeatureFlag.MEDICATIONS -> enabledFeatures.contains(AKTRemoteFeatureFlag.MEDICATIONS.flag)
            AKTFeatureFlag.REPORTS -> enabledFeatures.contains(AKTRemoteFeatureFlag.REPORTS.flag)
            AKTFeatureFlag.DAY_UNLIMITED -> enabledFeatures.contains(AKTRemoteFeatureFlag.DAY_UNLIMITED.flag)
            AKTFeatureFlag.WEEK_UNLIMITED -> enabledFeatures.contains(AKTRemoteFeatureFlag.WEEK_UNLIMITED.flag)
            AKTFeatureFlag.MONTH_UNLIMITED -> enabledFeatures.contains(AKTRemoteFeatureFlag.MONTH_UNLIMITED.flag)
            AKTFeatureFlag.ON_DEMAND_CUFF_MEASUREMENTS -> enabledFeatures.contains(AKTRemoteFeatureFlag.ON_DEMAND_CUFF_MEASUREMENTS.flag)
            AKTFeatureFlag.HEALTH_SYNC -> enabledFeatures.contains(AKTRemoteFeatureFlag.HEALTH_SYNC.flag)
            AKTFeatureFlag.G1_FREE_TRIAL -> enabledFeatures.contains(AKTRemoteFeatureFlag.G1_FREE_TRIAL.flag)
            AKTFeatureFlag.TTR_DETAILS -> enabledFeatures.contains(AKTRemoteFeatureFlag.TTR_DETAILS.flag)
            AKTFeatureFlag.STEPS_DETAILS -> enabledFeatures.contains(AKTRemoteFeatureFlag.STEPS_DETAILS.flag)
            AKTFeatureFlag.SLEEP_DETAILS -> enabledFeatures.contains(AKTRemoteFeatureFlag.SLEEP_DETAILS.flag)
            AKTFeatureFlag.HEART_RATE_DETAILS -> enabledFeatures.contains(AKTRemoteFeatureFlag.HEART_RATE_DETAILS.flag)
            AKTFeatureFlag.INTELLIGENCE_CARD -> enabledFeatures.contains(AKTRemoteFeatureFlag.INTELLIGENCE_CARD.flag)
        }
    }

    fun getUserTypeBySubscription(): UserSubscriptionType {
        val isSubscribed = isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
        // Example: with neither subscription flag, a new user gets NEW_UNSUBSCRIBED and an old
        // user gets OLD_UNSUBSCRIBED.
        if (isNewOneAppUser()) {
            if (isSubscribed) {
                return UserSubscriptionType.NEW_SUBSCRIBED
            } else {
                return UserSubscriptionType.NEW_UNSUBSCRIBED
            }
        } else {
            if (isSubscribed) {
                return UserSubscriptionType.OLD_SUBSCRIBED
            } else {
                return UserSubscriptionType.OLD_UNSUBSCRIBED
            }
        }
    }
}
