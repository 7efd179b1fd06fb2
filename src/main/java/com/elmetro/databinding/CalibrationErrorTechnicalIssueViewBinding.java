/*
 * Binds the technical-issue calibration error layout to typed fields: a need-help button, a
 * try-again button, two containers, a divider, the scroll view and one subtitle text. The inflate
 * overloads create the layout, optionally add it to a parent and pass the root to bind. bind finds
 * each child in a fixed order and passes them positionally to the private constructor. The fields
 * are final, so a binding stays tied to the tree it was made from. Views that bind does not look
 * up are not reachable through this class.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationErrorTechnicalIssueViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpTechnicalIssue;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainTechnicalIssue;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The only text view this binding exposes, and the last one bind looks up.
   */
  @NonNull
  public final TextView tvSubtitle1;

  /**
   * Both buttons share the type ElmetroButtonNormalBig, so swapping them in the positional call
   * from bind would compile yet store each under the other's name.
   */
  private CalibrationErrorTechnicalIssueViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpTechnicalIssue,
      @NonNull ElmetroButtonNormalBig btnTryAgainTechnicalIssue,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvSubtitle1) {
    this.rootView = rootView;
    this.btnNeedHelpTechnicalIssue = btnNeedHelpTechnicalIssue;
    this.btnTryAgainTechnicalIssue = btnTryAgainTechnicalIssue;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvSubtitle1 = tvSubtitle1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationErrorTechnicalIssueViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater without layout params to generate, so root layout
    // attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationErrorTechnicalIssueViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root fitting layout params without
    // attaching it; attaching is left to the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.calibration_error_technical_issue_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported while the root already sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CalibrationErrorTechnicalIssueViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The need-help button is looked up first, so if it is missing no other lookup runs and the
      // error names this id.
      id = R.id.btnNeedHelpTechnicalIssue;
      ElmetroButtonNormalBig btnNeedHelpTechnicalIssue =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpTechnicalIssue == null) {
        break missingId;
      }

      id = R.id.btnTryAgainTechnicalIssue;
      ElmetroButtonNormalBig btnTryAgainTechnicalIssue =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainTechnicalIssue == null) {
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

      // The root is cast rather than looked up, so it has no id check; a root that is not a
      // ConstraintLayout throws ClassCastException here, once the five preceding lookups pass.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Looked up after the root cast and scrollView, so it is reported missing only if every
      // earlier view was found.
      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      return new CalibrationErrorTechnicalIssueViewBinding((ConstraintLayout) rootView,
          btnNeedHelpTechnicalIssue, btnTryAgainTechnicalIssue, buttonContainer, contentLayout,
          divider, rootLayout, scrollView, tvSubtitle1);
    }
    // Reached only by a break; id holds the first id whose lookup returned null, e.g.
    // R.id.tvSubtitle1 when only that view is absent, and the name is built in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
