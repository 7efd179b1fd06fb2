/*
 * Asks the user for Health Connect permissions and opens the Health Connect settings screen,
 * suspending until the outcome is known. request checks the permission type and provider
 * availability, then the permissions already granted, and only then shows the system permission
 * screen through a one-off ActivityResultRegistry launcher. openSettings tries settings intents in
 * order and watches the host activity's lifecycle to see whether it was left and resumed. Both
 * public methods share one mutex, so only one request or settings visit runs at a time. Any thrown
 * error is returned as a failed Result instead of escaping.
 */
package com.elmetro.permissions.healthConnectPermissions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.healthConnectPermissions.HealthConnectPermission
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.HealthConnectClient

/**
 * The injected activity must also be an ActivityResultRegistryOwner for request and a
 * LifecycleOwner for openSettings, or the call fails.
 */
class HealthConnectPermissionRequester @Inject constructor(
    private val activity: Activity
) : Permission.Requester {

    /**
     * Ensures that at most one launcher under REGISTRY_KEY is registered and at most one lifecycle
     * observer is pending at any time.
     */
    private val mutex: Mutex = Mutex()

    /**
     * Built on first use, which in request comes only after the availability check has passed.
     */
    private val healthConnectClient: HealthConnectClient by lazy { HealthConnectClient.getOrCreate(activity) }

    /**
     * Returns Granted or Denied in a successful Result, or a failure when the permission or host
     * activity has the wrong type.
     */
    override suspend fun request(permission: Permission): Result<PermissionStatus> {
        return mutex.withLock {
            runCatching {
                val healthConnectPermission =
                    permission as? HealthConnectPermission ?: error(
                        "HealthConnectPermissionRequester can request only HealthConnectPermission",
                    )
                val registryOwner = activity as? ActivityResultRegistryOwner ?: error(
                    "Host activity must be an ActivityResultRegistryOwner",
                )

                // With no usable provider, the result is Denied without showing any UI.
                if (!isHealthConnectSDKInstalled()) return@runCatching PermissionStatus.Denied()

                val requestedPermissions =
                    healthConnectPermission.identifiers

                // Skips the system screen when everything asked for is already held.
                if (isGranted(requestedPermissions)) {
                    return@runCatching PermissionStatus.Granted
                }

                // Suspends until the user closes the permission screen.
                val grantedPermissions = launchAndAwait(registryOwner, requestedPermissions)

                // A partial grant counts as a denial: asking for {A, B} and getting back {A} gives
                // Denied.
                if (grantedPermissions.containsAll(healthConnectPermission.identifiers)) {
                    PermissionStatus.Granted
                } else {
                    PermissionStatus.Denied()
                }
            }
        }
    }

    /**
     * Succeeds once some settings screen has been shown and the user has come back; fails if no
     * intent could be started.
     */
    suspend fun openSettings(permission: Permission): Result<Unit> {
        return mutex.withLock {
            runCatching {
                check(permission is HealthConnectPermission) {
                    "HealthConnectPermissionRequester can open settings only for HealthConnectPermission"
                }

                // any stops at the first intent that opens, so a false result from one intent
                // moves on to the next.
                val opened = healthConnectSettingsIntents().any { intent ->
                    launchSettingsAndAwait(intent)
                }
                // A false result throws IllegalStateException, which runCatching turns into a
                // failed Result.
                check(opened) {
                    "No Health Connect settings screen available for ${activity.packageName}"
                }
            }
        }
    }

    /**
     * True only when every requested identifier is in the granted set; an empty request always
     * counts as granted.
     */
    private suspend fun isGranted(requestedPermissions: Set<String>): Boolean {
        return healthConnectClient.permissionController.getGrantedPermissions().containsAll(requestedPermissions)
    }

    private fun isHealthConnectSDKInstalled(): Boolean {
        val availability = HealthConnectClient.getSdkStatus(
            context = activity,
            providerPackageName = "com.google.android.apps.healthdata",
        )
        // Status 3 means the provider is installed and usable.
        return availability == HealthConnectClient.SDK_AVAILABLE
    }

    /**
     * Registers without a LifecycleOwner, so the launcher has to be unregistered by hand in both
     * the result and cancellation paths.
     */
    private suspend fun launchAndAwait(
        registryOwner: ActivityResultRegistryOwner,
        requestedPermissions: Set<String>,
    ): Set<String> {
        return suspendCancellableCoroutine { continuation ->
            var launcher: ActivityResultLauncher<Set<String>>? = null
            // launcher is a var declared first so the callback can unregister the same launcher it
            // belongs to.
            launcher = registryOwner.activityResultRegistry.register(
                REGISTRY_KEY,
                PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata"),
            ) { granted ->
                launcher?.unregister()
                // Stops a result that arrives after cancellation from resuming the continuation.
                if (continuation.isActive) {
                    continuation.resume(granted)
                }
            }

            continuation.invokeOnCancellation { launcher?.unregister() }

            // The launch starts only after the cancellation handler is in place, so cancelling at
            // any time unregisters the launcher.
            launcher?.launch(requestedPermissions)
        }
    }

    /**
     * On API 34 and above, the platform's health home action is tried first and the androidx
     * action is kept as a fallback; below that, only the androidx action is in the list.
     */
    private fun healthConnectSettingsIntents(): List<Intent> {
        return buildList {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                add(healthConnectSettingsIntent(ACTION_HEALTH_HOME_SETTINGS))
            }
            add(healthConnectSettingsIntent(ACTION_HEALTH_CONNECT_SETTINGS))
        }
    }

    private fun healthConnectSettingsIntent(action: String): Intent {
        return Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Returns true once the activity has been paused or stopped and then resumed, and false when
     * startActivity throws.
     */
    private suspend fun launchSettingsAndAwait(intent: Intent): Boolean {
        val lifecycleOwner = activity as? LifecycleOwner ?: error("Host activity must be a LifecycleOwner")
        // Works on a copy, so the intent passed in keeps its flags.
        val settingsIntent = Intent(intent).apply { removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

        return suspendCancellableCoroutine { continuation ->
            var leftActivity = false
            lateinit var observer: LifecycleEventObserver
            // leftActivity stops an ON_RESUME that comes before any pause from counting as a
            // return from settings.
            observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE,
                    Lifecycle.Event.ON_STOP,
                        -> {
                        leftActivity = true
                    }

                    // The observer removes itself before resuming, so later resumes do not reach
                    // this continuation.
                    Lifecycle.Event.ON_RESUME -> {
                        if (leftActivity && continuation.isActive) {
                            lifecycleOwner.lifecycle.removeObserver(observer)
                            continuation.resume(true)
                        }
                    }

                    else -> Unit
                }
            }

            // The observer is added before the activity starts, so the pause it causes is not
            // missed.
            lifecycleOwner.lifecycle.addObserver(observer)
            continuation.invokeOnCancellation {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }

            // Each failure removes the observer and resumes with false, which lets openSettings
            // move on to its next intent.
            try {
                activity.startActivity(settingsIntent)
            } catch (_: ActivityNotFoundException) {
                lifecycleOwner.lifecycle.removeObserver(observer)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            } catch (_: SecurityException) {
                lifecycleOwner.lifecycle.removeObserver(observer)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            } catch (_: RuntimeException) {
                lifecycleOwner.lifecycle.removeObserver(observer)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        }
    }

    companion object {
        /**
         * Fixed key: registering again under it is only safe because the mutex keeps requests from
         * overlapping.
         */
        private const val REGISTRY_KEY: String = "elmetro_health_connect_permission_request"
        private const val ACTION_HEALTH_CONNECT_SETTINGS = "androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"
        private const val ACTION_HEALTH_HOME_SETTINGS = "android.health.connect.action.HEALTH_HOME_SETTINGS"
    }
}
