/*
 * Binds the activity_forgot_password layout, whose root is a CoordinatorLayout, to typed fields.
 * It includes an included toolbar layout that is wrapped in its own
 * CollapsableToolbarLayoutBinding. inflate creates the layout and hands its root to bind, which
 * can also take a root inflated elsewhere. bind checks the eleven required views by id in a fixed
 * order and builds the holder only if each is present, naming the first missing one to
 * BindingErrors.fail. The root is stored twice, as the private rootLayout returned by getRoot and
 * as the public rootView field.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field, since bind passes the
   * one root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * A nested binding for the included toolbar layout rather than a View; that layout's children
   * are reached through this object.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ElmetroButton btnSendEmail;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final ProgressBar pbLoader;

  /**
   * Not looked up by id; bind fills it with the root view itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvNoAccountCreated;

  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButton btnSendEmail, @NonNull View divider, @NonNull EditText etEmail,
      @NonNull LinearLayoutCompat llEmail, @NonNull ProgressBar pbLoader,
      @NonNull CoordinatorLayout rootView, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailError, @NonNull TextView tvNoAccountCreated) {
    this.rootLayout = rootLayout;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnSendEmail = btnSendEmail;
    this.divider = divider;
    this.etEmail = etEmail;
    this.llEmail = llEmail;
    this.pbLoader = pbLoader;
    this.rootView = rootView;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvNoAccountCreated = tvNoAccountCreated;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must add getRoot() to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at false so that the inflater returns the new root, not parent; parent must be non-null
    // when attachToParent is true, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The found view is handed to CollapsableToolbarLayoutBinding.bind at once, so whatever that
      // call checks runs before the remaining views of this layout are looked up.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      ElmetroButton btnSendEmail = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // The root is cast partway through the sequence, so a root that is not a CoordinatorLayout
      // throws ClassCastException here, before tvCollapsablePivotTitle and the later views are
      // checked.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvNoAccountCreated;
      TextView tvNoAccountCreated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccountCreated == null) {
        break missingId;
      }

      // The cast root and rootView1 are the same object, so rootLayout and the public rootView
      // field end up identical.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView,
          binding_elmetroToolbar, appBarDivider, btnSendEmail, divider, etEmail, llEmail, pbLoader,
          rootView1, tvCollapsablePivotTitle, tvEmail, tvEmailError, tvNoAccountCreated);
    }
    // Example: if the toolbar and every view through pbLoader exist but tvEmail does not, id
    // equals R.id.tvEmail, and tvEmailError and tvNoAccountCreated are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally; bind then yields null and no holder is built.
    return null;
  }
}
