/*
 * Binds the dialog_rounded_title_text layout to an object with thirteen public final view fields:
 * two plain Views, one ImageView, five RelativeLayouts and five TextViews, all under a
 * ConstraintLayout root. Control runs from either inflate overload into bind, or straight into
 * bind when the caller already has the view tree. bind resolves the ids one after another in a
 * fixed order and leaves at the first lookup that returns null. The object is constructed only
 * when every lookup has succeeded, so its fields are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogRoundedTitleTextBinding {
  /**
   * Not exposed as a field; getRoot returns it, and bind sets it by casting the view it received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Plain View, so its lookup in bind has no cast and accepts a view of any class.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final RelativeLayout rlButtonCancel;

  @NonNull
  public final RelativeLayout rlButtonConfirm;

  @NonNull
  public final RelativeLayout rlButtonConfirmBig;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvButtonBigConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private; bind is the only caller and passes views it has already found, so every argument is
   * non-null by then.
   */
  private DialogRoundedTitleTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View empty, @NonNull ImageView ivCLose, @NonNull RelativeLayout rlButtonCancel,
      @NonNull RelativeLayout rlButtonConfirm, @NonNull RelativeLayout rlButtonConfirmBig,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvButtonBigConfirm, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDialogText,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.empty = empty;
    this.ivCLose = ivCLose;
    this.rlButtonCancel = rlButtonCancel;
    this.rlButtonConfirm = rlButtonConfirm;
    this.rlButtonConfirmBig = rlButtonConfirmBig;
    this.rlClose = rlClose;
    this.rlHeader = rlHeader;
    this.tvButtonBigConfirm = tvButtonBigConfirm;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogText = tvDialogText;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Returns the root that bind received, which for the inflate path is the freshly inflated
   * layout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static DialogRoundedTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only for layout parameters, with attaching off, then attaches
   * through addView when asked. attachToParent true with parent null gives a NullPointerException.
   */
  @NonNull
  public static DialogRoundedTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rounded_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both the final cast to ConstraintLayout and the per-child casts throw ClassCastException if
   * the layout declares a different class. A missing id instead leaves the labelled block with
   * that id in the local.
   */
  @NonNull
  public static DialogRoundedTitleTextBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      ImageView ivCLose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      id = R.id.rlButtonCancel;
      RelativeLayout rlButtonCancel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonCancel == null) {
        break missingId;
      }

      id = R.id.rlButtonConfirm;
      RelativeLayout rlButtonConfirm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonConfirm == null) {
        break missingId;
      }

      id = R.id.rlButtonConfirmBig;
      RelativeLayout rlButtonConfirmBig = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonConfirmBig == null) {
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

      // This and the next three TextView lookups follow the same pattern; a layout that lacks any
      // one of them stops the chain at that id.
      id = R.id.tvButtonBigConfirm;
      TextView tvButtonBigConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBigConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogText;
      TextView tvDialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogRoundedTitleTextBinding((ConstraintLayout) rootView, divider, empty, ivCLose,
          rlButtonCancel, rlButtonConfirm, rlButtonConfirmBig, rlClose, rlHeader, tvButtonBigConfirm,
          tvCancel, tvConfirm, tvDialogText, tvDialogTitle);
    }
    // Builds the message from the resource name of whichever id stopped the chain. For example,
    // with the first eight children present but tvButtonBigConfirm absent, id holds
    // R.id.tvButtonBigConfirm and the message names that id. Later ids are not checked, so only
    // one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
