/*
 * Binds R.layout.view_calibration_result_card, whose root is a ConstraintLayout holding image,
 * label and value views for a sys and a dia reading, plus a step number and a separator. inflate
 * creates the tree and hands the root to bind. bind finds eight children by ID and returns a
 * binding holding them all, or reports the first ID it cannot find. The fields are final and
 * public, so callers read the views directly.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewCalibrationResultCardBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDiaDiamond;

    @NonNull
    public final ImageView ivSysDiamond;

    @NonNull
    public final LinearLayout llDiaLabel;

    @NonNull
    public final LinearLayout llSysLabel;

    @NonNull
    public final TextView tvDiaValue;

    @NonNull
    public final TextView tvSeparator;

    @NonNull
    public final TextView tvStepNumber;

    @NonNull
    public final TextView tvSysValue;

    /**
     * Private, and reachable only from bind once every view has been found.
     */
    private ViewCalibrationResultCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDiaDiamond, @NonNull ImageView ivSysDiamond,
            @NonNull LinearLayout llDiaLabel, @NonNull LinearLayout llSysLabel,
            @NonNull TextView tvDiaValue, @NonNull TextView tvSeparator,
            @NonNull TextView tvStepNumber, @NonNull TextView tvSysValue) {
        this.rootView = rootView;
        this.ivDiaDiamond = ivDiaDiamond;
        this.ivSysDiamond = ivSysDiamond;
        this.llDiaLabel = llDiaLabel;
        this.llSysLabel = llSysLabel;
        this.tvDiaValue = tvDiaValue;
        this.tvSeparator = tvSeparator;
        this.tvStepNumber = tvStepNumber;
        this.tvSysValue = tvSysValue;
    }

    /**
     * Returns the ConstraintLayout root as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewCalibrationResultCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no container layout params and is not
        // attached.
        return ViewCalibrationResultCardBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalibrationResultCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; if attachToParent is true, the view is added by hand
        // below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_calibration_result_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewCalibrationResultCardBinding.bind(root);
    }

    @NonNull
    public static ViewCalibrationResultCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, and because id
        // is assigned before each lookup, id then holds the ID that was not found. For example, if
        // only tvSeparator is missing, the five lookups before it succeed and the message names
        // tvSeparator.
        missingId: {
            id = R.id.ivDiaDiamond;
            // Each cast throws ClassCastException if the view found under that ID has a different
            // type.
            ImageView ivDiaDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDiaDiamond == null) {
                break missingId;
            }

            id = R.id.ivSysDiamond;
            ImageView ivSysDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSysDiamond == null) {
                break missingId;
            }

            id = R.id.llDiaLabel;
            LinearLayout llDiaLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDiaLabel == null) {
                break missingId;
            }

            id = R.id.llSysLabel;
            LinearLayout llSysLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSysLabel == null) {
                break missingId;
            }

            id = R.id.tvDiaValue;
            TextView tvDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiaValue == null) {
                break missingId;
            }

            id = R.id.tvSeparator;
            TextView tvSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeparator == null) {
                break missingId;
            }

            id = R.id.tvStepNumber;
            TextView tvStepNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStepNumber == null) {
                break missingId;
            }

            id = R.id.tvSysValue;
            TextView tvSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSysValue == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout here means a wrong root type throws only after
            // every child has been found.
            return new ViewCalibrationResultCardBinding((ConstraintLayout) rootView, ivDiaDiamond,
                    ivSysDiamond, llDiaLabel, llSysLabel, tvDiaValue, tvSeparator, tvStepNumber,
                    tvSysValue);
        }
        // getResourceName converts the failing ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Only reached if BindingErrors.fail returns.
        return null;
    }
}
