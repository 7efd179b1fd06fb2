/*
 * Wraps the Braze SDK in a process-wide singleton that configures it, opens a session, attaches a
 * Firebase push token and gates in-app messages behind two flags. initialize stores the
 * application context from which every later call resolves the Braze instance, so it must run
 * before any other public method except logout. changeUser marks the user as identified, and
 * displayQueuedInAppMessage then allows display. The custom listener reads both flags each time a
 * message is about to show, and logout clears both flags and the push token.
 */
package com.elmetro.tracking

import android.app.Application
import android.content.Context
import android.view.View
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.google.firebase.messaging.FirebaseMessaging

/**
 * A Kotlin object has one instance, so the flags below are shared by every caller and by the
 * listener installed in setupInAppMessageListener.
 */
object BrazeManager {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, which is why
     * logout checks isInitialized first.
     */
    private lateinit var appContext: Context
    /**
     * Set only by displayQueuedInAppMessage and cleared by logout; the listener shows a message
     * only when this and isUserIdentified are both true.
     */
    private var shouldDisplayInAppMessages = false
    private var isUserIdentified = false

    fun initialize(context: Context) {
        // Stocker le contexte de l'application
        appContext = context.applicationContext
        
        // 1. Configuration basique
        val config = BrazeConfig.Builder()
            .setApiKey("YOUR_BRAZE_API_KEY")
            .setCustomEndpoint("sdk.fra-02.braze.eu")
            .setSessionTimeout(60)
            .setHandlePushDeepLinksAutomatically(true)
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setIsFirebaseCloudMessagingRegistrationEnabled(false)
            .setDeviceObjectAllowlistEnabled(true)
            .setSmallNotificationIcon("ic_notification_hilo_white")
            .setLargeNotificationIcon("ic_notification_hilo_white")
            .build()

        // Must come before the first Braze.getInstance call below so the instance is built with
        // this config.
        Braze.configure(context, config)
        
        // The Firebase token arrives asynchronously, so it may be registered after the session
        // below has opened and the flush has been requested.
        fetchAndRegisterPushToken()

        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(context)
        // Installed before openSession so the gating listener is already in place when the session
        // starts.
        setupInAppMessageListener()
        openSession()
        requestDataSync()

    }

