/*
 * Binds the views of the fragment_report_duration layout, a CoordinatorLayout holding a number
 * picker, a done button and close controls, into final typed fields. inflate builds the layout and
 * passes its root to bind. bind uses the root itself as bottomSheetLayout, then looks up five
 * children by ID and constructs the binding. The first absent child in lookup order is reported
 * instead of returning a binding.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentReportDurationBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ElmetroButton btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberPicker npPeriods;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * The same CoordinatorLayout as bottomSheetLayout, because bind passes rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private FragmentReportDurationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ElmetroButton btnDone,
      @NonNull ImageView ivClose, @NonNull NumberPicker npPeriods, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.npPeriods = npPeriods;
    this.rlClose = rlClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params during inflation. A true attachToParent adds the root to it
    // below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_report_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDurationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, which is then reported below.
    int id;
    missingId: {
      // The root cast comes before any ID is set; it throws ClassCastException if the root is not
      // a CoordinatorLayout. The first lookup below assigns id before any possible break.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

      id = R.id.btnDone;
      ElmetroButton btnDone = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.npPeriods;
      // Needs an android.widget.NumberPicker under npPeriods; any other class under that ID makes
      // the cast throw.
      NumberPicker npPeriods = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npPeriods == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when btnDone, ivClose, npPeriods, rlClose and tvTitle were all found.
      return new FragmentReportDurationBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          btnDone, ivClose, npPeriods, rlClose, tvTitle);
    }
    // Example: if rlClose is missing, id holds R.id.rlClose, and the message names it as
    // package:id/rlClose.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
