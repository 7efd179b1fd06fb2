/*
 * Binds the technical-issue error layout, which has help and retry buttons, a cancel image, one
 * subtitle, a divider and a scroll view, to typed final fields. Both inflate overloads inflate
 * layout_on_dcm_error_technical_issue and pass the root to bind. bind resolves every required
 * child by id, casts it and constructs the instance through the private constructor. Unlike the
 * cuff layouts, this one has no ivHand field, so no hand image is required. Fields are assigned
 * once and never change.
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
public final class LayoutOnDcmErrorTechnicalIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnNeedHelpError;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainTechnicalIssue;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCancelTechnicalIssue;

  /**
   * Holds the root view itself, identical to rootView, because bind takes it from the same cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSubtitle1;

  /**
   * Private: the only caller is bind, which passes it only non-null children.
   */
  private LayoutOnDcmErrorTechnicalIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnNeedHelpError,
      @NonNull ElmetroButtonNormalBig btnTryAgainTechnicalIssue,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull ImageView ivCancelTechnicalIssue,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvSubtitle1) {
    this.rootView = rootView;
    this.btnNeedHelpError = btnNeedHelpError;
    this.btnTryAgainTechnicalIssue = btnTryAgainTechnicalIssue;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivCancelTechnicalIssue = ivCancelTechnicalIssue;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvSubtitle1 = tvSubtitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnDcmErrorTechnicalIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnDcmErrorTechnicalIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout parameters, since attachToRoot is false. addView
    // attaches the root when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_on_dcm_error_technical_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnDcmErrorTechnicalIssueBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null, and only that id is reported. Example: btnNeedHelpError is
    // found and btnTryAgainTechnicalIssue is absent, so id holds R.id.btnTryAgainTechnicalIssue
    // and the message ends with its name, such as package:id/btnTryAgainTechnicalIssue.
    missingId: {
      id = R.id.btnNeedHelpError;
      // Both buttons are cast to ElmetroButtonNormalBig. A view of another class under either id
      // throws ClassCastException and is not reported.
      ElmetroButtonNormalBig btnNeedHelpError = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpError == null) {
        break missingId;
      }

      id = R.id.btnTryAgainTechnicalIssue;
      ElmetroButtonNormalBig btnTryAgainTechnicalIssue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivCancelTechnicalIssue;
      ImageView ivCancelTechnicalIssue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTechnicalIssue == null) {
        break missingId;
      }

      // The root fills rootLayout directly with no lookup or null check. A root of any other class
      // throws ClassCastException before any report.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Checked last, so an absent subtitle is reported only when all other children exist.
      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      return new LayoutOnDcmErrorTechnicalIssueBinding((ConstraintLayout) rootView,
          btnNeedHelpError, btnTryAgainTechnicalIssue, buttonContainer, contentLayout, divider,
          ivCancelTechnicalIssue, rootLayout, scrollView, tvSubtitle1);
    }
    // Reached only by a break, with id holding the missing child's id. getResourceName turns it
    // into a package:type/entry name, and null is returned if BindingErrors.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
