/*
 * Gives typed access to the activity_child_saffety layout, whose root is a ConstraintLayout. The
 * nested header is exposed as its own binding object rather than as a raw view. inflate creates
 * the layout and passes the root to bind, which checks twelve ids in order. When the header id is
 * found, bind hands that view to LayoutIncompatibleContraindicationsHeaderBinding.bind before
 * checking the rest. The private constructor runs only after every lookup succeeds, and getRoot
 * returns the root given to bind.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormal;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityChildSaffetyBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout only once all children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View; bind does no cast here, so any view class under this id is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ElmetroButtonNormal btnUnderstand;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ShapeableImageView ivQuiz;

  /**
   * Holds a LayoutIncompatibleContraindicationsHeaderBinding built from the found header view, so
   * the header's own children are reached through this object.
   */
  @NonNull
  public final LayoutIncompatibleContraindicationsHeaderBinding llContraindicationsHeader;

  @NonNull
  public final MaterialCardView mcvConfirmationContainer;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvUnderstand;

  /**
   * Private and called only from bind; the included header arrives as a binding object, not a
   * view.
   */
  private ActivityChildSaffetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ElmetroButtonNormal btnUnderstand,
      @NonNull ConstraintLayout clButtons, @NonNull ImageView ivCheckStatus,
      @NonNull ImageView ivError, @NonNull ShapeableImageView ivQuiz,
      @NonNull LayoutIncompatibleContraindicationsHeaderBinding llContraindicationsHeader,
      @NonNull MaterialCardView mcvConfirmationContainer, @NonNull RelativeLayout rlError,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvError,
      @NonNull TextView tvUnderstand) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnUnderstand = btnUnderstand;
    this.clButtons = clButtons;
    this.ivCheckStatus = ivCheckStatus;
    this.ivError = ivError;
    this.ivQuiz = ivQuiz;
    this.llContraindicationsHeader = llContraindicationsHeader;
    this.mcvConfirmationContainer = mcvConfirmationContainer;
    this.rlError = rlError;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.tvUnderstand = tvUnderstand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildSaffetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildSaffetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_saffety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildSaffetyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // No cast, matching the View-typed bottomDivider field.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnUnderstand;
      ElmetroButtonNormal btnUnderstand = (ElmetroButtonNormal) ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivQuiz;
      ShapeableImageView ivQuiz = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.llContraindicationsHeader;
      // Looked up as a plain View because the field stores a binding for it, not the view itself.
      View llContraindicationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContraindicationsHeader == null) {
        break missingId;
      }
      // Runs the header's own bind before mcvConfirmationContainer and the later ids are checked,
      // so the header's lookups happen in the middle of this sequence.
      LayoutIncompatibleContraindicationsHeaderBinding binding_llContraindicationsHeader = LayoutIncompatibleContraindicationsHeaderBinding.bind(llContraindicationsHeader);

      id = R.id.mcvConfirmationContainer;
      MaterialCardView mcvConfirmationContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.rlError;
      RelativeLayout rlError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvUnderstand;
      TextView tvUnderstand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstand == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the top view must be a ConstraintLayout or
      // this cast throws.
      return new ActivityChildSaffetyBinding((ConstraintLayout) rootView, bottomDivider,
          btnUnderstand, clButtons, ivCheckStatus, ivError, ivQuiz, binding_llContraindicationsHeader,
          mcvConfirmationContainer, rlError, scrollView, tvError, tvUnderstand);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
