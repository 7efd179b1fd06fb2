/*
 * Gives an activity typed, final references to every required view in the change-password layout:
 * the toolbar's nested binding, three password EditTexts, their error rows, counters, labels and
 * the saving modal. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks each id up in a fixed order and constructs the object only when all of them are found.
 * Otherwise it throws, naming the first id that was absent. Every field is set once by the private
 * constructor, so a binding always points into the single tree it was built from.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.SavingInfoModal;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private; callers get one through
 * inflate or by binding an already-inflated root.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds a CoordinatorLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a plain View: bind wraps the view found under R.id.elmetroToolbar
   * with CollapsableToolbarLayoutBinding.bind.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final LinearLayoutCompat llConfirmNewPasswordError;

  @NonNull
  public final LinearLayoutCompat llCurrentPasswordError;

  @NonNull
  public final LinearLayoutCompat llNewPasswordError;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvConfirmNewPassword;

  @NonNull
  public final TextView tvConfirmNewPasswordCounter;

  @NonNull
  public final TextView tvConfirmNewPasswordError;

  @NonNull
  public final TextView tvCurrentError;

  @NonNull
  public final TextView tvCurrentPasswordLabel;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvNewPasswordCounter;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView tvPasswordReuirements;

  /**
   * Called only at the end of bind, after every lookup has returned non-null, so no argument is
   * null; its parameter order must match that call exactly.
   */
  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull EditText etConfirmNewPassword, @NonNull EditText etCurrentPassword,
      @NonNull EditText etNewPassword, @NonNull LinearLayoutCompat llConfirmNewPasswordError,
      @NonNull LinearLayoutCompat llCurrentPasswordError,
      @NonNull LinearLayoutCompat llNewPasswordError, @NonNull SavingInfoModal savingModal,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvConfirmNewPassword,
      @NonNull TextView tvConfirmNewPasswordCounter, @NonNull TextView tvConfirmNewPasswordError,
      @NonNull TextView tvCurrentError, @NonNull TextView tvCurrentPasswordLabel,
      @NonNull TextView tvNewPassword, @NonNull TextView tvNewPasswordCounter,
      @NonNull TextView tvNewPasswordError, @NonNull TextView tvPasswordReuirements) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.llConfirmNewPasswordError = llConfirmNewPasswordError;
    this.llCurrentPasswordError = llCurrentPasswordError;
    this.llNewPasswordError = llNewPasswordError;
    this.savingModal = savingModal;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvConfirmNewPassword = tvConfirmNewPassword;
    this.tvConfirmNewPasswordCounter = tvConfirmNewPasswordCounter;
    this.tvConfirmNewPasswordError = tvConfirmNewPasswordError;
    this.tvCurrentError = tvCurrentError;
    this.tvCurrentPasswordLabel = tvCurrentPasswordLabel;
    this.tvNewPassword = tvNewPassword;
    this.tvNewPasswordCounter = tvNewPasswordCounter;
    this.tvNewPasswordError = tvNewPasswordError;
    this.tvPasswordReuirements = tvPasswordReuirements;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind, the top of the tree that all the public fields belong to.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the add happens separately below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes before bind, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so at any break it still holds the id that failed; the throw
    // below turns it into a name.
    int id;
    // Labeled block: each break missingId jumps past the return to the throw, so the constructor
    // runs only when every lookup succeeds.
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      // This check is inverted: a missing toolbar skips the whole block and reaches the throw with
      // id still set to elmetroToolbar.
      if (elmetroToolbar != null) {
        // The toolbar is wrapped in its nested binding as soon as it is found, before any of the
        // later ids is checked.
        CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);
        id = R.id.appBarDivider;
        View appBarDivider = ViewBindings.findChildViewById(rootView, id);
        if (appBarDivider == null) {
          break missingId;
        }

        id = R.id.etConfirmNewPassword;
        // Each cast assumes the layout declares this id on a view of the stated type; a view of
        // another type fails with ClassCastException rather than the missing-view message.
        EditText etConfirmNewPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etConfirmNewPassword == null) {
          break missingId;
        }

        id = R.id.etCurrentPassword;
        EditText etCurrentPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etCurrentPassword == null) {
          break missingId;
        }

        id = R.id.etNewPassword;
        EditText etNewPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etNewPassword == null) {
          break missingId;
        }

        id = R.id.llConfirmNewPasswordError;
        LinearLayoutCompat llConfirmNewPasswordError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (llConfirmNewPasswordError == null) {
          break missingId;
        }

        id = R.id.llCurrentPasswordError;
        LinearLayoutCompat llCurrentPasswordError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (llCurrentPasswordError == null) {
          break missingId;
        }

        id = R.id.llNewPasswordError;
        LinearLayoutCompat llNewPasswordError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (llNewPasswordError == null) {
          break missingId;
        }

        id = R.id.savingModal;
        SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
        if (savingModal == null) {
          break missingId;
        }

        id = R.id.tvCollapsablePivotTitle;
        TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCollapsablePivotTitle == null) {
          break missingId;
        }

        id = R.id.tvConfirmNewPassword;
        TextView tvConfirmNewPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvConfirmNewPassword == null) {
          break missingId;
        }

        id = R.id.tvConfirmNewPasswordCounter;
        TextView tvConfirmNewPasswordCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvConfirmNewPasswordCounter == null) {
          break missingId;
        }

        id = R.id.tvConfirmNewPasswordError;
        TextView tvConfirmNewPasswordError = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvConfirmNewPasswordError == null) {
          break missingId;
        }

        id = R.id.tvCurrentError;
        TextView tvCurrentError = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentError == null) {
          break missingId;
        }

        id = R.id.tvCurrentPasswordLabel;
        TextView tvCurrentPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentPasswordLabel == null) {
          break missingId;
        }

        id = R.id.tvNewPassword;
        TextView tvNewPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNewPassword == null) {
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

        // The lookup uses the id spelled tvPasswordReuirements, so the layout must declare it with
        // that same spelling or this step breaks out.
        id = R.id.tvPasswordReuirements;
        TextView tvPasswordReuirements = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPasswordReuirements == null) {
          break missingId;
        }

        // The root cast is checked only here, after every child lookup has passed; a root that is
        // not a CoordinatorLayout throws ClassCastException.
        return new ActivityChangePasswordBinding((CoordinatorLayout) rootView,
            binding_elmetroToolbar, appBarDivider, etConfirmNewPassword, etCurrentPassword,
            etNewPassword, llConfirmNewPasswordError, llCurrentPasswordError, llNewPasswordError,
            savingModal, tvCollapsablePivotTitle, tvConfirmNewPassword, tvConfirmNewPasswordCounter,
            tvConfirmNewPasswordError, tvCurrentError, tvCurrentPasswordLabel, tvNewPassword,
            tvNewPasswordCounter, tvNewPasswordError, tvPasswordReuirements);
      }
    }
    // Example: if etNewPassword is absent but everything before it exists, id still equals
    // R.id.etNewPassword. The message then ends with its resource name in package:type/entry form,
    // such as com.elmetro:id/etNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
