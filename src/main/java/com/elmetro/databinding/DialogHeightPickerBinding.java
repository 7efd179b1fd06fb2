/*
 * Gives typed access to the dialog_height_picker layout, which has a ConstraintLayout root and
 * fourteen required child views, three of them NumberPickers. The two inflate methods differ only
 * in whether a parent is given and whether the root is added to it. Both then call bind, which
 * every path to an instance goes through. bind searches for the ids one after another and builds
 * the binding only when none is missing, so a held instance has every field non-null.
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

public final class DialogHeightPickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Plain View, not cast in bind. Any view type with this id is accepted.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final LinearLayoutCompat llPickers;

  /**
   * The three pickers are separate fields with no link between them in this class; any coupling of
   * their values is left to whoever uses the binding.
   */
  @NonNull
  public final NumberPicker npMainUnit;

  @NonNull
  public final NumberPicker npSubUnit;

  @NonNull
  public final NumberPicker npUnit;

  /**
   * Both button rows are RelativeLayout, while their labels are the separate TextView fields
   * tvButtonConfirm and tvCancel.
   */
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

  private DialogHeightPickerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent is false and the addView branch in the
    // three-argument overload is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added by
    // addView, so parent must then be non-null or the call throws.
    View root = inflater.inflate(R.layout.dialog_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightPickerBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // R.id.empty here is the app's own id from com.elmetro.R, not android.R.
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
      LinearLayoutCompat llPickers = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPickers == null) {
        break missingId;
      }

      id = R.id.npMainUnit;
      // A NumberPicker cast: if the view at npMainUnit is some other type, bind throws
      // ClassCastException rather than reporting a missing view.
      NumberPicker npMainUnit = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npMainUnit == null) {
        break missingId;
      }

      // If the layout lacks only npSubUnit, five lookups succeed and this one breaks out with id
      // set to R.id.npSubUnit. Later views such as tvCancel are then never searched.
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

      // All fourteen children were found, and the root is cast to ConstraintLayout last, so a root
      // of any other type throws here after every lookup has succeeded.
      return new DialogHeightPickerBinding((ConstraintLayout) rootView, divider, empty, ivCLose,
          llPickers, npMainUnit, npSubUnit, npUnit, rlButtonCancel, rlButtonConfirm, rlClose,
          rlHeader, tvButtonConfirm, tvCancel, tvDialogTitle);
    }
    // id is the resource id of the first missing view in the lookup order above. getResourceName
    // must be able to resolve it through rootView's resources to build the message.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
