/*
 * Holds typed references to the child views of the view_average_bp_gauge_card layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up sixteen child IDs under
 * the root in a fixed order and calls the private constructor only after every lookup has found a
 * view. When a lookup returns null, bind stops at that ID and reports its resource name through
 * BindingErrors.fail. After construction the instance keeps no other state, and callers read the
 * public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.averagebp.bpgauge.BPGaugeImageView;
import com.elmetro.ui.custom_component.averagebp.bplevel.BpLevelTextView;
import com.elmetro.ui.custom_component.hilotooltip.HiloTooltipView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewAverageBpGaugeCardBinding implements ViewBinding {
  /**
   * Root view passed to bind, kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BPGaugeImageView bpGaugeImage;

  @NonNull
  public final BpLevelTextView bpLevelText;

  /**
   * Bound as a plain View with no cast, so any view class under the dotSeparator ID is accepted.
   */
  @NonNull
  public final View dotSeparator;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivTrendIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout lllastWeek;

  @NonNull
  public final HiloTooltipView tooltipAvgBP;

  @NonNull
  public final TextView tvDiaLabel;

  @NonNull
  public final TextView tvDiaValue;

  @NonNull
  public final TextView tvMotivationalMessage;

  @NonNull
  public final TextView tvSysLabel;

  @NonNull
  public final TextView tvSysValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrendMessage;

  @NonNull
  public final TextView tvTrendTitle;

  /**
   * Private so that instances come only from bind, which passes none of these arguments until each
   * has been found non-null.
   */
  private ViewAverageBpGaugeCardBinding(@NonNull LinearLayout rootView,
      @NonNull BPGaugeImageView bpGaugeImage, @NonNull BpLevelTextView bpLevelText,
      @NonNull View dotSeparator, @NonNull ImageView ivChevron, @NonNull ImageView ivTrendIcon,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout lllastWeek,
      @NonNull HiloTooltipView tooltipAvgBP, @NonNull TextView tvDiaLabel,
      @NonNull TextView tvDiaValue, @NonNull TextView tvMotivationalMessage,
      @NonNull TextView tvSysLabel, @NonNull TextView tvSysValue, @NonNull TextView tvTitle,
      @NonNull TextView tvTrendMessage, @NonNull TextView tvTrendTitle) {
    this.rootView = rootView;
    this.bpGaugeImage = bpGaugeImage;
    this.bpLevelText = bpLevelText;
    this.dotSeparator = dotSeparator;
    this.ivChevron = ivChevron;
    this.ivTrendIcon = ivTrendIcon;
    this.llContainer = llContainer;
    this.lllastWeek = lllastWeek;
    this.tooltipAvgBP = tooltipAvgBP;
    this.tvDiaLabel = tvDiaLabel;
    this.tvDiaValue = tvDiaValue;
    this.tvMotivationalMessage = tvMotivationalMessage;
    this.tvSysLabel = tvSysLabel;
    this.tvSysValue = tvSysValue;
    this.tvTitle = tvTitle;
    this.tvTrendMessage = tvTrendMessage;
    this.tvTrendTitle = tvTrendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-generated params and
   * nothing is attached.
   */
  @NonNull
  public static ViewAverageBpGaugeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAverageBpGaugeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the card's own root rather than the parent.
    // A non-null parent still supplies the root's layout params, and the addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.view_average_bp_gauge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAverageBpGaugeCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each break leaves this block and skips the constructor, so lookup order decides which ID is
    // reported. For example, if bp_gauge_image and tv_title are both absent, the break happens at
    // the first with id equal to R.id.bp_gauge_image, and only that name is reported.
    missingId: {
      id = R.id.bp_gauge_image;
      // The cast runs before the null check, so a view of another class under this ID throws
      // ClassCastException instead of reaching BindingErrors.fail.
      BPGaugeImageView bpGaugeImage = (BPGaugeImageView) ViewBindings.findChildViewById(rootView, id);
      if (bpGaugeImage == null) {
        break missingId;
      }

      id = R.id.bp_level_text;
      BpLevelTextView bpLevelText = (BpLevelTextView) ViewBindings.findChildViewById(rootView, id);
      if (bpLevelText == null) {
        break missingId;
      }

      id = R.id.dotSeparator;
      View dotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dotSeparator == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivTrendIcon;
      ImageView ivTrendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrendIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lllastWeek;
      LinearLayout lllastWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lllastWeek == null) {
        break missingId;
      }

      id = R.id.tooltipAvgBP;
      HiloTooltipView tooltipAvgBP = (HiloTooltipView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipAvgBP == null) {
        break missingId;
      }

      id = R.id.tvDiaLabel;
      TextView tvDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaLabel == null) {
        break missingId;
      }

      id = R.id.tvDiaValue;
      TextView tvDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tv_motivational_message;
      TextView tvMotivationalMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMotivationalMessage == null) {
        break missingId;
      }

      id = R.id.tvSysLabel;
      TextView tvSysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysLabel == null) {
        break missingId;
      }

      id = R.id.tvSysValue;
      TextView tvSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrendMessage;
      TextView tvTrendMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendMessage == null) {
        break missingId;
      }

      id = R.id.tvTrendTitle;
      TextView tvTrendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      // Requires rootView to be the layout's LinearLayout root; any other root class throws
      // ClassCastException here, after all sixteen child lookups have succeeded.
      return new ViewAverageBpGaugeCardBinding((LinearLayout) rootView, bpGaugeImage, bpLevelText,
          dotSeparator, ivChevron, ivTrendIcon, llContainer, lllastWeek, tooltipAvgBP, tvDiaLabel,
          tvDiaValue, tvMotivationalMessage, tvSysLabel, tvSysValue, tvTitle, tvTrendMessage,
          tvTrendTitle);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
    // failure message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
