/*
 * Routes a launch through the splash screen to the main screen and carries survey notification
 * extras along. When the app is already started and this activity is not the task root, the survey
 * data is saved through the injected interactor and this instance closes without opening the main
 * screen.
 */
package com.elmetro.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.elmetro.ElmetroApplication
import com.elmetro.domain.enums.FcmNotificationType
import com.elmetro.domain.interactor.survey.SaveSurveyNotificationInteractor
import com.elmetro.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    @Inject
    lateinit var saveSurveyNotificationInteractor: SaveSurveyNotificationInteractor

    @SuppressLint("InlinedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen has to be installed before super.onCreate so that the splash theme is
        // replaced before the activity sets up its views.
        installSplashScreen()


        super.onCreate(savedInstanceState)
        // If the app is already running, keep any survey notification and close this extra instance

        if (ElmetroApplication.instance.isAppStarted && !isTaskRoot) {
            persistSurveyNotificationIfPresent()
            finish()
            return
        }
        

        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        passSurveyNotificationDataToMainActivity(intent)
        startActivity(intent)
        finish()
    }

    /**
     * Saves the survey only when both the form URL and the survey type extras are present and
     * non-empty. Otherwise nothing is stored.
     */
    private fun persistSurveyNotificationIfPresent() {
        val formUrl = intent?.getStringExtra("formUrl")
        val surveyType = intent?.getStringExtra(FcmNotificationType.SURVEY_NOTIFICATION.value)

        if (!formUrl.isNullOrEmpty() && !surveyType.isNullOrEmpty()) {
            saveSurveyNotificationInteractor.saveSurveyNotification(formUrl, surveyType)
        }
    }

    /**
     * Copies the extras only when both are present and the survey type is non-empty. An empty form
     * URL is still passed on. The survey type is written under both "surveyType" and the
     * notification-type key.
     */
    private fun passSurveyNotificationDataToMainActivity(mainActivityIntent: Intent) {
        intent?.getStringExtra("formUrl")?.let { formUrl ->
            intent?.getStringExtra(FcmNotificationType.SURVEY_NOTIFICATION.value)?.let { surveyType ->
                if (surveyType.isNotEmpty()) {
                    mainActivityIntent.putExtra("formUrl", formUrl)
                    mainActivityIntent.putExtra("surveyType", surveyType)
                    mainActivityIntent.putExtra(FcmNotificationType.SURVEY_NOTIFICATION.value, surveyType)
                }
            }
        }
    }
}
