/*
 * Drives a country-selection screen that either starts email registration or signs the user in
 * with Google, registers them by SSO and then sends them to the right next screen. After a
 * successful SSO registration the calls chain one after another: persist the session and set up
 * tracking, fetch the user, then either open the second registration step or fetch paired devices,
 * then the latest initialization, and finally either reconcile pairing and route, or route by
 * whether measurements exist. Each chained step keeps its result in fields such as
 * pairedPodAndCuff and latestInitialization, so later steps can read it. setView must run first,
 * because view is lateinit and most handlers use it.
 */
package com.elmetro.ui.search_country

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.FcmMessagingInteractor
import com.elmetro.domain.interactor.GetCountriesInteractor
import com.elmetro.domain.interactor.GetDevicesInteractor
import com.elmetro.domain.interactor.GetLatestInitializationInteractor
import com.elmetro.domain.interactor.GetUserInteractor
import com.elmetro.domain.interactor.alldata.bloodpressure.GetBPAllMeasurementsInteractor
import com.elmetro.domain.interactor.sso.SSORegistrationInteractor
import com.elmetro.domain.model.Country
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.model.ListOfCountries
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.domain.model.User
import com.elmetro.domain.model.alldata.bloodpressure.BPAllData
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.domain.model.dto.RequestGetBPMeasurements
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.dto.sso.RequestSSORegistration
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.tracking.BrazeManager
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.tracking.GoogleAuthManager
import com.elmetro.tracking.GoogleAuthResult
import com.elmetro.tracking.SSOErrorType
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.showServerErrorDialog
import com.elmetro.ui.util.permission.shouldShowPermissionScreen
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import javax.inject.Inject
import com.elmetro.domain.sharedPreference.session

