/*
 * Binds the main calibration error layout to typed fields: two buttons, containers, a divider, a
 * play image, two frame holders, a media player view, the scroll view, and five numbered rows,
 * each with a number text and a subtitle text. The inflate overloads create the layout, optionally
 * add it to a parent and pass the root to bind. bind runs twenty child lookups in a fixed order,
 * then casts the root, and passes all twenty-two values positionally to the private constructor.
 * Every field is final and set only there, so a binding always refers to the tree it was built
 * from. bind only locates the views and sets nothing on any of them.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationErrorView0Binding {
  /**
   * Returned by getRoot; bind passes the root both here and as rootLayout, so the two fields are
   * one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError0;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainError0;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final FrameLayout imgVideoHolder;

  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * bind only locates this player view and attaches no player to it; giving it something to play
   * is left to callers.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvNumber1 to tvNumber5 and tvSubtitle1 to tvSubtitle5 are ten separate fields rather than
   * arrays, so code that treats them as numbered rows has to name each one.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvSubtitle4;

  @NonNull
  public final TextView tvSubtitle5;

  /**
   * Takes twenty-two parameters by position, with ten TextView ones in a row and two of type
   * ElmetroButtonNormalBig; swapping two of the same type in bind's call would compile and store
   * each view under the wrong name.
   */
  private CalibrationErrorView0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError0,
      @NonNull ElmetroButtonNormalBig btnTryAgainError0, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull ImageView imgPlay,
      @NonNull FrameLayout imgVideoHolder, @NonNull FrameLayout overlayLayout,
      @NonNull PlayerView playerView, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4,
      @NonNull TextView tvNumber5, @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2,
      @NonNull TextView tvSubtitle3, @NonNull TextView tvSubtitle4, @NonNull TextView tvSubtitle5) {
    this.rootView = rootView;
    this.btnNeedHelpError0 = btnNeedHelpError0;
    this.btnTryAgainError0 = btnTryAgainError0;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.imgPlay = imgPlay;
    this.imgVideoHolder = imgVideoHolder;
    this.overlayLayout = overlayLayout;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvSubtitle4 = tvSubtitle4;
    this.tvSubtitle5 = tvSubtitle5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationErrorView0Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no source for layout params, so the root's layout
    // attributes stay unapplied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching happens
    // below, and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.calibration_error_view_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the attach, so if a child is missing the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorView0Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing view is
      // reported, even if several are absent.
      id = R.id.btnNeedHelpError0;
      ElmetroButtonNormalBig btnNeedHelpError0 =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError0 == null) {
        break missingId;
      }

      id = R.id.btnTryAgainError0;
      ElmetroButtonNormalBig btnTryAgainError0 =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainError0 == null) {
        break missingId;
      }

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

      id = R.id.imgPlay;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgVideoHolder;
      FrameLayout imgVideoHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgVideoHolder == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The cast assumes the found view is a media3 PlayerView; a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so it has no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, once the nine lookups before it succeed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The five number texts are all looked up before any subtitle, so a missing tvSubtitle1 is
      // reported only after tvNumber1 to tvNumber5 have all been found.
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

      id = R.id.tvNumber4;
      TextView tvNumber4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tvNumber5;
      TextView tvNumber5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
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

      id = R.id.tvSubtitle4;
      TextView tvSubtitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle4 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle5;
      TextView tvSubtitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle5 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor: each tvNumberN comes before every tvSubtitleN,
      // and rootLayout sits between playerView and scrollView.
      return new CalibrationErrorView0Binding((ConstraintLayout) rootView, btnNeedHelpError0,
          btnTryAgainError0, buttonContainer, contentLayout, divider, imgPlay, imgVideoHolder,
          overlayLayout, playerView, rootLayout, scrollView, tvNumber1, tvNumber2, tvNumber3,
          tvNumber4, tvNumber5, tvSubtitle1, tvSubtitle2, tvSubtitle3, tvSubtitle4, tvSubtitle5);
    }
    // Reached only by a break; id is the first id whose lookup returned null, e.g. R.id.tvNumber3
    // when it alone is absent, after twelve lookups and the root cast have passed, and its name is
    // resolved in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
