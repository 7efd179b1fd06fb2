/*
 * Wraps one inflated card layout and hands out typed references to its views, so callers skip
 * repeated id lookups. A caller either inflates R.layout.chart_details_card_view through one of
 * the two inflate methods, which both end in bind, or calls bind on a view tree it already has.
 * bind looks up every required child by id in a fixed order and only then builds the object
 * through the private constructor. The first absent id stops the lookup and is reported by its
 * resource name through BindingErrors.fail. All fields are final, so a binding stays tied to the
 * view tree it was bound from.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroChartCardButton;
import com.elmetro.ui.custom_component.chardetailscard.DateNavigationButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and each public field is a view
 * that bind found non-null, so readers can use the fields without null checks.
 */
public final class ChartDetailsCardViewBinding {
  /**
   * Same object as chartCardRootView: bind passes the one root view for both, so getRoot and
   * chartCardRootView return the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateNavigationButton btnDateNavigation;

  @NonNull
  public final ElmetroChartCardButton btnLearnMore;

  /**
   * Not filled by a child lookup: bind sets this to the root view itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout chartCardRootView;

  @NonNull
  public final ConstraintLayout clBpm;

  @NonNull
  public final ConstraintLayout clDiaInfoContainer;

  @NonNull
  public final ConstraintLayout clEmptyMeasurements;

  @NonNull
  public final ConstraintLayout clMeasurements;

  @NonNull
  public final ConstraintLayout clSysDiaEmptyContainerText;

  @NonNull
  public final ConstraintLayout clSysInfoContainer;

  @NonNull
  public final ImageView ivDiaAvgIconData;

  @NonNull
  public final ImageView ivDiaAvgIconEmpty;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivInaccurateAvg;

  @NonNull
  public final ImageView ivSysAvgIconData;

  @NonNull
  public final ImageView ivSysAvgIconEmpty;

  @NonNull
  public final ImageView ivSysDiaDivider;

  @NonNull
  public final ImageView ivSysDiaDividerEmpty;

  @NonNull
  public final LinearLayoutCompat llAvgContainer;

  @NonNull
  public final TextView tvAvgOfMeasurements;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiaAvgValue;

  @NonNull
  public final TextView tvDiaLabel;

  @NonNull
  public final TextView tvDiaNoData;

  @NonNull
  public final TextView tvDiaValueMinAndMax;

  @NonNull
  public final TextView tvEmptyDiaLabel;

  @NonNull
  public final TextView tvEmptySysLabel;

  @NonNull
  public final TextView tvFake;

  @NonNull
  public final TextView tvHR;

  @NonNull
  public final TextView tvMmHg;

  @NonNull
  public final TextView tvSysAvgValue;

  @NonNull
  public final TextView tvSysAvgValueHidden;

  @NonNull
  public final TextView tvSysLabel;

  @NonNull
  public final TextView tvSysNoDataValue;

  @NonNull
  public final TextView tvSysValueMinAndMax;

  /**
   * vEmptyDiaAvg and vEmptySysAvg are typed as plain View, so bind accepts any view class under
   * their ids without a cast.
   */
  @NonNull
  public final View vEmptyDiaAvg;

  @NonNull
  public final View vEmptySysAvg;