    private fun fetchAndRegisterPushToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                registerPushToken(token)
            }
            .addOnFailureListener {
                // L'échec de récupération du token est ignoré
            }
    }

    fun registerPushToken(token: String) {
        // Assigning null here, as removePushToken does, clears the registered token.
        getBrazeInstance().registeredPushToken = token
    }

    private fun openSession() {
        // No Activity is passed, and the immediate flush that follows sends the session start
        // without waiting for the SDK's own schedule.
        getBrazeInstance().openSession(null)
        getBrazeInstance().requestImmediateDataFlush()
    }

    private fun removePushToken() {
        getBrazeInstance().registeredPushToken = null
    }

    private fun setupInAppMessageListener() {
        BrazeInAppMessageManager.getInstance()
            .setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
                
                // Called for each message. When either flag is false, the message is deferred
                // rather than shown; for example, a message triggered before changeUser waits
                // until displayQueuedInAppMessage runs.
                override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
                    // Permet l'affichage uniquement si l'utilisateur est identifié et que l'affichage est autorisé
                    return if (shouldDisplayInAppMessages && isUserIdentified) {
                        InAppMessageOperation.DISPLAY_NOW
                    } else {
                        InAppMessageOperation.DISPLAY_LATER
                    }
                }

                override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
                    // Returning the default result keeps the SDK's standard click handling.
                    return super.onInAppMessageClicked(inAppMessage)
                }

                override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
                    // Callback appelé quand un message est fermé
                }

                override fun onInAppMessageButtonClicked(inAppMessage: IInAppMessage, button: MessageButton): Boolean {
                    // Gestion des clics sur les boutons
                    return super.onInAppMessageButtonClicked(inAppMessage, button)
                }

                override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: IInAppMessage) {
                    // Avant la fermeture de la vue du message
                    super.beforeInAppMessageViewClosed(inAppMessageView, inAppMessage)
                }

                override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
                    // Après la fermeture de la vue du message
                    super.afterInAppMessageViewClosed(inAppMessage)
                }

                override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
                    // Avant l'ouverture de la vue du message
                    super.beforeInAppMessageViewOpened(inAppMessageView, inAppMessage)
                }

                override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
                    // Après l'ouverture de la vue du message
                    super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
                }
            })
    }

    fun setEmail(email: String?) {
        // A null or empty email is skipped, so any email already on the profile stays unchanged.
        email?.takeIf { it.isNotEmpty() }?.let { 
            // Utiliser une instance locale de Braze pour getCurrentUser
            val braze = getBrazeInstance()
            // The user is supplied through a callback, so the email is applied asynchronously
            // rather than by the time setEmail returns.
            braze.getCurrentUser { it.setEmail(email)
            }
        }
    }

    private fun getBrazeInstance(): Braze {
        // Obtenir l'instance de Braze
        return Braze.getInstance(appContext)
    }

    fun changeUser(userId: String?) {
        // A null or empty id leaves both the current Braze user and the identified flag untouched.
        if (!userId.isNullOrEmpty()) {
            // Utiliser une instance locale de Braze pour changer l'utilisateur
            val braze = getBrazeInstance()
            braze.changeUser(userId)
            isUserIdentified = true
            // Fetching the token again after switching users attaches it to the new profile.
            fetchAndRegisterPushToken()
        }
    }

    /**
     * With no map, the event is logged bare. With a map, only String, Int, Long, Double and
     * Boolean values are copied, and entries of any other type are dropped silently. An empty map,
     * or one holding only Float values, therefore logs the event with an empty property set.
     */
    fun logCustomEvent(eventName: String, properties: Map<String, Any>? = null) {
        properties?.let {
            val brazeProperties = BrazeProperties()
            it.forEach { (key, value) ->
                when (value) {
                    is String -> brazeProperties.addProperty(key, value)
                    is Int -> brazeProperties.addProperty(key, value)
                    is Long -> brazeProperties.addProperty(key, value)
                    is Double -> brazeProperties.addProperty(key, value)
                    is Boolean -> brazeProperties.addProperty(key, value)
                }
            }
            // Utiliser une instance locale de Braze pour l'événement
            val braze = getBrazeInstance()
            braze.logCustomEvent(eventName, brazeProperties)
        } ?: run {
            // Utiliser une instance locale de Braze pour l'événement simple
            val braze = getBrazeInstance()
            braze.logCustomEvent(eventName)
        }
    }

    fun setUserAttribute(key: String, value: String) {
        val braze = getBrazeInstance()
        // As with setEmail, the attribute is written inside the current-user callback, so it is
        // applied asynchronously.
        braze.getCurrentUser { it.setCustomUserAttribute(key, value) }
    }

    fun setUserAttribute(key: String, value: Boolean) {
        val braze = getBrazeInstance()
        braze.getCurrentUser { it.setCustomUserAttribute(key, value) }
    }

    fun setUserAttribute(key: String, value: Int) {
        val braze = getBrazeInstance()
        braze.getCurrentUser { it.setCustomUserAttribute(key, value) }
    }

    fun requestContentCardsRefresh() {
        // Utiliser une instance locale de Braze pour rafraîchir les cartes
        val braze = getBrazeInstance()
        braze.requestContentCardsRefresh()
    }

    fun getDeviceId(): String? {
        // Utiliser une instance locale de Braze pour obtenir l'ID
        val braze = getBrazeInstance()
        return braze.deviceId
    }

    fun requestDataSync() {
        // Utiliser une instance locale de Braze pour la synchronisation
        val braze = getBrazeInstance()
        // Sends queued events and attributes now instead of waiting for the SDK's periodic flush;
        // initialize also calls this once at the end.
        braze.requestImmediateDataFlush()
    }

    fun logout() {
        // Lets logout run before initialize without touching the uninitialized context.
        if (!::appContext.isInitialized) {
            return
        }
        
        // With both flags cleared, any later message is deferred until a new changeUser and
        // displayQueuedInAppMessage run.
        isUserIdentified = false
        
        // Désactiver les notifications in-app
        disableInAppMessages()
        
        // Supprimer le token push
        removePushToken()
        
        val braze = getBrazeInstance()
        // Désidentifier l'utilisateur
        braze.changeUser(null.toString())
    }

    private fun disableInAppMessages() {
        shouldDisplayInAppMessages = false
    }

    fun isUserLoggedIn(): Boolean {
        return isUserIdentified
    }

    fun displayQueuedInAppMessage() {
        // Without an identified user, the display flag stays false, so queued messages keep being
        // deferred.
        if (!isUserIdentified) {
            return
        }
        
        shouldDisplayInAppMessages = true
        // Asks the manager to show the next queued message now that the listener will let it
        // through.
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }

    fun registerActivityLifecycleCallbacks(application: Application) {
        // Each call registers a new listener instance on the Application, so this is meant to run
        // once.
        application.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                sessionHandlingEnabled = true,  // Active le suivi automatique des sessions
                registerInAppMessageManager = true  // Active l'affichage automatique des messages in-app
            )
        )
    }

    
  
}
