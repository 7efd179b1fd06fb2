/*
 * Binds the activity_login layout: its text fields, buttons, error rows, loader and labels each
 * become a typed, non-null field. The included toolbar becomes its own nested binding. inflate
 * builds the tree and passes it to bind, and bind can also be called on an existing tree. bind
 * finds the toolbar first and wraps it right away, then checks the remaining sixteen ids in order,
 * casting the root to CoordinatorLayout partway through. If any lookup fails, it reports the first
 * missing id. The root object ends up in two fields, the private one behind getRoot and the public
 * rootView.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field, because bind passes the
   * root for both constructor parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * A nested binding rather than a raw view: callers reach the toolbar's children through this
   * object's own fields.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  /**
   * This login button is an ElmetroButton, while btnLoginGoogle is an ElmetroButtonNormalBig, so
   * the two ids must point at views of these different classes.
   */
  @NonNull
  public final ElmetroButton btnLogin;

  @NonNull
  public final ElmetroButtonNormalBig btnLoginGoogle;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llPasswordError;

  @NonNull
  public final ProgressBar pbLoader;

  /**
   * This is the same instance as rootView_ and is not a child found by id; it exposes the root as
   * a public CoordinatorLayout field.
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
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNoAccountCreated;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordError;

  /**
   * Parameters follow field order; rootView_ and rootView both receive the root from bind.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButton btnLogin, @NonNull ElmetroButtonNormalBig btnLoginGoogle,
      @NonNull View divider, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull LinearLayoutCompat llEmail, @NonNull LinearLayoutCompat llPasswordError,
      @NonNull ProgressBar pbLoader, @NonNull CoordinatorLayout rootView,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailError, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvNoAccountCreated, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordError) {
    this.rootView_ = rootView_;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnLogin = btnLogin;
    this.btnLoginGoogle = btnLoginGoogle;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.llEmail = llEmail;
    this.llPasswordError = llPasswordError;
    this.pbLoader = pbLoader;
    this.rootView = rootView;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNoAccountCreated = tvNoAccountCreated;
    this.tvPassword = tvPassword;
    this.tvPasswordError = tvPasswordError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the private copy of the root, which is the same object callers can read through
    // rootView.
    return rootView_;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the returned tree has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root rather than the parent;
    // the optional addView then attaches that same root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout. Children are searched beneath it,
   * and the root is cast twice, once mid-sequence and once in the return statement.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first lookup; if it fails, id stays R.id.elmetroToolbar, and none of the later
      // views are checked.
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The found view is wrapped by CollapsableToolbarLayoutBinding.bind as soon as it is found,
      // before any of the remaining ids are looked up.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      // A view under R.id.btnLogin that is not an ElmetroButton makes this cast throw
      // ClassCastException instead of reaching the missing-id path.
      ElmetroButton btnLogin = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginGoogle;
      ElmetroButtonNormalBig btnLoginGoogle = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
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

      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPasswordError;
      LinearLayoutCompat llPasswordError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPasswordError == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // This cast runs between the lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after pbLoader is found and before the text views are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // For example, if everything up to pbLoader is found but this label is missing, the block
      // exits with id = R.id.tvCollapsablePivotTitle, and the message names that id.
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

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvNoAccountCreated;
      TextView tvNoAccountCreated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccountCreated == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      TextView tvPasswordError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // The first argument casts rootView again, while rootLayout fills the rootView parameter, so
      // both root fields refer to one object.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, btnLogin, btnLoginGoogle, divider, etEmail, etPassword, llEmail,
          llPasswordError, pbLoader, rootLayout, tvCollapsablePivotTitle, tvEmail, tvEmailError,
          tvForgotPassword, tvNoAccountCreated, tvPassword, tvPasswordError);
    }
    // Turns the id that caused the break into its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