  /**
   * Only stores references and checks nothing; it relies on bind to have rejected absent views
   * first. Parameters follow field order, and the call in bind must match them position for
   * position, because many share a type and a swap would still pass type checks.
   */
  private ChartDetailsCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateNavigationButton btnDateNavigation, @NonNull ElmetroChartCardButton btnLearnMore,
      @NonNull ConstraintLayout chartCardRootView, @NonNull ConstraintLayout clBpm,
      @NonNull ConstraintLayout clDiaInfoContainer, @NonNull ConstraintLayout clEmptyMeasurements,
      @NonNull ConstraintLayout clMeasurements, @NonNull ConstraintLayout clSysDiaEmptyContainerText,
      @NonNull ConstraintLayout clSysInfoContainer, @NonNull ImageView ivDiaAvgIconData,
      @NonNull ImageView ivDiaAvgIconEmpty, @NonNull ImageView ivHeart,
      @NonNull ImageView ivInaccurateAvg, @NonNull ImageView ivSysAvgIconData,
      @NonNull ImageView ivSysAvgIconEmpty, @NonNull ImageView ivSysDiaDivider,
      @NonNull ImageView ivSysDiaDividerEmpty, @NonNull LinearLayoutCompat llAvgContainer,
      @NonNull TextView tvAvgOfMeasurements, @NonNull TextView tvBpm, @NonNull TextView tvDate,
      @NonNull TextView tvDiaAvgValue, @NonNull TextView tvDiaLabel, @NonNull TextView tvDiaNoData,
      @NonNull TextView tvDiaValueMinAndMax, @NonNull TextView tvEmptyDiaLabel,
      @NonNull TextView tvEmptySysLabel, @NonNull TextView tvFake, @NonNull TextView tvHR,
      @NonNull TextView tvMmHg, @NonNull TextView tvSysAvgValue,
      @NonNull TextView tvSysAvgValueHidden, @NonNull TextView tvSysLabel,
      @NonNull TextView tvSysNoDataValue, @NonNull TextView tvSysValueMinAndMax,
      @NonNull View vEmptyDiaAvg, @NonNull View vEmptySysAvg) {
    this.rootView = rootView;
    this.btnDateNavigation = btnDateNavigation;
    this.btnLearnMore = btnLearnMore;
    this.chartCardRootView = chartCardRootView;
    this.clBpm = clBpm;
    this.clDiaInfoContainer = clDiaInfoContainer;
    this.clEmptyMeasurements = clEmptyMeasurements;
    this.clMeasurements = clMeasurements;
    this.clSysDiaEmptyContainerText = clSysDiaEmptyContainerText;
    this.clSysInfoContainer = clSysInfoContainer;
    this.ivDiaAvgIconData = ivDiaAvgIconData;
    this.ivDiaAvgIconEmpty = ivDiaAvgIconEmpty;
    this.ivHeart = ivHeart;
    this.ivInaccurateAvg = ivInaccurateAvg;
    this.ivSysAvgIconData = ivSysAvgIconData;
    this.ivSysAvgIconEmpty = ivSysAvgIconEmpty;
    this.ivSysDiaDivider = ivSysDiaDivider;
    this.ivSysDiaDividerEmpty = ivSysDiaDividerEmpty;
    this.llAvgContainer = llAvgContainer;
    this.tvAvgOfMeasurements = tvAvgOfMeasurements;
    this.tvBpm = tvBpm;
    this.tvDate = tvDate;
    this.tvDiaAvgValue = tvDiaAvgValue;
    this.tvDiaLabel = tvDiaLabel;
    this.tvDiaNoData = tvDiaNoData;
    this.tvDiaValueMinAndMax = tvDiaValueMinAndMax;
    this.tvEmptyDiaLabel = tvEmptyDiaLabel;
    this.tvEmptySysLabel = tvEmptySysLabel;
    this.tvFake = tvFake;
    this.tvHR = tvHR;
    this.tvMmHg = tvMmHg;
    this.tvSysAvgValue = tvSysAvgValue;
    this.tvSysAvgValueHidden = tvSysAvgValueHidden;
    this.tvSysLabel = tvSysLabel;
    this.tvSysNoDataValue = tvSysNoDataValue;
    this.tvSysValueMinAndMax = tvSysValueMinAndMax;
    this.vEmptyDiaAvg = vEmptyDiaAvg;
    this.vEmptySysAvg = vEmptySysAvg;
  }

  /**
   * Returns the top view to add to a window or parent; after the one-argument inflate this view
   * has no parent yet.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: without one, the inflater does not turn the root's layout_ attributes
   * into layout parameters, so the root gets its parameters only from wherever it is added later.
   */
  @NonNull
  public static ChartDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can build layout parameters suited to parent's type
    // while leaving the attach step to the code below. If the inflater attached, it would return
    // parent instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.chart_details_card_view, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartDetailsCardViewBinding bind(@NonNull View rootView) {
    // Holds the id under test; when a lookup fails, the break leaves it set to that id so the
    // error path can name it.
    int id;
    // Labeled block: each break missingId jumps past the return straight to the error path. The
    // label shares its name with the String declared after the block, which Java allows because
    // labels and local variables are kept apart.
    missingId: {
      // Checks run in field order, so when several ids are absent only the first is reported; with
      // both clBpm and tvDate missing, the message names clBpm.
      id = R.id.btnDateNavigation;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id. The cast throws ClassCastException if a view exists under the id with another
      // class, so a type mismatch never reaches the missing-id message.
      DateNavigationButton btnDateNavigation = (DateNavigationButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDateNavigation == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      ElmetroChartCardButton btnLearnMore = (ElmetroChartCardButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      // A root cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, after the two button checks but before any later id is checked.
      ConstraintLayout chartCardRootView = (ConstraintLayout) rootView;

      id = R.id.clBpm;
      ConstraintLayout clBpm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBpm == null) {
        break missingId;
      }

      id = R.id.clDiaInfoContainer;
      ConstraintLayout clDiaInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiaInfoContainer == null) {
        break missingId;
      }

      id = R.id.clEmptyMeasurements;
      ConstraintLayout clEmptyMeasurements = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmptyMeasurements == null) {
        break missingId;
      }

      id = R.id.clMeasurements;
      ConstraintLayout clMeasurements = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMeasurements == null) {
        break missingId;
      }

      id = R.id.clSysDiaEmptyContainerText;
      ConstraintLayout clSysDiaEmptyContainerText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSysDiaEmptyContainerText == null) {
        break missingId;
      }

      id = R.id.clSysInfoContainer;
      ConstraintLayout clSysInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSysInfoContainer == null) {
        break missingId;
      }

      id = R.id.ivDiaAvgIconData;
      ImageView ivDiaAvgIconData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiaAvgIconData == null) {
        break missingId;
      }

      id = R.id.ivDiaAvgIconEmpty;
      ImageView ivDiaAvgIconEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiaAvgIconEmpty == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivInaccurateAvg;
      ImageView ivInaccurateAvg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInaccurateAvg == null) {
        break missingId;
      }

      id = R.id.ivSysAvgIconData;
      ImageView ivSysAvgIconData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSysAvgIconData == null) {
        break missingId;
      }

      id = R.id.ivSysAvgIconEmpty;
      ImageView ivSysAvgIconEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSysAvgIconEmpty == null) {
        break missingId;
      }

      id = R.id.ivSysDiaDivider;
      ImageView ivSysDiaDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSysDiaDivider == null) {
        break missingId;
      }

      id = R.id.ivSysDiaDividerEmpty;
      ImageView ivSysDiaDividerEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSysDiaDividerEmpty == null) {
        break missingId;
      }

      id = R.id.llAvgContainer;
      LinearLayoutCompat llAvgContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAvgContainer == null) {
        break missingId;
      }

      id = R.id.tvAvgOfMeasurements;
      TextView tvAvgOfMeasurements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOfMeasurements == null) {
        break missingId;
      }

      id = R.id.tvBpm;
      TextView tvBpm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiaAvgValue;
      TextView tvDiaAvgValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaAvgValue == null) {
        break missingId;
      }

      id = R.id.tvDiaLabel;
      TextView tvDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaLabel == null) {
        break missingId;
      }

      id = R.id.tvDiaNoData;
      TextView tvDiaNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaNoData == null) {
        break missingId;
      }

      id = R.id.tvDiaValueMinAndMax;
      TextView tvDiaValueMinAndMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValueMinAndMax == null) {
        break missingId;
      }

      id = R.id.tvEmptyDiaLabel;
      TextView tvEmptyDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDiaLabel == null) {
        break missingId;
      }

      id = R.id.tvEmptySysLabel;
      TextView tvEmptySysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySysLabel == null) {
        break missingId;
      }

      id = R.id.tvFake;
      TextView tvFake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFake == null) {
        break missingId;
      }

      id = R.id.tvHR;
      TextView tvHR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHR == null) {
        break missingId;
      }

      id = R.id.tvMmHg;
      TextView tvMmHg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMmHg == null) {
        break missingId;
      }

      id = R.id.tvSysAvgValue;
      TextView tvSysAvgValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysAvgValue == null) {
        break missingId;
      }

      id = R.id.tvSysAvgValueHidden;
      TextView tvSysAvgValueHidden = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysAvgValueHidden == null) {
        break missingId;
      }

      id = R.id.tvSysLabel;
      TextView tvSysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysLabel == null) {
        break missingId;
      }

      id = R.id.tvSysNoDataValue;
      TextView tvSysNoDataValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysNoDataValue == null) {
        break missingId;
      }

      id = R.id.tvSysValueMinAndMax;
      TextView tvSysValueMinAndMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysValueMinAndMax == null) {
        break missingId;
      }

      id = R.id.vEmptyDiaAvg;
      // No cast, because the field type is View; any view found under this id is accepted.
      View vEmptyDiaAvg = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyDiaAvg == null) {
        break missingId;
      }

      id = R.id.vEmptySysAvg;
      View vEmptySysAvg = ViewBindings.findChildViewById(rootView, id);
      if (vEmptySysAvg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView goes in both as the root and as
      // chartCardRootView, one object under two names.
      return new ChartDetailsCardViewBinding((ConstraintLayout) rootView, btnDateNavigation,
          btnLearnMore, chartCardRootView, clBpm, clDiaInfoContainer, clEmptyMeasurements,
          clMeasurements, clSysDiaEmptyContainerText, clSysInfoContainer, ivDiaAvgIconData,
          ivDiaAvgIconEmpty, ivHeart, ivInaccurateAvg, ivSysAvgIconData, ivSysAvgIconEmpty,
          ivSysDiaDivider, ivSysDiaDividerEmpty, llAvgContainer, tvAvgOfMeasurements, tvBpm, tvDate,
          tvDiaAvgValue, tvDiaLabel, tvDiaNoData, tvDiaValueMinAndMax, tvEmptyDiaLabel,
          tvEmptySysLabel, tvFake, tvHR, tvMmHg, tvSysAvgValue, tvSysAvgValueHidden, tvSysLabel,
          tvSysNoDataValue, tvSysValueMinAndMax, vEmptyDiaAvg, vEmptySysAvg);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.elmetro:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    // The id named depends on where the lookup stopped: if every check up to tvBpm passes but
    // tvDate is absent, id is R.id.tvDate when this line runs.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
