/*
 * Checks the first launch: the splash screen is built directly, and AppRun.next() then follows the
 * app from MainActivity on to the onboarding welcome screen.
 */
package com.elmetro

import com.elmetro.ui.main.MainActivity
import com.elmetro.ui.onboarding.welcome.OnBoardingWelcomeActivity
import com.elmetro.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherLeadsANewUserToTheWelcomeScreen() {
        // Starts the backend and sets its address properties before any screen reaches the
        // network; the return value is not needed.
        AppRun.backend()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(MainActivity::class.java, AppRun.next().javaClass)
        assertEquals(OnBoardingWelcomeActivity::class.java, AppRun.next().javaClass)
    }
}