class SearchCountryPresenter @Inject constructor(
    var getCountriesInteractor: GetCountriesInteractor,
    var registrationSSOInteractor: SSORegistrationInteractor,
    var getUserInteractor: GetUserInteractor,
    var fcmMessagingInteractor: FcmMessagingInteractor,
    var getDevicesInteractor: GetDevicesInteractor,
    var getLatestInitializationInteractor: GetLatestInitializationInteractor,
    var getBPAllMeasurementsInteractor: GetBPAllMeasurementsInteractor,
    var firebaseTrackingManager: FirebaseTrackingManager

    ) : BasePresenter() {

    /**
     * Assigned only in setView, so calling any handler before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: SearchCountryView

    /**
     * Its key and system are copied into every registration request this presenter builds. It
     * stays an empty Country() until the screen replaces it.
     */
    var selectedCountry: Country = Country()
    /**
     * Selects the branch taken in onContinueClick.
     */
    var registrationMethod: Constants.RegistrationMethod = Constants.RegistrationMethod.EMAIL

    /**
     * MAC addresses held in the local session, copied in checkPairingOnBE. null means nothing is
     * stored locally, and redirectG1UserToSomeScreen then skips the delete calls.
     */
    private var macAddressPod: String? = null
    private var macAddressCuff: String? = null

    /**
     * Filled by handleGetDevices before latestInitialization is requested, so
     * redirectG1UserToSomeScreen always sees the backend's devices from the same chain.
     */
    private var pairedPodAndCuff = PairedPodAndCuff()
    private var latestInitialization = LatestInitialization()

    private fun checkPairingOnBE() {
        // The stored MACs are captured before the backend devices are fetched, so the redirect can
        // compare the two and keep only the differences.
        val oldSession = sessionSharedPreference.session
        this.macAddressPod = oldSession?.macAddressPod
        this.macAddressCuff = oldSession?.macAddressCuff
        getPairedDevices()
    }

    private fun fetchMeasurements() {
        // Keeps today's month, day and time but sets the year to 1970, so the request range runs
        // from 1970 to now.
        val initialDate = DateTime().withYear(1970)
        val fromTime = initialDate.formatDateForSendingToAPI(context)
        val toTime = DateTime().formatDateForSendingToAPI(context)

        // Only whether the returned list is empty matters, in handleBPData.
        val request = RequestGetBPMeasurements(fromTime, toTime, 0, 100)

        presenterScope.launch {
            val result = getBPAllMeasurementsInteractor(request)
            when (result) {
                is ApiResult.Success -> handleBPData(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    private fun getPairedDevices() {
        presenterScope.launch {
            val result = getDevicesInteractor(0)
            when (result) {
                is ApiResult.Success -> handleGetDevices(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    private fun handleBPData(bpAllData: BPAllData) {
        // With no measurements, openHomeActivity receives true. Otherwise it is called with its
        // default argument.
        if (bpAllData.measurements.isEmpty())
            view.openHomeActivity(true)
        else
            view.openHomeActivity()

    }

    private fun handleGetCountries(listOfCountries: ListOfCountries) {
        // getCountries hides the loader again after this returns, so on success it is hidden
        // twice.
        view.hideLoader()
        view.showCountries(listOfCountries)
    }

    private fun handleGetDevices(pairedPodAndCuff: PairedPodAndCuff) {
        // Stored before the next request starts; a failure at any later step still goes through
        // handleFailure.
        this.pairedPodAndCuff = pairedPodAndCuff
        presenterScope.launch {
            val result = getLatestInitializationInteractor(0)
            when (result) {
                is ApiResult.Success -> handleGetLatestInitialization(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    private fun handleGetLatestInitialization(latestInitialization: LatestInitialization) {
        this.latestInitialization = latestInitialization
        // The session's initialization data is updated on both branches below.
        sessionSharedPreference.updateInitialization(
            latestInitialization.time,
            latestInitialization.isPartial
        )
        // With the SYNC flag on, routing depends on pairing and initialization. Otherwise it
        // depends only on whether any measurement exists.
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)) {
            redirectG1UserToSomeScreen()
        } else {
            fetchMeasurements()
        }

    }

    private fun handleGetUser(user: User) {
        sessionSharedPreference.updateUser(user)

        // If the session is null, nothing happens and the flow stops here.
        sessionSharedPreference.session?.let {
            val request = RequestRegistration()
            request.apply {
                country = selectedCountry.key
                system = selectedCountry.system
                firstName = user.firstName
                lastName = user.lastName
                username = user.username
            }
            // Onboarding users continue registration with their name and chosen country prefilled.
            // Everyone else goes through the pairing check.
            if (it.hasRole(Constants.Role.ROLE_ONBOARDING))
                view.openRegistration2Screen(request)
            else
                checkPairingOnBE()
        }
    }

    private fun handleSSORegistration(responseLogin: ResponseLogin) {
        // The session is persisted first; the base URL, FCM token, tracking, flags and the user
        // fetch below all run after it.
        sessionSharedPreference.persistSession(responseLogin)
        ElmetroApplication.getInstance().setBaseUrl()

        registerFcmToken()

        // A null usernameHash skips analytics identify and the RevenueCat login, but
        // BrazeManager.changeUser still receives it.
        responseLogin.usernameHash?.let { ElmetroApplication.getInstance().analytics.identify(it) }
        BrazeManager.changeUser(responseLogin.usernameHash)

        firebaseTrackingManager.setUserGroup(responseLogin.group)
        firebaseTrackingManager.setUserId()
        firebaseTrackingManager.trackEvent("login")

        FeatureFlagManager.updateFlags(responseLogin.featureFlags, responseLogin.isNewOneAppUser)
        sessionSharedPreference.saveApplicationVersion(605)

        responseLogin.usernameHash?.let {
            RevenueCatSubscription.loginUserToRevenueCat(it) { e: PurchasesError ->
                // Report a failed RevenueCat login to analytics
                ElmetroApplication.getInstance().analytics.track(
                    "RevenueCat Utils Error",
                    buildJsonObject {
                        put("trigger", "login")
                        put("screen", "SearchCountryPresenter - handleSSORegistration")
                        put("errorCode", e.code.code)
                        put("errorMessage", e.code.description)
                    }
                )

            }

        }

        // The user fetch is the only step whose result continues the flow, through handleGetUser.
        presenterScope.launch {
            val result = getUserInteractor(0)
            when (result) {
                is ApiResult.Success -> handleGetUser(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * Signs the user in with Google and registers the account via SSO.
     */
    private fun loginWithGoogle(context: Context) {
        val googleAuthManager = GoogleAuthManager(context)
        presenterScope.launch {
            val result = googleAuthManager.loginWithGoogle()

            when (result) {
                is GoogleAuthResult.Success -> {
                    val email = result.email
                    val firstName = result.firstName
                    val lastName = result.lastName
                    val token = result.token

                    // A missing or empty email shows a dialog and ends the flow, because the email
                    // becomes the SSO username.
                    if (email.isNullOrEmpty()) {
                        view.showInfoDialog(
                            context.getString(R.string.Registration_sso_error_no_email_title),
                            context.getString(R.string.Registration_sso_error_no_email_text)
                        )
                        return@launch
                    }

                    // If either name is null, no request is sent and no dialog is shown, so the
                    // screen just stays as it is.
                    if (firstName != null && lastName != null) {
                        val request = RequestSSORegistration(
                            username = email,
                            ssoToken = token,
                            ssoProvider = "google",
                            firstName = firstName,
                            lastName = lastName,
                            country = selectedCountry.key,
                            system = selectedCountry.system
                        )

                        // Registration failures go to handleFailureRegister, not handleFailure, so
                        // the server's message is shown and the activity stays open.
                        presenterScope.launch {
                            val result = registrationSSOInteractor(request)
                            when (result) {
                                is ApiResult.Success -> handleSSORegistration(result.data)
                                is ApiResult.Error -> handleFailureRegister(result.failure)
                            }
                        }
                    }
                }

                is GoogleAuthResult.Error -> {
                    when (result.type) {
                        // Both credential exception types below show the same no-credentials
                        // texts. Unknown errors get the general texts.
                        SSOErrorType.UserCancelled -> {
                            // nothing to show when the user cancels
                        }

                        SSOErrorType.NoCredentialException -> {
                            view.showInfoDialog(
                                context.getString(R.string.Registration_sso_error_no_credentials_title),
                                context.getString(R.string.Registration_sso_error_no_credentials_text)
                            )
                        }

                        SSOErrorType.GetCredentialException -> {
                            view.showInfoDialog(
                                context.getString(R.string.Registration_sso_error_no_credentials_title),
                                context.getString(R.string.Registration_sso_error_no_credentials_text)
                            )
                        }

                        SSOErrorType.UnknownException -> {
                            view.showInfoDialog(
                                context.getString(R.string.Registration_sso_error_general_title),
                                context.getString(R.string.Registration_sso_error_general_text)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun redirectG1UserToSomeScreen() {
        // A non-null time means an initialization exists, so local pairing is synced with the
        // backend before opening home.
        val lastCompletionTime = latestInitialization.time

        if (lastCompletionTime != null) {
            // initialization exists - check paired devices

            pairedPodAndCuff.pod?.let { pod ->
                if (pod.macAddress != macAddressPod)
                    sessionSharedPreference.updatePairedPod(
                        pod.advertisingName,
                        pod.macAddress,
                        pod.firmwareRevision
                    )
                else
                    sessionSharedPreference.updatePairedPodFirmware(pod.firmwareRevision)
            } ?: run {
                // The backend has no pod but one is stored locally, so the local one is deleted.
                if (macAddressPod != null)
                    sessionSharedPreference.deletePairedPod()
            }

            // Unlike the pod, a cuff with the same MAC triggers no update at all.
            pairedPodAndCuff.cuff?.let { cuff ->
                if (cuff.macAddress != macAddressCuff)
                    sessionSharedPreference.updatePairedCuff(
                        cuff.advertisingName,
                        cuff.macAddress
                    )
            } ?: run {
                if (macAddressCuff != null)
                    sessionSharedPreference.deletePairedCuff()
            }

            view.openHomeActivity()
        } else {
            // Without an initialization, the permission screen comes first. After that comes the
            // initialization screen if the backend has a pod with a MAC, otherwise the pairing
            // tutorial.
            if (shouldShowPermissionScreen(context))
                view.openPermissionActivity()
            else {
                if (pairedPodAndCuff.pod != null && pairedPodAndCuff.pod?.macAddress != null)
                    view.openInitializationDeviceScreen()
                else
                    view.openPairingPodTutorial()
            }
        }

    }

    override fun handleFailure(failure: Failure) {
        // The base handling runs for every failure. Only HTTP errors also show the server dialog,
        // whose positive button closes the activity, and that dialog needs context to be a
        // SearchCountyActivity.
        super.handleFailure(failure)
        when (failure) {
            is HttpErrorException -> {
                showServerErrorDialog(
                    context = context as SearchCountyActivity,
                    positiveButtonListener = { _, _ -> view.closeActivity() }
                )
            }
        }
    }

    /**
     * Used for SSO registration failures. The dialog has an empty title and the server's error
     * message, and it does not close the screen.
     */
    fun handleFailureRegister(failure: Failure) {
        super.handleFailure(failure)
        when (failure) {
            is HttpErrorException -> {
                view.showInfoDialog(
                    "",
                    failure.body.errorBodyMessage
                )
            }
        }
    }

    fun onContinueClick() {
        when (registrationMethod) {
            // Email registration passes only the country and system on to the first registration
            // screen.
            Constants.RegistrationMethod.EMAIL -> {
                val request = RequestRegistration().apply {
                    country = selectedCountry.key
                    system = selectedCountry.system
                }
                view.openRegistration1Screen(request)
            }

            Constants.RegistrationMethod.GOOGLE -> {

                // Uses the context supplied through setView.
                loginWithGoogle(context)
            }
        }
    }

    private fun registerFcmToken() {

        //SEND NOTIFICATION TOKEN TO BACKEND
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful)
                return@addOnCompleteListener

            // Get new FCM token
            val token = task.result

            presenterScope.launch {
                fcmMessagingInteractor(RequestFcmToken(token!!))
            }
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The view must implement SearchCountryView, or this cast throws ClassCastException.
        this.view = view as SearchCountryView
    }

    // region Country Part
    fun getCountries() {
        // The loader is shown before the request and hidden at the end for both outcomes.
        view.showLoader()

        presenterScope.launch {
            val result = getCountriesInteractor(Unit)
            when (result) {
                is ApiResult.Success -> handleGetCountries(result.data)
                is ApiResult.Error -> {
                    // The failure path and the final hide check that view was initialized; the
                    // success path calls handleGetCountries without that check.
                    if (this@SearchCountryPresenter::view.isInitialized)
                        handleFailure(result.failure)
                }
            }

            if (this@SearchCountryPresenter::view.isInitialized)
                view.hideLoader()
        }
    }

    // endregion
}
