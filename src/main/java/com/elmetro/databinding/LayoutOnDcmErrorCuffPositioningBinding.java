/*
 * Binds the cuff-positioning error layout, which has three numbered steps with subtitles, a
 * divider, two images and a retry button, to typed final fields. Both inflate overloads inflate
 * layout_on_dcm_error_cuff_positioning and pass the root to bind. bind resolves every required
 * child by id, casts each to its declared class and builds the instance through the private
 * constructor. The fields never change after construction. A caller either gets a binding with
 * every child present or a failure report naming the first id that was not found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ConstantConditions")
public final class LayoutOnDcmErrorCuffPositioningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCancelPositioning;

  @NonNull
  public final ImageView ivHand;

  /**
   * Not a separate child: bind assigns it the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvNumber1 to tvNumber3 and tvSubtitle1 to tvSubtitle3 are each required. bind checks the three
   * numbers first and then the three subtitles, each in order 1, 2, 3.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  /**
   * Declared as ElmetroButtonNormalBig, not TextView, despite its tv prefix. The cast in bind must
   * match the class used in the layout.
   */
  @NonNull
  public final ElmetroButtonNormalBig tvTryAgainPositioning;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private LayoutOnDcmErrorCuffPositioningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull ImageView ivCancelPositioning, @NonNull ImageView ivHand,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3,
      @NonNull ElmetroButtonNormalBig tvTryAgainPositioning) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivCancelPositioning = ivCancelPositioning;
    this.ivHand = ivHand;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvTryAgainPositioning = tvTryAgainPositioning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnDcmErrorCuffPositioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnDcmErrorCuffPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the root can be passed to bind before it is added. The
    // parent, if given, still provides layout parameters. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_on_dcm_error_cuff_positioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnDcmErrorCuffPositioningBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The first null lookup ends the block, and later ids are never queried. Example: the view has
    // buttonContainer through tvNumber2 but lacks tvNumber3 and tvSubtitle1. The break after
    // tvNumber3 leaves id = R.id.tvNumber3, so only tvNumber3 is named.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCancelPositioning;
      ImageView ivCancelPositioning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPositioning == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so this step has no null check and cannot produce
      // a missing-id report. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle3;
      TextView tvSubtitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      // Checked last, so a missing retry button is reported only when all twelve earlier children
      // were found.
      id = R.id.tvTryAgainPositioning;
      ElmetroButtonNormalBig tvTryAgainPositioning = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainPositioning == null) {
        break missingId;
      }

      return new LayoutOnDcmErrorCuffPositioningBinding((ConstraintLayout) rootView, buttonContainer,
          contentLayout, divider, ivCancelPositioning, ivHand, rootLayout, scrollView, tvNumber1,
          tvNumber2, tvNumber3, tvSubtitle1, tvSubtitle2, tvSubtitle3, tvTryAgainPositioning);
    }
    // Only reachable through a break. The numeric id is converted by getResourceName into a
    // package:type/entry string, and null is returned if BindingErrors.fail returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
