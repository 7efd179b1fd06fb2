/*
 * Binds the views of the account deactivation screen layout to typed fields, pairing a password
 * input and its error area with a delete button, a toolbar and a saving modal. The inflate
 * overloads create the view tree and hand its root to bind. bind looks up each required child by
 * ID in field order and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;
import com.elmetro.ui.custom_component.SavingInfoModal;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is assigned once by the private constructor from a successful lookup, so none
 * is null on an instance.
 */
public final class ActivityDeactivateAccountNewBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the inflated layout, exposed through getRoot rather than as a public
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ElmetroButton btnDeleteAccount;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final LinearLayoutCompat llCurrentPasswordError;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentError;

  @NonNull
  public final TextView tvDeleteAccDescription;

  @NonNull
  public final TextView tvDeleteAccTitle;

  /**
   * Reachable only from bind, after all eight child lookups have succeeded.
   */
  private ActivityDeactivateAccountNewBinding(@NonNull FrameLayout rootView,
      @NonNull ElmetroButton btnDeleteAccount, @NonNull EditText etCurrentPassword,
      @NonNull LinearLayoutCompat llCurrentPasswordError, @NonNull SavingInfoModal savingModal,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentError,
      @NonNull TextView tvDeleteAccDescription, @NonNull TextView tvDeleteAccTitle) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.etCurrentPassword = etCurrentPassword;
    this.llCurrentPasswordError = llCurrentPasswordError;
    this.savingModal = savingModal;
    this.toolbar = toolbar;
    this.tvCurrentError = tvCurrentError;
    this.tvDeleteAccDescription = tvDeleteAccDescription;
    this.tvDeleteAccTitle = tvDeleteAccTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeactivateAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the tree unattached, leaving it to the caller to add
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeactivateAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step so bind
    // sees the layout's own root. A true attachToParent with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_deactivate_account_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivateAccountNewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can report whichever ID was being looked up when the
    // break happened.
    int id;
    // A null from any lookup breaks to the throw. The found views are also cast, so a child of the
    // wrong type raises ClassCastException instead.
    missingId: {
      id = R.id.btnDeleteAccount;
      ElmetroButton btnDeleteAccount = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      EditText etCurrentPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.llCurrentPasswordError;
      LinearLayoutCompat llCurrentPasswordError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPasswordError == null) {
        break missingId;
      }

      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentError;
      TextView tvCurrentError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentError == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccDescription;
      TextView tvDeleteAccDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccDescription == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccTitle;
      TextView tvDeleteAccTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout; any other top view fails
      // here with ClassCastException.
      return new ActivityDeactivateAccountNewBinding((FrameLayout) rootView, btnDeleteAccount,
          etCurrentPassword, llCurrentPasswordError, savingModal, toolbar, tvCurrentError,
          tvDeleteAccDescription, tvDeleteAccTitle);
    }
    // Example: with savingModal absent, the first three lookups pass, id is left as
    // R.id.savingModal, and its package:id/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
