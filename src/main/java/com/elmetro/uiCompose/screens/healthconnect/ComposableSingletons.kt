package com.elmetro.uiCompose.screens.healthconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.translations.R
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import unnamed.DialogVisibility
import unnamed.MutableDialogVisibility

/**
 * Holds shared composable lambda instances for the Health Connect manage screen.
 */
internal object ComposableSingletons {

    /** Holds lambdas for the [HealthConnectManageScreen] composable. */
    internal object HealthConnectManageScreenKt {
        /**
         * The cast throws ClassCastException unless the caller passes a MutableDialogVisibility;
         * setting isVisible to false hides the dialog.
         */
        internal fun hideDialog(dialogVisibility: DialogVisibility) {
            (dialogVisibility as MutableDialogVisibility).isVisible = false
        }

        /**
         * The title, text and button label come from translated string resources, so they follow
         * the device locale.
         */
        @Composable
        fun denialDialogContent(dialogVisibility: DialogVisibility) {
            HiloTextDialog(
                title = stringResource(R.string.Connect_Health_connect_denied_title),
                text = stringResource(R.string.Connect_Health_connect_denied_text),
                confirmButtonText = stringResource(R.string.Connect_Health_connect_denied_CTA),
                onConfirm = { showDialog(dialogVisibility) },
                onDismiss = { hideDialog(dialogVisibility) },
                isCancelable = true
            )
        }

        /**
         * Same cast rule as hideDialog: only a MutableDialogVisibility works here.
         */
        private fun showDialog(dialogVisibility: DialogVisibility) {
            (dialogVisibility as MutableDialogVisibility).isVisible = true
        }

        /** Shows the dialog for denied Health Connect permissions. */
        internal val deniedDialog: @Composable (DialogVisibility) -> Unit =
            { dialogVisibility ->
                denialDialogContent(dialogVisibility)
            }
    }
}
