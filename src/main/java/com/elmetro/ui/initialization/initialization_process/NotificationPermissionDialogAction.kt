package com.elmetro.ui.initialization.initialization_process

import android.view.View
import com.elmetro.translations.R
import com.elmetro.ui.util.safeDismiss
import com.elmetro.ui.util.showRoundedDialog
import unnamed.u01
import unnamed.v01

/**
 * flowContext must be a v01, or either button click throws ClassCastException.
 */
class NotificationPermissionDialogAction(
    private val activity: InitializationActivity,
    private val flowContext: u01
) {

    /**
     * Records acceptance as true on the flow context before the dialog closes. The negative button
     * records false.
     */
    private fun onPositiveClick(view: View) {
        (flowContext as v01).S(true)
        activity.notificationDialog.dismiss()
    }

    private fun onNegativeClick(view: View) {
        (flowContext as v01).S(false)
        activity.notificationDialog.safeDismiss()
    }

    operator fun invoke() {
        // The dialog is kept on the activity so both click handlers can dismiss it.
        activity.notificationDialog = showRoundedDialog(
            title = activity.getString(R.string.Permissions_Notifications_Title),
            message = activity.getString(R.string.Permissions_Notifications_Description),
            positiveButtonText = activity.getString(R.string.Home_Settings_Title),
            negativeButtonText = activity.getString(R.string.Common_cancel),
            activity,
            onPositiveButtonClick = { onPositiveClick(it) },
            onNegativeButtonClick = { onNegativeClick(it) },
            true)
    }
}
