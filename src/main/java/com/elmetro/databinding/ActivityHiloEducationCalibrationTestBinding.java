/*
 * Binds the activity_hilo_education_calibration_test layout, whose ScrollView root contains two
 * buttons and two HiloEducationCalibrationCard views, to final fields. inflate passes the inflated
 * root to bind, which checks the four ids in the order btnResetText, btnSetCustomText, card1,
 * card2. It constructs the binding only when all four are found, and otherwise throws a
 * NullPointerException with the first missing id's name.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.HiloEducationCalibrationCard;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityHiloEducationCalibrationTestBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnResetText;

  @NonNull
  public final Button btnSetCustomText;

  @NonNull
  public final HiloEducationCalibrationCard card1;

  @NonNull
  public final HiloEducationCalibrationCard card2;

  private ActivityHiloEducationCalibrationTestBinding(@NonNull ScrollView rootView,
      @NonNull Button btnResetText, @NonNull Button btnSetCustomText,
      @NonNull HiloEducationCalibrationCard card1, @NonNull HiloEducationCalibrationCard card2) {
    this.rootView = rootView;
    this.btnResetText = btnResetText;
    this.btnSetCustomText = btnSetCustomText;
    this.card1 = card1;
    this.card2 = card2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiloEducationCalibrationTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiloEducationCalibrationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated ScrollView layout; with true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_hilo_education_calibration_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiloEducationCalibrationTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnResetText;
      Button btnResetText = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResetText == null) {
        break missingId;
      }

      id = R.id.btnSetCustomText;
      Button btnSetCustomText = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSetCustomText == null) {
        break missingId;
      }

      id = R.id.card1;
      // The view with id card1 must be a HiloEducationCalibrationCard; any other view type fails
      // this cast with ClassCastException rather than the missing-view error.
      HiloEducationCalibrationCard card1 = (HiloEducationCalibrationCard) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      HiloEducationCalibrationCard card2 = (HiloEducationCalibrationCard) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new ActivityHiloEducationCalibrationTestBinding((ScrollView) rootView, btnResetText,
          btnSetCustomText, card1, card2);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
