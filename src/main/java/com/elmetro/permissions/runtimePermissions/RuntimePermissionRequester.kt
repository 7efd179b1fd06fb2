/*
 * Asks Android for runtime permissions on behalf of a host activity and can send the user to a
 * system settings screen, waiting until they come back. Both suspend entry points, request and
 * openSettings, run under one mutex, so only one request or settings trip runs at a time on an
 * instance. request asks only for manifest permissions not yet granted, gets the answer through
 * the activity result registry, and turns that answer plus the current grant state into a status.
 * openSettings tries a ranked list of settings intents until one starts and the user returns. The
 * activity must be an ActivityResultRegistryOwner for request and a LifecycleOwner for
 * openSettings; otherwise the call fails with an error wrapped in the returned Result.
 */
package com.elmetro.permissions.runtimePermissions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermission
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermissionDeniedStatus
import com.elmetro.domain.permissions.runtimePermissions.applicableManifestPermissions
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class RuntimePermissionRequester @Inject constructor(
    private val activity: Activity,
) : Permission.Requester {

    /**
     * Locked by request and openSettings, which both use the same activity and the same registry
     * key; shouldShowRationale does not take it.
     */
    private val mutex: Mutex = Mutex()

    private fun appDetailsSettingsIntent(): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun appNotificationSettingsIntent(): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun appPermissionsSettingsIntent(): Intent =
        Intent(ACTION_APP_PERMISSIONS_SETTINGS)
            .putExtra(EXTRA_PACKAGE_NAME, activity.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * Registers the launcher directly on the registry rather than through a lifecycle-bound
     * helper, so it can be called at any time but must be unregistered by hand. Resumes with a map
     * from each requested permission name to whether it was granted.
     */
    private suspend fun launchAndAwait(
        activity: ActivityResultRegistryOwner,
        permission: List<String>,
    ): Map<String, Boolean> = suspendCancellableCoroutine { continuation ->
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            REGISTRY_KEY,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // The isActive check skips resuming a continuation that was already cancelled.
            if (continuation.isActive) continuation.resume(result)
        }
        // Unregisters on cancellation too, so the registry does not keep the callback after the
        // caller stops waiting.
        continuation.invokeOnCancellation { launcher?.unregister() }
        launcher.launch(permission.toTypedArray())
    }

    /**
     * Returns true once the user comes back from the started screen, false if the intent could not
     * be started.
     */
    private suspend fun launchSettingsAndAwait(
        settings: Intent,
    ): Boolean {
        val host = activity as? LifecycleOwner
        if (host == null) {
            error("Host activity must be a LifecycleOwner")
        }

        return suspendCancellableCoroutine { continuation ->
            val intent = Intent(settings).apply {
                // The intent builders add FLAG_ACTIVITY_NEW_TASK, and this copy removes it before
                // starting the intent from this activity.
                removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Only a resume that follows a pause/stop means the user came back from the settings screen.
            var hasLeftActivity = false
            lateinit var observer: LifecycleEventObserver
            observer = LifecycleEventObserver { _, event ->
                when {
                    event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP -> {
                        hasLeftActivity = true
                    }

                    event == Lifecycle.Event.ON_RESUME && hasLeftActivity -> {
                        if (continuation.isActive) {
                            host.lifecycle.removeObserver(observer)
                            continuation.resume(true)
                        }
                    }
                }
            }
            // Added before startActivity so the pause is not missed. Adding an observer to an
            // already resumed lifecycle replays ON_CREATE, ON_START and ON_RESUME, and
            // hasLeftActivity is still false then, so that replayed resume does not end the wait.
            host.lifecycle.addObserver(observer)
            continuation.invokeOnCancellation {
                host.lifecycle.removeObserver(observer)
            }
            // Every start failure removes the observer and resumes with false, which makes
            // openSettings go on to the next intent.
            try {
                activity.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                host.lifecycle.removeObserver(observer)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            } catch (_: SecurityException) {
                host.lifecycle.removeObserver(observer)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            } catch (_: RuntimeException) {
                host.lifecycle.removeObserver(observer)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        }
    }

    private fun manageAppPermissionSettingsIntent(permission: String): Intent =
        Intent(ACTION_MANAGE_APP_PERMISSION)
            .putExtra(EXTRA_PACKAGE_NAME, activity.packageName)
            .putExtra(EXTRA_PERMISSION_NAME, permission)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * A manifest permission counts as granted if the dialog returned true for it or it is already
     * granted. Example: for [A, B] with result {A=true}, where B is not granted and no rationale
     * applies, the result is PermanentlyDenied. An empty applicable list is Granted.
     */
    private fun resolveStatus(
        permission: RuntimePermission,
        result: Map<String, Boolean>,
    ): PermissionStatus {
        val manifest = permission.applicableManifestPermissions
        if (manifest.isEmpty()) return PermissionStatus.Granted
        val granted = manifest.all {
            result[it] == true ||
                activity.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        if (granted) return PermissionStatus.Granted
        return if (manifest.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            RuntimePermissionDeniedStatus.Denied(true)
        } else {
            RuntimePermissionDeniedStatus.PermanentlyDenied
        }
    }

    private fun settingsIntents(permission: RuntimePermission): List<Intent> {
        val manifest = permission.applicableManifestPermissions
        // Picks the first permission that is not yet granted and falls back to the first one, so
        // the manage-permission screen targets the permission that is still missing.
        val primaryPermission = manifest.firstOrNull { activity.checkSelfPermission(it) != android.content.pm.PackageManager.PERMISSION_GRANTED }
            ?: manifest.firstOrNull()
        // Intents go from most specific to most generic. A missing POST_NOTIFICATIONS yields four
        // intents: notification settings, manage permission, app permissions, then app details. An
        // empty list yields only the last two.
        return buildList {
            if (primaryPermission == Manifest.permission.POST_NOTIFICATIONS) {
                add(appNotificationSettingsIntent())
            }
            if (primaryPermission != null) {
                add(manageAppPermissionSettingsIntent(primaryPermission))
            }
            add(appPermissionsSettingsIntent())
            add(appDetailsSettingsIntent())
        }
    }

    public suspend fun openSettings(permission: Permission): Result<Unit> = mutex.withLock {
        runCatching {
            val runtime = permission as? RuntimePermission
                ?: error("RuntimePermissionRequester can open settings only for RuntimePermission")
            // takeIf turns a false result into null, so firstNotNullOfOrNull tries the next intent
            // and stops at the first one the user returned from.
            val opened = settingsIntents(runtime).firstNotNullOfOrNull { intent ->
                launchSettingsAndAwait(intent).takeIf { it }
            }
            // If no intent could be started, this throws, and runCatching turns the error into a
            // failure Result.
            check(opened != null) { "No settings screen available for ${activity.packageName}" }
        }
    }

    override suspend fun request(permission: Permission): Result<PermissionStatus> = mutex.withLock {
        runCatching {
            val runtime = permission as? RuntimePermission
                ?: throw IllegalStateException("RuntimePermissionRequester can request only RuntimePermission")
            val host = activity as? ActivityResultRegistryOwner
                ?: throw IllegalStateException("Host activity must be an ActivityResultRegistryOwner")
            // If everything is already granted, the dialog is skipped and resolveStatus gets an
            // empty map. It then reports Granted from checkSelfPermission alone.
            val missing = runtime.applicableManifestPermissions
                .filter { activity.checkSelfPermission(it) != android.content.pm.PackageManager.PERMISSION_GRANTED }
            val result = if (missing.isEmpty()) {
                emptyMap()
            } else {
                launchAndAwait(host, missing)
            }
            resolveStatus(runtime, result)
        }
    }

    /**
     * Not locked. Returns false for permissions that are not RuntimePermission, and true if any
     * applicable manifest permission wants a rationale.
     */
    public fun shouldShowRationale(permission: Permission): Boolean =
        (permission as? RuntimePermission)?.applicableManifestPermissions
            ?.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            ?: false

    public companion object {
        /**
         * Fixed key used for every registration made by launchAndAwait.
         */
        private const val REGISTRY_KEY = "elmetro_runtime_permission_request"

        private const val ACTION_APP_PERMISSIONS_SETTINGS = "android.settings.APP_PERMISSIONS_SETTINGS"
        private const val ACTION_MANAGE_APP_PERMISSION = "android.intent.action.MANAGE_APP_PERMISSION"
        private const val EXTRA_PACKAGE_NAME = "android.intent.extra.PACKAGE_NAME"
        private const val EXTRA_PERMISSION_NAME = "android.intent.extra.PERMISSION_NAME"

        /**
         * Builds the same object as the injected constructor, for callers that do not use
         * injection.
         */
        public fun create(activity: Activity): RuntimePermissionRequester =
            RuntimePermissionRequester(activity)
    }
}
