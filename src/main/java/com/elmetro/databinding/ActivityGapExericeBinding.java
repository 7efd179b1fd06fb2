/*
 * Binds the views of the activity_gap_exerice layout to final fields. inflate inflates that layout
 * and hands the root to bind, and bind resolves ten required child ids in turn, from clReason to
 * vTopDivider1. Along the way it builds the header's nested LayoutDataGapHeaderBinding. The
 * private constructor is reached only when all lookups succeed; otherwise bind throws a
 * NullPointerException carrying the missing id's resource name.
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

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityGapExericeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * A nested binding created by LayoutDataGapHeaderBinding.bind from the included header view; the
   * field exposes it rather than the raw View.
   */
  @NonNull
  public final LayoutDataGapHeaderBinding llCreateNoteHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBannerTop;

  @NonNull
  public final View vTopDivider;

  /**
   * Bound as a plain View like vTopDivider, so the layout may use any view type for either divider
   * without breaking the lookup.
   */
  @NonNull
  public final View vTopDivider1;

  private ActivityGapExericeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReason, @NonNull ConstraintLayout createFormRootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ImageView ivTopBanner,
      @NonNull LayoutDataGapHeaderBinding llCreateNoteHeader, @NonNull ScrollView scrollView,
      @NonNull TextView tvBannerTop, @NonNull View vTopDivider, @NonNull View vTopDivider1) {
    this.rootView = rootView;
    this.clReason = clReason;
    this.createFormRootView = createFormRootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivTopBanner = ivTopBanner;
    this.llCreateNoteHeader = llCreateNoteHeader;
    this.scrollView = scrollView;
    this.tvBannerTop = tvBannerTop;
    this.vTopDivider = vTopDivider;
    this.vTopDivider1 = vTopDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGapExericeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGapExericeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_gap_exerice, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGapExericeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so only the first missing id is reported: if clReason is absent,
    // the error names clReason even if others are also missing.
    missingId: {
      id = R.id.clReason;
      ConstraintLayout clReason = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.createFormRootView;
      ConstraintLayout createFormRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createFormRootView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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
      // An exception thrown by this nested bind is not caught here and leaves this method
      // unchanged.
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

      id = R.id.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      id = R.id.vTopDivider1;
      View vTopDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider1 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, so a root of another type
      // throws ClassCastException after every child lookup has passed.
      return new ActivityGapExericeBinding((ConstraintLayout) rootView, clReason,
          createFormRootView, ivBack, ivIcon, ivTopBanner, binding_llCreateNoteHeader, scrollView,
          tvBannerTop, vTopDivider, vTopDivider1);
    }
    // Reached only by a break; id then holds the failing lookup's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
