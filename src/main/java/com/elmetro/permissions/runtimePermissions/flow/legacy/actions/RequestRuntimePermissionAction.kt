/*
 * Extends the base request step with runtime-permission handling. After the base request runs, it
 * records whether the app may ask again in-app. On a plain denial that calls for a rationale, it
 * shows a caller-supplied rationale dialog, and the answer sends the flow back to
 * RequestPermissionAction or on to DeniedPermissionAction. A granted status passes through
 * unchanged, and any status that is neither granted nor denied clears the next action.
 */
package com.elmetro.permissions.runtimePermissions.flow.legacy.actions

import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermissionDeniedStatus
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.flow.actions.DeniedPermissionAction
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlowContext
import com.elmetro.sharedPreference.putBoolean
import kotlinx.coroutines.CompletableDeferred
import androidx.appcompat.app.AppCompatActivity

open class RequestRuntimePermissionAction(
    activity: AppCompatActivity,
    permissionsManager: PermissionsManager
) : RequestPermissionAction(activity, permissionsManager) {
    /**
     * While null, a denial that needs a rationale goes straight to DeniedPermissionAction.
     */
    var rationaleDialogProducer: (suspend CompletableDeferred<Boolean>.() -> Unit)? = null

    override suspend fun process(context: PermissionFlowContext): PermissionFlowContext {
        val newContext = super.process(context)

        (context as RuntimePermissionFlowContext).let {
            when (newContext.status) {
                PermissionStatus.Granted -> return newContext
                !is PermissionStatus.Denied -> return newContext.update(null)
                else -> Unit
            }

            // Every Denied status reaching here must be a RuntimePermissionDeniedStatus, or this
            // cast throws.
            val deniedStatus = newContext.status as RuntimePermissionDeniedStatus
            when (deniedStatus) {
                is RuntimePermissionDeniedStatus.Denied -> {
                    // Saves shouldShowRationaleDialog as the ask-again flag; for example, a false
                    // value stores false and the flow then moves to DeniedPermissionAction without
                    // a dialog.
                    putBoolean(
                        it.canRequestPermissionInAppAgainKey,
                        deniedStatus.shouldShowRationaleDialog,
                        activity
                    )
                }
                // A permanent denial stores false and skips the rationale path entirely.
                RuntimePermissionDeniedStatus.PermanentlyDenied -> {
                    putBoolean(
                        it.canRequestPermissionInAppAgainKey,
                        false,
                        activity
                    )
                    return newContext.update(DeniedPermissionAction)
                }
            }

            // This cast cannot fail, because the PermanentlyDenied branch has already returned.
            if (!(deniedStatus as RuntimePermissionDeniedStatus.Denied).shouldShowRationaleDialog) {
                return newContext.update(DeniedPermissionAction, deniedStatus)
            }

            val rationaleDialogProducer = rationaleDialogProducer ?: return newContext.update(
                DeniedPermissionAction,
                deniedStatus
            )

            // The producer completes the deferred with the user's choice
            val rationaleDeferred = CompletableDeferred<Boolean>()
            rationaleDialogProducer(rationaleDeferred)
            // True repeats the request via RequestPermissionAction; false keeps the denied status
            // and moves to DeniedPermissionAction.
            return if (rationaleDeferred.await()) {
                newContext.update(RequestPermissionAction)
            } else {
                newContext.update(DeniedPermissionAction, deniedStatus)
            }
        }
    }
}
