/*
 * Drives the email-verification screen by running login attempts and resend-verification requests
 * and reporting results to the view. login sends the request in presenterScope and routes success
 * to handleLogin and failure to handleLoginFailure. handleLogin persists the session, sets up
 * tracking, subscriptions and the FCM token, then fetches the user so handleGetUser can show the
 * verified dialog. setView must run before any public method, because every result path touches
 * the lateinit view. The showNotVerifiedDialog flag carries state across repeated login attempts.
 */
package com.elmetro.ui.registration.verification

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.interactor.FcmMessagingInteractor
import com.elmetro.domain.interactor.GetUserInteractor
import com.elmetro.domain.interactor.LoginInteractor
import com.elmetro.domain.interactor.ResendVerificationEmailInteractor
import com.elmetro.domain.model.User
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.domain.model.dto.RequestLogin
import com.elmetro.domain.model.dto.RequestResendVerificationEmail
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.tracking.BrazeManager
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.tracking.SegmentManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.PurchasesError
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class VerificationEmailPresenter @Inject constructor(
    var loginInteractor: LoginInteractor,
    var getUserInteractor: GetUserInteractor,
    var fcmMessagingInteractor: FcmMessagingInteractor,
    var resendVerificationEmailInteractor: ResendVerificationEmailInteractor,
    var firebaseTrackingManager: FirebaseTrackingManager
) : BasePresenter() {

    /**
     * Assigned only in setView, so a result callback arriving before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: VerificationEmailView
    /**
     * Starts false and becomes true after the first failed login, so the first failure shows no
     * not-verified dialog and every later one does; nothing resets it.
     */
    private var showNotVerifiedDialog = false

    /**
     * The session is persisted first because updateSegment, called further down, reads the
     * username hash back from the saved session.
     */
    private fun handleLogin(responseLogin: ResponseLogin) {
        sessionSharedPreference.persistSession(responseLogin)
        ElmetroApplication.instance.setBaseUrl()
        registerFcmToken()
        responseLogin.usernameHash?.let { ElmetroApplication.instance.analytics.identify(it) }
        BrazeManager.changeUser(responseLogin.usernameHash)
        firebaseTrackingManager.setUserGroup(responseLogin.group)
        firebaseTrackingManager.setUserId()
        firebaseTrackingManager.trackEvent("login")
        FeatureFlagManager.updateFlags(responseLogin.featureFlags, responseLogin.isNewOneAppUser)
        sessionSharedPreference.saveApplicationVersion(605)

        // RevenueCat login and the Segment update run only when usernameHash is non-null. A
        // RevenueCat error is reported as an analytics event carrying its code and description.
        responseLogin.usernameHash?.let {
            RevenueCatSubscription.loginUserToRevenueCat(it) { error: PurchasesError ->
                ElmetroApplication.instance.analytics.track(
                    "RevenueCat Utils Error",
                    buildJsonObject {
                        put("trigger", "login")
                        put("screen", "VerificationEmailPresenter - handleLogin")
                        put("errorCode", error.code.code)
                        put("errorMessage", error.code.description)
                    }
                )
            }
            updateSegment()
        }

        // The user fetch runs after all the synchronous setup above has been issued. Success leads
        // to handleGetUser, and failure leads to handleFailure, which hides the loading indicator.
        presenterScope.launch {
            when (val response = getUserInteractor(0)) {
                is ApiResult.Success -> handleGetUser(response.data)
                is ApiResult.Error -> handleFailure(response.failure)
            }
        }
    }

    /**
     * The response payload is ignored, so any successful resend just shows the confirmation.
     */
    private fun handleResendVerificationEmail(x: Any?) {
        view.showNewEmailSent()
    }

    /**
     * Unlike login, this does not call showLoading, but a failure still calls hideLoading through
     * handleFailure.
     */
    fun resendVerificationEmail(username: String) {
        val request =
            RequestResendVerificationEmail()
        request.username = username
        presenterScope.launch {
            when (val response = resendVerificationEmailInteractor(request)) {
                is ApiResult.Success -> handleResendVerificationEmail(response.data)
                is ApiResult.Error -> handleFailure(response.failure)
            }
        }
    }

    /**
     * Stores the refreshed user. The verified dialog appears only when username is non-null, and
     * this path does not hide the loading indicator.
     */
    private fun handleGetUser(user: User) {
        sessionSharedPreference.updateUser(user)
        user.username?.let { view.showEmailVerifiedDialog(it) }

    }

    /**
     * Runs the base failure handling, then hides the indicator that login showed.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        view.hideLoading()
    }

    /**
     * Calls the base handleFailure directly, skipping the override, then hides loading itself. For
     * example, on the first failure the flag is false, so no dialog appears and the flag becomes
     * true; on the second failure the dialog is shown.
     */
    fun handleLoginFailure(failure: Failure) {
        super.handleFailure(failure)
        if (showNotVerifiedDialog)
            view.showEmailNotVerifiedDialog()
        showNotVerifiedDialog = true
        view.hideLoading()
    }


    /**
     * The loading indicator is shown before the request and is hidden only by the failure
     * handlers.
     */
    fun login(email: String, password: String) {
        view.showLoading()
        val request =
            RequestLogin()
        request.email = email
        request.password = password
        presenterScope.launch {
            when (val response = loginInteractor(request)) {
                is ApiResult.Success -> handleLogin(response.data)
                is ApiResult.Error -> handleLoginFailure(response.failure)
            }
        }
    }

    /**
     * The token is fetched asynchronously. An unsuccessful task is dropped silently, while a
     * successful one is sent to the backend through the interactor in presenterScope.
     */
    fun registerFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = it.result
            presenterScope.launch {
                fcmMessagingInteractor(RequestFcmToken(token!!))
            }
        }
    }

    /**
     * The BaseView passed in must also implement VerificationEmailView, or the cast throws
     * ClassCastException.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as VerificationEmailView
    }

    /**
     * The onboarding product type is lowercased, or an empty string is sent when it is null. For
     * example, "Basic" becomes "basic".
     */
    fun updateSegment() {
        val session = sessionSharedPreference.getSession()
        val data = mapOf<String, Any?>(
            "onboarding_product" to
                (sessionSharedPreference.getOnboardingProductType()?.lowercase() ?: "")
        )
        SegmentManager.identifyUserWithTraitsMap(session?.usernameHash, data)
    }
}
