/*
 * Binds the cv_scheduling_sync_reminder_view layout to typed fields under a ConstraintLayout root:
 * a delete icon, the wake-up time containers and text, a warning view and seven WeekDayView day
 * views. Both inflate overloads produce the root and hand it to bind. bind resolves all thirteen
 * child ids in a fixed order and builds the binding only when every one is found. The fields are
 * final and set once by the private constructor, so a binding never changes which views it points
 * at.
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

public final class CvSchedulingSyncReminderViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteTime;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final LinearLayout llWakeUpTime;

  @NonNull
  public final RelativeLayout rlWakeUpTime;

  @NonNull
  public final TextView tvWakeUpTime;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted; bind does no
   * cast for it.
   */
  @NonNull
  public final View tvWarniningMessage;

  /**
   * Each of the seven day fields must be a WeekDayView in the layout, or the cast in bind throws
   * ClassCastException.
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

  /**
   * Private: only bind calls this, and only after all thirteen views are found, so none of the
   * fields is null.
   */
  private CvSchedulingSyncReminderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteTime, @NonNull LinearLayout llTimes,
      @NonNull LinearLayout llWakeUpTime, @NonNull RelativeLayout rlWakeUpTime,
      @NonNull TextView tvWakeUpTime, @NonNull View tvWarniningMessage, @NonNull WeekDayView wdFri,
      @NonNull WeekDayView wdMon, @NonNull WeekDayView wdSat, @NonNull WeekDayView wdSun,
      @NonNull WeekDayView wdThu, @NonNull WeekDayView wdTue, @NonNull WeekDayView wdWed) {
    this.rootView = rootView;
    this.ivDeleteTime = ivDeleteTime;
    this.llTimes = llTimes;
    this.llWakeUpTime = llWakeUpTime;
    this.rlWakeUpTime = rlWakeUpTime;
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
  public static CvSchedulingSyncReminderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSchedulingSyncReminderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; a non-null parent is used
    // only to generate its layout params.
    View root = inflater.inflate(R.layout.cv_scheduling_sync_reminder_view, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSchedulingSyncReminderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Checks run in alphabetical field order, not weekday order, and stop at the first miss: if
    // only wdSun is absent, the lookups through wdSat pass, id is left at R.id.wdSun, and wdThu,
    // wdTue and wdWed are never looked up.
    missingId: {
      id = R.id.ivDeleteTime;
      ImageView ivDeleteTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTime == null) {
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

      id = R.id.rlWakeUpTime;
      RelativeLayout rlWakeUpTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWakeUpTime == null) {
        break missingId;
      }

      id = R.id.tvWakeUpTime;
      TextView tvWakeUpTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpTime == null) {
        break missingId;
      }

      id = R.id.tvWarniningMessage;
      // No cast is done here, but the null check still makes this id required.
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

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new CvSchedulingSyncReminderViewBinding((ConstraintLayout) rootView, ivDeleteTime,
          llTimes, llWakeUpTime, rlWakeUpTime, tvWakeUpTime, tvWarniningMessage, wdFri, wdMon,
          wdSat, wdSun, wdThu, wdTue, wdWed);
    }
    // getResourceName maps the id set last before the break to its resource name, e.g. one ending
    // in id/wdSun for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
