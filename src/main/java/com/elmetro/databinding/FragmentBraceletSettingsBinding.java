/*
 * Binds the fragment_bracelet_settings layout, whose root is a CoordinatorLayout, to typed fields.
 * Those fields cover an unpair button, a back image and text views for titles, labels and values.
 * inflate creates the views and hands the root to bind. bind checks seven child ids in order and
 * builds the binding only if all are present; otherwise it passes the missing id's resource name
 * to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentBraceletSettingsBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The root view itself, not a child: bind casts rootView to this type, so bottomSheetLayout
     * and getRoot() are the same object.
     */
    @NonNull
    public final CoordinatorLayout bottomSheetLayout;

    @NonNull
    public final ElmetroButton btnUnpair;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final TextView tvSerialNumberLabel;

    @NonNull
    public final TextView tvSoftwareVersion;

    @NonNull
    public final TextView tvSoftwareVersionLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, which hands over nine non-null views; the constructor copies them
     * without checks.
     */
    private FragmentBraceletSettingsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ElmetroButton btnUnpair, @NonNull ImageView ivBack,
            @NonNull TextView tvSerialNumber, @NonNull TextView tvSerialNumberLabel,
            @NonNull TextView tvSoftwareVersion, @NonNull TextView tvSoftwareVersionLabel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnUnpair = btnUnpair;
        this.ivBack = ivBack;
        this.tvSerialNumber = tvSerialNumber;
        this.tvSerialNumberLabel = tvSerialNumberLabel;
        this.tvSoftwareVersion = tvSoftwareVersion;
        this.tvSoftwareVersionLabel = tvSoftwareVersionLabel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBraceletSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBraceletSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts;
        // attaching, when asked, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bracelet_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBraceletSettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // No id is set before this cast, so a root of another class fails with
            // ClassCastException rather than through the missing-id path.
            CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

            id = R.id.btnUnpair;
            ElmetroButton btnUnpair = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
            // The first null among the seven lookups ends the block: with ivBack and tvTitle both
            // missing, ivBack is the name reported.
            if (btnUnpair == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvSerialNumber;
            TextView tvSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumber == null) {
                break missingId;
            }

            id = R.id.tvSerialNumberLabel;
            TextView tvSerialNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvSoftwareVersion;
            TextView tvSoftwareVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSoftwareVersion == null) {
                break missingId;
            }

            id = R.id.tvSoftwareVersionLabel;
            TextView tvSoftwareVersionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSoftwareVersionLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when every lookup found its view; rootView is passed both as the
            // private root and as bottomSheetLayout.
            return new FragmentBraceletSettingsBinding((CoordinatorLayout) rootView, bottomSheetLayout, btnUnpair,
                    ivBack, tvSerialNumber, tvSerialNumberLabel, tvSoftwareVersion, tvSoftwareVersionLabel, tvTitle);
        }
        // Reached only through a break, with id set to the identifier whose lookup returned null.
        // The resource name, such as com.elmetro:id/tvTitle, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
