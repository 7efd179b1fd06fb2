/*
 * Runs the login screen. It checks the email and password fields and writes the error text into
 * LoginState, then sends either a password login or a Google SSO login. UI input enters only
 * through onAction, and each network call runs in viewModelScope. Both login paths succeed into
 * handleLogin, which saves the session, registers for push messages, identifies the user to the
 * tracking and subscription services, and then loads the user. handleGetUser ends loading and
 * chooses where to navigate by onboarding role. Failures end loading and turn the error into a
 * dialog event; SSO HTTP errors get their own fixed title and text.
 */
package com.elmetro.ui.login

import androidx.lifecycle.viewModelScope
import com.elmetro.ElmetroApplication
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.interactor.FcmMessagingInteractor
import com.elmetro.domain.interactor.GetUserInteractor
import com.elmetro.domain.interactor.LoginInteractor
import com.elmetro.domain.interactor.sso.SSOLoginInteractor
import com.elmetro.domain.model.User
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.domain.model.dto.RequestLogin
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.dto.sso.RequestSSOLogin
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.tracking.BrazeManager
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.tracking.GoogleAuthResult
import com.elmetro.tracking.SSOErrorType
import com.elmetro.ui.util.isValidEmail
import com.elmetro.ui.util.isValidPassword
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.PurchasesError
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject

