/*
 * Wraps an inflated activity_pairing_pod layout so callers reach its views through typed final
 * fields instead of repeated findViewById calls. Either inflate overload inflates the layout and
 * passes the new root to bind. bind looks up each required child by ID in a fixed order and casts
 * it to its declared type. Only when every lookup succeeds does bind call the private constructor,
 * so a constructed instance never holds a null view. The first ID that finds nothing stops the
 * lookups and is reported by resource name through BindingErrors.fail.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.battery.BatteryView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; after construction
 * the object only holds references and performs no further lookups or checks.
 */
public final class ActivityPairingPodBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgain;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainPairingFailed;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Despite its prefix this holds an ElmetroButtonNormalBig, the same button class as btnTryAgain,
   * and bind casts the found view to that class.
   */
  @NonNull
  public final ElmetroButtonNormalBig ivContinue;

  @NonNull
  public final ImageView ivPairing;

  @NonNull
  public final ImageView ivPairingFailedError;

  @NonNull
  public final ImageView ivPairingSuccess;

  @NonNull
  public final ImageView ivScanError;

  @NonNull
  public final LinearLayoutCompat llBattery;

  @NonNull
  public final LinearLayout llPodInfo;

  @NonNull
  public final LinearLayout llScanErrorSteps;

  @NonNull
  public final LinearLayoutCompat llSerialNumber;

  @NonNull
  public final LinearLayoutCompat llSoftwareVersion;

  /**
   * A custom view class, so the layout element carrying this ID must be a BatteryView or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final BatteryView podBatteryView;

  @NonNull
  public final RelativeLayout rlPairingFailedError;

  @NonNull
  public final RelativeLayout rlPairingInProgress;

  @NonNull
  public final RelativeLayout rlPairingSuccess;

  @NonNull
  public final RelativeLayout rlReason1;

  @NonNull
  public final RelativeLayout rlReason2;

  @NonNull
  public final RelativeLayout rlReason3;

  @NonNull
  public final RelativeLayout rlScanError;

  /**
   * This is the androidx.appcompat Toolbar, not the framework android.widget.Toolbar, and the cast
   * in bind requires exactly that hierarchy.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvPairNewBand;

  @NonNull
  public final TextView tvPairingFailedDescription;

  @NonNull
  public final TextView tvPairingFailedTitle;

  @NonNull
  public final TextView tvPairingPodSuccessMessage;

  @NonNull
  public final TextView tvScanErrorTitle;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberLabel;

  @NonNull
  public final TextView tvSoftwareNumber;

  @NonNull
  public final TextView tvSoftwareVersionLabel;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null; the parameters follow the same order in which bind looks the views
   * up.
   */
  private ActivityPairingPodBinding(@NonNull RelativeLayout rootView,
      @NonNull ElmetroButtonNormalBig btnTryAgain,
      @NonNull ElmetroButtonNormalBig btnTryAgainPairingFailed, @NonNull View divider1,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ElmetroButtonNormalBig ivContinue, @NonNull ImageView ivPairing,
      @NonNull ImageView ivPairingFailedError, @NonNull ImageView ivPairingSuccess,
      @NonNull ImageView ivScanError, @NonNull LinearLayoutCompat llBattery,
      @NonNull LinearLayout llPodInfo, @NonNull LinearLayout llScanErrorSteps,
      @NonNull LinearLayoutCompat llSerialNumber, @NonNull LinearLayoutCompat llSoftwareVersion,
      @NonNull BatteryView podBatteryView, @NonNull RelativeLayout rlPairingFailedError,
      @NonNull RelativeLayout rlPairingInProgress, @NonNull RelativeLayout rlPairingSuccess,
      @NonNull RelativeLayout rlReason1, @NonNull RelativeLayout rlReason2,
      @NonNull RelativeLayout rlReason3, @NonNull RelativeLayout rlScanError,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvPairNewBand,
      @NonNull TextView tvPairingFailedDescription, @NonNull TextView tvPairingFailedTitle,
      @NonNull TextView tvPairingPodSuccessMessage, @NonNull TextView tvScanErrorTitle,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvSerialNumberLabel,
      @NonNull TextView tvSoftwareNumber, @NonNull TextView tvSoftwareVersionLabel) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.btnTryAgainPairingFailed = btnTryAgainPairingFailed;
    this.divider1 = divider1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivContinue = ivContinue;
    this.ivPairing = ivPairing;
    this.ivPairingFailedError = ivPairingFailedError;
    this.ivPairingSuccess = ivPairingSuccess;
    this.ivScanError = ivScanError;
    this.llBattery = llBattery;
    this.llPodInfo = llPodInfo;
    this.llScanErrorSteps = llScanErrorSteps;
    this.llSerialNumber = llSerialNumber;
    this.llSoftwareVersion = llSoftwareVersion;
    this.podBatteryView = podBatteryView;
    this.rlPairingFailedError = rlPairingFailedError;
    this.rlPairingInProgress = rlPairingInProgress;
    this.rlPairingSuccess = rlPairingSuccess;
    this.rlReason1 = rlReason1;
    this.rlReason2 = rlReason2;
    this.rlReason3 = rlReason3;
    this.rlScanError = rlScanError;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvPairNewBand = tvPairNewBand;
    this.tvPairingFailedDescription = tvPairingFailedDescription;
    this.tvPairingFailedTitle = tvPairingFailedTitle;
    this.tvPairingPodSuccessMessage = tvPairingPodSuccessMessage;
    this.tvScanErrorTitle = tvScanErrorTitle;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberLabel = tvSerialNumberLabel;
    this.tvSoftwareNumber = tvSoftwareNumber;
    this.tvSoftwareVersionLabel = tvSoftwareVersionLabel;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout rather than the plain
   * View the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a view hierarchy
   * itself; without a parent the inflater has nothing to build the root's layout parameters from.
   */
  @NonNull
  public static ActivityPairingPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent still supplies layout
    // parameters while addView below does the attaching, and the returned view is the layout root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_pairing_pod, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingPodBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error path below turns into a message.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path; only a complete pass through all lookups reaches the constructor.
    missingId: {
      id = R.id.btnTryAgain;
      // findChildViewById searches the children of rootView and their descendants; the cast runs
      // before the null check, so a view with this ID but a different class raises
      // ClassCastException instead of reaching the error path.
      ElmetroButtonNormalBig btnTryAgain = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnTryAgainPairingFailed;
      ElmetroButtonNormalBig btnTryAgainPairingFailed = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainPairingFailed == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Kept as a plain View with no cast, so any view class carrying this ID is accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivContinue;
      // Cast to the button class even though the field name suggests an image; changing the layout
      // element to an ImageView would break this cast.
      ElmetroButtonNormalBig ivContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.ivPairing;
      ImageView ivPairing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPairing == null) {
        break missingId;
      }

      id = R.id.ivPairingFailedError;
      ImageView ivPairingFailedError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPairingFailedError == null) {
        break missingId;
      }

      id = R.id.ivPairingSuccess;
      ImageView ivPairingSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPairingSuccess == null) {
        break missingId;
      }

      id = R.id.ivScanError;
      ImageView ivScanError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanError == null) {
        break missingId;
      }

      id = R.id.llBattery;
      LinearLayoutCompat llBattery = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.llPodInfo;
      LinearLayout llPodInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPodInfo == null) {
        break missingId;
      }

      id = R.id.llScanErrorSteps;
      LinearLayout llScanErrorSteps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScanErrorSteps == null) {
        break missingId;
      }

      id = R.id.llSerialNumber;
      LinearLayoutCompat llSerialNumber = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumber == null) {
        break missingId;
      }

      id = R.id.llSoftwareVersion;
      LinearLayoutCompat llSoftwareVersion = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.podBatteryView;
      // A cast to a custom class; a subclass of BatteryView also passes, but any other view with
      // this ID fails here.
      BatteryView podBatteryView = (BatteryView) ViewBindings.findChildViewById(rootView, id);
      if (podBatteryView == null) {
        break missingId;
      }

      id = R.id.rlPairingFailedError;
      RelativeLayout rlPairingFailedError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPairingFailedError == null) {
        break missingId;
      }

      id = R.id.rlPairingInProgress;
      RelativeLayout rlPairingInProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPairingInProgress == null) {
        break missingId;
      }

      id = R.id.rlPairingSuccess;
      RelativeLayout rlPairingSuccess = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPairingSuccess == null) {
        break missingId;
      }

      id = R.id.rlReason1;
      RelativeLayout rlReason1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReason1 == null) {
        break missingId;
      }

      id = R.id.rlReason2;
      RelativeLayout rlReason2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReason2 == null) {
        break missingId;
      }

      id = R.id.rlReason3;
      RelativeLayout rlReason3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReason3 == null) {
        break missingId;
      }

      id = R.id.rlScanError;
      RelativeLayout rlScanError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScanError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The appcompat cast means a framework Toolbar with this ID would throw rather than be
      // reported as missing.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvPairNewBand;
      TextView tvPairNewBand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairNewBand == null) {
        break missingId;
      }

      id = R.id.tvPairingFailedDescription;
      TextView tvPairingFailedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairingFailedDescription == null) {
        break missingId;
      }

      id = R.id.tvPairingFailedTitle;
      TextView tvPairingFailedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairingFailedTitle == null) {
        break missingId;
      }

      id = R.id.tvPairingPodSuccessMessage;
      TextView tvPairingPodSuccessMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairingPodSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tvScanErrorTitle;
      TextView tvScanErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberLabel;
      TextView tvSerialNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSoftwareNumber;
      TextView tvSoftwareNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareNumber == null) {
        break missingId;
      }

      id = R.id.tvSoftwareVersionLabel;
      TextView tvSoftwareVersionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersionLabel == null) {
        break missingId;
      }

      // Reached only after all 38 lookups returned non-null; the root is cast to RelativeLayout
      // last, after every child has been found.
      return new ActivityPairingPodBinding((RelativeLayout) rootView, btnTryAgain,
          btnTryAgainPairingFailed, divider1, iv1, iv2, iv3, ivContinue, ivPairing,
          ivPairingFailedError, ivPairingSuccess, ivScanError, llBattery, llPodInfo,
          llScanErrorSteps, llSerialNumber, llSoftwareVersion, podBatteryView,
          rlPairingFailedError, rlPairingInProgress, rlPairingSuccess, rlReason1, rlReason2,
          rlReason3, rlScanError, toolbar, tv1, tv2, tv3, tvBatteryStatus, tvPairNewBand,
          tvPairingFailedDescription, tvPairingFailedTitle, tvPairingPodSuccessMessage,
          tvScanErrorTitle, tvSerialNumber, tvSerialNumberLabel, tvSoftwareNumber,
          tvSoftwareVersionLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full name, in
    // the form package:type/entry. For example, if btnTryAgain and btnTryAgainPairingFailed are
    // found but divider1 is not, id is still R.id.divider1 at the break and the message names
    // divider1, while iv1 and every later view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is ever reported, because the lookups stop at the first break.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
