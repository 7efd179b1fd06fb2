/*
 * Wraps the inflated account-creation layout in one object that holds a typed reference to each
 * required child view, so callers reach views through fields instead of repeated lookups.
 * Instances come only from bind, which both inflate methods call after inflating the layout. bind
 * looks up every id under the given root and casts each view to its declared type. On the first id
 * not found it reports that id's resource name through BindingErrors.fail instead of building the
 * object. The included toolbar is held as its own nested binding, and all fields are final, so one
 * binding describes one view tree for its whole life.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateAccountInitialBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot and getRootLayout; bind
   * casts the given view to this type only after every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the nested binding rather than as a view, so the toolbar's own View found under
   * R.id.elmetroToolbar is not kept as a field here.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  /**
   * Stored as a plain View because bind does no cast for it, so any view class under this id is
   * accepted.
   */
  @NonNull
  public final View appBarDivider;

  /**
   * bind casts the found view to ElmetroButtonNormalBig, so the layout must declare that class or
   * a subclass under R.id.btnAgree.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnAgree;

  @NonNull
  public final CardView cvTechnicalIssueInfoMessage;

  /**
   * Like appBarDivider, stored uncast, so bind accepts any view class for it.
   */
  @NonNull
  public final View divider;

  /**
   * Each of the four EditText fields is cast in bind, so a view of another class under one of
   * these ids throws ClassCastException rather than producing a missing-view report.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  /**
   * These four ImageViews pair by name with the four rule TextViews further down; bind requires
   * all eight, each under its own id.
   */
  @NonNull
  public final ImageView ivPasswordLengthRule;

  @NonNull
  public final ImageView ivPasswordLowercaseLetter;

  @NonNull
  public final ImageView ivPasswordNumber;

  @NonNull
  public final ImageView ivPasswordUppercaseLetter;

  /**
   * Cast to androidx LinearLayoutCompat, which is a separate class from the platform LinearLayout,
   * so a layout declaring the platform class here would fail the cast.
   */
  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llFirstNameError;

  @NonNull
  public final LinearLayoutCompat llLastNameError;

  @NonNull
  public final LinearLayoutCompat llNewPasswordError;

  /**
   * Found by bind directly under rootView, separately from the nested toolbar binding.
   */
  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFirstError;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvNewPasswordCounter;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordLengthRule;

  @NonNull
  public final TextView tvPasswordLowercaseLetter;

  @NonNull
  public final TextView tvPasswordNumber;

  @NonNull
  public final TextView tvPasswordUppercaseLetter;

  /**
   * Private, so every instance comes from bind after each lookup has returned a non-null view; it
   * only stores the references it receives.
   */
  private ActivityCreateAccountInitialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButtonNormalBig btnAgree, @NonNull CardView cvTechnicalIssueInfoMessage,
      @NonNull View divider, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etPassword,
      @NonNull ImageView ivPasswordLengthRule, @NonNull ImageView ivPasswordLowercaseLetter,
      @NonNull ImageView ivPasswordNumber, @NonNull ImageView ivPasswordUppercaseLetter,
      @NonNull LinearLayoutCompat llEmail, @NonNull LinearLayoutCompat llFirstNameError,
      @NonNull LinearLayoutCompat llLastNameError, @NonNull LinearLayoutCompat llNewPasswordError,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailError, @NonNull TextView tvFirstError, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull TextView tvLastNameError,
      @NonNull TextView tvNewPasswordCounter, @NonNull TextView tvNewPasswordError,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordLengthRule,
      @NonNull TextView tvPasswordLowercaseLetter, @NonNull TextView tvPasswordNumber,
      @NonNull TextView tvPasswordUppercaseLetter) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnAgree = btnAgree;
    this.cvTechnicalIssueInfoMessage = cvTechnicalIssueInfoMessage;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.ivPasswordLengthRule = ivPasswordLengthRule;
    this.ivPasswordLowercaseLetter = ivPasswordLowercaseLetter;
    this.ivPasswordNumber = ivPasswordNumber;
    this.ivPasswordUppercaseLetter = ivPasswordUppercaseLetter;
    this.llEmail = llEmail;
    this.llFirstNameError = llFirstNameError;
    this.llLastNameError = llLastNameError;
    this.llNewPasswordError = llNewPasswordError;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvFirstError = tvFirstError;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLastNameError = tvLastNameError;
    this.tvNewPasswordCounter = tvNewPasswordCounter;
    this.tvNewPasswordError = tvNewPasswordError;
    this.tvPassword = tvPassword;
    this.tvPasswordLengthRule = tvPasswordLengthRule;
    this.tvPasswordLowercaseLetter = tvPasswordLowercaseLetter;
    this.tvPasswordNumber = tvPasswordNumber;
    this.tvPasswordUppercaseLetter = tvPasswordUppercaseLetter;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for callers that need only a view,
   * such as a setContentView call.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed as CoordinatorLayout so callers can use that class's API without casting.
   */
  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached and the inflater builds no
   * LayoutParams for its root.
   */
  @NonNull
  public static ActivityCreateAccountInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityCreateAccountInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, so the call returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_create_account_initial, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is the
    // view bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every required id is found; the lookups run in a fixed order and the first
   * missing id ends the search.
   */
  @NonNull
  public static ActivityCreateAccountInitialBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and names the
    // missing view in the error message.
    int id;
    // Worked trace: if etEmail is absent, id is set to R.id.etEmail, the lookup returns null, and
    // break jumps past every later lookup and the return, so the message becomes the prefix
    // followed by a name of the form package:id/etEmail.
    missingId: {
      id = R.id.elmetroToolbar;
      // ViewBindings.findChildViewById searches the views under rootView but not rootView itself,
      // and returns null when nothing carries the id.
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets its own binding here, before the rest are
      // checked. Its children are reached through elmetroToolbar, not as fields of this class.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      // The cast runs before the null check: a null passes the cast and is caught below, while a
      // view of another class throws ClassCastException at once.
      ElmetroButtonNormalBig btnAgree = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cvTechnicalIssueInfoMessage;
      CardView cvTechnicalIssueInfoMessage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTechnicalIssueInfoMessage == null) {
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

      id = R.id.etFirstName;
      EditText etFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivPasswordLengthRule;
      ImageView ivPasswordLengthRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordLengthRule == null) {
        break missingId;
      }

      id = R.id.ivPasswordLowercaseLetter;
      ImageView ivPasswordLowercaseLetter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordLowercaseLetter == null) {
        break missingId;
      }

      id = R.id.ivPasswordNumber;
      ImageView ivPasswordNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordNumber == null) {
        break missingId;
      }

      id = R.id.ivPasswordUppercaseLetter;
      ImageView ivPasswordUppercaseLetter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordUppercaseLetter == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llFirstNameError;
      LinearLayoutCompat llFirstNameError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFirstNameError == null) {
        break missingId;
      }

      id = R.id.llLastNameError;
      LinearLayoutCompat llLastNameError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llLastNameError == null) {
        break missingId;
      }

      id = R.id.llNewPasswordError;
      LinearLayoutCompat llNewPasswordError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llNewPasswordError == null) {
        break missingId;
      }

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

      id = R.id.tvFirstError;
      TextView tvFirstError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstError == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNameError;
      TextView tvLastNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameError == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordCounter;
      TextView tvNewPasswordCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordCounter == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordError;
      TextView tvNewPasswordError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordLengthRule;
      TextView tvPasswordLengthRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLengthRule == null) {
        break missingId;
      }

      id = R.id.tvPasswordLowercaseLetter;
      TextView tvPasswordLowercaseLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLowercaseLetter == null) {
        break missingId;
      }

      id = R.id.tvPasswordNumber;
      TextView tvPasswordNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNumber == null) {
        break missingId;
      }

      id = R.id.tvPasswordUppercaseLetter;
      TextView tvPasswordUppercaseLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordUppercaseLetter == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups pass, so a root that is not a
      // CoordinatorLayout throws ClassCastException instead of reaching BindingErrors.fail.
      return new ActivityCreateAccountInitialBinding((CoordinatorLayout) rootView,
          binding_elmetroToolbar, appBarDivider, btnAgree, cvTechnicalIssueInfoMessage, divider,
          etEmail, etFirstName, etLastName, etPassword, ivPasswordLengthRule,
          ivPasswordLowercaseLetter, ivPasswordNumber, ivPasswordUppercaseLetter, llEmail,
          llFirstNameError, llLastNameError, llNewPasswordError, tvCollapsablePivotTitle, tvEmail,
          tvEmailError, tvFirstError, tvFirstName, tvLastName, tvLastNameError,
          tvNewPasswordCounter, tvNewPasswordError, tvPassword, tvPasswordLengthRule,
          tvPasswordLowercaseLetter, tvPasswordNumber, tvPasswordUppercaseLetter);
    }
    // Reached only when a required child view is missing; id holds the one not found.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Java requires a value on this path because fail is an ordinary call; null reaches the caller
    // only if fail returns normally.
    return null;
  }
}
