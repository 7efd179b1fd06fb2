/*
 * Binds the view_next_calibration_card layout, whose root is a MaterialCardView holding two
 * TextViews, to typed references. inflate builds the tree and passes its root to bind. bind reuses
 * the root itself as cardNextCalibration and looks up the two TextViews by ID. The binding
 * therefore refers to the same card object twice, as rootView and as cardNextCalibration.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewNextCalibrationCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final MaterialCardView cardNextCalibration;

  @NonNull
  public final TextView tvNextCalibrationInfo;

  @NonNull
  public final TextView tvNextCalibrationTitle;

  private ViewNextCalibrationCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardNextCalibration, @NonNull TextView tvNextCalibrationInfo,
      @NonNull TextView tvNextCalibrationTitle) {
    this.rootView = rootView;
    this.cardNextCalibration = cardNextCalibration;
    this.tvNextCalibrationInfo = tvNextCalibrationInfo;
    this.tvNextCalibrationTitle = tvNextCalibrationTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the card comes back detached and its layout_* attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ViewNextCalibrationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextCalibrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card root rather than parent; attaching happens
    // below.
    View root = inflater.inflate(R.layout.view_next_calibration_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextCalibrationCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // The root serves directly as this field because child lookups search only below the root.
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing child is reported.
      MaterialCardView cardNextCalibration = (MaterialCardView) rootView;

      // Assigned before the first possible break, so id is always set when the error path reads
      // it.
      id = R.id.tvNextCalibrationInfo;
      TextView tvNextCalibrationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextCalibrationInfo == null) {
        break missingId;
      }

      id = R.id.tvNextCalibrationTitle;
      TextView tvNextCalibrationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextCalibrationTitle == null) {
        break missingId;
      }

      return new ViewNextCalibrationCardBinding((MaterialCardView) rootView, cardNextCalibration,
          tvNextCalibrationInfo, tvNextCalibrationTitle);
    }
    // Gets the resource name of whichever TextView ID caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
