/*
 * Binds the dialog_health_connect_not_installed layout to the same ten view fields, with the same
 * types, as the denial dialog binding. Only the inflated layout resource differs. inflate builds
 * the view tree and hands its root to bind. bind resolves each id in order and calls the private
 * constructor only after all of them are found, and otherwise reports the first id that was
 * missing.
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

public final class DialogHealthConnectNotInstalledBinding {
  /**
   * The layout root. bind requires it to be a ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final LinearLayoutCompat llPickers;

  /**
   * Typed RelativeLayout, so the view with this id in the layout must be a RelativeLayout or a
   * subclass for the cast in bind to pass.
   */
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

  private DialogHealthConnectNotInstalledBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogHealthConnectNotInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the returned root without
    // a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthConnectNotInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater only reads layout params from parent. Attaching,
    // if asked for, happens through the explicit addView that follows, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_health_connect_not_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthConnectNotInstalledBinding bind(@NonNull View rootView) {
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
      // The lookups run in a fixed order, so if both rlBtnOpenSettings and tvEmail are missing,
      // only rlBtnOpenSettings is reported because the block is left at the first miss.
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

      // Reached only when all ten lookups returned non-null. The root cast here still throws if
      // rootView is not a ConstraintLayout.
      return new DialogHealthConnectNotInstalledBinding((ConstraintLayout) rootView, divider,
          divider2, ivCLose, llPickers, rlBtnOpenSettings, rlClose, rlHeader, tvDialogTitle,
          tvEmail, tvOpenSettings);
    }
    // Every break leaves id at the value set just before the failing lookup. getResourceName
    // converts that number into a readable name for the message, which needs the id to exist in
    // rootView's resources.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
