/*
 * Holds the views of a panel with a FrameLayout root: eight RelativeLayout groups and eleven
 * TextViews found by id under the root, plus the root itself exposed a second time as
 * flCurrentInfoHolder. bind walks the ids in a fixed order, groups first and then text views, and
 * builds the instance only when every one is found. Besides its own inflate path, this binding is
 * also built inside BloodPresureChartViewBinding.bind, from the holder view that method finds in
 * its layout.
 */
package com.elmetro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.chart.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentFloatingInfoHolderBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both. Visibility or
   * layout changes made through either field affect the whole panel.
   */
  @NonNull
  public final FrameLayout flCurrentInfoHolder;

  @NonNull
  public final RelativeLayout rlMeasurementInfo;

  @NonNull
  public final RelativeLayout rlNoDataHolder;

  @NonNull
  public final RelativeLayout rlSelectedBpm;

  @NonNull
  public final RelativeLayout rlSelectedDateTime;

  @NonNull
  public final RelativeLayout rlSelectedDia;

  @NonNull
  public final RelativeLayout rlSelectedSys;

  @NonNull
  public final RelativeLayout rlSelectedSysDiaHolder;

  @NonNull
  public final RelativeLayout rlWhy;

  @NonNull
  public final TextView tvInaccurate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectedBpmLabel;

  @NonNull
  public final TextView tvSelectedBpmValue;

  @NonNull
  public final TextView tvSelectedDateValue;

  @NonNull
  public final TextView tvSelectedDiaLabel;

  @NonNull
  public final TextView tvSelectedDiaValue;

  @NonNull
  public final TextView tvSelectedSysLabel;

  @NonNull
  public final TextView tvSelectedSysValue;

  @NonNull
  public final TextView tvSelectedTimeValue;

  @NonNull
  public final TextView tvWhy;

  /**
   * Takes the root twice, once for rootView and once for flCurrentInfoHolder. The argument order
   * must match the parameter order, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentFloatingInfoHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCurrentInfoHolder, @NonNull RelativeLayout rlMeasurementInfo,
      @NonNull RelativeLayout rlNoDataHolder, @NonNull RelativeLayout rlSelectedBpm,
      @NonNull RelativeLayout rlSelectedDateTime, @NonNull RelativeLayout rlSelectedDia,
      @NonNull RelativeLayout rlSelectedSys, @NonNull RelativeLayout rlSelectedSysDiaHolder,
      @NonNull RelativeLayout rlWhy, @NonNull TextView tvInaccurate, @NonNull TextView tvNoData,
      @NonNull TextView tvSelectedBpmLabel, @NonNull TextView tvSelectedBpmValue,
      @NonNull TextView tvSelectedDateValue, @NonNull TextView tvSelectedDiaLabel,
      @NonNull TextView tvSelectedDiaValue, @NonNull TextView tvSelectedSysLabel,
      @NonNull TextView tvSelectedSysValue, @NonNull TextView tvSelectedTimeValue,
      @NonNull TextView tvWhy) {
    this.rootView = rootView;
    this.flCurrentInfoHolder = flCurrentInfoHolder;
    this.rlMeasurementInfo = rlMeasurementInfo;
    this.rlNoDataHolder = rlNoDataHolder;
    this.rlSelectedBpm = rlSelectedBpm;
    this.rlSelectedDateTime = rlSelectedDateTime;
    this.rlSelectedDia = rlSelectedDia;
    this.rlSelectedSys = rlSelectedSys;
    this.rlSelectedSysDiaHolder = rlSelectedSysDiaHolder;
    this.rlWhy = rlWhy;
    this.tvInaccurate = tvInaccurate;
    this.tvNoData = tvNoData;
    this.tvSelectedBpmLabel = tvSelectedBpmLabel;
    this.tvSelectedBpmValue = tvSelectedBpmValue;
    this.tvSelectedDateValue = tvSelectedDateValue;
    this.tvSelectedDiaLabel = tvSelectedDiaLabel;
    this.tvSelectedDiaValue = tvSelectedDiaValue;
    this.tvSelectedSysLabel = tvSelectedSysLabel;
    this.tvSelectedSysValue = tvSelectedSysValue;
    this.tvSelectedTimeValue = tvSelectedTimeValue;
    this.tvWhy = tvWhy;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object that getRootLayout and flCurrentInfoHolder return, typed as View.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatingInfoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatingInfoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a FrameLayout, because bind casts it before any lookup.
    View root = inflater.inflate(R.layout.fragment_floating_info_holder, parent, false);
    if (attachToParent) {
      // This needs a parent when attachToParent is true, and the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatingInfoHolderBinding bind(@NonNull View rootView) {
    // After a break, id names the first view that could not be found, and the failure message
    // turns it into a resource name.
    int id;
    // The root cast happens before the lookups, so a root that is not a FrameLayout throws
    // ClassCastException instead of reporting a missing id. The root is not looked up by id
    // because findChildViewById only searches descendants.
    missingId: {
      // The root itself is the info holder frame.
      FrameLayout flCurrentInfoHolder = (FrameLayout) rootView;

      // Lookups run in the order of the constructor parameters. Reordering them changes which view
      // is reported when several are absent.
      id = R.id.rlMeasurementInfo;
      RelativeLayout rlMeasurementInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMeasurementInfo == null) {
        break missingId;
      }

      // Lookup order matters only for error reporting. For example, with rlNoDataHolder and tvWhy
      // both absent, the break happens here and the message names rlNoDataHolder.
      id = R.id.rlNoDataHolder;
      RelativeLayout rlNoDataHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataHolder == null) {
        break missingId;
      }

      id = R.id.rlSelectedBpm;
      RelativeLayout rlSelectedBpm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedBpm == null) {
        break missingId;
      }

      id = R.id.rlSelectedDateTime;
      RelativeLayout rlSelectedDateTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedDateTime == null) {
        break missingId;
      }

      id = R.id.rlSelectedDia;
      RelativeLayout rlSelectedDia = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedDia == null) {
        break missingId;
      }

      id = R.id.rlSelectedSys;
      RelativeLayout rlSelectedSys = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedSys == null) {
        break missingId;
      }

      id = R.id.rlSelectedSysDiaHolder;
      RelativeLayout rlSelectedSysDiaHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedSysDiaHolder == null) {
        break missingId;
      }

      id = R.id.rlWhy;
      RelativeLayout rlWhy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWhy == null) {
        break missingId;
      }

      // The text views follow the groups. A text view nested inside one of the groups is still
      // found, because the search covers every descendant of the root.
      id = R.id.tvInaccurate;
      TextView tvInaccurate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInaccurate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSelectedBpmLabel;
      TextView tvSelectedBpmLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBpmLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedBpmValue;
      TextView tvSelectedBpmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBpmValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedDateValue;
      TextView tvSelectedDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDateValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedDiaLabel;
      TextView tvSelectedDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDiaLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedDiaValue;
      TextView tvSelectedDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDiaValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedSysLabel;
      TextView tvSelectedSysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSysLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedSysValue;
      TextView tvSelectedSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSysValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedTimeValue;
      TextView tvSelectedTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTimeValue == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all nineteen ids resolved.
      id = R.id.tvWhy;
      TextView tvWhy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      // Fields are fixed at construction, so binding again means calling bind again, which repeats
      // all nineteen lookups.
      return new FragmentFloatingInfoHolderBinding(flCurrentInfoHolder, flCurrentInfoHolder,
          rlMeasurementInfo, rlNoDataHolder, rlSelectedBpm, rlSelectedDateTime, rlSelectedDia,
          rlSelectedSys, rlSelectedSysDiaHolder, rlWhy, tvInaccurate, tvNoData, tvSelectedBpmLabel,
          tvSelectedBpmValue, tvSelectedDateValue, tvSelectedDiaLabel, tvSelectedDiaValue,
          tvSelectedSysLabel, tvSelectedSysValue, tvSelectedTimeValue, tvWhy);
    }
    // Reports the first required view that is missing.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    // Null is returned here only if the fail call comes back. Nothing after the labeled block
    // builds an instance.
    return null;
  }
}
