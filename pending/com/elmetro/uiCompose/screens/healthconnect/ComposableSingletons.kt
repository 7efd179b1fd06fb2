package com.elmetro.uiCompose.screens.healthconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.translations.R
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import androidx.compose.runtime.MutableState

/**
 * Holds shared composable lambda instances for the Health Connect manage screen.
 */
internal object ComposableSingletons {

    /** Holds lambdas for the [HealthConnectManageScreen] composable. */
    internal object HealthConnectManageScreenKt {
        /**
         * Setting the state to false hides the dialog.
         */
        internal fun hideDialog(dialogVisibility: MutableState<Boolean>) {
            dialogVisibility.value = false
        }

        /**
         * The title, text and button label come from translated string resources, so they follow
         * the device locale.
         */
        @Composable
        fun denialDialogContent(dialogVisibility: MutableState<Boolean>) {
            HiloTextDialog(
                title = stringResource(R.string.Connect_Health_connect_denied_title),
                description = stringResource(R.string.Connect_Health_connect_denied_text),
                primaryButtonText = stringResource(R.string.Connect_Health_connect_denied_CTA),
                onPrimaryClick = { hideDialog(dialogVisibility) },
                onSecondaryClick = { hideDialog(dialogVisibility) },
                isDismissible = true
            )
        }

        /**
         * Setting the state to true shows the dialog.
         */
        private fun showDialog(dialogVisibility: MutableState<Boolean>) {
            dialogVisibility.value = true
        }

        /** Shows the dialog for denied Health Connect permissions. */
        internal val deniedDialog: @Composable (MutableState<Boolean>) -> Unit =
            { dialogVisibility ->
                denialDialogContent(dialogVisibility)
            }
    }
}
