/*
 * Binds the nine required views of the activity_physician_report_preview_new layout. These include
 * the included toolbar, held as its own nested binding, two buttons, an ImageView, two TextViews
 * and three plain View dividers. inflate builds the layout with attachToRoot false, optionally
 * adds it to the parent, and passes the root to bind. bind looks up each id in field order and
 * returns an instance only if all are found; the first missing id is turned into its resource name
 * and thrown as a NullPointerException.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhysicianReportPreviewNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding created from the included toolbar's root, not the root view itself.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ElmetroButton btnShareReport;

  @NonNull
  public final ElmetroButton btnViewReport;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPdfPreview;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvPeriod;

  /**
   * vertical, appBarDivider and divider are typed as plain View, so bind only checks that they
   * exist and casts none of them.
   */
  @NonNull
  public final View vertical;

  private ActivityPhysicianReportPreviewNewBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButton btnShareReport, @NonNull ElmetroButton btnViewReport,
      @NonNull View divider, @NonNull ImageView ivPdfPreview,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvPeriod,
      @NonNull View vertical) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnShareReport = btnShareReport;
    this.btnViewReport = btnViewReport;
    this.divider = divider;
    this.ivPdfPreview = ivPdfPreview;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvPeriod = tvPeriod;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicianReportPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicianReportPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent, and bind would receive parent instead
    // of this layout's root. Keeping it false and adding the view by hand avoids that.
    View root = inflater.inflate(R.layout.activity_physician_report_preview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicianReportPreviewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar root is found. If a later id is missing, this nested
      // binding is dropped when the exception is thrown.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      // Both buttons and ivPdfPreview are cast to their declared types. A view of another type
      // under one of these ids throws ClassCastException instead of the missing-id error.
      id = R.id.btnShareReport;
      ElmetroButton btnShareReport = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShareReport == null) {
        break missingId;
      }

      id = R.id.btnViewReport;
      ElmetroButton btnViewReport = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPdfPreview;
      ImageView ivPdfPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdfPreview == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.vertical;
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null. The FrameLayout cast of the root is
      // the last thing that can fail.
      return new ActivityPhysicianReportPreviewNewBinding((FrameLayout) rootView,
          binding_elmetroToolbar, appBarDivider, btnShareReport, btnViewReport, divider,
          ivPdfPreview, tvCollapsablePivotTitle, tvPeriod, vertical);
    }
    // For example, if btnViewReport is the first absent id, the message ends with
    // id/btnViewReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
