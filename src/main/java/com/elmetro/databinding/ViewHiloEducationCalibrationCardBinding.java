/*
 * Binds the view_hilo_education_calibration_card layout to typed references for its eight child
 * views: one plain View, two ImageViews and five TextViews. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by resource ID and casts it to its
 * declared type. Only once every lookup succeeds does it construct the binding, which then holds
 * the root and all children in final fields so callers skip repeated lookups.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewHiloEducationCalibrationCardBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout only after all child lookups succeed, so a
   * root of another type throws ClassCastException at construction, not earlier.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTopDescription;

  @NonNull
  public final TextView tvTopDescription2;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked
   * against null.
   */
  private ViewHiloEducationCalibrationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivBottomIcon, @NonNull ImageView ivTopIcon,
      @NonNull TextView tvBottomDescription, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvTopDescription, @NonNull TextView tvTopDescription2,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBottomIcon = ivBottomIcon;
    this.ivTopIcon = ivTopIcon;
    this.tvBottomDescription = tvBottomDescription;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTopDescription = tvTopDescription;
    this.tvTopDescription2 = tvTopDescription2;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller places in a window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout_* attributes on the root are not resolved against any container,
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ViewHiloEducationCalibrationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHiloEducationCalibrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve the root's layout attributes, and attachment is always
    // false so the inflater returns the layout's own root rather than parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_hilo_education_calibration_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHiloEducationCalibrationCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Each step sets id before its lookup, so id still holds the missing view's ID after a break.
    // Example: if divider and ivBottomIcon are found but ivTopIcon is not, control leaves the
    // block with id equal to R.id.ivTopIcon.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBottomIcon;
      // A view that exists under this ID but has another type makes the cast throw
      // ClassCastException rather than reaching the missing-view report.
      ImageView ivBottomIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tvBottomDescription;
      TextView tvBottomDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvTopDescription;
      TextView tvTopDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopDescription == null) {
        break missingId;
      }

      id = R.id.tvTopDescription2;
      TextView tvTopDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopDescription2 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ViewHiloEducationCalibrationCardBinding((ConstraintLayout) rootView, divider,
          ivBottomIcon, ivTopIcon, tvBottomDescription, tvBottomTitle, tvTopDescription,
          tvTopDescription2, tvTopTitle);
    }
    // Converts the numeric ID left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
