/*
 * Routes the app's launch to its first screen. onCreate does one-time setup, then holds back state
 * collection until an AppsFlyer deep link callback arrives or two seconds pass, whichever comes
 * first. Each emitted MainViewModel state becomes a loader toggle, at most one navigation to
 * another activity, a login redirect or an error dialog, and the handled flag is cleared back on
 * the view model. onResume asks the view model to check the session on every resume, and
 * onNewIntent reads survey extras again from the newest intent.
 */
package com.elmetro.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmetro.ElmetroApplication
import com.elmetro.R
import com.elmetro.configuration.AKTConfigurationManager
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.enums.FcmNotificationType
import com.elmetro.service.MedicationsReminderService
import com.elmetro.tracking.AppsflyerManager
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.initialization.device.InitializationDeviceActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.registration.createaccount.details.CreateAccountDetailsActivity
import com.elmetro.ui.util.openWelcomeScreen
import com.elmetro.uiCompose.base.handleCommonError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    internal val viewModel: MainViewModel by viewModels()

    /**
     * Holds the fallback timer so that a deep link callback arriving first can cancel it.
     */
    private var deeplinkTimeoutJob: Job? = null

    /**
     * Guard that keeps state collection to a single coroutine, even when both the callback and the
     * timer reach setupObservers.
     */
    private var observersStarted = false

    private fun handleAppsflyerDeepLink() {
        // The callback's three arguments are ignored; only its arrival matters, as it releases the
        // observers early.
        AppsflyerManager.subscribeToDeepLink(this) { _, _, _ ->
            deeplinkTimeoutJob?.cancel()
            setupObservers()
        }
        // Start observing anyway if no deep link callback arrives in time
        deeplinkTimeoutJob = lifecycleScope.launch {
            // If no callback came within 2000 ms, observers start anyway; if one did, the job was
            // cancelled or the guard returns.
            delay(2000)
            setupObservers()
        }
    }

    private fun handleSurveyNotificationData(intent: Intent?) {
        intent?.let {
            val formUrl = intent.getStringExtra("formUrl")
            val surveyNotification = intent.getStringExtra(FcmNotificationType.SURVEY_NOTIFICATION.value)
            // Both extras must be present and the survey extra non-empty; an empty formUrl still
            // passes.
            if (formUrl != null && surveyNotification?.isNotEmpty() == true) {
                viewModel.saveSurveyNotification(formUrl,surveyNotification)
            }
        }
    }

    internal fun openCreateAccountDetails() {
        val intent = Intent(this, CreateAccountDetailsActivity::class.java)
        intent.putExtra("registration_method", Constants.RegistrationMethod.GOOGLE)
        // These flags clear the existing task, so this activity goes away without finish() and the
        // new screen becomes the task root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    internal fun openHomeActivity(deviceScreen: Boolean = false) {
        // Assigns the activity's own intent property, so later reads of intent return this
        // navigation Intent.
        intent = Intent(this, HomeActivity::class.java)
        // The extra is added only when true; otherwise HomeActivity gets no showDeviceScreen key.
        if (deviceScreen) intent?.putExtra("showDeviceScreen", true)
        startActivity(intent)
        finish()
    }

    internal fun openInitializationDeviceScreen() {
        intent = Intent(this, InitializationDeviceActivity::class.java)
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    internal fun openPairingPodTutorial() {
        intent = Intent(this, TutorialPairingPodActivity::class.java)
        startActivity(intent)
        finish()
    }

    internal fun openPermissionActivity() {
        intent = Intent(this, PermissionActivity::class.java)
        startActivity(intent)
        finish()
    }

    internal fun openWelcomeActivity() {
        openWelcomeScreen(this)
        finish()
    }

    private fun setupObservers() {
        if (observersStarted) return
        observersStarted = true
        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope, so every later emission also passes
            // through this block.
            viewModel.state.collect { state ->
                // Handle loading state
                if (state.isLoading) {
                    showLoader()
                } else {
                    hideLoader()
                }

                // Handle navigation to login
                if (state.shouldRedirectToLogin) {
                    redirectToLogin()
                    viewModel.clearRedirectToLogin()
                }

                // Handle navigation to welcome
                if (state.shouldOpenWelcomeActivity) {
                    openWelcomeActivity()
                    viewModel.clearNavigationStates()
                }

                // Handle navigation to permission activity
                else if (state.shouldOpenPermissionActivity) {
                    openPermissionActivity()
                    viewModel.clearNavigationStates()
                }

                // Handle navigation to home
                else if (state.shouldOpenHomeActivity) {
                    openHomeActivity(false)
                    viewModel.clearNavigationStates()
                }

                // Handle navigation to home with device screen
                else if (state.shouldOpenHomeActivityWithDeviceScreen) {
                    openHomeActivity(true)
                    viewModel.clearNavigationStates()
                }

                // Handle navigation to pairing pod tutorial
                else if (state.shouldOpenPairingPodTutorial) {
                    openPairingPodTutorial()
                    viewModel.clearNavigationStates()
                }

                // Handle navigation to initialization device
                else if (state.shouldOpenInitializationDeviceScreen) {
                    openInitializationDeviceScreen()
                    viewModel.clearNavigationStates()
                }

                // Handle navigation to create account details
                else if (state.shouldOpenCreateAccountDetails) {
                    openCreateAccountDetails()
                    viewModel.clearNavigationStates()
                }

                // Handle errors
                state.error?.let { error ->
                    viewModel.clearError()
                    handleCommonError(this@MainActivity, error) {
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val rootView = findViewById<View>(R.id.rootView)
        handleFullScreen(rootView, true, true)
        ElmetroApplication.instance.setAppStarted(true)

        // Fetch remote config
        AKTConfigurationManager.instance.fetchRemoteConfig()

        // Clean notifications from status bar
        MedicationsReminderService.deleteNotificationsFromStatusBar(baseContext)
        changeStatusBar(getColor(com.elmetro.resources.R.color.color_global_bern_30))

        // Navigation from state waits for this step: observers start on the deep link callback or
        // after the timeout.
        handleAppsflyerDeepLink()
        // Reads survey extras from the launching intent; later intents are handled in onNewIntent.
        handleSurveyNotificationData(intent)
        // Check Health Connect sync
        viewModel.checkHealthConnectSync()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so this.intent below refers to the new one, not the launching
        // intent.
        setIntent(intent)
        handleSurveyNotificationData(this.intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume too; navigation from its result happens only once
        // setupObservers has started collecting.
        viewModel.checkSessionAndNavigate()
    }

}
