/*
 * Wraps one inflated pairing screen layout in an object whose final fields point straight at its
 * named child views, so callers avoid repeated id lookups. The inflate methods build the view tree
 * from R.layout.activity_pairing_cuff and pass its root to bind. bind looks up every expected
 * child id in a fixed order and stops at the first one that is absent. Only when all thirty-eight
 * children are found does it call the private constructor, which stores them. If any is absent,
 * the resource name of that id goes into the message passed to BindingErrors.fail.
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
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * once built, no field is ever reassigned.
 */
public final class ActivityPairingCuffBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type rather than
   * plain View; bind casts the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five buttons are the custom ElmetroButtonNormalBig type, so each layout entry with these
   * ids must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnConnect;

  @NonNull
  public final ElmetroButtonNormalBig btnContinue;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgain;

  @NonNull
  public final ElmetroButtonNormalBig btnTryAgainPairingFailed;

  @NonNull
  public final ElmetroButtonNormalBig btnUpdate;

  /**
   * The only field typed as plain View, so any widget with this id binds without a cast.
   */
  @NonNull
  public final View divider1;

  /**
   * The six ImageView fields accept ImageView or any subclass at these ids.
   */
  @NonNull
  public final ImageView ivCouldNotConnectError;

  @NonNull
  public final ImageView ivPairing;

  @NonNull
  public final ImageView ivPairingFailedError;

  @NonNull
  public final ImageView ivPairingSuccess;

  @NonNull
  public final ImageView ivScanError;

  @NonNull
  public final ImageView ivUpdateFw;

  /**
   * llBattery, llSerialNumber and llSoftwareVersion are LinearLayoutCompat while llPodInfo is the
   * platform LinearLayout; changing the widget tag for any of them in the layout requires matching
   * the type here and in bind.
   */
  @NonNull
  public final LinearLayoutCompat llBattery;

  @NonNull
  public final LinearLayout llPodInfo;

  @NonNull
  public final LinearLayoutCompat llSerialNumber;

  @NonNull
  public final LinearLayoutCompat llSoftwareVersion;

  /**
   * Bound with the custom BatteryView type from the battery package; bind casts to it.
   */
  @NonNull
  public final BatteryView podBatteryView;

  /**
   * The six RelativeLayout fields are separate containers inside the root; none of them is the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlCouldNotConnectError;

  @NonNull
  public final RelativeLayout rlPairingFailedError;

  @NonNull
  public final RelativeLayout rlPairingInProgress;

  @NonNull
  public final RelativeLayout rlPairingSuccess;

  @NonNull
  public final RelativeLayout rlScanError;

  @NonNull
  public final RelativeLayout rlUpdateFw;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must use the appcompat
   * class at this id for the cast in bind to work.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The fourteen TextView fields take TextView or any subclass at their ids.
   */
  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvCouldNotConnectDescription;

  @NonNull
  public final TextView tvCouldNotConnectTitle;

  @NonNull
  public final TextView tvPairingCuffSuccessMessage;

  @NonNull
  public final TextView tvPairingFailedDescription;

  @NonNull
  public final TextView tvPairingFailedTitle;

  @NonNull
  public final TextView tvScanErrorDescription;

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

  @NonNull
  public final TextView tvUpdateFw;

  @NonNull
  public final TextView tvUpdateFwDescription;

  /**
   * Takes the root and all children in the same order as the field declarations; bind passes them
   * only after each one has been checked as non-null.
   */
  private ActivityPairingCuffBinding(@NonNull RelativeLayout rootView,
      @NonNull ElmetroButtonNormalBig btnConnect, @NonNull ElmetroButtonNormalBig btnContinue,
      @NonNull ElmetroButtonNormalBig btnTryAgain,
      @NonNull ElmetroButtonNormalBig btnTryAgainPairingFailed,
      @NonNull ElmetroButtonNormalBig btnUpdate, @NonNull View divider1,
      @NonNull ImageView ivCouldNotConnectError, @NonNull ImageView ivPairing,
      @NonNull ImageView ivPairingFailedError, @NonNull ImageView ivPairingSuccess,
      @NonNull ImageView ivScanError, @NonNull ImageView ivUpdateFw,
      @NonNull LinearLayoutCompat llBattery, @NonNull LinearLayout llPodInfo,
      @NonNull LinearLayoutCompat llSerialNumber,
      @NonNull LinearLayoutCompat llSoftwareVersion, @NonNull BatteryView podBatteryView,
      @NonNull RelativeLayout rlCouldNotConnectError,
      @NonNull RelativeLayout rlPairingFailedError,
      @NonNull RelativeLayout rlPairingInProgress, @NonNull RelativeLayout rlPairingSuccess,
      @NonNull RelativeLayout rlScanError, @NonNull RelativeLayout rlUpdateFw,
      @NonNull Toolbar toolbar, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvCouldNotConnectDescription, @NonNull TextView tvCouldNotConnectTitle,
      @NonNull TextView tvPairingCuffSuccessMessage,
      @NonNull TextView tvPairingFailedDescription, @NonNull TextView tvPairingFailedTitle,
      @NonNull TextView tvScanErrorDescription, @NonNull TextView tvScanErrorTitle,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvSerialNumberLabel,
      @NonNull TextView tvSoftwareNumber, @NonNull TextView tvSoftwareVersionLabel,
      @NonNull TextView tvUpdateFw, @NonNull TextView tvUpdateFwDescription) {
    // Plain assignments; the @NonNull annotations are not checked at run time, so non-null values
    // rest on bind's checks.
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnContinue = btnContinue;
    this.btnTryAgain = btnTryAgain;
    this.btnTryAgainPairingFailed = btnTryAgainPairingFailed;
    this.btnUpdate = btnUpdate;
    this.divider1 = divider1;
    this.ivCouldNotConnectError = ivCouldNotConnectError;
    this.ivPairing = ivPairing;
    this.ivPairingFailedError = ivPairingFailedError;
    this.ivPairingSuccess = ivPairingSuccess;
    this.ivScanError = ivScanError;
    this.ivUpdateFw = ivUpdateFw;
    this.llBattery = llBattery;
    this.llPodInfo = llPodInfo;
    this.llSerialNumber = llSerialNumber;
    this.llSoftwareVersion = llSoftwareVersion;
    this.podBatteryView = podBatteryView;
    this.rlCouldNotConnectError = rlCouldNotConnectError;
    this.rlPairingFailedError = rlPairingFailedError;
    this.rlPairingInProgress = rlPairingInProgress;
    this.rlPairingSuccess = rlPairingSuccess;
    this.rlScanError = rlScanError;
    this.rlUpdateFw = rlUpdateFw;
    this.toolbar = toolbar;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvCouldNotConnectDescription = tvCouldNotConnectDescription;
    this.tvCouldNotConnectTitle = tvCouldNotConnectTitle;
    this.tvPairingCuffSuccessMessage = tvPairingCuffSuccessMessage;
    this.tvPairingFailedDescription = tvPairingFailedDescription;
    this.tvPairingFailedTitle = tvPairingFailedTitle;
    this.tvScanErrorDescription = tvScanErrorDescription;
    this.tvScanErrorTitle = tvScanErrorTitle;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberLabel = tvSerialNumberLabel;
    this.tvSoftwareNumber = tvSoftwareNumber;
    this.tvSoftwareVersionLabel = tvSoftwareVersionLabel;
    this.tvUpdateFw = tvUpdateFw;
    this.tvUpdateFwDescription = tvUpdateFwDescription;
  }

  /**
   * Satisfies ViewBinding; this root is what an activity passes to setContentView or a parent adds
   * as a child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root element
   * have no parent to resolve against.
   */
  @NonNull
  public static ActivityPairingCuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root. When attachToParent is true,
   * parent must be non-null, because it is dereferenced.
   */
  @NonNull
  public static ActivityPairingCuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root itself
    // rather than parent. bind depends on that, since it casts this view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_pairing_cuff, parent, false);
    // Attachment is done by hand after inflation, so the view that reaches bind is still the
    // layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree gets the same id checks as a view bound from elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; any other tree fails the id lookups
   * or the cast of the root.
   */
  @NonNull
  public static ActivityPairingCuffBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so when the labeled block is left early it names the first
    // child not found.
    int id;
    // Leaving this labeled block by break skips the constructor call and goes to the failure path
    // below. Returning from inside it is the only way to produce a binding.
    missingId: {
      id = R.id.btnConnect;
      // ViewBindings.findChildViewById searches below rootView for the id. A view found there
      // whose type does not match the cast throws ClassCastException here instead of reaching the
      // null check.
      ElmetroButtonNormalBig btnConnect = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      // Each later lookup repeats the same pattern. For example, if btnConnect is found but
      // btnContinue is not, id still equals R.id.btnContinue at the break, and that id is what
      // gets reported.
      id = R.id.btnContinue;
      ElmetroButtonNormalBig btnContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      ElmetroButtonNormalBig btnTryAgain = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnTryAgainPairingFailed;
      ElmetroButtonNormalBig btnTryAgainPairingFailed = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainPairingFailed == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      ElmetroButtonNormalBig btnUpdate = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.divider1;
      // There is no cast here, so any view type with id divider1 passes; only its absence causes a
      // failure.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivCouldNotConnectError;
      ImageView ivCouldNotConnectError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouldNotConnectError == null) {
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

      id = R.id.ivUpdateFw;
      ImageView ivUpdateFw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateFw == null) {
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
      // Requires the custom BatteryView class at this id; a plain view with the same id would fail
      // the cast.
      BatteryView podBatteryView = (BatteryView) ViewBindings.findChildViewById(rootView, id);
      if (podBatteryView == null) {
        break missingId;
      }

      id = R.id.rlCouldNotConnectError;
      RelativeLayout rlCouldNotConnectError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCouldNotConnectError == null) {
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

      id = R.id.rlScanError;
      RelativeLayout rlScanError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScanError == null) {
        break missingId;
      }

      id = R.id.rlUpdateFw;
      RelativeLayout rlUpdateFw = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateFw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to the appcompat Toolbar imported above.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvCouldNotConnectDescription;
      TextView tvCouldNotConnectDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouldNotConnectDescription == null) {
        break missingId;
      }

      id = R.id.tvCouldNotConnectTitle;
      TextView tvCouldNotConnectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouldNotConnectTitle == null) {
        break missingId;
      }

      id = R.id.tvPairingCuffSuccessMessage;
      TextView tvPairingCuffSuccessMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairingCuffSuccessMessage == null) {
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

      id = R.id.tvScanErrorDescription;
      TextView tvScanErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanErrorDescription == null) {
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

      id = R.id.tvUpdateFw;
      TextView tvUpdateFw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFw == null) {
        break missingId;
      }

      id = R.id.tvUpdateFwDescription;
      TextView tvUpdateFwDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFwDescription == null) {
        break missingId;
      }

      // Reached only after all thirty-eight lookups return non-null. The root is cast here, so a
      // non-RelativeLayout root throws ClassCastException even if all children are present.
      return new ActivityPairingCuffBinding((RelativeLayout) rootView, btnConnect, btnContinue,
          btnTryAgain, btnTryAgainPairingFailed, btnUpdate, divider1, ivCouldNotConnectError,
          ivPairing, ivPairingFailedError, ivPairingSuccess, ivScanError, ivUpdateFw, llBattery,
          llPodInfo, llSerialNumber, llSoftwareVersion, podBatteryView, rlCouldNotConnectError,
          rlPairingFailedError, rlPairingInProgress, rlPairingSuccess, rlScanError, rlUpdateFw,
          toolbar, tvBatteryStatus, tvCouldNotConnectDescription, tvCouldNotConnectTitle,
          tvPairingCuffSuccessMessage, tvPairingFailedDescription, tvPairingFailedTitle,
          tvScanErrorDescription, tvScanErrorTitle, tvSerialNumber, tvSerialNumberLabel,
          tvSoftwareNumber, tvSoftwareVersionLabel, tvUpdateFw, tvUpdateFwDescription);
    }
    // Only reached through a break. getResourceName turns the integer id into its full resource
    // name in the package:type/entry form, which makes the message readable. If the id is not a
    // defined resource, that call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id is the only one reported; ids later in the lookup order are never
    // checked once one is absent.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // The method is annotated @NonNull, yet this path returns null if BindingErrors.fail returns
    // normally.
    return null;
  }
}
