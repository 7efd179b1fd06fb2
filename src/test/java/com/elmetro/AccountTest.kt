package com.elmetro

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.stubs.backend.GoogleIdStandIn
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.initialization.initialization_process.FirstTimePairingIntroActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import com.elmetro.ui.onboarding.welcome.OnBoardingWelcomeActivity
import com.elmetro.ui.registration.calibrationsetup.CalibrationSetupActivity
import com.elmetro.ui.registration.createaccount.details.CreateAccountDetailsActivity
import com.elmetro.ui.registration.createaccount.initial.CreateAccountInitialActivity
import com.elmetro.ui.registration.registrationmethod.RegistrationMethodActivity
import com.elmetro.ui.registration.ssosuccess.SSOSuccessActivity
import com.elmetro.ui.registration.verification.VerificationEmailActivity
import com.elmetro.ui.registration.verification.VerificationEmailSuccessActivity
import com.elmetro.ui.search_country.SearchCountyActivity
import com.elmetro.ui.splash.SplashActivity
import com.elmetro.uiCompose.screens.settings.main.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import com.elmetro.translations.R as T

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: each read asks the session preference again, so an assertion
     * after logout or deletion sees the session as it is then.
     */
    private val session get() = ElmetroApplication.instance.sessionSharedPreference.getSession()

    @Test
    fun newUserSignsUpByEmailThroughTermsCountryAndDetails() {
        val stub = AppRun.backend()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The first screen after the splash is passed over unchecked, and the second one is the
        // welcome screen.
        AppRun.next()
        val welcome = AppRun.next()
        welcome.findViewById<View>(R.id.btnGetStarted).performClick()
        val method = AppRun.next() as RegistrationMethodActivity
        method.findViewById<View>(R.id.btnCreateAccount).performClick()
        acceptTerms(method)
        val country = AppRun.next() as SearchCountyActivity
        pickCountry(country, "Germany")
        val initial = AppRun.next() as CreateAccountInitialActivity
        initial.findViewById<EditText>(R.id.etFirstName).setText("Eve")
        initial.findViewById<EditText>(R.id.etLastName).setText("Stone")
        initial.findViewById<EditText>(R.id.etEmail).setText("eve@example.org")
        initial.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        initial.findViewById<View>(R.id.btnAgree).performClick()
        val details = AppRun.next() as CreateAccountDetailsActivity
        fillDetails(details)
        // Email sign-up goes from the details screen to verification, which must name the address
        // typed on the initial screen.
        val verification = AppRun.next(20)
        assertEquals(VerificationEmailActivity::class.java, verification.javaClass)
        assertTrue(verification.findViewById<TextView>(R.id.tvMail).text.contains("eve@example.org"))
        val state = stub.state("eve@example.org")
        assertTrue(state, state.contains("\"firstName\":\"Eve\"") && state.contains("\"country\":\"deu\"") &&
            state.contains("\"system\":\"metric\"") && state.contains("\"gender\":\"male\"") && state.contains("\"height\":170.0"))
        // A sign-up must leave exactly one mail in the new address's mailbox.
        assertEquals(1, stub.mailbox("eve@example.org").size)
    }

    @Test
    fun verifiedEmailLeadsIntoDeviceSetupAfterAResend() {
        val stub = AppRun.backend()
        stub.addUser("vic@example.org", "Secret123!", false)
        val request = RequestRegistration().apply { username = "vic@example.org"; password = "Secret123!" }
        val verification = Robolectric.buildActivity(VerificationEmailActivity::class.java,
            android.content.Intent(app, VerificationEmailActivity::class.java).putExtra("requestRegistrationIntent", request)).setup().get()
        // The resend row is clicked only after it becomes visible; 32 is the bound given to
        // AppRun.settle for that wait.
        AppRun.settle(32) { verification.findViewById<View>(R.id.rlSendEmail).visibility == View.VISIBLE }
        verification.findViewById<View>(R.id.rlSendEmail).performClick()
        // AppRun.settle returns whether its condition came true, so this fails if the resend never
        // reaches the mailbox.
        assertTrue(AppRun.settle { stub.mailbox("vic@example.org").size == 1 })
        // The account is marked verified before Refresh is pressed, so the refresh finds it
        // verified and moves on to the success screen.
        stub.markVerified("vic@example.org")
        verification.findViewById<View>(R.id.btnRefresh).performClick()
        val success = AppRun.next(20)
        assertEquals(VerificationEmailSuccessActivity::class.java, success.javaClass)
        success.findViewById<View>(R.id.btnPersonalize).performClick()
        val setup = AppRun.next()
        assertEquals(CalibrationSetupActivity::class.java, setup.javaClass)
        setup.findViewById<View>(R.id.btnConnectDevices).performClick()
        val intro = AppRun.next()
        assertEquals(FirstTimePairingIntroActivity::class.java, intro.javaClass)
        intro.findViewById<View>(R.id.btnGetStarted).performClick()
        assertEquals(PermissionActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun openMailWithoutAMailAppKeepsTheVerificationScreen() {
        AppRun.backend().addUser("om@example.org", "Secret123!", false)
        val request = RequestRegistration().apply { username = "om@example.org"; password = "Secret123!" }
        val verification = Robolectric.buildActivity(VerificationEmailActivity::class.java,
            android.content.Intent(app, VerificationEmailActivity::class.java).putExtra("requestRegistrationIntent", request)).setup().get()
        AppRun.settle(2)
        // With this check on, Robolectric throws when an activity start finds no handler.
        shadowOf(app).checkActivities(true) // the phone has no mail app: nothing handles the open-mail request
        verification.findViewById<View>(R.id.tvOpenMail).performClick()
        AppRun.settle(1)
        // The click above would have thrown if the app let that failure through, so reaching these
        // checks shows the app handled the missing mail app and stayed on the screen.
        assertFalse(verification.isFinishing)
        assertTrue(verification.findViewById<View>(R.id.tvOpenMail).isShown)
    }

    @Test
    fun googleSignUpThenGoogleLogin() {
        val stub = AppRun.backend()
        // The Google account is chosen before the Google button is pressed; names and email come
        // from it.
        GoogleIdStandIn.signInAs(app, "gus@example.org", "Gus", "Green")
        val method = Robolectric.buildActivity(RegistrationMethodActivity::class.java).setup().get()
        method.findViewById<View>(R.id.btnCreateAccountGoogle).performClick()
        acceptTerms(method)
        pickCountry(AppRun.next() as SearchCountyActivity, "Germany")
        // The Google path skips the name, email and password screen and goes from the country list
        // straight to the details screen.
        val details = AppRun.next(20) as CreateAccountDetailsActivity
        fillDetails(details)
        assertEquals(SSOSuccessActivity::class.java, AppRun.next(20).javaClass)
        assertTrue(stub.state("gus@example.org").contains("\"country\":\"deu\""))
        assertTrue(stub.state("gus@example.org").contains("\"gender\":\"male\""))

        // Only the local session is removed. The Google login below must then find the account the
        // sign-up created, and store a new token.
        ElmetroApplication.instance.sessionSharedPreference.deleteSession()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btnLoginGoogle).performClick()
        assertEquals(MainActivity::class.java, AppRun.next(20).javaClass)
        assertTrue(session?.accessToken?.isNotEmpty() == true)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        val stub = AppRun.backend()
        stub.addUser("rex@example.org", "Secret123!", true)
        logIn("rex@example.org")
        // The token is read before expiry so the check below can show that a new one replaced it.
        val before = session!!.accessToken
        stub.expireAccessTokens("rex@example.org")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppRun.next()
        assertEquals(PermissionActivity::class.java, AppRun.next(20).javaClass)
        assertTrue(session!!.accessToken != before)
    }

    @Test
    fun logOutFromSettingsReturnsToWelcome() {
        val stub = AppRun.backend()
        stub.addUser("sal@example.org", "Secret123!", true)
        logIn("sal@example.org")
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // The first tap hits the Settings row. The second hits the confirm dialog's button of the
        // same text, because tap takes the last matching node.
        tap(app.getString(T.string.Common_log_out))
        tap(app.getString(T.string.Common_log_out))
        assertEquals(OnBoardingWelcomeActivity::class.java, AppRun.next(20).javaClass)
        assertNull(session?.accessToken)
        assertFalse(stub.hasSession("sal@example.org"))
    }

    @Test
    fun dataComesFromTheRegionalServerOfEachLoginAlsoAfterLoggingOutAndIn() {
        val stub = AppRun.backend()
        // Each user gets a different systolic value, 131 and 117, on its own region's server. The
        // dashboard value then shows which server answered.
        for ((email, region, sys) in listOf(Triple("eu@example.org", "eu", 131), Triple("us@example.org", "us", 117))) {
            stub.addUser(email, "Secret123!", true)
            stub.setRegion(email, region)
            stub.addInitialization(email, 121, 79, 64)
            stub.setOnboarding(email, 10, "FINISHED")
            stub.addMeasurement(email, System.currentTimeMillis() - 60_000, sys, 80, 60)
        }
        // Only each user's regional server serves the user's data, so the dashboard shows it only from there.
        fun dashboardOf(welcome: Activity, email: String): String {
            assertEquals(OnBoardingWelcomeActivity::class.java, welcome.javaClass)
            AppRun.settle(2)
            shadowOf(app).clearNextStartedActivities() // a permission request of the screens before
            welcome.findViewById<View>(R.id.btnLogin).performClick()
            val login = AppRun.next()
            login.findViewById<EditText>(R.id.etEmail).setText(email)
            login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
            login.findViewById<View>(R.id.btnLogin).performClick()
            // The screen between login and home is passed over unchecked.
            AppRun.next(20)
            val card = (AppRun.next(20) as HomeActivity).findViewById<View>(R.id.latestReadingCard)
            // Waits until the latest-reading card has a systolic value before reading it.
            AppRun.settle(10) { card.findViewById<TextView>(R.id.tvSysValue).text.isNotBlank() }
            return card.findViewById<TextView>(R.id.tvSysValue).text.toString()
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppRun.next()
        assertEquals("131", dashboardOf(AppRun.next(), "eu@example.org"))
        // Clears the started-activity intents left by the first user's session before the logout
        // begins.
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        tap(app.getString(T.string.Common_log_out))
        tap(app.getString(T.string.Common_log_out))
        assertEquals("117", dashboardOf(AppRun.next(20), "us@example.org"))
    }

    @Test
    fun deleteAccountFromSettingsRemovesTheUser() {
        val stub = AppRun.backend()
        stub.addUser("del@example.org", "Secret123!", true)
        logIn("del@example.org")
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        tap(app.getString(T.string.settings_delete_account))
        // Types the confirm word into the first editable Compose field; only then is the delete
        // button expected.
        type(app.getString(T.string.Common_confirm))
        tap(app.getString(T.string.settings_delete_account))
        tap(app.getString(T.string.Common_delete))
        assertEquals(OnBoardingWelcomeActivity::class.java, AppRun.next(30).javaClass)
        assertFalse(stub.hasUser("del@example.org"))
        assertNull(session?.accessToken)
    }

    @Test
    fun refusedLoginsAndALostSessionEndAtTheLoginScreen() {
        val stub = AppRun.backend()
        stub.addUser("ray@example.org", "Secret123!", true)
        stub.addUser("una@example.org", "Secret123!", false)
        // A wrong password and an unverified address are refused with the server's words.
        assertTrue(loginError("ray@example.org", "Wrong123!").contains("Bad credentials"))
        assertTrue(loginError("una@example.org", "Secret123!").contains("not verified"))
        // A Google account the server doesn't know leads to sign-up.
        GoogleIdStandIn.signInAs(app, "nobody@example.org", "No", "Body")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btnLoginGoogle).performClick()
        AppRun.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().contains(app.getString(T.string.Registration_sso_nonexisting_error_title)))
        // When the refresh token is revoked too, the next call sends the user to login and wipes the session.
        logIn("ray@example.org")
        // With both tokens revoked, the splash's first call can't refresh. It must land on the
        // login screen with the local session cleared.
        stub.revokeTokens("ray@example.org")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppRun.next()
        assertEquals(LoginActivity::class.java, AppRun.next(20).javaClass)
        assertNull(session?.accessToken)
    }

    // ---- steps through the screens

    private fun acceptTerms(activity: FragmentActivity) {
        // The terms dialog is a fragment tagged "LegalTermsDialog". It is used only once its view
        // exists, as requireView would throw before.
        AppRun.settle(2) { activity.supportFragmentManager.findFragmentByTag("LegalTermsDialog")?.view != null }
        val terms = activity.supportFragmentManager.findFragmentByTag("LegalTermsDialog") as DialogFragment
        // Agree must start disabled and become enabled only after both boxes are ticked.
        assertFalse(terms.requireView().findViewById<View>(R.id.btnAgree).isEnabled)
        terms.requireView().findViewById<View>(R.id.cbAgreement).performClick()
        terms.requireView().findViewById<View>(R.id.cbUseOfElmetroDevice).performClick()
        assertTrue(terms.requireView().findViewById<View>(R.id.btnAgree).isEnabled)
        terms.requireView().findViewById<View>(R.id.btnAgree).performClick()
    }

    private fun pickCountry(screen: SearchCountyActivity, name: String) {
        val list = screen.findViewById<RecyclerView>(R.id.rvCounties)
        // Waits until the list has rows and one of them shows the exact name, since rows may bind
        // after the screen opens.
        AppRun.settle { list.childCount > 0 && find(list, name) != null }
        (find(screen.window.decorView, name)!!.parent as View).let { row ->
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        screen.findViewById<View>(R.id.btnNextCountry).performClick()
    }

    private fun fillDetails(details: CreateAccountDetailsActivity) {
        // The date, height and weight pickers are confirmed at their preset values. The sex dialog
        // is a tagged fragment and needs a view before use.
        details.findViewById<View>(R.id.etDateOfBirth).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlButtonConfirm).performClick()
        details.findViewById<View>(R.id.etBiological).performClick()
        AppRun.settle(2) { details.supportFragmentManager.findFragmentByTag("BiologicalSexDialog")?.view != null }
        val sex = details.supportFragmentManager.findFragmentByTag("BiologicalSexDialog") as DialogFragment
        sex.requireView().findViewById<View>(R.id.rlMale).performClick()
        sex.requireView().findViewById<View>(R.id.btnDone).performClick()
        details.findViewById<View>(R.id.etHeight).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlButtonConfirm).performClick()
        details.findViewById<View>(R.id.etWeight).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlButtonConfirm).performClick()
        // Save must be enabled once all four fields are set.
        assertTrue(details.findViewById<View>(R.id.btnSave).isEnabled)
        details.findViewById<View>(R.id.btnSave).performClick()
    }

    private fun logIn(email: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Waits until the login has queued an activity start.
        AppRun.settle(20) { shadowOf(app).peekNextStartedActivity() != null }
        // Then pops every queued start, so none is left for the test's later AppRun.next calls.
        // Only the stored token is checked.
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertTrue(session?.accessToken?.isNotEmpty() == true)
    }

    private fun loginError(email: String, password: String): String {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Waits until a showing dialog has any text at all.
        AppRun.settle { dialogTexts().isNotEmpty() }
        // The dialog is dismissed after its text is read. A later loginError then can't take this
        // old dialog for its own, since dialogTexts ignores dialogs that aren't showing.
        return dialogTexts().also { ShadowDialog.getLatestDialog()?.dismiss() }
    }

    private fun dialogTexts(): String {
        // Returns an empty string when no dialog was shown or the latest one is closed. Otherwise
        // returns the texts of its window, one per line.
        val d = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
        return texts(d.window!!.decorView).joinToString("\n")
    }

    /**
     * TextView is tested before ViewGroup, so EditText contents count as text. Children are
     * visited depth-first in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view, depth-first, whose whole text equals the given text, or null if
     * none. Partial matches never count.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    // ---- Compose screens: their semantics, as an accessibility service reads them

    private fun composeNodes(): List<SemanticsNode> {
        // Reads the window manager's private list of root views by reflection. The list holds the
        // activity's window and any dialog windows, in the order they were added.
        val views = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Nodes are fetched merged. A button's child text then sits on the same node as its click
        // action, which clickable relies on.
        return views.flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** Taps the clickable node showing [text] (the last one: a dialog's button over the screen's row). */
    private fun tap(text: String) {
        // Waits for the node to appear, invokes its click action directly, then lets the app run a
        // little before returning.
        AppRun.settle(5) { clickable(text).isNotEmpty() }
        clickable(text).last().config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle(1)
    }

    /**
     * Matches nodes with a click action whose text list holds an entry exactly equal to the given
     * text.
     */
    private fun clickable(text: String) = composeNodes().filter { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    /**
     * Always writes into the first Compose node that accepts text, in window order. A screen with
     * several fields gets only the first.
     */
    private fun type(text: String) {
        AppRun.settle(5) { composeNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        composeNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppRun.settle(1)
    }
}
