/*
 * Holds typed references to the child views of the view_avg_bp_and_ttr_hilo_core_card layout,
 * whose root is a LinearLayout. The inflate overloads create that layout and pass its root to
 * bind. bind resolves fifteen child IDs in order, including two HiloTooltipView instances and a
 * TtrHiloCoreProgressBar, and calls the private constructor only when every one was found. A
 * missing ID stops the lookups there and its resource name goes to BindingErrors.fail. A found
 * view of the wrong class throws ClassCastException at its cast instead.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.hiloCore.TtrHiloCoreProgressBar;
import com.elmetro.ui.custom_component.hilotooltip.HiloTooltipView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewAvgBpAndTtrHiloCoreCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLastWeek;

  @NonNull
  public final LinearLayout llSeeYourTrends;

  @NonNull
  public final LinearLayout llTtrContent;

  @NonNull
  public final TtrHiloCoreProgressBar progressBarTtr;

  /**
   * Both tooltip fields are HiloTooltipView but come from different IDs, tooltip_avg_bp and
   * tooltipTtrHiloCore, which differ in naming style.
   */
  @NonNull
  public final HiloTooltipView tooltipAvgBp;

  @NonNull
  public final HiloTooltipView tooltipTtrHiloCore;

  @NonNull
  public final TextView tvDiaValue;

  @NonNull
  public final TextView tvLastWeekValue;

  @NonNull
  public final TextView tvMotivationalMessage;

  @NonNull
  public final TextView tvNoReadings;

  @NonNull
  public final TextView tvRevealPanel;

  @NonNull
  public final TextView tvSysValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTtrPercentage;

  /**
   * Only bind calls this, passing the root and fifteen views that were each checked for null.
   */
  private ViewAvgBpAndTtrHiloCoreCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLastWeek,
      @NonNull LinearLayout llSeeYourTrends, @NonNull LinearLayout llTtrContent,
      @NonNull TtrHiloCoreProgressBar progressBarTtr, @NonNull HiloTooltipView tooltipAvgBp,
      @NonNull HiloTooltipView tooltipTtrHiloCore, @NonNull TextView tvDiaValue,
      @NonNull TextView tvLastWeekValue, @NonNull TextView tvMotivationalMessage,
      @NonNull TextView tvNoReadings, @NonNull TextView tvRevealPanel,
      @NonNull TextView tvSysValue, @NonNull TextView tvTitle, @NonNull TextView tvTtrPercentage) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLastWeek = llLastWeek;
    this.llSeeYourTrends = llSeeYourTrends;
    this.llTtrContent = llTtrContent;
    this.progressBarTtr = progressBarTtr;
    this.tooltipAvgBp = tooltipAvgBp;
    this.tooltipTtrHiloCore = tooltipTtrHiloCore;
    this.tvDiaValue = tvDiaValue;
    this.tvLastWeekValue = tvLastWeekValue;
    this.tvMotivationalMessage = tvMotivationalMessage;
    this.tvNoReadings = tvNoReadings;
    this.tvRevealPanel = tvRevealPanel;
    this.tvSysValue = tvSysValue;
    this.tvTitle = tvTitle;
    this.tvTtrPercentage = tvTtrPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no parent-generated params and
   * nothing is attached.
   */
  @NonNull
  public static ViewAvgBpAndTtrHiloCoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvgBpAndTtrHiloCoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this card's root even when a parent is
    // given. Here the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.view_avg_bp_and_ttr_hilo_core_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvgBpAndTtrHiloCoreCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a break leaves the block, it identifies the absent
    // view.
    int id;
    // Lookup order fixes which ID is reported when several are missing. If ll_content is present
    // but ll_last_week and tv_title are both absent, the break occurs at ll_last_week, and that is
    // the name reported.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_last_week;
      LinearLayout llLastWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLastWeek == null) {
        break missingId;
      }

      id = R.id.ll_see_your_trends;
      LinearLayout llSeeYourTrends = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeeYourTrends == null) {
        break missingId;
      }

      id = R.id.ll_ttr_content;
      LinearLayout llTtrContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTtrContent == null) {
        break missingId;
      }

      id = R.id.progress_bar_ttr;
      // The cast happens before the null check, so a view of another class under progress_bar_ttr
      // throws ClassCastException rather than reaching BindingErrors.fail.
      TtrHiloCoreProgressBar progressBarTtr =
          (TtrHiloCoreProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTtr == null) {
        break missingId;
      }

      id = R.id.tooltip_avg_bp;
      HiloTooltipView tooltipAvgBp = (HiloTooltipView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipAvgBp == null) {
        break missingId;
      }

      id = R.id.tooltipTtrHiloCore;
      HiloTooltipView tooltipTtrHiloCore =
          (HiloTooltipView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipTtrHiloCore == null) {
        break missingId;
      }

      id = R.id.tv_dia_value;
      TextView tvDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tv_last_week_value;
      TextView tvLastWeekValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekValue == null) {
        break missingId;
      }

      id = R.id.tv_motivational_message;
      TextView tvMotivationalMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMotivationalMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_readings;
      TextView tvNoReadings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoReadings == null) {
        break missingId;
      }

      id = R.id.tv_reveal_panel;
      TextView tvRevealPanel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRevealPanel == null) {
        break missingId;
      }

      id = R.id.tv_sys_value;
      TextView tvSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysValue == null) {
        break missingId;
      }

      // tv_title is the same resource ID the gauge card binds. IDs are shared across layouts, and
      // each binding searches only under its own rootView.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ttr_percentage;
      TextView tvTtrPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrPercentage == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; a different root class throws ClassCastException
      // here even though all fifteen children were found.
      return new ViewAvgBpAndTtrHiloCoreCardBinding((LinearLayout) rootView, llContent, llLastWeek,
          llSeeYourTrends, llTtrContent, progressBarTtr, tooltipAvgBp, tooltipTtrHiloCore,
          tvDiaValue, tvLastWeekValue, tvMotivationalMessage, tvNoReadings, tvRevealPanel,
          tvSysValue, tvTitle, tvTtrPercentage);
    }
    // getResourceName converts the int saved in id into a readable name, which is appended to the
    // fixed failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
