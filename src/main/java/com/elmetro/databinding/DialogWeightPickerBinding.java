/*
 * Holds the fourteen views of the dialog_weight_picker layout under a ConstraintLayout root: three
 * NumberPickers in a LinearLayoutCompat, header, close, cancel and confirm containers with their
 * texts, and two plain views. Both inflate overloads pass the new tree to bind, and bind can also
 * wrap a root inflated elsewhere. bind looks up the ids one at a time in alphabetical order by
 * name and stops at the first missing one. The constructor runs only after all fourteen lookups
 * succeed, so every field of an instance refers to a found view.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogWeightPickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any widget type for this id without a cast
   * failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final LinearLayoutCompat llPickers;

  /**
   * npMainUnit, npSubUnit and npUnit share the NumberPicker type; only their ids tell them apart.
   */
  @NonNull
  public final NumberPicker npMainUnit;

  @NonNull
  public final NumberPicker npSubUnit;

  @NonNull
  public final NumberPicker npUnit;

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

  /**
   * The three NumberPicker parameters share a type, as do the four RelativeLayout and the three
   * TextView parameters, so swapping any of them here or in the call in bind still compiles; keep
   * the argument order in step with this signature.
   */
  private DialogWeightPickerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View empty, @NonNull ImageView ivCLose, @NonNull LinearLayoutCompat llPickers,
      @NonNull NumberPicker npMainUnit, @NonNull NumberPicker npSubUnit,
      @NonNull NumberPicker npUnit, @NonNull RelativeLayout rlButtonCancel,
      @NonNull RelativeLayout rlButtonConfirm, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvButtonConfirm,
      @NonNull TextView tvCancel, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.empty = empty;
    this.ivCLose = ivCLose;
    this.llPickers = llPickers;
    this.npMainUnit = npMainUnit;
    this.npSubUnit = npSubUnit;
    this.npUnit = npUnit;
    this.rlButtonCancel = rlButtonCancel;
    this.rlButtonConfirm = rlButtonConfirm;
    this.rlClose = rlClose;
    this.rlHeader = rlHeader;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed only as View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightPickerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast for divider or empty, since their fields are typed as View.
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

      id = R.id.llPickers;
      // Example: if divider, empty and ivCLose are found but llPickers is missing, the block exits
      // here with id set to R.id.llPickers, and the ten views after it are never looked up.
      LinearLayoutCompat llPickers = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPickers == null) {
        break missingId;
      }

      id = R.id.npMainUnit;
      NumberPicker npMainUnit = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npMainUnit == null) {
        break missingId;
      }

      id = R.id.npSubUnit;
      NumberPicker npSubUnit = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npSubUnit == null) {
        break missingId;
      }

      id = R.id.npUnit;
      NumberPicker npUnit = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npUnit == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogWeightPickerBinding((ConstraintLayout) rootView, divider, empty, ivCLose,
          llPickers, npMainUnit, npSubUnit, npUnit, rlButtonCancel, rlButtonConfirm, rlClose,
          rlHeader, tvButtonConfirm, tvCancel, tvDialogTitle);
    }
    // The id left from the failed step is turned into its full resource name, so the message names
    // exactly one view, the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
