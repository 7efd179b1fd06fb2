/*
 * Gives typed access to the twelve child views of the dialog_rounded_input_title_text layout,
 * including one EditText, through public final fields on a single object. The inflate overloads
 * build the view tree from the layout and hand its root to bind. bind can also be called directly
 * on an existing tree. It resolves every id in the order the fields are declared and stops at the
 * first one it cannot find. The object is created only when all twelve lookups succeed, so each
 * field holds a real view.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogRoundedInputTitleTextBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the inflated or supplied view, cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Declared as plain View, so its lookup in bind does no cast and any view class under that id is
   * accepted.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final EditText etInput;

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
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Reached only from bind, after each argument has been checked for null in turn.
   */
  private DialogRoundedInputTitleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View empty, @NonNull EditText etInput,
      @NonNull ImageView ivCLose, @NonNull RelativeLayout rlButtonCancel,
      @NonNull RelativeLayout rlButtonConfirm, @NonNull RelativeLayout rlButtonConfirmBig,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvDialogText,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.empty = empty;
    this.etInput = etInput;
    this.ivCLose = ivCLose;
    this.rlButtonCancel = rlButtonCancel;
    this.rlButtonConfirm = rlButtonConfirm;
    this.rlButtonConfirmBig = rlButtonConfirmBig;
    this.rlClose = rlClose;
    this.rlHeader = rlHeader;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvDialogText = tvDialogText;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static DialogRoundedInputTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching; when attachToParent is true, this method calls
   * addView itself, which requires a non-null parent. Either way, the new root then goes through
   * bind, so a layout missing any id fails here.
   */
  @NonNull
  public static DialogRoundedInputTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rounded_input_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout at the end, and the casts of etInput to EditText and
   * of the RelativeLayout and TextView children, each throw ClassCastException if the layout
   * declares another class under that id.
   */
  @NonNull
  public static DialogRoundedInputTitleTextBinding bind(@NonNull View rootView) {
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

      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      id = R.id.tvButtonConfirm;
      TextView tvButtonConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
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

      return new DialogRoundedInputTitleTextBinding((ConstraintLayout) rootView, divider, empty,
          etInput, ivCLose, rlButtonCancel, rlButtonConfirm, rlButtonConfirmBig, rlClose, rlHeader,
          tvButtonConfirm, tvDialogText, tvDialogTitle);
    }
    // The int id is turned into its resource name for the message. For instance, with divider,
    // empty and etInput found but ivCLose absent, the block is left with id equal to R.id.ivCLose,
    // and the message names ivCLose and no later id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
