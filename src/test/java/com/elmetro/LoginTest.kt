/*
 * Runs the login flows end to end under Robolectric, against the backend double that
 * AppRun.backend() returns. One test starts at the splash screen and clicks through the welcome
 * and login screens, then checks the screens that follow and the session saved afterwards. The
 * other test opens the login screen directly and follows the forgotten-password link until the
 * double records a mail for the address. Screens are taken from AppRun.next() in the order the app
 * starts them, so every assert depends on that sequence.
 */
package com.elmetro

import android.widget.EditText
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import com.elmetro.ui.reset_password.ResetPasswordActivity
import com.elmetro.ui.onboarding.welcome.OnBoardingWelcomeActivity
import com.elmetro.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun verifiedUserLogsInFromTheWelcomeScreenAndIsAskedForPermissions() {
        val stub = AppRun.backend()
        stub.addUser("ann@example.org", "Secret123!", true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The first screen started after the splash is taken and not checked; the welcome screen
        // is the second one.
        AppRun.next()
        val welcome = AppRun.next()
        assertEquals(OnBoardingWelcomeActivity::class.java, welcome.javaClass)
        welcome.findViewById<android.view.View>(R.id.btnLogin).performClick()
        val login = AppRun.next()
        assertEquals(LoginActivity::class.java, login.javaClass)
        login.findViewById<EditText>(R.id.etEmail).setText("ann@example.org")
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        // Main must come before the permission screen; swapping these two asserts would fail.
        assertEquals(MainActivity::class.java, AppRun.next(20).javaClass)
        // Bluetooth and notifications are not granted yet, so the app asks for them next.
        assertEquals(PermissionActivity::class.java, AppRun.next(20).javaClass)
        // The login must have stored a session with a non-empty access token; a null session or
        // token makes the comparison false instead of throwing.
        assertTrue(ElmetroApplication.instance.sessionSharedPreference.getSession()?.accessToken?.isNotEmpty() == true)
    }

    @Test
    fun forgottenPasswordSendsAResetMail() {
        val stub = AppRun.backend()
        stub.addUser("cy@example.org", "Secret123!", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.tvForgotPassword).performClick()
        val reset = AppRun.next()
        assertEquals(ResetPasswordActivity::class.java, reset.javaClass)
        reset.findViewById<EditText>(R.id.etEmail).setText("cy@example.org")
        reset.findViewById<android.view.View>(R.id.btnSendEmail).performClick()
        // The test passes only if settle reports that the double's mailbox for this address holds
        // at least one message.
        assertTrue(AppRun.settle(10) { stub.mailbox("cy@example.org").isNotEmpty() })
    }
}
