/*
 * Binds the dialog_debug_weekly_discovery layout, rooted in a ScrollView, to a holder with fifteen
 * typed view fields: two RelativeLayouts and thirteen TextViews. Callers get a holder either from
 * an inflate overload, which inflates the layout and delegates to bind, or from bind on an
 * existing root. bind resolves the views one by one in the order the fields are declared. At the
 * first absent ID it leaves the lookup block to report that ID instead of building a holder. In a
 * built holder, all fields are set once and never reassigned.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogDebugWeeklyDiscoveryBinding {
  /**
   * A ScrollView holds at most one direct child, so all fifteen views below are found inside that
   * single child's subtree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The first field bind resolves; if it is missing, the error names rlButtonClearData and no
   * other lookup runs.
   */
  @NonNull
  public final RelativeLayout rlButtonClearData;

  @NonNull
  public final RelativeLayout rlButtonSendSegment;

  @NonNull
  public final TextView tvApiState;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCopyUserHash;

  @NonNull
  public final TextView tvDaysSinceDisplay;

  @NonNull
  public final TextView tvFeatureFlag;

  @NonNull
  public final TextView tvFirstDisplayDate;

  @NonNull
  public final TextView tvIsExpired;

  @NonNull
  public final TextView tvIsSuppressed;

  @NonNull
  public final TextView tvLastAlgoSync;

  @NonNull
  public final TextView tvLastContextSync;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvShouldFetch;

  @NonNull
  public final TextView tvUserHash;

  /**
   * Private so that instances come only from bind, the one place that checks all fifteen views
   * first.
   */
  private DialogDebugWeeklyDiscoveryBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout rlButtonClearData, @NonNull RelativeLayout rlButtonSendSegment,
      @NonNull TextView tvApiState, @NonNull TextView tvCardStatus,
      @NonNull TextView tvCopyUserHash, @NonNull TextView tvDaysSinceDisplay,
      @NonNull TextView tvFeatureFlag, @NonNull TextView tvFirstDisplayDate,
      @NonNull TextView tvIsExpired, @NonNull TextView tvIsSuppressed,
      @NonNull TextView tvLastAlgoSync, @NonNull TextView tvLastContextSync,
      @NonNull TextView tvMessageCount, @NonNull TextView tvShouldFetch,
      @NonNull TextView tvUserHash) {
    this.rootView = rootView;
    this.rlButtonClearData = rlButtonClearData;
    this.rlButtonSendSegment = rlButtonSendSegment;
    this.tvApiState = tvApiState;
    this.tvCardStatus = tvCardStatus;
    this.tvCopyUserHash = tvCopyUserHash;
    this.tvDaysSinceDisplay = tvDaysSinceDisplay;
    this.tvFeatureFlag = tvFeatureFlag;
    this.tvFirstDisplayDate = tvFirstDisplayDate;
    this.tvIsExpired = tvIsExpired;
    this.tvIsSuppressed = tvIsSuppressed;
    this.tvLastAlgoSync = tvLastAlgoSync;
    this.tvLastContextSync = tvLastContextSync;
    this.tvMessageCount = tvMessageCount;
    this.tvShouldFetch = tvShouldFetch;
    this.tvUserHash = tvUserHash;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugWeeklyDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugWeeklyDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters. false keeps the returned view the ScrollView
    // itself, so bind can cast it.
    View root = inflater.inflate(R.layout.dialog_debug_weekly_discovery, parent, false);
    // The caller must supply a parent whenever this flag is true, because parent.addView runs on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugWeeklyDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the rest of the lookups and the constructor call, landing on the error line
    // after the block.
    missingId: {
      id = R.id.rlButtonClearData;
      // Looked up only among rootView's children and their descendants. A match of a different
      // class throws ClassCastException here rather than reaching the error path.
      RelativeLayout rlButtonClearData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonClearData == null) {
        break missingId;
      }

      id = R.id.rlButtonSendSegment;
      RelativeLayout rlButtonSendSegment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonSendSegment == null) {
        break missingId;
      }

      id = R.id.tvApiState;
      TextView tvApiState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApiState == null) {
        break missingId;
      }

      id = R.id.tvCardStatus;
      TextView tvCardStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tvCopyUserHash;
      TextView tvCopyUserHash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUserHash == null) {
        break missingId;
      }

      id = R.id.tvDaysSinceDisplay;
      TextView tvDaysSinceDisplay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaysSinceDisplay == null) {
        break missingId;
      }

      id = R.id.tvFeatureFlag;
      TextView tvFeatureFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureFlag == null) {
        break missingId;
      }

      id = R.id.tvFirstDisplayDate;
      TextView tvFirstDisplayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDisplayDate == null) {
        break missingId;
      }

      id = R.id.tvIsExpired;
      TextView tvIsExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsExpired == null) {
        break missingId;
      }

      id = R.id.tvIsSuppressed;
      TextView tvIsSuppressed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsSuppressed == null) {
        break missingId;
      }

      id = R.id.tvLastAlgoSync;
      TextView tvLastAlgoSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastAlgoSync == null) {
        break missingId;
      }

      id = R.id.tvLastContextSync;
      TextView tvLastContextSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastContextSync == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvShouldFetch;
      TextView tvShouldFetch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouldFetch == null) {
        break missingId;
      }

      // The last lookup; if it fails, the message names tvUserHash even though the fourteen views
      // before it were found.
      id = R.id.tvUserHash;
      TextView tvUserHash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserHash == null) {
        break missingId;
      }

      // The root is cast to ScrollView only now, so a layout whose top element differs fails with
      // ClassCastException after all lookups pass.
      return new DialogDebugWeeklyDiscoveryBinding((ScrollView) rootView, rlButtonClearData,
          rlButtonSendSegment, tvApiState, tvCardStatus, tvCopyUserHash, tvDaysSinceDisplay,
          tvFeatureFlag, tvFirstDisplayDate, tvIsExpired, tvIsSuppressed, tvLastAlgoSync,
          tvLastContextSync, tvMessageCount, tvShouldFetch, tvUserHash);
    }
    // id still holds the ID of the failing lookup, and its resource name is appended to the fixed
    // prefix. For example, the ID is R.id.tvApiState when the two RelativeLayouts were found and
    // tvApiState was not.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only when BindingErrors.fail returns normally, handing null to the caller.
    return null;
  }
}
