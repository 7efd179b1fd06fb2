/*
 * Gives typed access to an info card and two text views in the calibration_counter layout. The
 * inflate overloads build the view tree and hand it to bind. bind requires each of the three
 * children in a fixed order and calls the private constructor only when all are present. A tree
 * inflated elsewhere can be passed to bind directly, as long as it has a RelativeLayout root.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.HiloInitializationInfoCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationCounterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HiloInitializationInfoCard infoCard;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvInitializationExplanation;

  private CalibrationCounterBinding(@NonNull RelativeLayout rootView,
      @NonNull HiloInitializationInfoCard infoCard, @NonNull TextView tvCounter,
      @NonNull TextView tvInitializationExplanation) {
    this.rootView = rootView;
    this.infoCard = infoCard;
    this.tvCounter = tvCounter;
    this.tvInitializationExplanation = tvInitializationExplanation;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CalibrationCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calibration_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationCounterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.infoCard;
      // The child is cast to the project's HiloInitializationInfoCard. A view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      HiloInitializationInfoCard infoCard =
          (HiloInitializationInfoCard) ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // For example, if infoCard and tvCounter are found but this lookup returns null, the break
      // leaves id at tvInitializationExplanation, and that name appears in the message.
      id = R.id.tvInitializationExplanation;
      TextView tvInitializationExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInitializationExplanation == null) {
        break missingId;
      }

      // The root cast happens last. A layout whose root is not a RelativeLayout fails here only
      // after all three children have been found.
      return new CalibrationCounterBinding((RelativeLayout) rootView, infoCard, tvCounter,
          tvInitializationExplanation);
    }
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
