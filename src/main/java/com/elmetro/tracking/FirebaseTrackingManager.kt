package com.elmetro.tracking

import android.content.Context
import android.os.Bundle
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import com.elmetro.domain.sharedPreference.session

@Singleton
class FirebaseTrackingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionSharedPreference: SessionSharedPreference
) {

    /**
     * Declared before the init block, so it is already set when that block runs.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        // Activer la collecte de données
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    /**
     * Définir un groupe d'utilisateur pour segmenter les utilisateurs.
     * @param group Groupe de l'utilisateur
     */
    fun setUserGroup(group: String?) {
        // A null group leaves the previously set property unchanged.
        group?.let {
            firebaseAnalytics.setUserProperty("user_group", it)
        }
    }

    /**
     * Définir l'ID utilisateur dans Firebase Analytics à partir du hash du nom d'utilisateur de la session.
     */
    fun setUserId() {
        // With no session or no hash, the previous user id stays in place.
        sessionSharedPreference.session?.usernameHash?.let {
            firebaseAnalytics.setUserId(it)
        }
    }

    /**
     * Suivre un événement avec paramètres personnalisés.
     * @param eventType Le nom de l'événement
     * @param params Les paramètres associés à l'événement
     */
    fun trackCustomEvent(eventType: String?, params: Bundle) {
            // Ajouter des paramètres additionnels que tu souhaites toujours associer à cet événement
        params.putString("timestamp", (System.currentTimeMillis() / 1000L).toString())
        // Writes into the caller's Bundle and overwrites any "timestamp" or "user_id" it already
        // held.
        val usernameHash = sessionSharedPreference.session?.usernameHash
        // Ajouter l'ID de l'utilisateur s'il est présent
        usernameHash?.let { params.putString("user_id", it) }
        // Suivre l'événement
             trackEvent(eventType, params)

    }
     fun trackEvent(eventType: String?) {
        // Ajouter des paramètres additionnels que tu souhaites toujours associer à cet événement
        val params = Bundle().apply {
            // Epoch seconds as text, so 1234567890123 ms gives "1234567890".
            putString("timestamp", (System.currentTimeMillis() / 1000L).toString())
        }

        // Ajouter l'ID de l'utilisateur si présent
        val usernameHash = sessionSharedPreference.session?.usernameHash
        usernameHash?.let { params.putString("user_id", it) }

        // Suivre l'événement
        trackEvent(eventType, params)
    }
      private fun trackEvent(eventType: String?, params: Bundle) {
        // A null eventType throws NullPointerException here instead of logging.
        firebaseAnalytics.logEvent(eventType!!, params)
    }

}
