/*
 * Gives typed, fixed references to the views of the dialog_cuff_disconnected_measurement layout,
 * so callers need no repeated lookups or casts. Both inflate overloads end in bind, and bind can
 * also be called directly with a root that was inflated elsewhere. bind fetches sixteen required
 * children by resource ID in a fixed order, stops at the first one it cannot find, and reports
 * that ID. Only a full set reaches the private constructor. A built holder never changes, and each
 * public field points into the tree returned by getRoot.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmetro.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogCuffDisconnectedMeasurementBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root it is given to FrameLayout,
   * so the layout's top element has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imgTop;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final LinearLayoutCompat llInsturcitons;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvIns1;

  @NonNull
  public final TextView tvIns2;

  @NonNull
  public final TextView tvIns3;

  @NonNull
  public final TextView tvIns4;

  @NonNull
  public final TextView tvIns5;

  @NonNull
  public final TextView tvIns6;

  @NonNull
  public final TextView tvSubtitle;

  private DialogCuffDisconnectedMeasurementBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnOk, @NonNull View divider, @NonNull ShapeableImageView imgTop,
      @NonNull ImageView ivCLose, @NonNull LinearLayoutCompat llInsturcitons,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvDialogTitle, @NonNull TextView tvIns1,
      @NonNull TextView tvIns2, @NonNull TextView tvIns3, @NonNull TextView tvIns4,
      @NonNull TextView tvIns5, @NonNull TextView tvIns6, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.imgTop = imgTop;
    this.ivCLose = ivCLose;
    this.llInsturcitons = llInsturcitons;
    this.rlClose = rlClose;
    this.rlHeader = rlHeader;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvIns1 = tvIns1;
    this.tvIns2 = tvIns2;
    this.tvIns3 = tvIns3;
    this.tvIns4 = tvIns4;
    this.tvIns5 = tvIns5;
    this.tvIns6 = tvIns6;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root receives no layout
   * parameters from a container.
   */
  @NonNull
  public static DialogCuffDisconnectedMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCuffDisconnectedMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from that parent. Attaching inside inflate would return the parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_cuff_disconnected_measurement, parent, false);
    // A true attachToParent needs a non-null parent; otherwise this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCuffDisconnectedMeasurementBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; the block
    // can only be left normally through its return.
    missingId: {
      id = R.id.btnOk;
      // findChildViewById searches each child of rootView and its descendants, not rootView
      // itself, and yields null when the ID is absent. A view of another type under this ID makes
      // the cast throw ClassCastException instead.
      RelativeLayout btnOk = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ShapeableImageView imgTop = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      ImageView ivCLose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      id = R.id.llInsturcitons;
      LinearLayoutCompat llInsturcitons = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llInsturcitons == null) {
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvIns1;
      TextView tvIns1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIns1 == null) {
        break missingId;
      }

      id = R.id.tvIns2;
      TextView tvIns2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIns2 == null) {
        break missingId;
      }

      id = R.id.tvIns3;
      TextView tvIns3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIns3 == null) {
        break missingId;
      }

      id = R.id.tvIns4;
      TextView tvIns4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIns4 == null) {
        break missingId;
      }

      id = R.id.tvIns5;
      TextView tvIns5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIns5 == null) {
        break missingId;
      }

      id = R.id.tvIns6;
      TextView tvIns6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIns6 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast runs last, so a root of the
      // wrong type surfaces as ClassCastException only after every child was found.
      return new DialogCuffDisconnectedMeasurementBinding((FrameLayout) rootView, btnOk, divider,
          imgTop, ivCLose, llInsturcitons, rlClose, rlHeader, tvButtonConfirm, tvDialogTitle,
          tvIns1, tvIns2, tvIns3, tvIns4, tvIns5, tvIns6, tvSubtitle);
    }
    // The message carries the resource name of the failed ID in package:type/entry form, ending in
    // id/btnOk when btnOk is the first view missing. getResourceName itself throws if the ID is
    // unknown to these resources.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if BindingErrors.fail returns, in which case the caller gets null.
    return null;
  }
}
