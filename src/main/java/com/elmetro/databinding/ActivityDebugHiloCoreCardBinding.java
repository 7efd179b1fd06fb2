/*
 * Binds the debug HiloCore card layout under a ScrollView root to twenty-eight typed child fields:
 * a card preview, a back image, four radio groups with their buttons, a seek bar, a switch and a
 * value label. inflate creates the tree from the layout resource. bind then resolves every id in
 * one fixed order and returns a holder only when none is missing. The preview card and the input
 * controls are public final fields side by side, so a caller reaches both without any further
 * lookups.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.elmetro.R;
import com.elmetro.ui.custom_component.hiloCore.AvgBpAndTtrHiloCoreCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityDebugHiloCoreCardBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AvgBpAndTtrHiloCoreCard cardPreview;

  @NonNull
  public final ImageView ivBack;

  /**
   * Fields and lookups follow sorted id order, so rb_dia_100 comes before rb_dia_75. Keep this
   * order, because the constructor takes twenty RadioButtons by position and a reordering would
   * still compile.
   */
  @NonNull
  public final RadioButton rbDia100;

  @NonNull
  public final RadioButton rbDia75;

  @NonNull
  public final RadioButton rbDia85;

  @NonNull
  public final RadioButton rbDiaNull;

  @NonNull
  public final RadioButton rbDiaZero;

  /**
   * Each button is looked up from rootView, not from its RadioGroup, so bind does not check which
   * group holds a button.
   */
  @NonNull
  public final RadioButton rbPrevTtr100;

  @NonNull
  public final RadioButton rbPrevTtr25;

  @NonNull
  public final RadioButton rbPrevTtr50;

  @NonNull
  public final RadioButton rbPrevTtr75;

  @NonNull
  public final RadioButton rbPrevTtrNull;

  @NonNull
  public final RadioButton rbSys115;

  @NonNull
  public final RadioButton rbSys135;

  @NonNull
  public final RadioButton rbSys155;

  @NonNull
  public final RadioButton rbSysNull;

  @NonNull
  public final RadioButton rbSysZero;

  /**
   * The trend set has four buttons, while the dia, sys and prev ttr sets have five each; the
   * constructor's parameter count depends on these counts.
   */
  @NonNull
  public final RadioButton rbTrendFlat;

  @NonNull
  public final RadioButton rbTrendImproved;

  @NonNull
  public final RadioButton rbTrendUnknown;

  @NonNull
  public final RadioButton rbTrendWorsened;

  /**
   * Groups are looked up only after all twenty buttons, so when a button and its group are both
   * absent the error names the button.
   */
  @NonNull
  public final RadioGroup rgDia;

  @NonNull
  public final RadioGroup rgPrevTtr;

  @NonNull
  public final RadioGroup rgSys;

  @NonNull
  public final RadioGroup rgTrend;

  /**
   * The seek bar and tvTtrValue are bound separately; nothing in this class links the bar's
   * progress to the label.
   */
  @NonNull
  public final SeekBar seekbarTtr;

  /**
   * The layout must use SwitchCompat or a subclass here; a framework Switch with this id would
   * fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchLocked;

  @NonNull
  public final TextView tvTtrValue;

  /**
   * Takes the root plus twenty-eight children, assigned one to one; no view is checked or changed
   * here, since bind has already done every lookup.
   */
  private ActivityDebugHiloCoreCardBinding(@NonNull ScrollView rootView,
      @NonNull AvgBpAndTtrHiloCoreCard cardPreview, @NonNull ImageView ivBack,
      @NonNull RadioButton rbDia100, @NonNull RadioButton rbDia75, @NonNull RadioButton rbDia85,
      @NonNull RadioButton rbDiaNull, @NonNull RadioButton rbDiaZero,
      @NonNull RadioButton rbPrevTtr100, @NonNull RadioButton rbPrevTtr25,
      @NonNull RadioButton rbPrevTtr50, @NonNull RadioButton rbPrevTtr75,
      @NonNull RadioButton rbPrevTtrNull, @NonNull RadioButton rbSys115,
      @NonNull RadioButton rbSys135, @NonNull RadioButton rbSys155, @NonNull RadioButton rbSysNull,
      @NonNull RadioButton rbSysZero, @NonNull RadioButton rbTrendFlat,
      @NonNull RadioButton rbTrendImproved, @NonNull RadioButton rbTrendUnknown,
      @NonNull RadioButton rbTrendWorsened, @NonNull RadioGroup rgDia,
      @NonNull RadioGroup rgPrevTtr, @NonNull RadioGroup rgSys, @NonNull RadioGroup rgTrend,
      @NonNull SeekBar seekbarTtr, @NonNull SwitchCompat switchLocked, @NonNull TextView tvTtrValue) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.ivBack = ivBack;
    this.rbDia100 = rbDia100;
    this.rbDia75 = rbDia75;
    this.rbDia85 = rbDia85;
    this.rbDiaNull = rbDiaNull;
    this.rbDiaZero = rbDiaZero;
    this.rbPrevTtr100 = rbPrevTtr100;
    this.rbPrevTtr25 = rbPrevTtr25;
    this.rbPrevTtr50 = rbPrevTtr50;
    this.rbPrevTtr75 = rbPrevTtr75;
    this.rbPrevTtrNull = rbPrevTtrNull;
    this.rbSys115 = rbSys115;
    this.rbSys135 = rbSys135;
    this.rbSys155 = rbSys155;
    this.rbSysNull = rbSysNull;
    this.rbSysZero = rbSysZero;
    this.rbTrendFlat = rbTrendFlat;
    this.rbTrendImproved = rbTrendImproved;
    this.rbTrendUnknown = rbTrendUnknown;
    this.rbTrendWorsened = rbTrendWorsened;
    this.rgDia = rgDia;
    this.rgPrevTtr = rgPrevTtr;
    this.rgSys = rgSys;
    this.rgTrend = rgTrend;
    this.seekbarTtr = seekbarTtr;
    this.switchLocked = switchLocked;
    this.tvTtrValue = tvTtrValue;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugHiloCoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugHiloCoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached during inflation; when attachToParent is true it is added
    // below, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.activity_debug_hilo_core_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugHiloCoreCardBinding bind(@NonNull View rootView) {
    // Records the id being searched, so that after a break the failure message can name the first
    // missing view.
    int id;
    missingId: {
      id = R.id.card_preview;
      // The first lookup is the custom card. A wrong class here throws ClassCastException and does
      // not take the missing-id path.
      AvgBpAndTtrHiloCoreCard cardPreview = (AvgBpAndTtrHiloCoreCard) ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_dia_100;
      RadioButton rbDia100 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDia100 == null) {
        break missingId;
      }

      id = R.id.rb_dia_75;
      RadioButton rbDia75 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDia75 == null) {
        break missingId;
      }

      id = R.id.rb_dia_85;
      RadioButton rbDia85 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDia85 == null) {
        break missingId;
      }

      id = R.id.rb_dia_null;
      RadioButton rbDiaNull = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDiaNull == null) {
        break missingId;
      }

      id = R.id.rb_dia_zero;
      RadioButton rbDiaZero = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDiaZero == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one returned non-null, so at most one missing
      // id is ever reported per call.
      id = R.id.rb_prev_ttr_100;
      RadioButton rbPrevTtr100 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPrevTtr100 == null) {
        break missingId;
      }

      id = R.id.rb_prev_ttr_25;
      RadioButton rbPrevTtr25 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPrevTtr25 == null) {
        break missingId;
      }

      id = R.id.rb_prev_ttr_50;
      RadioButton rbPrevTtr50 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPrevTtr50 == null) {
        break missingId;
      }

      id = R.id.rb_prev_ttr_75;
      RadioButton rbPrevTtr75 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPrevTtr75 == null) {
        break missingId;
      }

      id = R.id.rb_prev_ttr_null;
      RadioButton rbPrevTtrNull = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPrevTtrNull == null) {
        break missingId;
      }

      id = R.id.rb_sys_115;
      RadioButton rbSys115 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSys115 == null) {
        break missingId;
      }

      id = R.id.rb_sys_135;
      RadioButton rbSys135 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSys135 == null) {
        break missingId;
      }

      id = R.id.rb_sys_155;
      RadioButton rbSys155 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSys155 == null) {
        break missingId;
      }

      id = R.id.rb_sys_null;
      RadioButton rbSysNull = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSysNull == null) {
        break missingId;
      }

      id = R.id.rb_sys_zero;
      RadioButton rbSysZero = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSysZero == null) {
        break missingId;
      }

      id = R.id.rb_trend_flat;
      RadioButton rbTrendFlat = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTrendFlat == null) {
        break missingId;
      }

      id = R.id.rb_trend_improved;
      RadioButton rbTrendImproved = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTrendImproved == null) {
        break missingId;
      }

      id = R.id.rb_trend_unknown;
      RadioButton rbTrendUnknown = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTrendUnknown == null) {
        break missingId;
      }

      id = R.id.rb_trend_worsened;
      RadioButton rbTrendWorsened = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTrendWorsened == null) {
        break missingId;
      }

      // From here the four RadioGroups follow, in the same sorted order as their fields.
      id = R.id.rg_dia;
      RadioGroup rgDia = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgDia == null) {
        break missingId;
      }

      id = R.id.rg_prev_ttr;
      RadioGroup rgPrevTtr = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgPrevTtr == null) {
        break missingId;
      }

      id = R.id.rg_sys;
      RadioGroup rgSys = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgSys == null) {
        break missingId;
      }

      id = R.id.rg_trend;
      RadioGroup rgTrend = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTrend == null) {
        break missingId;
      }

      // The last three lookups cover the seek bar, the switch and the value label, each with its
      // own cast.
      id = R.id.seekbar_ttr;
      SeekBar seekbarTtr = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarTtr == null) {
        break missingId;
      }

      id = R.id.switch_locked;
      SwitchCompat switchLocked = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchLocked == null) {
        break missingId;
      }

      id = R.id.tv_ttr_value;
      TextView tvTtrValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtrValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. Twenty-nine positional arguments, most of them
      // sharing the RadioButton or RadioGroup type, must match the constructor order exactly.
      return new ActivityDebugHiloCoreCardBinding((ScrollView) rootView, cardPreview, ivBack,
          rbDia100, rbDia75, rbDia85, rbDiaNull, rbDiaZero, rbPrevTtr100, rbPrevTtr25, rbPrevTtr50,
          rbPrevTtr75, rbPrevTtrNull, rbSys115, rbSys135, rbSys155, rbSysNull, rbSysZero,
          rbTrendFlat, rbTrendImproved, rbTrendUnknown, rbTrendWorsened, rgDia, rgPrevTtr, rgSys,
          rgTrend, seekbarTtr, switchLocked, tvTtrValue);
    }
    // getResourceName resolves the last id tried into its full resource name, so the message names
    // the layout entry that is absent.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
