/*
 * Exposes the four child views of the dialog_setup_complete layout through public final fields: a
 * close ImageView, an ElmetroButton, a LottieAnimationView and a title TextView. inflate builds
 * the tree and passes its root to bind; bind can also be called directly. bind checks the ids in a
 * fixed order and creates the object only if all four are found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogSetupCompleteBinding {
  /**
   * Returned by getRoot; set by bind casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ElmetroButton btnGetStarted;

  @NonNull
  public final LottieAnimationView lottieCalibrationComplete;

  @NonNull
  public final TextView tvTitle;

  private DialogSetupCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ElmetroButton btnGetStarted,
      @NonNull LottieAnimationView lottieCalibrationComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGetStarted = btnGetStarted;
    this.lottieCalibrationComplete = lottieCalibrationComplete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static DialogSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never delegated to the inflater; it is done here with addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setup_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout for the cast in the constructor call to succeed.
   */
  @NonNull
  public static DialogSetupCompleteBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      // ClassCastException if the layout declares a class other than ElmetroButton under this id.
      // The same applies to the Lottie view below.
      ElmetroButton btnGetStarted = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.lottieCalibrationComplete;
      LottieAnimationView lottieCalibrationComplete =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieCalibrationComplete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSetupCompleteBinding((ConstraintLayout) rootView, btnClose, btnGetStarted,
          lottieCalibrationComplete, tvTitle);
    }
    // The message gives the resource name of the first id that could not be found. For instance,
    // with btnClose present but btnGetStarted absent, it names btnGetStarted, and the Lottie view
    // and title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
