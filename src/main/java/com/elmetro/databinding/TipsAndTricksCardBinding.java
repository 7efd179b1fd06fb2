/*
 * Binds the tips and tricks card layout and gives callers typed references to its controls. The
 * inflate overloads lead into bind. bind looks up the divider, casts the root to ConstraintLayout,
 * then looks up the remaining children by ID, stopping at the first one that is absent. The card's
 * root and homeTipsAndTricksCard are the same view, so changes made through either field affect
 * one object.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class TipsAndTricksCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind stores it without a cast; callers must cast it themselves to reach
   * any subclass methods.
   */
  @NonNull
  public final View divider;

  /**
   * This view is not found by ID: bind casts the root to ConstraintLayout and stores it here,
   * making it the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout homeTipsAndTricksCard;

  @NonNull
  public final ImageView ivNextTip;

  @NonNull
  public final ImageView ivPreviousTip;

  @NonNull
  public final ImageView ivTipAndTrick;

  @NonNull
  public final ProgressBar progressBarTipAndTrick;

  @NonNull
  public final RelativeLayout rlMainPart;

  @NonNull
  public final TextView tvTipAndTrickTitle;

  @NonNull
  public final TextView tvTipTitle;

  private TipsAndTricksCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout homeTipsAndTricksCard, @NonNull ImageView ivNextTip,
      @NonNull ImageView ivPreviousTip, @NonNull ImageView ivTipAndTrick,
      @NonNull ProgressBar progressBarTipAndTrick, @NonNull RelativeLayout rlMainPart,
      @NonNull TextView tvTipAndTrickTitle, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.homeTipsAndTricksCard = homeTipsAndTricksCard;
    this.ivNextTip = ivNextTip;
    this.ivPreviousTip = ivPreviousTip;
    this.ivTipAndTrick = ivTipAndTrick;
    this.progressBarTipAndTrick = progressBarTipAndTrick;
    this.rlMainPart = rlMainPart;
    this.tvTipAndTrickTitle = tvTipAndTrickTitle;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsAndTricksCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent and leaves it detached; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsAndTricksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters and does not attach the view. When
    // attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.tips_and_tricks_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsAndTricksCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is looked up before the root is cast, so a missing divider is reported first.
      // If the divider exists and the root is not a ConstraintLayout, the cast just below throws
      // ClassCastException.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      ConstraintLayout homeTipsAndTricksCard = (ConstraintLayout) rootView;

      id = R.id.ivNextTip;
      ImageView ivNextTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextTip == null) {
        break missingId;
      }

      id = R.id.ivPreviousTip;
      ImageView ivPreviousTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousTip == null) {
        break missingId;
      }

      id = R.id.ivTipAndTrick;
      ImageView ivTipAndTrick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipAndTrick == null) {
        break missingId;
      }

      id = R.id.progressBarTipAndTrick;
      ProgressBar progressBarTipAndTrick = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTipAndTrick == null) {
        break missingId;
      }

      id = R.id.rlMainPart;
      RelativeLayout rlMainPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMainPart == null) {
        break missingId;
      }

      id = R.id.tvTipAndTrickTitle;
      TextView tvTipAndTrickTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipAndTrickTitle == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new TipsAndTricksCardBinding((ConstraintLayout) rootView, divider,
          homeTipsAndTricksCard, ivNextTip, ivPreviousTip, ivTipAndTrick, progressBarTipAndTrick,
          rlMainPart, tvTipAndTrickTitle, tvTipTitle);
    }
    // Reached only by a break from the block above, with id still set to the missing view's ID.
    // For example, if only tvTipTitle is absent, all seven earlier lookups succeed and the message
    // names tvTipTitle.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
