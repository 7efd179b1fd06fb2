/*
 * Binds the cuff_device_card_view layout, whose root is exposed both through getRoot and as
 * braceletCardView. inflate builds the tree detached, adds it to a parent when asked, and calls
 * bind. bind casts the root, then runs thirty id lookups in a fixed order. It stops at the first
 * lookup that finds nothing and reports that id's resource name through BindingErrors.fail. On
 * success every view goes to the private constructor in parameter order and is kept in a public
 * final field for callers to read.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.battery.BatteryView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code cuff_device_card_view.xml}.
 */
public final class CuffDeviceCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the root view itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout braceletCardView;

  /**
   * btnAddCuff, btnConnect and btnConnecting are typed LinearLayout, not Button, and the casts in
   * bind require at least that class in the layout.
   */
  @NonNull
  public final LinearLayout btnAddCuff;

  @NonNull
  public final LinearLayout btnConnect;

  @NonNull
  public final LinearLayout btnConnecting;

  @NonNull
  public final ConstraintLayout clCuffNotPaired;

  /**
   * Typed as the app's BatteryView, so the layout element with this id must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BatteryView cuffBatteryView;

  @NonNull
  public final ImageView ivCuff;

  @NonNull
  public final ImageView ivCuffConnected;

  @NonNull
  public final ImageView ivCuffConnecting;

  @NonNull
  public final ImageView ivCuffDetailsConnected;

  @NonNull
  public final ImageView ivCuffDetailsConnecting;

  @NonNull
  public final ImageView ivCuffDetailsNotConnected;

  @NonNull
  public final ImageView ivCuffNotConnected;

  @NonNull
  public final LinearLayoutCompat llBattery;

  @NonNull
  public final LinearLayoutCompat llBraceletInfo;

  /**
   * Spelled llConectedStatus, matching R.id.llConectedStatus in bind. Renaming the id in the
   * layout alone removes that constant and breaks compilation of bind.
   */
  @NonNull
  public final LinearLayoutCompat llConectedStatus;

  @NonNull
  public final LinearLayoutCompat llConnected;

  @NonNull
  public final LinearLayoutCompat llConnecting;

  @NonNull
  public final LinearLayoutCompat llCuffConnectingInfo;

  @NonNull
  public final LinearLayoutCompat llCuffNotConnectedInfo;

  @NonNull
  public final LinearLayoutCompat llNotConnected;

  /**
   * A LottieAnimationView from the Lottie library; bind casts to it, so a plain ImageView with
   * this id is rejected with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ltSpinner;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ElmetroButtonNormalBig tvTakeCuffMeasurementConnected;

  @NonNull
  public final ElmetroButtonNormalBig tvTakeCuffMeasurementConnecting;

  @NonNull
  public final ElmetroButtonNormalBig tvTakeCuffMeasurementNotConnected;

  /**
   * Thirty-one children plus the root are stored here. Many share a type (eight
   * LinearLayoutCompats, seven ImageViews, six TextViews, three LinearLayouts, three
   * ElmetroButtonNormalBig), so swapping two arguments compiles without error. Keep this order
   * aligned with the call in bind.
   */
  private CuffDeviceCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout braceletCardView, @NonNull LinearLayout btnAddCuff,
      @NonNull LinearLayout btnConnect, @NonNull LinearLayout btnConnecting,
      @NonNull ConstraintLayout clCuffNotPaired, @NonNull BatteryView cuffBatteryView,
      @NonNull ImageView ivCuff, @NonNull ImageView ivCuffConnected,
      @NonNull ImageView ivCuffConnecting, @NonNull ImageView ivCuffDetailsConnected,
      @NonNull ImageView ivCuffDetailsConnecting, @NonNull ImageView ivCuffDetailsNotConnected,
      @NonNull ImageView ivCuffNotConnected, @NonNull LinearLayoutCompat llBattery,
      @NonNull LinearLayoutCompat llBraceletInfo, @NonNull LinearLayoutCompat llConectedStatus,
      @NonNull LinearLayoutCompat llConnected, @NonNull LinearLayoutCompat llConnecting,
      @NonNull LinearLayoutCompat llCuffConnectingInfo,
      @NonNull LinearLayoutCompat llCuffNotConnectedInfo,
      @NonNull LinearLayoutCompat llNotConnected, @NonNull LottieAnimationView ltSpinner,
      @NonNull TextView tvAdd, @NonNull TextView tvBatteryStatus, @NonNull TextView tvConnect,
      @NonNull TextView tvConnected, @NonNull TextView tvConnecting,
      @NonNull TextView tvDescription, @NonNull ElmetroButtonNormalBig tvTakeCuffMeasurementConnected,
      @NonNull ElmetroButtonNormalBig tvTakeCuffMeasurementConnecting,
      @NonNull ElmetroButtonNormalBig tvTakeCuffMeasurementNotConnected) {
    this.rootView = rootView;
    this.braceletCardView = braceletCardView;
    this.btnAddCuff = btnAddCuff;
    this.btnConnect = btnConnect;
    this.btnConnecting = btnConnecting;
    this.clCuffNotPaired = clCuffNotPaired;
    this.cuffBatteryView = cuffBatteryView;
    this.ivCuff = ivCuff;
    this.ivCuffConnected = ivCuffConnected;
    this.ivCuffConnecting = ivCuffConnecting;
    this.ivCuffDetailsConnected = ivCuffDetailsConnected;
    this.ivCuffDetailsConnecting = ivCuffDetailsConnecting;
    this.ivCuffDetailsNotConnected = ivCuffDetailsNotConnected;
    this.ivCuffNotConnected = ivCuffNotConnected;
    this.llBattery = llBattery;
    this.llBraceletInfo = llBraceletInfo;
    this.llConectedStatus = llConectedStatus;
    this.llConnected = llConnected;
    this.llConnecting = llConnecting;
    this.llCuffConnectingInfo = llCuffConnectingInfo;
    this.llCuffNotConnectedInfo = llCuffNotConnectedInfo;
    this.llNotConnected = llNotConnected;
    this.ltSpinner = ltSpinner;
    this.tvAdd = tvAdd;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvConnect = tvConnect;
    this.tvConnected = tvConnected;
    this.tvConnecting = tvConnecting;
    this.tvDescription = tvDescription;
    this.tvTakeCuffMeasurementConnected = tvTakeCuffMeasurementConnected;
    this.tvTakeCuffMeasurementConnecting = tvTakeCuffMeasurementConnecting;
    this.tvTakeCuffMeasurementNotConnected = tvTakeCuffMeasurementNotConnected;
  }

  /**
   * Returns the same instance stored in braceletCardView, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuffDeviceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is neither attached nor given parent-based layout params, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuffDeviceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated card rather than parent, which bind requires as
    // its root. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.cuff_device_card_view, parent, false);
    // If this is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuffDeviceCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every null check below breaks out of this label, skipping the return. The lines after the
    // block therefore run only on failure, with id set to the lookup that failed.
    missingId: {
      // The cast to ConstraintLayout happens before any lookup, so a root of another class fails
      // immediately with ClassCastException rather than with a missing-id report.
      ConstraintLayout braceletCardView = (ConstraintLayout) rootView;

      // Lookups run in the order written here, and that order decides which id is reported when
      // several views are missing. For example, if both btnConnect and tvAdd are absent,
      // btnConnect is reported.
      id = R.id.btnAddCuff;
      // A null result passes the cast untouched and is caught by the check below. Only a non-null
      // view of the wrong class throws here.
      LinearLayout btnAddCuff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddCuff == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      LinearLayout btnConnect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnConnecting;
      LinearLayout btnConnecting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnConnecting == null) {
        break missingId;
      }

      id = R.id.clCuffNotPaired;
      ConstraintLayout clCuffNotPaired = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCuffNotPaired == null) {
        break missingId;
      }

      // Requires the custom BatteryView class; a different view with this id throws
      // ClassCastException here rather than reaching the missing-id report.
      id = R.id.cuffBatteryView;
      BatteryView cuffBatteryView = (BatteryView) ViewBindings.findChildViewById(rootView, id);
      if (cuffBatteryView == null) {
        break missingId;
      }

      id = R.id.ivCuff;
      ImageView ivCuff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCuff == null) {
        break missingId;
      }

      id = R.id.ivCuffConnected;
      ImageView ivCuffConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCuffConnected == null) {
        break missingId;
      }

      id = R.id.ivCuffConnecting;
      ImageView ivCuffConnecting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCuffConnecting == null) {
        break missingId;
      }

      id = R.id.ivCuffDetailsConnected;
      ImageView ivCuffDetailsConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCuffDetailsConnected == null) {
        break missingId;
      }

      id = R.id.ivCuffDetailsConnecting;
      ImageView ivCuffDetailsConnecting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCuffDetailsConnecting == null) {
        break missingId;
      }

      id = R.id.ivCuffDetailsNotConnected;
      ImageView ivCuffDetailsNotConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCuffDetailsNotConnected == null) {
        break missingId;
      }

      id = R.id.ivCuffNotConnected;
      ImageView ivCuffNotConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCuffNotConnected == null) {
        break missingId;
      }

      id = R.id.llBattery;
      LinearLayoutCompat llBattery = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.llBraceletInfo;
      LinearLayoutCompat llBraceletInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBraceletInfo == null) {
        break missingId;
      }

      // Looks up the id under its existing spelling llConectedStatus. The layout must use exactly
      // this id, or the lookup returns null and binding fails with this name.
      id = R.id.llConectedStatus;
      LinearLayoutCompat llConectedStatus = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llConectedStatus == null) {
        break missingId;
      }

      id = R.id.llConnected;
      LinearLayoutCompat llConnected = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llConnected == null) {
        break missingId;
      }

      id = R.id.llConnecting;
      LinearLayoutCompat llConnecting = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llConnecting == null) {
        break missingId;
      }

      id = R.id.llCuffConnectingInfo;
      LinearLayoutCompat llCuffConnectingInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCuffConnectingInfo == null) {
        break missingId;
      }

      id = R.id.llCuffNotConnectedInfo;
      LinearLayoutCompat llCuffNotConnectedInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCuffNotConnectedInfo == null) {
        break missingId;
      }

      id = R.id.llNotConnected;
      LinearLayoutCompat llNotConnected = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llNotConnected == null) {
        break missingId;
      }

      // Requires a LottieAnimationView, so the layout must use that library's view for ltSpinner.
      id = R.id.ltSpinner;
      LottieAnimationView ltSpinner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ltSpinner == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvConnected;
      TextView tvConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvConnecting;
      TextView tvConnecting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTakeCuffMeasurementConnected;
      // Despite the tv prefix, all three tvTakeCuffMeasurement views must be
      // ElmetroButtonNormalBig. A plain TextView with this id throws ClassCastException here.
      ElmetroButtonNormalBig tvTakeCuffMeasurementConnected = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCuffMeasurementConnected == null) {
        break missingId;
      }

      id = R.id.tvTakeCuffMeasurementConnecting;
      // Same class rule as the previous lookup: the layout element must be an
      // ElmetroButtonNormalBig.
      ElmetroButtonNormalBig tvTakeCuffMeasurementConnecting = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCuffMeasurementConnecting == null) {
        break missingId;
      }

      // This is the last lookup; passing its check is the only way to reach the constructor call.
      id = R.id.tvTakeCuffMeasurementNotConnected;
      ElmetroButtonNormalBig tvTakeCuffMeasurementNotConnected = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCuffMeasurementNotConnected == null) {
        break missingId;
      }

      // Arguments are positional and many share a class, so each must sit in the constructor's
      // parameter slot. For example, swapping ivCuffConnected and ivCuffConnecting here still
      // compiles, but each field would then hold the other's view.
      return new CuffDeviceCardViewBinding((ConstraintLayout) rootView, braceletCardView, btnAddCuff,
          btnConnect, btnConnecting, clCuffNotPaired, cuffBatteryView, ivCuff, ivCuffConnected,
          ivCuffConnecting, ivCuffDetailsConnected, ivCuffDetailsConnecting,
          ivCuffDetailsNotConnected, ivCuffNotConnected, llBattery, llBraceletInfo,
          llConectedStatus, llConnected, llConnecting, llCuffConnectingInfo,
          llCuffNotConnectedInfo, llNotConnected, ltSpinner, tvAdd, tvBatteryStatus, tvConnect,
          tvConnected, tvConnecting, tvDescription, tvTakeCuffMeasurementConnected,
          tvTakeCuffMeasurementConnecting, tvTakeCuffMeasurementNotConnected);
    }
    // Runs only after a break. For example, if llBattery is missing, id is R.id.llBattery, the
    // seventeen lookups after it never run, and the reported name ends in id/llBattery.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally.
    return null;
  }
}
