/*
 * Covers membership, cancellation, marketing messages, rating and analytics under Robolectric.
 * logIn seeds a calibrated user with two weeks of readings on the backend double, lets each test
 * adjust the account, logs in and returns Home. Classic views are driven through findViewById and
 * performClick, Compose rows through tapText, and the texts helper collects visible TextView
 * strings. Outcomes are checked on later screens taken from AppRun.next, on intents the shadow
 * application recorded, and on the double's JSON state.
 */
package com.elmetro

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.elmetro.configuration.AKTConfigurationManager
import com.elmetro.stubs.backend.ElmetroBackendStub
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.insights.InsightsFragment
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import com.elmetro.ui.subsription.manage.ManageSubscriptionActivity
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.Analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.elmetro.translations.R as T

@RunWith(RobolectricTestRunner::class)
class SubscriptionAndMarketingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A calibrated user with two weeks of readings logs in and lands on Home. */
    private fun logIn(email: String, setUp: (ElmetroBackendStub) -> Unit = {}): HomeActivity {
        // The setUp hook runs after the readings are generated and before login, so paid flags,
        // onboarding state or store purchases are in place when the app first loads the account.
        val stub = AppRun.backend()
        stub.addUser(email, "Secret123!", true)
        stub.addInitialization(email, 121, 79, 64)
        stub.generateMeasurements(email, 14)
        setUp(stub)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Main must be the first screen after login and Home the second; the cast fails otherwise.
        assertEquals(MainActivity::class.java, AppRun.next(20).javaClass)
        return AppRun.next(20) as HomeActivity
    }

    private fun profileTab(home: HomeActivity) {
        // A click on the bottom-bar item switches to the Profile tab, and the settle gives its
        // content time to render.
        home.findViewById<View>(R.id.navigation_user_profile).performClick()
        AppRun.settle(3)
    }

    /** Taps the Compose row that shows [text], as a finger would. */
    private fun tapText(activity: Activity, text: String) {
        val nodes = ArrayList<SemanticsNode>()
        // walk visits every descendant of the decor view and adds the semantics nodes of each
        // Compose root it reaches.
        fun walk(v: View) {
            if (v is RootForTest) nodes += v.semanticsOwner.getAllSemanticsNodes(false)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        fun match(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        // The node list is cleared and rebuilt on every poll, because recomposition can replace
        // nodes; the wait ends once a node's Text entry equals the label exactly.
        AppRun.settle(15) { nodes.clear(); walk(activity.window.decorView); nodes.any(::match) }
        var node: SemanticsNode? = nodes.firstOrNull(::match)
            ?: error("no '$text' among " + nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })
        // Climbs from the matched text to the nearest ancestor with a click action, the row a
        // finger would actually hit.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Reads from AppRun.composeNodes rather than from a single activity, so a sheet shown in its
     * own window is included.
     */
    private fun paywallTexts() = AppRun.composeNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Views that are not VISIBLE are skipped together with their children, so hidden text never
     * counts; only TextView text is collected.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).isShown

    @Test
    fun paidUserSeesNoLockedFeaturesAndManagesTheMembershipFromProfile() {
        // Only the test makes a user paid: the server grants the paid flags.
        val email = "paid@example.org"
        val home = logIn(email, { it.setPaid(email, true); it.setOnboarding(email, 5, "INPROGRESS") })
        AppRun.settle(5)
        // For a paid user, neither upgrade prompt may be visible and no subscription dialog may
        // have been added.
        assertFalse(home.findViewById<View>(R.id.upgradeButton).isShown)
        assertFalse(home.findViewById<View>(R.id.unlockMoreInsightsCard).isShown)
        assertNull(home.supportFragmentManager.findFragmentByTag("ElmetroSubscriptionDialog"))
        // A member manages the subscription from the Profile tab's settings rows.
        profileTab(home)
        // The row label comes from the translations resources, so the match follows the string the
        // app itself shows.
        tapText(home, app.getString(T.string.Common_Manage_subscription))
        assertEquals(ManageSubscriptionActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun membershipFromProfileOffersTheSubscriptionAndPromoCode() {
        val email = "member@example.org"
        val home = logIn(email, { it.setOnboarding(email, 5, "INPROGRESS") })
        profileTab(home)
        tapText(home, app.getString(T.string.Subscribe_Unlock_features))
        val manage = AppRun.next() as ManageSubscriptionActivity
        // The billing side answers unpaid: the screen offers the subscription and a promo code.
        assertTrue(AppRun.settle(25) { shown(manage, R.id.llNoSubscription) })
        assertTrue(shown(manage, R.id.btnSubscribe))
        // The offer opens the paywall sheet, which shows the stand-in's offering with the store's price.
        manage.findViewById<View>(R.id.btnSubscribe).performClick()
        assertTrue(AppRun.settle(20) { paywallTexts().any { it.contains("€9.99") } })
        // The paywall is a fragment tagged ElmetroSubscriptionDialog on the manage screen, and it
        // must be added.
        assertTrue(manage.supportFragmentManager.findFragmentByTag("ElmetroSubscriptionDialog")!!.isAdded)
        // The purchase goes to the store, which charges nothing: the sheet closes and the user stays unpaid.
        val button = AppRun.composeNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "PurchaseButton" }
        // clickable returns the node itself if it has OnClick, otherwise the first clickable
        // descendant found depth first, for example a button nested under the tagged wrapper.
        fun clickable(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull(::clickable)
        clickable(button)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet counts as closed when its tag no longer resolves to a fragment; the unpaid
        // block must still be shown afterwards.
        assertTrue(AppRun.settle(10) { manage.supportFragmentManager.findFragmentByTag("ElmetroSubscriptionDialog") == null })
        assertTrue(shown(manage, R.id.llNoSubscription))
        manage.findViewById<View>(R.id.btnPromoCode).performClick()
        val redeem = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        // The promo code button must start a redeem intent aimed at the Play Store package.
        assertEquals(android.net.Uri.parse("market://redeem"), redeem.data)
        assertEquals("com.android.vending", redeem.`package`)
    }

    @Test
    fun cancellingAnActiveSubscriptionGoesFromInfoThroughTheReasonSurveyToThePlayStore() {
        val email = "cancel@example.org"
        // Twenty days ahead of now: 20 × 24 × 3600 × 1000 = 1,728,000,000 ms added to the current
        // time.
        val expires = System.currentTimeMillis() + 20L * 24 * 3600 * 1000
        // Only the test makes the user paid: the server's flags and a store purchase on the billing side.
        val home = logIn(email, {
            it.setPaid(email, true)
            it.setOnboarding(email, 5, "INPROGRESS")
            it.grantEntitlement(email, "hilo_membership_track", "membership_monthly", expires, true)
        })
        profileTab(home)
        tapText(home, app.getString(T.string.Common_Manage_subscription))
        val manage = AppRun.next() as ManageSubscriptionActivity
        // Both the active-subscription block and the unsubscribe button must be visible before the
        // flow continues.
        assertTrue(AppRun.settle(25) { shown(manage, R.id.llActiveSubscription) && shown(manage, R.id.btnUnsubscribe) })
        manage.findViewById<View>(R.id.btnUnsubscribe).performClick()
        val info = AppRun.next() as com.elmetro.ui.subsription.cancelation.info.SubscriptionCancellationInfoActivity
        val date = manage.presenter.expirationDate
        // The info text is Subscription_Cancel_intro formatted with the expiry date held by the
        // manage screen's presenter, so both screens must show the same date.
        assertEquals(info.getString(T.string.Subscription_Cancel_intro, date), info.findViewById<TextView>(R.id.tvCancellationMessage).text.toString())
        info.findViewById<View>(R.id.btnUnsubscribe).performClick()
        val reason = AppRun.next() as com.elmetro.ui.subsription.cancelation.reason.SubscriptionCancellationReasonActivity
        // A reason is picked; the last step is the Play Store's subscriptions page.
        reason.findViewById<View>(R.id.rlTooExpensive).performClick()
        reason.findViewById<View>(R.id.btnUnsubscribe).performClick()
        assertEquals(android.net.Uri.parse("https://play.google.com/store/account/subscriptions"), org.robolectric.Shadows.shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun inAppMessageWaitsUntilHomeLetsItShow() {
        val home = logIn("iam@example.org")
        // A slide-up message is queued directly with the Braze in-app message manager; it is not
        // displayed until Home requests it.
        val message = InAppMessageSlideup().apply { this.message = "Spring offer" }
        BrazeInAppMessageManager.getInstance().addInAppMessage(message)
        // Home asks Braze for its queued messages five seconds after it opens.
        assertTrue(AppRun.settle(10) { texts(home.window.decorView).contains("Spring offer") })
    }

    @Test
    fun ratingAnswersTakeTheirOwnPaths() {
        val email = "rate@example.org"
        val home = logIn(email)
        // The Insights fragment is taken from Home's fragment manager so the rating dialog can be
        // called directly.
        val insights = home.supportFragmentManager.fragments.first { it is InsightsFragment } as InsightsFragment
        AppRun.settle(3)
        // What the Insights presenter does when the server's rating info says to ask.
        insights.showAktQuestionRateDialog()
        AppRun.settle(1)
        val dialog = home.supportFragmentManager.findFragmentByTag("AKTRatingAppDialog")!!
        // "Not really" switches to the feedback form inside the same tagged dialog, so the dialog
        // is looked up again.
        dialog.requireView().findViewById<View>(R.id.btnNotReally).performClick()
        AppRun.settle(1)
        val feedback = home.supportFragmentManager.findFragmentByTag("AKTRatingAppDialog")!!
        feedback.requireView().findViewById<EditText>(R.id.etFeedback).setText("Charts load slowly")
        feedback.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        val stub = AppRun.backend()
        // The feedback text must be stored and ratingStatus set to DELAYED in the double's state.
        assertTrue(AppRun.settle(10) { stub.state(email).contains("Charts load slowly") && stub.state(email).contains("\"ratingStatus\":\"DELAYED\"") })

        // Asking again and choosing the positive answer must move the status to FINISHED.
        insights.showAktQuestionRateDialog()
        AppRun.settle(1)
        home.supportFragmentManager.findFragmentByTag("AKTRatingAppDialog")!!.requireView().findViewById<View>(R.id.btnLoveIt).performClick()
        assertTrue(AppRun.settle(10) { stub.state(email).contains("\"ratingStatus\":\"FINISHED\"") })
    }

    @Test
    fun appEventsReachTheAnalyticsPipelineAndRemoteConfigHasDefaults() {
        val seen = ArrayList<BaseEvent>()
        // A Before plugin receives each event passing through the pipeline; the list is
        // synchronized because the plugin and the test read and write it from different threads.
        ElmetroApplication.instance.analytics.add(object : Plugin {
            override val type = Plugin.Type.Before
            override lateinit var analytics: Analytics
            override fun execute(event: BaseEvent): BaseEvent { synchronized(seen) { seen += event }; return event }
        })
        logIn("seg@example.org")
        // The expected user id is the SHA-256 digest of the email written as lowercase hex, two
        // digits per byte.
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest("seg@example.org".toByteArray()).joinToString("") { "%02x".format(it) }
        assertTrue(AppRun.settle(5) { synchronized(seen) { seen.any { it is IdentifyEvent && it.userId == hash } } })
        // The configuration manager must return 60 and 7 for these two intervals even though the
        // test sets neither value.
        assertEquals(60, AKTConfigurationManager.instance.getCuffMeasurementInterval())
        assertEquals(7, AKTConfigurationManager.instance.getPoolSleepInterval())
    }
}
