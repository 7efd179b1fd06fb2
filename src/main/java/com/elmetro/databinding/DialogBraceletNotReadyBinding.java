/*
 * Holds the views of the dialog_bracelet_not_ready layout: a header with a close control, a top
 * image, a title and subtitle, two instruction texts in a container, a divider, and a confirm
 * button with its label. Both inflate overloads create the tree and defer to bind. bind resolves
 * the twelve children in a fixed order and stops at the first missing one, passing its resource
 * name to BindingErrors.fail. A holder is built only after every lookup succeeds, and getRoot
 * supplies the ConstraintLayout to show as dialog content.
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
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogBraceletNotReadyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout acting as the tappable button, with its text held separately in
   * tvButtonConfirm.
   */
  @NonNull
  public final RelativeLayout btnOk;

  /**
   * Plain View type, so its lookup needs no cast and accepts any widget carrying this id.
   */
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
  public final TextView tvSubtitle;

  private DialogBraceletNotReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnOk, @NonNull View divider, @NonNull ShapeableImageView imgTop,
      @NonNull ImageView ivCLose, @NonNull LinearLayoutCompat llInsturcitons,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvDialogTitle, @NonNull TextView tvIns1,
      @NonNull TextView tvIns2, @NonNull TextView tvSubtitle) {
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
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the root's layout_ attributes have no parent to resolve against, so
   * the caller attaches getRoot and supplies parameters.
   */
  @NonNull
  public static DialogBraceletNotReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBraceletNotReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds layout parameters from it without adding the view. A
    // true attachToParent therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_bracelet_not_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBraceletNotReadyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is rewritten before each lookup so a break carries the id of the first child not found;
      // later children are never searched.
      id = R.id.btnOk;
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
      // The element with this id must be a ShapeableImageView or subclass, otherwise this cast
      // throws rather than reaching the missing-view report.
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

      // Only two instruction texts are looked up. If tvIns1 exists but tvIns2 does not, id ends as
      // R.id.tvIns2 and tvSubtitle is skipped.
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

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // All twelve references are non-null at this point. The cast requires the layout root to be
      // a ConstraintLayout.
      return new DialogBraceletNotReadyBinding((ConstraintLayout) rootView, btnOk, divider, imgTop,
          ivCLose, llInsturcitons, rlClose, rlHeader, tvButtonConfirm, tvDialogTitle, tvIns1, tvIns2,
          tvSubtitle);
    }
    // getResourceName maps the id to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
