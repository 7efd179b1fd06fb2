/*
 * Holds the views of the dialog_bracelet_disconnected_measurement layout: a header with a close
 * control, a top image, a title and subtitle, four instruction texts inside a container, a
 * divider, and a confirm button with its label. inflate creates the tree and passes it to bind.
 * bind resolves all fourteen children in a fixed order and aborts at the first missing id with its
 * resource name. The constructor is private, so a holder exists only after every lookup has
 * succeeded. The caller reads the public fields to set text or listeners and shows getRoot as the
 * dialog content.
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

/**
 * Every field is final and set once in the constructor, so a holder keeps pointing at the same
 * view instances for its whole life.
 */
public final class DialogBraceletDisconnectedMeasurementBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is a RelativeLayout, so clicks go to this container, while its label is the
   * separate tvButtonConfirm field.
   */
  @NonNull
  public final RelativeLayout btnOk;

  /**
   * Typed as plain View, so no cast is applied and any widget with this id satisfies the lookup.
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
  public final TextView tvIns3;

  @NonNull
  public final TextView tvIns4;

  @NonNull
  public final TextView tvSubtitle;

  private DialogBraceletDisconnectedMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnOk, @NonNull View divider, @NonNull ShapeableImageView imgTop,
      @NonNull ImageView ivCLose, @NonNull LinearLayoutCompat llInsturcitons,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvDialogTitle, @NonNull TextView tvIns1,
      @NonNull TextView tvIns2, @NonNull TextView tvIns3, @NonNull TextView tvIns4,
      @NonNull TextView tvSubtitle) {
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
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, and the
   * caller must add getRoot itself.
   */
  @NonNull
  public static DialogBraceletDisconnectedMeasurementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBraceletDisconnectedMeasurementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters and is not attached here. When
    // attachToParent is true it must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bracelet_disconnected_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBraceletDisconnectedMeasurementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, and id is updated before each one so that after a break it
      // holds the id of the view that was not found.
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
      // The cast needs the element with this id to be a ShapeableImageView or subclass; a plain
      // ImageView here throws ClassCastException instead of taking the missing-view path.
      ShapeableImageView imgTop = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      ImageView ivCLose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      // The name llInsturcitons must match the layout's id exactly, because R.id.llInsturcitons is
      // derived from it; renaming one side alone breaks the lookup.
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

      // The four instruction texts are checked in numeric order. If tvIns3 is absent, id ends as
      // R.id.tvIns3, and tvIns4 and tvSubtitle are never looked up.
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

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast requires a
      // ConstraintLayout at the top of the layout.
      return new DialogBraceletDisconnectedMeasurementBinding((ConstraintLayout) rootView, btnOk,
          divider, imgTop, ivCLose, llInsturcitons, rlClose, rlHeader, tvButtonConfirm,
          tvDialogTitle, tvIns1, tvIns2, tvIns3, tvIns4, tvSubtitle);
    }
    // The numeric id becomes a package:id/entry name so the failure message names the view, for
    // example one ending in id/tvIns3.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
