/*
 * Binds the view_your_calibrations layout: a LinearLayout root holding four
 * CalibrationResultCardView children and a title TextView. inflate creates the tree and delegates
 * to bind. bind resolves card1 through card4 and then the title, stopping at the first ID that is
 * not found. Because the constructor is private, a holder exists only after all five lookups have
 * returned views.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.calibrationresults.CalibrationResultCardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewYourCalibrationsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four card fields share one type and differ only by ID; bind matches them to R.id.card1
   * through R.id.card4 in that order.
   */
  @NonNull
  public final CalibrationResultCardView card1;

  @NonNull
  public final CalibrationResultCardView card2;

  @NonNull
  public final CalibrationResultCardView card3;

  @NonNull
  public final CalibrationResultCardView card4;

  @NonNull
  public final TextView titleTextView;

  private ViewYourCalibrationsBinding(@NonNull LinearLayout rootView,
      @NonNull CalibrationResultCardView card1, @NonNull CalibrationResultCardView card2,
      @NonNull CalibrationResultCardView card3, @NonNull CalibrationResultCardView card4,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYourCalibrationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYourCalibrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_your_calibrations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYourCalibrationsBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id holding the failed lookup. For example, if card3 is
    // missing, id equals R.id.card3 at exit, card4 and titleTextView are never looked up, and the
    // error names card3.
    missingId: {
      id = R.id.card1;
      // The cast throws ClassCastException if the view under this ID is not a
      // CalibrationResultCardView.
      CalibrationResultCardView card1 =
          (CalibrationResultCardView) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CalibrationResultCardView card2 =
          (CalibrationResultCardView) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CalibrationResultCardView card3 =
          (CalibrationResultCardView) ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CalibrationResultCardView card4 =
          (CalibrationResultCardView) ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewYourCalibrationsBinding((LinearLayout) rootView, card1, card2, card3, card4,
          titleTextView);
    }
    // The message is the fixed prefix followed by the resource name; for a missing card3 it ends
    // in id/card3.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
