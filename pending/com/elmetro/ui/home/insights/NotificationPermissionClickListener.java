/*
 * Routes a click to one of two static handlers, chosen by an integer fixed at construction. Each
 * handler receives the stored flow context, the fragment and the clicked view.
 */
package com.elmetro.ui.home.insights;

import android.view.View;

import com.elmetro.permissions.flow.PermissionFlowContext;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    // 0 handles the accept button, any other value the decline button
    public final int clickAction;
    public final PermissionFlowContext permissionFlowContext;
    public final InsightsFragment insightsFragment;

    public NotificationPermissionClickListener(PermissionFlowContext permissionFlowContext, InsightsFragment insightsFragment, int clickAction) {
        this.clickAction = clickAction;
        this.permissionFlowContext = permissionFlowContext;
        this.insightsFragment = insightsFragment;
    }

    @Override
    public final void onClick(View view) {
        // One listener class serves both buttons. An unexpected action such as 5 falls through to
        // default, so it acts as a decline instead of being ignored.
        switch (this.clickAction) {
            case 0:
                InsightsFragment$checkNotificationsPermission$1$permissionFlowContext$1$1$2.onAcceptClick$lambda$0(this.permissionFlowContext, this.insightsFragment, view);
                return;
            default:
                InsightsFragment$checkNotificationsPermission$1$permissionFlowContext$1$1$2.onDeclineClick$lambda$1(this.permissionFlowContext, this.insightsFragment, view);
                return;
        }
    }
}
