/*
 * Gives typed, final access to the dialog_calibration_settings layout: two RelativeLayouts and
 * four TextViews under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * resolves each child by ID in declaration order and calls the private constructor only once all
 * six are found. The first missing ID ends bind with a NullPointerException naming it.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogCalibrationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlButtonPrimary;

  @NonNull
  public final RelativeLayout rlButtonSecondary;

  @NonNull
  public final TextView tvButtonPrimary;

  @NonNull
  public final TextView tvButtonSecondary;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only bind calls this; four arguments share the TextView type, so swapping two at the call site
   * would compile and bind the wrong text view to a field.
   */
  private DialogCalibrationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlButtonPrimary, @NonNull RelativeLayout rlButtonSecondary,
      @NonNull TextView tvButtonPrimary, @NonNull TextView tvButtonSecondary,
      @NonNull TextView tvDialogDescription, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.rlButtonPrimary = rlButtonPrimary;
    this.rlButtonSecondary = rlButtonSecondary;
    this.tvButtonPrimary = tvButtonPrimary;
    this.tvButtonSecondary = tvButtonSecondary;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly; the
   * inflater itself never attaches the root.
   */
  @NonNull
  public static DialogCalibrationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calibration_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, checked only by the cast in the final return, and each found
   * child must be an instance of the class it is cast to, or ClassCastException replaces the
   * missing-view error.
   */
  @NonNull
  public static DialogCalibrationSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id at the failed lookup, e.g. R.id.tvButtonSecondary if only
    // that view is absent, skipping the tvDialogDescription and tvDialogTitle lookups.
    missingId: {
      id = R.id.rlButtonPrimary;
      RelativeLayout rlButtonPrimary = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonPrimary == null) {
        break missingId;
      }

      id = R.id.rlButtonSecondary;
      RelativeLayout rlButtonSecondary = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonSecondary == null) {
        break missingId;
      }

      id = R.id.tvButtonPrimary;
      TextView tvButtonPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPrimary == null) {
        break missingId;
      }

      id = R.id.tvButtonSecondary;
      TextView tvButtonSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSecondary == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogCalibrationSettingsBinding((LinearLayout) rootView, rlButtonPrimary,
          rlButtonSecondary, tvButtonPrimary, tvButtonSecondary, tvDialogDescription,
          tvDialogTitle);
    }
    // Only reached through a break; the message carries the package:type/entry name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
