/*
 * Chooses a permission action label from the stored timestamp of the last permission request. If
 * no timestamp is stored or it cannot be parsed, the result is a request. A timestamp from another
 * day leads to opening the settings app, and one from today gives null.
 */
package com.elmetro.ui.home.insights

import android.text.format.DateUtils
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.OpenSettingsAppForRuntimePermissionAction
import com.elmetro.sharedPreference.getString

internal object NotificationsPermissionLabel {

    fun label(
        permissionFlowContext: PermissionFlowContext,
        insightsFragment: InsightsFragment
    ): PermissionFlow.Action.Label? {
        val key = permissionFlowContext.lastTimeRequestedTimestampKey
        val lastTimePermissionWasRequested = getString(
            key,
            insightsFragment.requireContext()
        )?.toLongOrNull() ?: return RequestPermissionAction

        // isToday takes epoch milliseconds and compares them with the current local day.
        val isPermissionRequestedToday = DateUtils.isToday(lastTimePermissionWasRequested)
        if (!isPermissionRequestedToday) {
            return OpenSettingsAppForRuntimePermissionAction
        }

        return null
    }
}
