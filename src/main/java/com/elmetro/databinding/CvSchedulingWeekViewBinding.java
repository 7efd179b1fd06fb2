/*
 * Binds the cv_scheduling_week_view layout to typed fields under a ConstraintLayout root. These
 * cover a schedule title, a delete icon, separate bed-time and wake-up-time containers with their
 * texts, a warning view and seven WeekDayView day views. Both inflate overloads create the root
 * and pass it to bind. bind looks up all seventeen child ids one by one and calls the private
 * constructor only when none is missing, so every public field of a returned binding refers to a
 * real view.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.sleeping_scheduler.WeekDayView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CvSchedulingWeekViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteTime;

  @NonNull
  public final LinearLayout llBedTime;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final LinearLayout llWakeUpTime;

  @NonNull
  public final RelativeLayout rlBedTime;

  @NonNull
  public final RelativeLayout rlWakeUpTime;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvWakeUpTime;

  /**
   * Plain View type: any view class under this id is accepted, since bind assigns it without a
   * cast.
   */
  @NonNull
  public final View tvWarniningMessage;

  /**
   * These seven must be WeekDayView instances in the layout; a different class under one of these
   * ids makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final WeekDayView wdFri;

  @NonNull
  public final WeekDayView wdMon;

  @NonNull
  public final WeekDayView wdSat;

  @NonNull
  public final WeekDayView wdSun;

  @NonNull
  public final WeekDayView wdThu;

  @NonNull
  public final WeekDayView wdTue;

  @NonNull
  public final WeekDayView wdWed;

  private CvSchedulingWeekViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteTime, @NonNull LinearLayout llBedTime,
      @NonNull LinearLayout llTimes, @NonNull LinearLayout llWakeUpTime,
      @NonNull RelativeLayout rlBedTime, @NonNull RelativeLayout rlWakeUpTime,
      @NonNull TextView tvBedTime, @NonNull TextView tvScheduleTitle,
      @NonNull TextView tvWakeUpTime, @NonNull View tvWarniningMessage, @NonNull WeekDayView wdFri,
      @NonNull WeekDayView wdMon, @NonNull WeekDayView wdSat, @NonNull WeekDayView wdSun,
      @NonNull WeekDayView wdThu, @NonNull WeekDayView wdTue, @NonNull WeekDayView wdWed) {
    this.rootView = rootView;
    this.ivDeleteTime = ivDeleteTime;
    this.llBedTime = llBedTime;
    this.llTimes = llTimes;
    this.llWakeUpTime = llWakeUpTime;
    this.rlBedTime = rlBedTime;
    this.rlWakeUpTime = rlWakeUpTime;
    this.tvBedTime = tvBedTime;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvWakeUpTime = tvWakeUpTime;
    this.tvWarniningMessage = tvWarniningMessage;
    this.wdFri = wdFri;
    this.wdMon = wdMon;
    this.wdSat = wdSat;
    this.wdSun = wdSun;
    this.wdThu = wdThu;
    this.wdTue = wdTue;
    this.wdWed = wdWed;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSchedulingWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no layout params come from a parent and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSchedulingWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's root rather than the
    // parent; the parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.cv_scheduling_week_view, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSchedulingWeekViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Checks follow the field list, so bed-time and wake-up views interleave: if llWakeUpTime is
    // missing, ivDeleteTime, llBedTime and llTimes pass, id is left at R.id.llWakeUpTime, and the
    // thirteen lookups after it are skipped.
    missingId: {
      id = R.id.ivDeleteTime;
      ImageView ivDeleteTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTime == null) {
        break missingId;
      }

      id = R.id.llBedTime;
      LinearLayout llBedTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBedTime == null) {
        break missingId;
      }

      id = R.id.llTimes;
      LinearLayout llTimes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.llWakeUpTime;
      LinearLayout llWakeUpTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWakeUpTime == null) {
        break missingId;
      }

      id = R.id.rlBedTime;
      RelativeLayout rlBedTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBedTime == null) {
        break missingId;
      }

      id = R.id.rlWakeUpTime;
      RelativeLayout rlWakeUpTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWakeUpTime == null) {
        break missingId;
      }

      // tvBedTime and tvWakeUpTime are separate TextViews; a layout that drops either one fails
      // the whole bind, not just that row.
      id = R.id.tvBedTime;
      TextView tvBedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBedTime == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView tvScheduleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvWakeUpTime;
      TextView tvWakeUpTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpTime == null) {
        break missingId;
      }

      id = R.id.tvWarniningMessage;
      // Null-checked like the rest, so this id is required even though no particular view class
      // is.
      View tvWarniningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarniningMessage == null) {
        break missingId;
      }

      id = R.id.wdFri;
      WeekDayView wdFri = (WeekDayView) ViewBindings.findChildViewById(rootView, id);
      if (wdFri == null) {
        break missingId;
      }

      id = R.id.wdMon;
      WeekDayView wdMon = (WeekDayView) ViewBindings.findChildViewById(rootView, id);
      if (wdMon == null) {
        break missingId;
      }

      id = R.id.wdSat;
      WeekDayView wdSat = (WeekDayView) ViewBindings.findChildViewById(rootView, id);
      if (wdSat == null) {
        break missingId;
      }

      id = R.id.wdSun;
      WeekDayView wdSun = (WeekDayView) ViewBindings.findChildViewById(rootView, id);
      if (wdSun == null) {
        break missingId;
      }

      id = R.id.wdThu;
      WeekDayView wdThu = (WeekDayView) ViewBindings.findChildViewById(rootView, id);
      if (wdThu == null) {
        break missingId;
      }

      id = R.id.wdTue;
      WeekDayView wdTue = (WeekDayView) ViewBindings.findChildViewById(rootView, id);
      if (wdTue == null) {
        break missingId;
      }

      id = R.id.wdWed;
      WeekDayView wdWed = (WeekDayView) ViewBindings.findChildViewById(rootView, id);
      if (wdWed == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the root is not a ConstraintLayout.
      return new CvSchedulingWeekViewBinding((ConstraintLayout) rootView, ivDeleteTime, llBedTime,
          llTimes, llWakeUpTime, rlBedTime, rlWakeUpTime, tvBedTime, tvScheduleTitle, tvWakeUpTime,
          tvWarniningMessage, wdFri, wdMon, wdSat, wdSun, wdThu, wdTue, wdWed);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:type/entry
    // name such as one ending in id/llWakeUpTime.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
