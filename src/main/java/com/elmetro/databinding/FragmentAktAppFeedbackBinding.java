/*
 * Binds the fragment_akt_app_feedback layout: a CoordinatorLayout root with a submit
 * ElmetroButton, a feedback EditText, a close ImageView and a title TextView. inflate creates the
 * tree, optionally attaches it, and calls bind. bind takes the root itself as bottomSheetLayout,
 * then looks up the four children by id, stopping at the first one it cannot find. The finished
 * binding holds final references to that one tree.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class FragmentAktAppFeedbackBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is not a separate child view. bind assigns the root itself here, so bottomSheetLayout
     * and getRoot() return the same CoordinatorLayout object.
     */
    @NonNull
    public final CoordinatorLayout bottomSheetLayout;

    @NonNull
    public final ElmetroButton btnSubmit;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final ImageView ivCloseScreen;

    @NonNull
    public final TextView tvTitle;

    private FragmentAktAppFeedbackBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ElmetroButton btnSubmit,
            @NonNull EditText etFeedback, @NonNull ImageView ivCloseScreen,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnSubmit = btnSubmit;
        this.etFeedback = etFeedback;
        this.ivCloseScreen = ivCloseScreen;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAktAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAktAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only shapes the layout params. addView
        // attaches the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_akt_app_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAktAppFeedbackBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break the message names the first absent
        // child.
        int id;
        missingId: {
            // The cast runs before any id lookup. A root that is not a CoordinatorLayout therefore
            // throws ClassCastException before any missing-view check happens.
            CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;
            id = R.id.btnSubmit;
            // Cast to the project's ElmetroButton. A view of another class under R.id.btnSubmit
            // makes this throw.
            ElmetroButton btnSubmit = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.etFeedback;
            // If btnSubmit is found but etFeedback is missing, the block breaks here, the message
            // names etFeedback, and ivCloseScreen and tvTitle are not looked up.
            EditText etFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }
            id = R.id.ivCloseScreen;
            ImageView ivCloseScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCloseScreen == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once as bottomSheetLayout, so both
            // fields hold the same reference.
            return new FragmentAktAppFeedbackBinding((CoordinatorLayout) rootView, bottomSheetLayout, btnSubmit, etFeedback, ivCloseScreen, tvTitle);
        }
        // Reports the missing child by its full resource name via BindingErrors.fail.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
