/*
 * Wraps AlertDialogs as suspend calls that return the user's choice as a Boolean, so permission
 * flows can await a rationale or a denied-with-settings prompt. Both methods return false at once
 * when the activity is finishing or destroyed. Otherwise they build the dialog, show it, and
 * suspend until a button, a cancel, a dismissal or coroutine cancellation ends it. A per-call flag
 * lets the continuation resume at most once, since a button click is followed by a dismissal and
 * both listeners fire.
 */
package com.elmetro.permissions.runtimePermissions.flow.legacy

import android.app.Activity
import androidx.annotation.StringRes
import com.elmetro.ui.util.updateSize
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import androidx.appcompat.app.AlertDialog

/**
 * Shows dialogs to the user to communicate the state of the current permission in-app.
 *
 * Instantiate using [create].
 *
 */
class SystemAppPermissionsDialog(private val activity: Activity) {
    companion object {
        fun create(activity: Activity): SystemAppPermissionsDialog = SystemAppPermissionsDialog(activity)
    }

    private fun isAvailableForDialog(target: Activity): Boolean =
        !target.isFinishing && !target.isDestroyed

    /**
     * Returns true only for the settings button. The close button, back or outside cancel, and any
     * other dismissal all give false.
     */
    suspend fun showDeniedSettings(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes closeButtonRes: Int,
        @StringRes settingsButtonRes: Int,
    ): Boolean {
        // Showing a dialog on a finishing or destroyed activity would fail, so this reports false
        // without suspending.
        if (!isAvailableForDialog(activity)) return false

        return suspendCancellableCoroutine { continuation ->
            var isResumed = false

            // After a positive click resumes with true, the dialog's own dismissal calls this with
            // false, and the flag ignores that call. The isActive check skips resuming once the
            // coroutine is cancelled.
            fun resumeOnce(value: Boolean) {
                if (isResumed || !continuation.isActive) return
                isResumed = true
                continuation.resume(value)
            }
            val dialog =
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(titleRes))
                    .setMessage(activity.getString(messageRes))
                    .setPositiveButton(activity.getString(settingsButtonRes)) { _, _ ->
                        resumeOnce(true)
                    }
                    .setNegativeButton(activity.getString(closeButtonRes)) { _, _ ->
                        resumeOnce(false)
                    }
                    .setOnCancelListener {
                        resumeOnce(false)
                    }
                    .create()

            // Cancelling the caller's coroutine closes the dialog. The dismiss callback that
            // follows does nothing, because the continuation is no longer active.
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
            dialog.setOnDismissListener {
                resumeOnce(false)
            }

            dialog.show()
            // Resizing happens only after the dialog is shown.
            dialog.updateSize(activity)
        }
    }

    /**
     * Returns true only when the confirm button is pressed.
     */
    suspend fun showRationale(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes confirmButtonRes: Int,
        @StringRes cancelButtonRes: Int? = null,
    ): Boolean {
        if (!isAvailableForDialog(activity)) return false

        return suspendCancellableCoroutine { continuation ->
            var isResumed = false

            fun resumeOnce(value: Boolean) {
                if (isResumed || !continuation.isActive) return
                isResumed = true
                continuation.resume(value)
            }

            val builder =
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(titleRes))
                    .setMessage(activity.getString(messageRes))
                    .setPositiveButton(activity.getString(confirmButtonRes)) { _, _ -> resumeOnce(true) }

            // Without cancelButtonRes the dialog has a single confirm button, so false can come
            // only from a back or outside cancel, or from a dismissal.
            if (cancelButtonRes != null) {
                builder.setNegativeButton(activity.getString(cancelButtonRes)) { _, _ ->
                    resumeOnce(false)
                }
            }

            val dialog =
                builder
                    .setOnCancelListener { resumeOnce(false) }
                    .create()

            // Cancellation and dismissal follow the same once-only rule as in showDeniedSettings.
            continuation.invokeOnCancellation { dialog.dismiss() }
            dialog.setOnDismissListener {
                resumeOnce(false)
            }

            dialog.show()
            dialog.updateSize(activity)
        }
    }
}