/**
 * The two shared-preference parameters are not declared with val, so they are handed only to
 * BaseViewModel. The sessionSharedPreference used in the methods below must therefore be the
 * member inherited from BaseViewModel.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginInteractor: LoginInteractor,
    private val ssoLoginInteractor: SSOLoginInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val fcmMessagingInteractor: FcmMessagingInteractor,
    private val firebaseTrackingManager: FirebaseTrackingManager,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<LoginState>(
    initialState = LoginState(), featureFlagsSharedPreference = featureFlagsSharedPreference, sessionSharedPreference = sessionSharedPreference
) {

    /**
     * Called after either login request succeeds. isLoading stays true for the whole method and is
     * cleared only once the user fetch at the end finishes.
     */
    private fun handleLogin(responseLogin: ResponseLogin) {
        // The session is saved before the base URL reset, the FCM token call and the user fetch,
        // so each of those runs with the new session already stored.
        sessionSharedPreference.persistSession(responseLogin)
        ElmetroApplication.instance.setBaseUrl()
        registerFcmToken()

        // Analytics identify runs only when usernameHash is present, but Braze is always given the
        // value, even when it is null.
        responseLogin.usernameHash?.let { ElmetroApplication.instance.analytics.identify(it) }
        BrazeManager.changeUser(responseLogin.usernameHash)
        firebaseTrackingManager.setUserGroup(responseLogin.group)
        firebaseTrackingManager.setUserId()
        firebaseTrackingManager.trackEvent("login")
        FeatureFlagManager.updateFlags(responseLogin.featureFlags, responseLogin.isNewOneAppUser)
        sessionSharedPreference.saveApplicationVersion(605)

        // The RevenueCat login is skipped when there is no usernameHash. Its error callback does
        // not stop the login; it only records a tracking event.
        responseLogin.usernameHash?.let { username ->
            RevenueCatSubscription.loginUserToRevenueCat(username) { e: PurchasesError ->
                // Report RevenueCat Utils error
                ElmetroApplication.instance.analytics.track(
                    name = "RevenueCat Utils Error", properties = buildJsonObject {
                        put("trigger", "login")
                        put("screen", "LoginViewModel - handleLogin")
                        // The numeric error code and its description are read from the same
                        // PurchasesError code object.
                        put("errorCode", e.code.code)
                        put("errorMessage", e.code.description)
                    }
                )
            }
        }

        // This fetch decides navigation: success goes to handleGetUser, and an error goes to
        // onFailure, which clears the loading flag.
        viewModelScope.launch {
            when (val result = getUserInteractor.invoke(0)) {
                is ApiResult.Success -> handleGetUser(result.data)
                is ApiResult.Error -> onFailure(result.failure)
            }
        }

    }

    /**
     * The fetched user is saved first, so the session read next already reflects it.
     */
    private fun handleGetUser(user: User) {
        updateState { copy(isLoading = false) }
        sessionSharedPreference.updateUser(user)
        val session = sessionSharedPreference.getSession()
        // If getSession returns null, loading is still cleared but no navigation event is sent,
        // and the screen stays where it is.
        session?.let {
            // An account with the onboarding role is sent to registration; any other account goes
            // to the main screen.
            if (it.hasRole(Constants.Role.ROLE_ONBOARDING)) {
                emitEvent(LoginEvent.NavigateToRegistration)
            } else {
                emitEvent(LoginEvent.NavigateToMain)
            }
        }

    }

    /**
     * handleFailure returns a UiEvent or null. An HTTP error is rewrapped as an info dialog with
     * an empty title, another non-null event is emitted unchanged, and null emits nothing.
     */
    private fun onFailure(failure: Failure) {
        updateState { copy(isLoading = false) }
        val errorDialog = handleFailure(failure)
        if (errorDialog is UiEvent.CommonError.ShowHttpError) {
            emitEvent(
                LoginEvent.ShowInfoDialog("", errorDialog.message)
            )
        } else if (errorDialog != null) {
            emitEvent(errorDialog)
        }
    }

    /**
     * Same mapping as onFailure, but an HTTP error is shown with the fixed SSO title and text
     * instead of the server message, with isSSO set.
     */
    private fun onFailureSSO(failure: Failure) {
        updateState { copy(isLoading = false) }
        val errorDialog = handleFailure(failure)
        if (errorDialog is UiEvent.CommonError.ShowHttpError) {
            emitEvent(
                LoginEvent.ShowInfoDialog(
                    title = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_sso_nonexisting_error_title),
                    description = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_sso_nonexisting_error_text),
                    isSSO = true
                )
            )
        } else if (errorDialog != null) {
            emitEvent(errorDialog)
        }
    }

    /**
     * Both checks are stored in vals before the if, so both always run. An empty email and an
     * empty password therefore show both field errors at once.
     */
    private fun onLoginClicked(email: String, password: String) {
        val validEmail = validateEmail(email)
        val validPassword = validatePassword(password)
        if (validEmail && validPassword) {
            updateState { copy(isLoading = true) }
            // The checks above saw the raw password, while the request sends it trimmed; the email
            // is sent as typed.
            val login = RequestLogin().apply {
                this.email = email
                this.password = password.trim()
            }
            viewModelScope.launch {
                when (val result = loginInteractor.invoke(login)) {
                    is ApiResult.Success -> handleLogin(result.data)
                    is ApiResult.Error -> onFailure(result.failure)
                }
            }
        }
    }

    /**
     * Getting the token is asynchronous. handleLogin carries on at once and does not wait for the
     * token to be sent.
     */
    private fun registerFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { onFcmTokenRetrieved(it) }
    }

    /**
     * A failed token task is ignored without any user-facing error. A successful token is posted
     * in viewModelScope, so the send cannot outlive the ViewModel.
     */
    private fun onFcmTokenRetrieved(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result
            viewModelScope.launch {
                fcmMessagingInteractor.invoke(RequestFcmToken(token = token))
            }
        }
    }

    /**
     * The empty check comes before the pattern check, so "" gets the required message, not the
     * pattern message. Each branch also overwrites emailError, so a valid email clears an earlier
     * error.
     */
    private fun validateEmail(email: String): Boolean {
        return if (email.isEmpty()) {
            updateState { copy(emailError = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Validation_email_required)) }
            false
        } else if (!email.isValidEmail()) {
            updateState { copy(emailError = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_Error_Email_Pattern)) }
            false
        } else {
            updateState { copy(emailError = null) }
            true
        }
    }

    /**
     * Same order as validateEmail. Empty gets the required message, a failed isValidPassword gets
     * the pattern message, and a valid value sets passwordError to null.
     */
    private fun validatePassword(password: String): Boolean {
        return if (password.isEmpty()) {
            updateState { copy(passwordError = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Validation_password_required)) }
            false
        } else if (!password.isValidPassword()) {
            updateState { copy(passwordError = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_Error_Password_Pattern)) }
            false
        } else {
            updateState { copy(passwordError = null) }
            true
        }
    }

    /**
     * The Google result needs no network call of its own. Only a success with an email goes on to
     * loginSSO, which turns on loading.
     */
    private fun handleGoogleLoginResult(result: GoogleAuthResult) {
        viewModelScope.launch {
            when (result) {
                is GoogleAuthResult.Success -> {
                    // A success with a null or empty email cannot be used as the SSO username, so
                    // it shows a dialog, and isLoading is never set.
                    if (result.email.isNullOrEmpty()) {
                        emitEvent(
                            LoginEvent.ShowInfoDialog(
                                title = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_sso_error_no_email_title),
                                description = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_sso_error_no_email_text)
                            )
                        )
                    } else {
                        loginSSO(result.email, result.token)
                    }
                }

                is GoogleAuthResult.Error -> {
                    when (result.type) {
                        // Both credential exception types share one dialog.
                        SSOErrorType.GetCredentialException, SSOErrorType.NoCredentialException -> {
                            emitEvent(
                                LoginEvent.ShowInfoDialog(
                                    title = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_sso_error_no_credentials_title),
                                    description = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_sso_error_no_credentials_text)
                                )
                            )
                        }

                        SSOErrorType.UnknownException -> {
                            emitEvent(
                                LoginEvent.ShowInfoDialog(
                                    title = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_sso_error_general_title),
                                    description = ElmetroApplication.instance.getString(com.elmetro.translations.R.string.Registration_sso_error_general_text)
                                )
                            )
                        }

                        // A cancellation by the user is dropped without any dialog.
                        SSOErrorType.UserCancelled -> Unit
                    }
                }
            }
        }
    }

    /**
     * The Google email is sent as the username together with the token. Success joins the same
     * handleLogin path as a password login.
     */
    private fun loginSSO(email: String, token: String) {
        updateState { copy(isLoading = true) }
        val login = RequestSSOLogin(username = email, ssoToken = token)
        viewModelScope.launch {
            when (val result = ssoLoginInteractor.invoke(login)) {
                is ApiResult.Success -> handleLogin(result.data)
                is ApiResult.Error -> onFailureSSO(result.failure)
            }
        }
    }

    /**
     * The single entry point for UI actions. Focus loss only re-runs one validator, and
     * GoogleLoginClicked does nothing here; only its later GoogleLoginResult is acted on.
     */
    fun onAction(action: LoginActions) {
        when (action) {
            is LoginActions.EmailFocusLost -> {
                validateEmail(action.email)
            }

            is LoginActions.PasswordFocusLost -> {
                validatePassword(action.password)
            }

            is LoginActions.LoginClicked -> {
                onLoginClicked(action.email, action.password)
            }

            is LoginActions.GoogleLoginClicked -> Unit
            is LoginActions.GoogleLoginResult -> handleGoogleLoginResult(action.result)
        }
    }
}
