/*
 * Wraps the inflated activity_register_options layout, giving typed access to its views plus a
 * nested binding for the included toolbar. The inflate methods build the tree and pass it to bind.
 * bind first finds elmetroToolbar and hands that view to CollapsableToolbarLayoutBinding.bind. It
 * then looks up the remaining seven views and, if all are present, calls the private constructor.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of R.layout.activity_register_options. elmetroToolbar is an
 * included layout and is exposed as its own binding rather than as a plain view.
 */
public final class ActivityRegisterOptionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CollapsableToolbarLayoutBinding elmetroToolbar;

    @NonNull
    public final View appBarDivider;

    @NonNull
    public final ElmetroButtonNormalBig btnAgree;

    @NonNull
    public final LinearLayout llGoogle;

    @NonNull
    public final LinearLayout llMail;

    @NonNull
    public final LinearLayout llSocial;

    @NonNull
    public final TextView tvCollapsablePivotTitle;

    @NonNull
    public final TextView tvLogin;

    /**
     * Receives only views that bind has already checked are non-null, with the toolbar already
     * wrapped in its own binding.
     */
    private ActivityRegisterOptionsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
            @NonNull ElmetroButtonNormalBig btnAgree, @NonNull LinearLayout llGoogle,
            @NonNull LinearLayout llMail, @NonNull LinearLayout llSocial,
            @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.elmetroToolbar = elmetroToolbar;
        this.appBarDivider = appBarDivider;
        this.btnAgree = btnAgree;
        this.llGoogle = llGoogle;
        this.llMail = llMail;
        this.llSocial = llSocial;
        this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params, while the returned
        // view stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_register_options, parent, false);
        // If attachToParent is true and parent is null, this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Any missing view breaks out to the error path below, and id keeps the ID whose lookup
        // failed.
        missingId: {
            id = R.id.elmetroToolbar;
            View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
            if (elmetroToolbar == null) {
                break missingId;
            }
            // Runs the included layout's own bind on the found view before the lookups below, so
            // the toolbar binding is built even if a later lookup still fails.
            CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

            id = R.id.appBarDivider;
            View appBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (appBarDivider == null) {
                break missingId;
            }

            id = R.id.btnAgree;
            ElmetroButtonNormalBig btnAgree = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.llGoogle;
            LinearLayout llGoogle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGoogle == null) {
                break missingId;
            }

            id = R.id.llMail;
            LinearLayout llMail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMail == null) {
                break missingId;
            }

            id = R.id.llSocial;
            LinearLayout llSocial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSocial == null) {
                break missingId;
            }

            // tvCollapsablePivotTitle is looked up in this tree directly, not through
            // elmetroToolbar.
            id = R.id.tvCollapsablePivotTitle;
            TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCollapsablePivotTitle == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // Casting rootView to CoordinatorLayout throws ClassCastException if bind is given a
            // tree with a different root type.
            return new ActivityRegisterOptionsBinding((CoordinatorLayout) rootView, binding_elmetroToolbar, appBarDivider, btnAgree, llGoogle, llMail, llSocial, tvCollapsablePivotTitle, tvLogin);
        }
        // Turns the ID into its resource name so the message names the view. For example, if
        // llMail is absent, id is R.id.llMail and llSocial and tvLogin are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
