/*
 * Gives typed access to the views of the report education screen. inflate builds the view tree
 * from R.layout.activity_report_education and passes its root to bind. bind looks up each required
 * child by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find in its fixed lookup order. Callers then use the public final fields to reach the
 * views and getRoot to get the top ConstraintLayout, for example to hand it to setContentView.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;
import com.elmetro.ui.custom_component.ListItemWithNumber;

import androidx.viewbinding.ViewBindings;

public final class ActivityReportEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPart;

  @NonNull
  public final ElmetroButton btnGotIt;

  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final ListItemWithNumber dgProgress;

  @NonNull
  public final ListItemWithNumber dgShapshoot;

  @NonNull
  public final ListItemWithNumber dgShare;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final LayoutDataGapHeaderBinding llCreateNoteHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBannerTop;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityReportEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPart, @NonNull ElmetroButton btnGotIt,
      @NonNull ConstraintLayout createFormRootView, @NonNull ListItemWithNumber dgProgress,
      @NonNull ListItemWithNumber dgShapshoot, @NonNull ListItemWithNumber dgShare,
      @NonNull View divider, @NonNull ImageView ivBack, @NonNull ImageView ivTopBanner,
      @NonNull LayoutDataGapHeaderBinding llCreateNoteHeader, @NonNull ScrollView scrollView,
      @NonNull TextView tvBannerTop) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.btnGotIt = btnGotIt;
    this.createFormRootView = createFormRootView;
    this.dgProgress = dgProgress;
    this.dgShapshoot = dgShapshoot;
    this.dgShare = dgShare;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivTopBanner = ivTopBanner;
    this.llCreateNoteHeader = llCreateNoteHeader;
    this.scrollView = scrollView;
    this.tvBannerTop = tvBannerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_report_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the result is identical apart
    // from attachment.
    return bind(root);
  }

  @NonNull
  public static ActivityReportEducationBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.bottomPart;
      ConstraintLayout bottomPart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      ElmetroButton btnGotIt = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.createFormRootView;
      ConstraintLayout createFormRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createFormRootView == null) {
        break missingId;
      }

      id = R.id.dgProgress;
      ListItemWithNumber dgProgress = (ListItemWithNumber) ViewBindings.findChildViewById(rootView, id);
      if (dgProgress == null) {
        break missingId;
      }

      id = R.id.dgShapshoot;
      ListItemWithNumber dgShapshoot = (ListItemWithNumber) ViewBindings.findChildViewById(rootView, id);
      if (dgShapshoot == null) {
        break missingId;
      }

      id = R.id.dgShare;
      ListItemWithNumber dgShare = (ListItemWithNumber) ViewBindings.findChildViewById(rootView, id);
      if (dgShare == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBanner;
      ImageView ivTopBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.llCreateNoteHeader;
      View llCreateNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNoteHeader == null) {
        break missingId;
      }
      // The header's own bind runs only after its container view is found, so a missing container
      // is reported under R.id.llCreateNoteHeader.
      LayoutDataGapHeaderBinding binding_llCreateNoteHeader = LayoutDataGapHeaderBinding.bind(llCreateNoteHeader);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBannerTop;
      TextView tvBannerTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTop == null) {
        break missingId;
      }

      // This is reached only when every lookup above found a view, so no field of the binding is
      // ever null.
      return new ActivityReportEducationBinding((ConstraintLayout) rootView, bottomPart, btnGotIt,
          createFormRootView, dgProgress, dgShapshoot, dgShare, divider, ivBack, ivTopBanner,
          binding_llCreateNoteHeader, scrollView, tvBannerTop);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null. For
    // example, if btnGotIt is absent, the lookups for bottomPart succeed, id becomes
    // R.id.btnGotIt, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
