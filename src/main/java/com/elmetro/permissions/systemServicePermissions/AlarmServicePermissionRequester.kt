/*
 * Requests the exact-alarm scheduling permission by opening this package's system settings screen
 * and suspending until the host activity comes back to the foreground. request rejects any other
 * permission, and it reports Granted at once below Android S or when AlarmManager already allows
 * exact alarms. Otherwise launchSettingsAndAwait watches the activity lifecycle: a pause or stop
 * marks that the user has left, and the next resume ends the wait. After that the permission is
 * checked again, because returning alone proves nothing. The host activity must implement
 * LifecycleOwner.
 */
package com.elmetro.permissions.systemServicePermissions

import android.app.Activity
import android.app.AlarmManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject

class AlarmServicePermissionRequester @Inject constructor(
    private val activity: Activity
) : Permission.Requester {
    /**
     * Below Android S, exact alarms need no grant, so this returns true; from S on, a missing
     * AlarmManager counts as false.
     */
    private fun canScheduleExactAlarms(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val am = activity.getSystemService(AlarmManager::class.java)
            return am?.canScheduleExactAlarms() == true
        }
        return true
    }

    private fun exactAlarmSettingsIntent(): Intent =
        Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            .setData(Uri.fromParts("package", activity.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


    private suspend fun launchSettingsAndAwait(intent: Intent): Boolean {
        val owner = activity as? LifecycleOwner
        if (owner == null) {
            error("Host activity must be a LifecycleOwner")
        }

        return suspendCancellableCoroutine { cont ->
            val intentToLaunch = Intent(intent).apply {
                removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            var hasLeftActivity = false

            // Листенер: сначала считаем, что "ушли" на PAUSE/STOP,
            // по возврату с RESUME завершаем.
            lateinit var observer: LifecycleEventObserver
            observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE,
                    Lifecycle.Event.ON_STOP -> {
                        hasLeftActivity = true
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        // addObserver replays ON_RESUME to a new observer when the activity is
                        // already resumed, and hasLeftActivity stops that replay from ending the
                        // wait before settings has opened.
                        if (hasLeftActivity && cont.isActive) {
                            owner.lifecycle.removeObserver(observer)
                            cont.resume(true)
                        }
                    }

                    else -> Unit
                }
            }

            // Подписываемся и регистрируем очистку на отмену корутины.
            owner.lifecycle.addObserver(observer)
            // On cancellation the observer is only detached, and no value is resumed.
            cont.invokeOnCancellation {
                owner.lifecycle.removeObserver(observer)
            }

            // Used when startActivity throws: it detaches the observer and ends the wait with
            // false, so request returns Denied.
            fun abort() {
                owner.lifecycle.removeObserver(observer)
                if (cont.isActive) cont.resume(false)
            }

            try {
                activity.startActivity(intentToLaunch)
                // не завершаем здесь — ждём RESUME выше
            } catch (_: ActivityNotFoundException) {
                abort()
            } catch (_: SecurityException) {
                abort()
            } catch (_: RuntimeException) {
                abort()
            }
        }
    }

    /**
     * A wrong permission type, a host activity that is not a LifecycleOwner, or any other
     * exception ends up as a failed Result instead of being thrown.
     */
    override suspend fun request(permission: Permission): Result<PermissionStatus> = runCatching {
        check(permission is SystemServicePermission.ScheduleExactAlarm) {
            "SystemServicePermissionRequester can request only ScheduleExactAlarm"
        }

        // уже есть право — просто вернуть granted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || canScheduleExactAlarms()) {
            return@runCatching PermissionStatus.Granted
        }

        // открываем настройки для конкретного пакета
        val granted = launchSettingsAndAwait(exactAlarmSettingsIntent())
        // даже если вернулись, но пользователь НЕ включил — считаем denied
        if (granted && canScheduleExactAlarms()) PermissionStatus.Granted
        else PermissionStatus.Denied()
    }
}
