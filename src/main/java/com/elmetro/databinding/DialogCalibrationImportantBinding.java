/*
 * Gives typed access to the views of the dialog_calibration_important layout: a title, one
 * description text, and primary and secondary buttons, each a RelativeLayout with its own label.
 * The root is a LinearLayout, not a ConstraintLayout, and getRoot and the root cast in bind both
 * depend on that. The inflate overloads build the tree and call bind. bind checks the six children
 * in order and reports the first missing id; otherwise it returns the filled holder.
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

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that was found.
 */
public final class DialogCalibrationImportantBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the primary button; clicks are set here, and its text lives in tvButtonPrimary.
   */
  @NonNull
  public final RelativeLayout rlButtonPrimary;

  /**
   * Container for the secondary button, paired with tvButtonSecondary for its text.
   */
  @NonNull
  public final RelativeLayout rlButtonSecondary;

  @NonNull
  public final TextView tvButtonPrimary;

  @NonNull
  public final TextView tvButtonSecondary;

  @NonNull
  public final TextView tvImportantDesc1;

  @NonNull
  public final TextView tvImportantTitle;

  private DialogCalibrationImportantBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlButtonPrimary, @NonNull RelativeLayout rlButtonSecondary,
      @NonNull TextView tvButtonPrimary, @NonNull TextView tvButtonSecondary,
      @NonNull TextView tvImportantDesc1, @NonNull TextView tvImportantTitle) {
    this.rootView = rootView;
    this.rlButtonPrimary = rlButtonPrimary;
    this.rlButtonSecondary = rlButtonSecondary;
    this.tvButtonPrimary = tvButtonPrimary;
    this.tvButtonSecondary = tvButtonSecondary;
    this.tvImportantDesc1 = tvImportantDesc1;
    this.tvImportantTitle = tvImportantTitle;
  }

  /**
   * Returns the LinearLayout root; callers expecting a ConstraintLayout from other holders must
   * use this type instead.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrationImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent builds layout parameters but is not attached here. If attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_calibration_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalibrationImportantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both button containers are checked before their labels, so a layout lacking
      // rlButtonSecondary and tvButtonPrimary reports rlButtonSecondary.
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

      // The description is the last lookup but one; if it is absent, tvImportantTitle is not
      // searched at all.
      id = R.id.tvImportantDesc1;
      TextView tvImportantDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportantDesc1 == null) {
        break missingId;
      }

      id = R.id.tvImportantTitle;
      TextView tvImportantTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportantTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout or subclass; otherwise
      // ClassCastException is thrown here.
      return new DialogCalibrationImportantBinding((LinearLayout) rootView, rlButtonPrimary,
          rlButtonSecondary, tvButtonPrimary, tvButtonSecondary, tvImportantDesc1, tvImportantTitle);
    }
    // Converts the failing id into a package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
