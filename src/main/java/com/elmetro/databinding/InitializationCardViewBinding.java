/*
 * Inflates or wraps the initialization card layout and exposes its two button containers,
 * illustration, info and paused icons, title and info rows, and five text views. The root is
 * exposed again as initializationCardView. Both inflate overloads end in bind, which looks up
 * twelve children by ID in a fixed order and only then calls the private constructor. A lookup
 * that finds nothing stops the sequence and reports that ID.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class InitializationCardViewBinding implements ViewBinding {
  /**
   * Private so that callers reach it only through getRoot; it is the same object as
   * initializationCardView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields are typed as LinearLayout, so the layout must use a LinearLayout or a
   * subclass under these IDs, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout btnInitialize;

  @NonNull
  public final LinearLayout btnInitializeNow;

  @NonNull
  public final ShapeableImageView imgManInitialization;

  @NonNull
  public final ConstraintLayout initializationCardView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPaused;

  @NonNull
  public final LinearLayoutCompat llInfoContainer;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSecondPart;

  @NonNull
  public final TextView tvInitialize;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view already resolved by bind; the constructor is private, so bind is the only way
   * a binding is built.
   */
  private InitializationCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnInitialize, @NonNull LinearLayout btnInitializeNow,
      @NonNull ShapeableImageView imgManInitialization,
      @NonNull ConstraintLayout initializationCardView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPaused, @NonNull LinearLayoutCompat llInfoContainer,
      @NonNull LinearLayoutCompat llTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateSecondPart, @NonNull TextView tvInitialize, @NonNull TextView tvNow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInitialize = btnInitialize;
    this.btnInitializeNow = btnInitializeNow;
    this.imgManInitialization = imgManInitialization;
    this.initializationCardView = initializationCardView;
    this.ivInfo = ivInfo;
    this.ivPaused = ivPaused;
    this.llInfoContainer = llInfoContainer;
    this.llTitle = llTitle;
    this.tvDate = tvDate;
    this.tvDateSecondPart = tvDateSecondPart;
    this.tvInitialize = tvInitialize;
    this.tvNow = tvNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitializationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the card is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitializationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching happens in the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.initialization_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitializationCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup and breaks on null, so after a break id
    // names the view that was missing. For example, if only tvNow is absent, the ten earlier
    // lookups succeed and the message is built from R.id.tvNow.
    missingId: {
      id = R.id.btnInitialize;
      LinearLayout btnInitialize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnInitialize == null) {
        break missingId;
      }

      id = R.id.btnInitializeNow;
      LinearLayout btnInitializeNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnInitializeNow == null) {
        break missingId;
      }

      id = R.id.imgManInitialization;
      // The illustration is cast to the Material ShapeableImageView, so a plain ImageView under
      // this ID would fail the cast rather than reach the null check.
      ShapeableImageView imgManInitialization =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgManInitialization == null) {
        break missingId;
      }

      // The root layout itself is the initialization card view.
      ConstraintLayout initializationCardView = (ConstraintLayout) rootView;

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPaused;
      ImageView ivPaused = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaused == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      // The two row containers are AppCompat LinearLayoutCompat, which does not extend
      // android.widget.LinearLayout, so the layout needs that class or a subclass here.
      LinearLayoutCompat llInfoContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateSecondPart;
      TextView tvDateSecondPart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateSecondPart == null) {
        break missingId;
      }

      id = R.id.tvInitialize;
      TextView tvInitialize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInitialize == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast once for the private root and used again, already cast, as
      // initializationCardView. findChildViewById searches only beneath rootView and would not
      // find the root by ID.
      return new InitializationCardViewBinding((ConstraintLayout) rootView, btnInitialize,
          btnInitializeNow, imgManInitialization, initializationCardView, ivInfo, ivPaused,
          llInfoContainer, llTitle, tvDate, tvDateSecondPart, tvInitialize, tvNow, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the missing ID, which is appended to
    // the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
