/*
 * Shows a cancelable rounded dialog about notification permission and reports the user's choice
 * through the given deferred: true for the positive button, false for the negative. The created
 * dialog is stored in the fragment's notificationDialog field, which both button listeners read to
 * dismiss it, so the field must be set before either button is clicked.
 */
package com.elmetro.ui.home.insights

import android.view.View
import com.elmetro.ui.base.BaseActivity
import com.elmetro.translations.R
import com.elmetro.ui.util.safeDismiss
import com.elmetro.ui.util.showRoundedDialog
import kotlinx.coroutines.CompletableDeferred

internal object NotificationsPermissionDialog {

    fun show(
        decision: CompletableDeferred<Boolean>,
        insightsFragment: InsightsFragment
    ) {
        val positiveAction = View.OnClickListener {
            // complete takes effect only the first time, so a later click cannot change the
            // answer.
            decision.complete(true)
            insightsFragment.notificationDialog.safeDismiss()
        }
        val negativeAction = View.OnClickListener {
            decision.complete(false)
            insightsFragment.notificationDialog.safeDismiss()
        }

        insightsFragment.apply {
            val title = getString(R.string.Permissions_Notifications_Title)
            val description = getString(R.string.Permissions_Notifications_Description)
            val buttonYes = getString(R.string.Home_Settings_Title)
            val buttonNo = getString(R.string.Common_cancel)
            notificationDialog = showRoundedDialog(
                title = title,
                text = description,
                positiveButtonSmall = buttonYes,
                negativeButton = buttonNo,
                context = requireActivity() as BaseActivity,
                positiveButtonListener = positiveAction,
                negativeButtonListener = negativeAction,
                cancelable = true
            )
        }
    }
}
