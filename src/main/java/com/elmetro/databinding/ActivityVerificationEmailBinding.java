/*
 * Holds typed references to the root RelativeLayout of the activity_verification_email layout and
 * sixteen of its child views. The one-argument inflate delegates to the three-argument inflate,
 * which inflates the layout, optionally attaches it and then calls bind. bind looks up the sixteen
 * children in field order and builds the object only if none is missing. Once built, the binding
 * never changes, so the fields can be read at any time after construction. A failed lookup is
 * turned into a readable message naming the missing id, passed to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerificationEmailBinding {
  /**
   * Private and reached through getRoot; its declared type forces bind to cast the passed view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final FrameLayout flButtons;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckmark;

  /**
   * Declared as the Material ShapeableImageView, so bind's cast fails if the layout puts a plain
   * ImageView under this id.
   */
  @NonNull
  public final ShapeableImageView ivQuiz;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RelativeLayout rlEmailSent;

  @NonNull
  public final RelativeLayout rlResendCounter;

  @NonNull
  public final RelativeLayout rlSendEmail;

  @NonNull
  public final TextView tvEmailSent;

  @NonNull
  public final TextView tvHolder;

  @NonNull
  public final TextView tvMail;

  /**
   * Uses the app's own ElmetroButtonNormalBig component, so the layout must declare that class or
   * a subclass under this id.
   */
  @NonNull
  public final ElmetroButtonNormalBig tvOpenMail;

  @NonNull
  public final TextView tvResendCounter;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after checking every child, can create an instance; the constructor
   * does no checks of its own.
   */
  private ActivityVerificationEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRefresh, @NonNull FrameLayout flButtons, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckmark, @NonNull ShapeableImageView ivQuiz,
      @NonNull LinearLayout llTopBar, @NonNull RelativeLayout rlEmailSent,
      @NonNull RelativeLayout rlResendCounter, @NonNull RelativeLayout rlSendEmail,
      @NonNull TextView tvEmailSent, @NonNull TextView tvHolder, @NonNull TextView tvMail,
      @NonNull ElmetroButtonNormalBig tvOpenMail, @NonNull TextView tvResendCounter,
      @NonNull TextView tvSendEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.flButtons = flButtons;
    this.ivBack = ivBack;
    this.ivCheckmark = ivCheckmark;
    this.ivQuiz = ivQuiz;
    this.llTopBar = llTopBar;
    this.rlEmailSent = rlEmailSent;
    this.rlResendCounter = rlResendCounter;
    this.rlSendEmail = rlSendEmail;
    this.tvEmailSent = tvEmailSent;
    this.tvHolder = tvHolder;
    this.tvMail = tvMail;
    this.tvOpenMail = tvOpenMail;
    this.tvResendCounter = tvResendCounter;
    this.tvSendEmail = tvSendEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to bind, whose type the cast in bind has already confirmed as
   * RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityVerificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's root and not the
    // parent; the parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_verification_email, parent, false);
    // Calling this with a null parent and true would fail on addView, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The lookups run in the same order as the fields, and only the first missing one is reported;
    // if both btnRefresh and tvTitle are absent, id is left at R.id.btnRefresh and tvTitle is
    // never searched for.
    missingId: {
      id = R.id.btnRefresh;
      TextView btnRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.flButtons;
      FrameLayout flButtons = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flButtons == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheckmark;
      ImageView ivCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.ivQuiz;
      // A view found under this id but of a different class throws ClassCastException at the cast,
      // before the null check can run.
      ShapeableImageView ivQuiz = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rlEmailSent;
      RelativeLayout rlEmailSent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmailSent == null) {
        break missingId;
      }

      id = R.id.rlResendCounter;
      RelativeLayout rlResendCounter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlResendCounter == null) {
        break missingId;
      }

      id = R.id.rlSendEmail;
      RelativeLayout rlSendEmail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSendEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailSent;
      TextView tvEmailSent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
        break missingId;
      }

      id = R.id.tvHolder;
      TextView tvHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHolder == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvOpenMail;
      ElmetroButtonNormalBig tvOpenMail = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMail == null) {
        break missingId;
      }

      id = R.id.tvResendCounter;
      TextView tvResendCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResendCounter == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass.
      return new ActivityVerificationEmailBinding((RelativeLayout) rootView, btnRefresh, flButtons,
          ivBack, ivCheckmark, ivQuiz, llTopBar, rlEmailSent, rlResendCounter, rlSendEmail,
          tvEmailSent, tvHolder, tvMail, tvOpenMail, tvResendCounter, tvSendEmail, tvTitle);
    }
    // The id left by the break is converted to its package:id/name resource name so the failure
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
