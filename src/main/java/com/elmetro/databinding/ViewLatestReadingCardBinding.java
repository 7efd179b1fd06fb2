/*
 * Binds the view_latest_reading_card layout to typed references for thirteen descendants: three
 * LinearLayouts, one ImageView and nine TextViews under a LinearLayout root. inflate creates the
 * tree and always finishes in bind. bind resolves every descendant by ID in a fixed order and
 * builds the binding only after all of them are found. The binding holds both groupData and
 * groupEmpty at once; which one shows is left to the caller, since lookup by ID ignores
 * visibility.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewLatestReadingCardBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout only at construction, after all thirteen lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupData;

  @NonNull
  public final LinearLayout groupEmpty;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final LinearLayout rowReading;

  @NonNull
  public final TextView tvDiaLabel;

  @NonNull
  public final TextView tvDiaValue;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvSysLabel;

  @NonNull
  public final TextView tvSysValue;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; each argument has already been checked as non-null by bind.
   */
  private ViewLatestReadingCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupData, @NonNull LinearLayout groupEmpty,
      @NonNull ImageView ivChevron, @NonNull LinearLayout rowReading, @NonNull TextView tvDiaLabel,
      @NonNull TextView tvDiaValue, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvEmptyDescription, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvSysLabel, @NonNull TextView tvSysValue, @NonNull TextView tvTimestamp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupData = groupData;
    this.groupEmpty = groupEmpty;
    this.ivChevron = ivChevron;
    this.rowReading = rowReading;
    this.tvDiaLabel = tvDiaLabel;
    this.tvDiaValue = tvDiaValue;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvSysLabel = tvSysLabel;
    this.tvSysValue = tvSysValue;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root saved at bind time, the view to place in a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestReadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and its layout_* attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLatestReadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.view_latest_reading_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestReadingCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Each lookup follows its own id assignment, so the ID left at a break is the first one not
    // found. Example: with groupData, groupEmpty, ivChevron and rowReading present but tvDiaLabel
    // absent, the fifth check breaks with id equal to R.id.tvDiaLabel, and later views are never
    // looked up.
    missingId: {
      id = R.id.groupData;
      // Lookup covers all descendants of the root, so views nested inside groupData or rowReading
      // are still found by their IDs.
      LinearLayout groupData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      LinearLayout groupEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.rowReading;
      LinearLayout rowReading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowReading == null) {
        break missingId;
      }

      id = R.id.tvDiaLabel;
      // A view under this ID that is not a TextView makes the cast throw ClassCastException rather
      // than counting as missing.
      TextView tvDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaLabel == null) {
        break missingId;
      }

      id = R.id.tvDiaValue;
      TextView tvDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvSysLabel;
      TextView tvSysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysLabel == null) {
        break missingId;
      }

      id = R.id.tvSysValue;
      TextView tvSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysValue == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all thirteen lookups have returned views.
      return new ViewLatestReadingCardBinding((LinearLayout) rootView, groupData, groupEmpty,
          ivChevron, rowReading, tvDiaLabel, tvDiaValue, tvDisclaimer, tvEmptyDescription,
          tvEmptyTitle, tvSysLabel, tvSysValue, tvTimestamp, tvTitle);
    }
    // Maps the leftover numeric ID to its resource name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
