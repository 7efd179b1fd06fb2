/*
 * Binds the views of the layout_wake_up_bed_time layout. inflate loads the layout detached,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * ID and builds the immutable holder. The root view itself is used as llTimes, so that container
 * is cast rather than looked up. A missing child sends its resource name to BindingErrors.fail.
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

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutWakeUpBedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBedTime;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final LinearLayout llWakeUpTime;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvWakeUpTime;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * rootView and llTimes receive the same object.
   */
  private LayoutWakeUpBedTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBedTime, @NonNull LinearLayout llTimes,
      @NonNull LinearLayout llWakeUpTime, @NonNull TextView tvBedTime,
      @NonNull TextView tvWakeUpTime) {
    this.rootView = rootView;
    this.llBedTime = llBedTime;
    this.llTimes = llTimes;
    this.llWakeUpTime = llWakeUpTime;
    this.tvBedTime = tvBedTime;
    this.tvWakeUpTime = tvWakeUpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWakeUpBedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWakeUpBedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater create layout params suited
    // to that parent, and attaching is left to the step below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_wake_up_bed_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWakeUpBedTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that child's ID.
    // The checks run in a fixed order, so only the first missing view is reported. For example, if
    // both llBedTime and tvBedTime are absent, only llBedTime is named.
    missingId: {
      id = R.id.llBedTime;
      LinearLayout llBedTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBedTime == null) {
        break missingId;
      }

      // There is no lookup here because the root serves as llTimes. This cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llTimes = (LinearLayout) rootView;

      id = R.id.llWakeUpTime;
      LinearLayout llWakeUpTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWakeUpTime == null) {
        break missingId;
      }

      id = R.id.tvBedTime;
      TextView tvBedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBedTime == null) {
        break missingId;
      }

      id = R.id.tvWakeUpTime;
      TextView tvWakeUpTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpTime == null) {
        break missingId;
      }

      return new LayoutWakeUpBedTimeBinding((LinearLayout) rootView, llBedTime, llTimes,
          llWakeUpTime, tvBedTime, tvWakeUpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
