/*
 * Shows a rounded dialog about notification permission and reports the user's choice through a
 * CompletableDeferred, which a coroutine can await. invoke stores the dialog in the activity's
 * notificationDialog, and each click handler dismisses it from there, so invoke must run before
 * any click. If showRoundedDialog returns null, invoke returns without assigning, and
 * notificationDialog keeps its previous value.
 */
package com.elmetro.ui.initialization.initialization_process

import android.view.View
import com.elmetro.translations.R
import com.elmetro.ui.util.safeDismiss
import com.elmetro.ui.util.showRoundedDialog
import kotlinx.coroutines.CompletableDeferred

/**
 * flowContext is completed with the user's answer by either button.
 */
class NotificationPermissionDialogAction(
    private val activity: InitializationActivity,
    private val flowContext: CompletableDeferred<Boolean>
) {

    private fun onPositiveClick(view: View) {
        // CompletableDeferred.complete returns false and changes nothing if a value is already
        // set, so only the first answer counts.
        flowContext.complete(true)
        activity.notificationDialog.dismiss()
    }

    private fun onNegativeClick(view: View) {
        flowContext.complete(false)

        activity.notificationDialog.safeDismiss()
    }

    operator fun invoke() {
        // The trailing true and the positional activity argument follow showRoundedDialog's
        // parameter order.
        activity.notificationDialog = showRoundedDialog(
            title = activity.getString(R.string.Permissions_Notifications_Title),
            text = activity.getString(R.string.Permissions_Notifications_Description),
            positiveButtonSmall = activity.getString(R.string.Home_Settings_Title),
            negativeButton = activity.getString(R.string.Common_cancel),
            activity,
            positiveButtonListener = { onPositiveClick(it) },
            negativeButtonListener = { onNegativeClick(it) },
            true) ?: return
    }
}
