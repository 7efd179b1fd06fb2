/*
 * Holds direct references to the view_ttr_card layout's LinearLayout root and its fourteen child
 * views, so callers can reach them without repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind can also wrap a view tree that already exists. It looks
 * up each required child by ID in a fixed order and builds the holder only when every lookup
 * succeeds. Otherwise it reports the first missing ID by its resource name.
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

import com.elmetro.R;
import com.elmetro.ui.custom_component.ttr.TTRLineView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewTtrCardBinding {
  /**
   * The root is kept private and exposed through getRoot; its LinearLayout type rests on the cast
   * bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTtrLockButton;

  @NonNull
  public final ImageView ivTtrTrendIcon;

  @NonNull
  public final ImageView ivTtrUnlockButton;

  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final LinearLayout llTtrLastWeek;

  /**
   * Declared as a plain View, so bind does no cast here and accepts a view of any class under this
   * ID.
   */
  @NonNull
  public final View ttrDotSeparator;

  /**
   * The cast in bind throws ClassCastException if the view found under ttr_line_view is of another
   * class.
   */
  @NonNull
  public final TTRLineView ttrLineView;

  @NonNull
  public final TextView tvTtrLabel;

  @NonNull
  public final TextView tvTtrMotivationalMessage;

  @NonNull
  public final TextView tvTtrPercentageSymbol;

  @NonNull
  public final TextView tvTtrPercentageValue;

  @NonNull
  public final TextView tvTtrTitle;

  @NonNull
  public final TextView tvTtrTrendMessage;

  @NonNull
  public final TextView tvTtrTrendTitle;

  /**
   * The constructor is private, so bind is the only caller, and every argument it receives has
   * already passed a null check.
   */
  private ViewTtrCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTtrLockButton,
      @NonNull ImageView ivTtrTrendIcon, @NonNull ImageView ivTtrUnlockButton,
      @NonNull LinearLayout llPercentage, @NonNull LinearLayout llTtrLastWeek,
      @NonNull View ttrDotSeparator, @NonNull TTRLineView ttrLineView, @NonNull TextView tvTtrLabel,
      @NonNull TextView tvTtrMotivationalMessage, @NonNull TextView tvTtrPercentageSymbol,
      @NonNull TextView tvTtrPercentageValue, @NonNull TextView tvTtrTitle,
      @NonNull TextView tvTtrTrendMessage, @NonNull TextView tvTtrTrendTitle) {
    this.rootView = rootView;
    this.ivTtrLockButton = ivTtrLockButton;
    this.ivTtrTrendIcon = ivTtrTrendIcon;
    this.ivTtrUnlockButton = ivTtrUnlockButton;
    this.llPercentage = llPercentage;
    this.llTtrLastWeek = llTtrLastWeek;
    this.ttrDotSeparator = ttrDotSeparator;
    this.ttrLineView = ttrLineView;
    this.tvTtrLabel = tvTtrLabel;
    this.tvTtrMotivationalMessage = tvTtrMotivationalMessage;
    this.tvTtrPercentageSymbol = tvTtrPercentageSymbol;
    this.tvTtrPercentageValue = tvTtrPercentageValue;
    this.tvTtrTitle = tvTtrTitle;
    this.tvTtrTrendMessage = tvTtrTrendMessage;
    this.tvTtrTrendTitle = tvTtrTrendTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTtrCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTtrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters here
    // and the explicit addView below does the attaching; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_ttr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing ID is reported after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewTtrCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the message below names.
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out and skips all
    // later lookups, so only the first missing view is reported. For example, if
    // iv_ttr_lock_button is found but iv_ttr_trend_icon is not, control leaves with id equal to
    // R.id.iv_ttr_trend_icon.
    missingId: {
      id = R.id.iv_ttr_lock_button;
      // A cast throws ClassCastException if the view under this ID has the wrong class; a null
      // result passes through the cast unchanged and is caught by the check.
      ImageView ivTtrLockButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTtrLockButton == null) {
        break missingId;
      }

      id = R.id.iv_ttr_trend_icon;
      ImageView ivTtrTrendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTtrTrendIcon == null) {
        break missingId;
      }

      id = R.id.iv_ttr_unlock_button;
      ImageView ivTtrUnlockButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTtrUnlockButton == null) {
        break missingId;
      }

      id = R.id.llPercentage;
      LinearLayout llPercentage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.ll_ttr_last_week;
      LinearLayout llTtrLastWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTtrLastWeek == null) {
        break missingId;
      }

      id = R.id.ttr_dot_separator;
      View ttrDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ttrDotSeparator == null) {
        break missingId;
      }

      id = R.id.ttr_line_view;
      TTRLineView ttrLineView = (TTRLineView) ViewBindings.findChildViewById(rootView, id);
      if (ttrLineView == null) {
        break missingId;
      }

      id = R.id.tv_ttr_label;
      TextView tvTtrLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrLabel == null) {
        break missingId;
      }

      id = R.id.tv_ttr_motivational_message;
      TextView tvTtrMotivationalMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrMotivationalMessage == null) {
        break missingId;
      }

      id = R.id.tv_ttr_percentage_symbol;
      TextView tvTtrPercentageSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrPercentageSymbol == null) {
        break missingId;
      }

      id = R.id.tv_ttr_percentage_value;
      TextView tvTtrPercentageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrPercentageValue == null) {
        break missingId;
      }

      id = R.id.tv_ttr_title;
      TextView tvTtrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrTitle == null) {
        break missingId;
      }

      id = R.id.tv_ttr_trend_message;
      TextView tvTtrTrendMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrTrendMessage == null) {
        break missingId;
      }

      id = R.id.tv_ttr_trend_title;
      TextView tvTtrTrendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrTrendTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; casting the root throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ViewTtrCardBinding((LinearLayout) rootView, ivTtrLockButton, ivTtrTrendIcon,
          ivTtrUnlockButton, llPercentage, llTtrLastWeek, ttrDotSeparator, ttrLineView, tvTtrLabel,
          tvTtrMotivationalMessage, tvTtrPercentageSymbol, tvTtrPercentageValue, tvTtrTitle,
          tvTtrTrendMessage, tvTtrTrendTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // This null return is reached only if BindingErrors.fail returns normally.
    return null;
  }
}
