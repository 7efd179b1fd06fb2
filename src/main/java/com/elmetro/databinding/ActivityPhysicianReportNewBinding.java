/*
 * Holds typed references to the 25 required views of the activity_physician_report_new layout.
 * These are a nested binding for the included toolbar, two plain View dividers, a button, two
 * EditTexts, seven LinearLayoutCompat containers, a ProgressBar, a SavingInfoModal and ten
 * TextViews. The inflate overloads build the layout and pass its root to bind, and bind also
 * accepts a root inflated elsewhere. bind looks each id up in a fixed order and builds the toolbar
 * binding as soon as its root is found. It constructs the object only when every child is present;
 * otherwise it throws, naming the first missing id.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;
import com.elmetro.ui.custom_component.SavingInfoModal;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhysicianReportNewBinding implements ViewBinding {
  /**
   * The layout's own root. It is private and exposed through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a View but the binding of the included layout, so the toolbar's inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  /**
   * Declared as a plain View, like divider, so bind applies no cast and any view type under this
   * id is accepted.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ElmetroButton btnGenerateReport;

  @NonNull
  public final View divider;

  /**
   * etDateRange and etPeriodOption are cast to EditText in bind. A view of another type under
   * either id throws ClassCastException there rather than being reported as missing.
   */
  @NonNull
  public final EditText etDateRange;

  @NonNull
  public final EditText etPeriodOption;

  @NonNull
  public final LinearLayoutCompat llAnalytics;

  @NonNull
  public final LinearLayoutCompat llDates;

  @NonNull
  public final LinearLayoutCompat llDuration;

  @NonNull
  public final LinearLayoutCompat llIncludedInReport;

  @NonNull
  public final LinearLayoutCompat llNightAndDay;

  @NonNull
  public final LinearLayoutCompat llNotesForMyDay;

  @NonNull
  public final LinearLayoutCompat llTimeInTarget;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvAnalytics;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvDatesError;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationError;

  @NonNull
  public final TextView tvIncludedInReport;

  @NonNull
  public final TextView tvNightAndDay;

  @NonNull
  public final TextView tvNotesForMyDay;

  @NonNull
  public final TextView tvTimeInTarget;

  /**
   * Private, so every instance comes from bind after each argument has been checked. The
   * constructor itself only stores the references and checks nothing.
   */
  private ActivityPhysicianReportNewBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButton btnGenerateReport, @NonNull View divider,
      @NonNull EditText etDateRange, @NonNull EditText etPeriodOption,
      @NonNull LinearLayoutCompat llAnalytics, @NonNull LinearLayoutCompat llDates,
      @NonNull LinearLayoutCompat llDuration, @NonNull LinearLayoutCompat llIncludedInReport,
      @NonNull LinearLayoutCompat llNightAndDay, @NonNull LinearLayoutCompat llNotesForMyDay,
      @NonNull LinearLayoutCompat llTimeInTarget, @NonNull ProgressBar pbLoader,
      @NonNull SavingInfoModal savingModal, @NonNull TextView tvAnalytics,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvDates,
      @NonNull TextView tvDatesError, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationError, @NonNull TextView tvIncludedInReport,
      @NonNull TextView tvNightAndDay, @NonNull TextView tvNotesForMyDay,
      @NonNull TextView tvTimeInTarget) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnGenerateReport = btnGenerateReport;
    this.divider = divider;
    this.etDateRange = etDateRange;
    this.etPeriodOption = etPeriodOption;
    this.llAnalytics = llAnalytics;
    this.llDates = llDates;
    this.llDuration = llDuration;
    this.llIncludedInReport = llIncludedInReport;
    this.llNightAndDay = llNightAndDay;
    this.llNotesForMyDay = llNotesForMyDay;
    this.llTimeInTarget = llTimeInTarget;
    this.pbLoader = pbLoader;
    this.savingModal = savingModal;
    this.tvAnalytics = tvAnalytics;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvDates = tvDates;
    this.tvDatesError = tvDatesError;
    this.tvDuration = tvDuration;
    this.tvDurationError = tvDurationError;
    this.tvIncludedInReport = tvIncludedInReport;
    this.tvNightAndDay = tvNightAndDay;
    this.tvNotesForMyDay = tvNotesForMyDay;
    this.tvTimeInTarget = tvTimeInTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicianReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without layout parameters taken from any parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicianReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root instead of parent, which
    // is what bind needs. parent still supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_physician_report_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicianReportNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first gap, so when several ids are missing,
      // only the earliest one here is named in the exception.
      id = R.id.elmetroToolbar;
      // elmetroToolbar is an included layout. Its root is looked up here and then bound with its
      // own binding class.
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked, so its own
      // lookups run even if a later view in this layout turns out to be missing.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      // Lookups that target a specific view type cast the result. The null check catches only an
      // absent id, not a view of the wrong type.
      id = R.id.btnGenerateReport;
      ElmetroButton btnGenerateReport = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateReport == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etDateRange;
      EditText etDateRange = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDateRange == null) {
        break missingId;
      }

      id = R.id.etPeriodOption;
      EditText etPeriodOption = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPeriodOption == null) {
        break missingId;
      }

      id = R.id.llAnalytics;
      LinearLayoutCompat llAnalytics = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAnalytics == null) {
        break missingId;
      }

      id = R.id.llDates;
      LinearLayoutCompat llDates = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayoutCompat llDuration = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.llIncludedInReport;
      LinearLayoutCompat llIncludedInReport = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llIncludedInReport == null) {
        break missingId;
      }

      id = R.id.llNightAndDay;
      LinearLayoutCompat llNightAndDay = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llNightAndDay == null) {
        break missingId;
      }

      id = R.id.llNotesForMyDay;
      LinearLayoutCompat llNotesForMyDay = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llNotesForMyDay == null) {
        break missingId;
      }

      id = R.id.llTimeInTarget;
      LinearLayoutCompat llTimeInTarget = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTimeInTarget == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // savingModal is resolved like any other child. bind only finds the existing view under this
      // id and casts it to SavingInfoModal.
      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.tvAnalytics;
      TextView tvAnalytics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalytics == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvDates;
      TextView tvDates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvDatesError;
      TextView tvDatesError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDatesError == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationError;
      TextView tvDurationError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationError == null) {
        break missingId;
      }

      id = R.id.tvIncludedInReport;
      TextView tvIncludedInReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncludedInReport == null) {
        break missingId;
      }

      id = R.id.tvNightAndDay;
      TextView tvNightAndDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightAndDay == null) {
        break missingId;
      }

      id = R.id.tvNotesForMyDay;
      TextView tvNotesForMyDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotesForMyDay == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 25 lookups produced non-null
      // views.
      id = R.id.tvTimeInTarget;
      TextView tvTimeInTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInTarget == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after every child is found, so a root of another
      // type throws ClassCastException even when all children exist.
      return new ActivityPhysicianReportNewBinding((FrameLayout) rootView, binding_elmetroToolbar,
          appBarDivider, btnGenerateReport, divider, etDateRange, etPeriodOption, llAnalytics,
          llDates, llDuration, llIncludedInReport, llNightAndDay, llNotesForMyDay, llTimeInTarget,
          pbLoader, savingModal, tvAnalytics, tvCollapsablePivotTitle, tvDates, tvDatesError,
          tvDuration, tvDurationError, tvIncludedInReport, tvNightAndDay, tvNotesForMyDay,
          tvTimeInTarget);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a name of the form package:id/entry, for example ending in id/tvDatesError when that
    // view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that wants to handle a layout
    // without these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
