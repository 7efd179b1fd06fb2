package com.elmetro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.braze.Braze
import com.elmetro.service.FCMService
import com.elmetro.stubs.backend.ElmetroBackendStub
import com.elmetro.tracking.AppsflyerManager
import com.elmetro.ui.goals.firstmeasurement.FirstMeasurementDoneActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import com.elmetro.ui.subsription.manage.ManageSubscriptionActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The paywall after the first measurement, AppsFlyer deep links into Home, Braze content cards. */
@RunWith(RobolectricTestRunner::class)
class PaywallAndDeepLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The next screen the app starts, kept as a controller so the test can send it to the background. */
    private fun <T : Activity> next(cls: Class<T>): ActivityController<T> {
        val started = shadowOf(app)
        AppRun.settle(20) { started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** A calibrated user (notifications allowed) logs in; returns the screens on the way, Home last. */
    private fun logIn(email: String, setUp: (ElmetroBackendStub) -> Unit = {}): List<ActivityController<out Activity>> {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppRun.backend().addUser(email, "Secret123!", true)
        AppRun.backend().addInitialization(email, 121, 79, 64)
        setUp(AppRun.backend())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().findViewById<EditText>(R.id.etEmail).setText(email)
        login.get().findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.get().findViewById<View>(R.id.btnLogin).performClick()
        return listOf(login, next(MainActivity::class.java), next(HomeActivity::class.java))
    }

    @Test
    fun paywallFollowsTheFirstMeasurementUnlessTheStoreGrantedTheMembership() {
        val expires = System.currentTimeMillis() + 20L * 24 * 3600 * 1000
        for ((email, paid) in listOf("nopay@example.org" to false, "haspaid@example.org" to true)) {
            // Only the test makes a user paid: a store purchase on the billing side.
            logIn(email) { if (paid) it.grantEntitlement(email, "hilo_membership_track", "membership_monthly", expires, true) }
            // After the first measurement the initialization opens this screen: the user picks a goal and goes on.
            val done = Robolectric.buildActivity(FirstMeasurementDoneActivity::class.java,
                Intent(app, FirstMeasurementDoneActivity::class.java).putExtra("is_from_onboarding", true)).setup().get()
            done.findViewById<View>(R.id.rlCaregiver).performClick()
            done.findViewById<View>(R.id.btnContinue).performClick()
            val started = shadowOf(app)
            assertTrue(AppRun.settle(10) { started.peekNextStartedActivity() != null })
            val shown = if (paid) HomeActivity::class.java else PaywallActivity::class.java
            val intent = started.nextStartedActivity
            assertEquals(shown.name, intent.component?.className)
            if (!paid) {
                // The paywall shows the stand-in's offering with the store's price for its product.
                Robolectric.buildActivity(PaywallActivity::class.java, intent).setup()
                assertTrue(composeTexts().toString(), AppRun.settle(20) { composeTexts().any { it.contains("€9.99") } })
            }
        }
    }

    /** What the Compose windows on screen (screens, dialogs) show. */
    private fun composeTexts(): List<String> = AppRun.composeNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun deepLinksOpenTheProfileTabAndTheMembershipScreen() {
        var open = logIn("deep@example.org")
        for (value in listOf("profile", "membership")) {
            // The user leaves the app, then taps a link; AppsFlyer hands it to the app as it comes back.
            open.forEach { it.pause().stop() }
            AppRun.settle(2)
            val main = Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("elmetro://open?deep_link_value=$value"))).setup()
            // The SDK answers on its own threads in real time; the screen's 2 s fallback runs on the test's clock,
            // so until the link arrives the test clock runs no faster than the real one.
            val end = System.currentTimeMillis() + 8000
            while (AppsflyerManager.getHomeScreenAppsFlyer() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(20)
            }
            val home = next(HomeActivity::class.java)
            open = listOf(main, home)
            if (value == "profile") {
                val bar = home.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                assertTrue(AppRun.settle(5) { bar.selectedItemId == R.id.navigation_user_profile })
            } else {
                assertEquals(ManageSubscriptionActivity::class.java, AppRun.next().javaClass)
            }
        }
    }

    @Test
    fun contentCardPushedByBrazeShowsOnTheInsightsTab() {
        val home = logIn("cards@example.org").last().get()
        AppRun.settle(3)
        val card = """{"id":"card-1","tp":"text_announcement","ca":${System.currentTimeMillis() / 1000},"ea":-1,"v":false,"cl":false,
            |"p":false,"db":true,"d":false,"r":false,"t":false,"e":{},"tt":"Spring check-up","ds":"Book a cuff reading"}""".trimMargin()
        val cards = home.findViewById<View>(R.id.brazeContentCardsContainer)
        assertFalse(cards.isShown)
        val user = Braze.getInstance(app).currentUser!!.userId
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("0@fcm.googleapis.com")
            .setData(mapOf("_ab" to "true", "ab_cd" to card, "ab_cd_uid" to user)).build())
        assertTrue(AppRun.settle(15) { cards.isShown })
    }
}
