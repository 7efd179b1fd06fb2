/*
 * Routes a click on a view to one of two static handlers of the notification-permission flow. It
 * passes along the flow context and the activity captured at construction, and the action id given
 * once to the constructor fixes which handler runs.
 */
package com.elmetro.ui.initialization.initialization_process;

import android.view.View;

import com.elmetro.permissions.flow.PermissionFlowContext;

public final class PermissionClickListener implements View.OnClickListener {
    // Selects which handler runs on click: 0 for the first, anything else for the second.
    public final int actionId;
    public final PermissionFlowContext flowContext;
    public final InitializationActivity activity;

    public PermissionClickListener(PermissionFlowContext permissionsFlowContext, InitializationActivity activity, int actionId) {
        this.actionId = actionId;
        this.flowContext = permissionsFlowContext;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any id other than 0, including negative ones, falls through to the negative handler.
        switch (this.actionId) {
            case 0:
                InitializationActivity$checkNotificationsPermission$1$permissionsFlowContext$1$1$2.onPositiveClick(this.flowContext, this.activity, v);
                return;
            default:
                InitializationActivity$checkNotificationsPermission$1$permissionsFlowContext$1$1$2.onNegativeClick(this.flowContext, this.activity, v);
                return;
        }
    }
}
