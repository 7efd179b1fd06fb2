/*
 * Holds typed references to the views of the dialog_date_picker layout, whose top element must be
 * a ConstraintLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up eleven children by ID in declaration order and gives up at the first missing one. Only
 * a complete set reaches the private constructor, so every field of a built holder is filled, and
 * the references stay fixed afterwards.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogDatePickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DatePicker dpDate;

  /**
   * Bound like every other field, so the layout must contain a view with ID empty even though the
   * holder sees it only as a plain View.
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
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull DatePicker dpDate, @NonNull View empty, @NonNull ImageView ivCLose,
      @NonNull RelativeLayout rlButtonCancel, @NonNull RelativeLayout rlButtonConfirm,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dpDate = dpDate;
    this.empty = empty;
    this.ivCLose = ivCLose;
    this.rlButtonCancel = rlButtonCancel;
    this.rlButtonConfirm = rlButtonConfirm;
    this.rlClose = rlClose;
    this.rlHeader = rlHeader;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned here and never the parent. Attaching
    // is done below so that bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    // Asking to attach while parent is null throws NullPointerException on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past this block and id names the view that was
    // missing. For example, if the first two lookups succeed and the third fails, id is
    // R.id.empty.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dpDate;
      // If the view under dpDate is not a DatePicker, this throws ClassCastException rather than
      // breaking.
      DatePicker dpDate = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (dpDate == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All eleven views exist at this point. The ConstraintLayout cast is the last check and can
      // still throw if the root has another type.
      return new DialogDatePickerBinding((ConstraintLayout) rootView, divider, dpDate, empty,
          ivCLose, rlButtonCancel, rlButtonConfirm, rlClose, rlHeader, tvButtonConfirm, tvCancel,
          tvDialogTitle);
    }
    // Converts the numeric ID to its resource name, so the message reads as package:id/entry
    // rather than a raw number.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Only reached if the fail call returns.
    return null;
  }
}
