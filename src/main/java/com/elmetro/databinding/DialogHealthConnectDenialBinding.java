/*
 * Binds the dialog_health_connect_denial layout, whose root must be a ConstraintLayout, to ten
 * public view fields plus the root returned by getRoot. Both inflate overloads lead to bind. bind
 * checks the ids one by one, in the order the fields are declared, and stops at the first one
 * missing, so a binding object exists only when every field can be filled. The fields are final
 * and set once in the private constructor, so they keep pointing at the views found at bind time.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogHealthConnectDenialBinding {
  /**
   * Reached only through getRoot. It is typed as ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and divider2 are plain View with no cast in bind, so a view of any type with these ids
   * is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final LinearLayoutCompat llPickers;

  @NonNull
  public final RelativeLayout rlBtnOpenSettings;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOpenSettings;

  private DialogHealthConnectDenialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView ivCLose,
      @NonNull LinearLayoutCompat llPickers, @NonNull RelativeLayout rlBtnOpenSettings,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvEmail, @NonNull TextView tvOpenSettings) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivCLose = ivCLose;
    this.llPickers = llPickers;
    this.rlBtnOpenSettings = rlBtnOpenSettings;
    this.rlClose = rlClose;
    this.rlHeader = rlHeader;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmail = tvEmail;
    this.tvOpenSettings = tvOpenSettings;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthConnectDenialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root and must add it to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthConnectDenialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView runs before bind, a layout that lacks a required id is already attached to
    // parent when the failure is reported.
    View root = inflater.inflate(R.layout.dialog_health_connect_denial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthConnectDenialBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      // Each cast assumes the view at that id has the named type. A mismatch throws
      // ClassCastException here instead of reaching the missing-id report.
      ImageView ivCLose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      id = R.id.llPickers;
      LinearLayoutCompat llPickers = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPickers == null) {
        break missingId;
      }

      id = R.id.rlBtnOpenSettings;
      RelativeLayout rlBtnOpenSettings = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBtnOpenSettings == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvOpenSettings;
      TextView tvOpenSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSettings == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A rootView that is not a
      // ConstraintLayout passes every lookup and then throws here.
      return new DialogHealthConnectDenialBinding((ConstraintLayout) rootView, divider, divider2,
          ivCLose, llPickers, rlBtnOpenSettings, rlClose, rlHeader, tvDialogTitle, tvEmail,
          tvOpenSettings);
    }
    // id names the first lookup that failed. With divider and divider2 present but ivCLose absent,
    // it is R.id.ivCLose, and getResourceName turns it into the package:type/entry form for the
    // message.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
