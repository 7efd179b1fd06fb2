/*
 * Gathers the root and five child views of onboarding_calibration_next_steps into final fields.
 * Both inflate overloads end in bind. bind looks up btnContinueNextSteps, llBottomPart,
 * llNextStepsCard, tvNextStepsSubtitle and tvNextStepsTitle in that order and builds the binding
 * only once all five are present. The first ID that cannot be found is reported by its resource
 * name, and the views already found are discarded. The class holds no state beyond these
 * references and attaches no listeners.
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
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of onboarding_calibration_next_steps, whose root is a
 * RelativeLayout and whose continue button is the app's own ElmetroButtonNormalBig.
 */
public final class OnboardingCalibrationNextStepsBinding {

  /**
   * bind casts the passed view to RelativeLayout only after the five lookups, so a root of another
   * type fails at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnContinueNextSteps;

  /**
   * Both LinearLayout fields require a plain LinearLayout or a subclass under their IDs. A view of
   * another class, such as LinearLayoutCompat, fails the cast.
   */
  @NonNull
  public final LinearLayout llBottomPart;

  @NonNull
  public final LinearLayout llNextStepsCard;

  @NonNull
  public final TextView tvNextStepsSubtitle;

  @NonNull
  public final TextView tvNextStepsTitle;

  /**
   * Private, so every instance comes from bind with all five children found.
   */
  private OnboardingCalibrationNextStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull ElmetroButtonNormalBig btnContinueNextSteps, @NonNull LinearLayout llBottomPart,
      @NonNull LinearLayout llNextStepsCard, @NonNull TextView tvNextStepsSubtitle,
      @NonNull TextView tvNextStepsTitle) {
    this.rootView = rootView;
    this.btnContinueNextSteps = btnContinueNextSteps;
    this.llBottomPart = llBottomPart;
    this.llNextStepsCard = llNextStepsCard;
    this.tvNextStepsSubtitle = tvNextStepsSubtitle;
    this.tvNextStepsTitle = tvNextStepsTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCalibrationNextStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCalibrationNextStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root itself. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.onboarding_calibration_next_steps, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCalibrationNextStepsBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so that after a break it names the first absent view.
    int id;
    // A failed lookup breaks to the error path below. For example, if llNextStepsCard is absent,
    // the button and llBottomPart were found, id equals R.id.llNextStepsCard, and that name is
    // reported.
    missingId: {
      id = R.id.btnContinueNextSteps;
      // The view with this ID must be an ElmetroButtonNormalBig or a subclass of it. Any other
      // button type fails the cast.
      ElmetroButtonNormalBig btnContinueNextSteps =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueNextSteps == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayout llBottomPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.llNextStepsCard;
      LinearLayout llNextStepsCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNextStepsCard == null) {
        break missingId;
      }

      id = R.id.tvNextStepsSubtitle;
      TextView tvNextStepsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNextStepsTitle;
      TextView tvNextStepsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepsTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new OnboardingCalibrationNextStepsBinding((RelativeLayout) rootView,
          btnContinueNextSteps, llBottomPart, llNextStepsCard, tvNextStepsSubtitle,
          tvNextStepsTitle);
    }
    // The failing ID becomes a resource name for the message. The null below is reached only if
    // BindingErrors.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
