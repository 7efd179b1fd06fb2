/*
 * Wraps the pod device card layout in an object that holds a typed reference to each named child
 * view, so callers reach them as fields instead of repeated lookups. Both inflate overloads expand
 * R.layout.pod_device_card_view and hand the resulting root to bind. bind finds each child by its
 * ID, casts it to the declared type and passes all of them to the private constructor in one call.
 * A missing child sends bind to the error path before any object is built, so a returned binding
 * has every field set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;
import com.elmetro.ui.custom_component.battery.BatteryView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class PodDeviceCardViewBinding {
  /**
   * The outermost view of the card, kept private and handed out only through getRoot; bind passes
   * the same object here and to braceletCardView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself to ConstraintLayout and stores it here,
   * so this field and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout braceletCardView;

  @NonNull
  public final LinearLayout btnAddPod;

  @NonNull
  public final LinearLayout btnConnect;

  @NonNull
  public final LinearLayout btnConnecting;

  @NonNull
  public final ConstraintLayout clBraceletNotPaired;

  @NonNull
  public final LinearLayoutCompat clConnected;

  @NonNull
  public final ConstraintLayout clConnectedMain;

  @NonNull
  public final ConstraintLayout clConnecting;

  @NonNull
  public final ConstraintLayout clNotConnected;

  @NonNull
  public final ImageView ivBracelet;

  @NonNull
  public final ImageView ivBraceletConnected;

  @NonNull
  public final ImageView ivBraceletConnecting;

  @NonNull
  public final ImageView ivBraceletDetails;

  @NonNull
  public final ImageView ivBraceletDetailsNotConnected;

  @NonNull
  public final ImageView ivBraceletNotConnected;

  @NonNull
  public final ImageView ivDetailsBraceletConnecting;

  @NonNull
  public final LinearLayoutCompat llBattery;

  @NonNull
  public final LinearLayoutCompat llBraceletConnectingInfo;

  @NonNull
  public final LinearLayoutCompat llBraceletInfo;

  @NonNull
  public final LinearLayoutCompat llBraceletNotConnectedInfo;

  @NonNull
  public final LinearLayoutCompat llConectedStatus;

  @NonNull
  public final LinearLayoutCompat llCriticalBattery;

  @NonNull
  public final LinearLayoutCompat llLowBattery;

  @NonNull
  public final LottieAnimationView ltSpinner;

  @NonNull
  public final BatteryView podBatteryView;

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

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view. Parameters follow the field order, and bind must pass its
   * arguments in exactly this order, because many neighbouring parameters share a type and a
   * swapped pair would still compile.
   */
  private PodDeviceCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout braceletCardView, @NonNull LinearLayout btnAddPod,
      @NonNull LinearLayout btnConnect, @NonNull LinearLayout btnConnecting,
      @NonNull ConstraintLayout clBraceletNotPaired, @NonNull LinearLayoutCompat clConnected,
      @NonNull ConstraintLayout clConnectedMain, @NonNull ConstraintLayout clConnecting,
      @NonNull ConstraintLayout clNotConnected, @NonNull ImageView ivBracelet,
      @NonNull ImageView ivBraceletConnected, @NonNull ImageView ivBraceletConnecting,
      @NonNull ImageView ivBraceletDetails, @NonNull ImageView ivBraceletDetailsNotConnected,
      @NonNull ImageView ivBraceletNotConnected, @NonNull ImageView ivDetailsBraceletConnecting,
      @NonNull LinearLayoutCompat llBattery, @NonNull LinearLayoutCompat llBraceletConnectingInfo,
      @NonNull LinearLayoutCompat llBraceletInfo,
      @NonNull LinearLayoutCompat llBraceletNotConnectedInfo,
      @NonNull LinearLayoutCompat llConectedStatus, @NonNull LinearLayoutCompat llCriticalBattery,
      @NonNull LinearLayoutCompat llLowBattery, @NonNull LottieAnimationView ltSpinner,
      @NonNull BatteryView podBatteryView, @NonNull TextView tvAdd,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvConnect, @NonNull TextView tvConnected,
      @NonNull TextView tvConnecting, @NonNull TextView tvDescription) {
    // Each field is assigned exactly once here and all are final, so the view references stay
    // fixed for the binding's lifetime.
    this.rootView = rootView;
    this.braceletCardView = braceletCardView;
    this.btnAddPod = btnAddPod;
    this.btnConnect = btnConnect;
    this.btnConnecting = btnConnecting;
    this.clBraceletNotPaired = clBraceletNotPaired;
    this.clConnected = clConnected;
    this.clConnectedMain = clConnectedMain;
    this.clConnecting = clConnecting;
    this.clNotConnected = clNotConnected;
    this.ivBracelet = ivBracelet;
    this.ivBraceletConnected = ivBraceletConnected;
    this.ivBraceletConnecting = ivBraceletConnecting;
    this.ivBraceletDetails = ivBraceletDetails;
    this.ivBraceletDetailsNotConnected = ivBraceletDetailsNotConnected;
    this.ivBraceletNotConnected = ivBraceletNotConnected;
    this.ivDetailsBraceletConnecting = ivDetailsBraceletConnecting;
    this.llBattery = llBattery;
    this.llBraceletConnectingInfo = llBraceletConnectingInfo;
    this.llBraceletInfo = llBraceletInfo;
    this.llBraceletNotConnectedInfo = llBraceletNotConnectedInfo;
    this.llConectedStatus = llConectedStatus;
    this.llCriticalBattery = llCriticalBattery;
    this.llLowBattery = llLowBattery;
    this.ltSpinner = ltSpinner;
    this.podBatteryView = podBatteryView;
    this.tvAdd = tvAdd;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvConnect = tvConnect;
    this.tvConnected = tvConnected;
    this.tvConnecting = tvConnecting;
    this.tvDescription = tvDescription;
  }

  /**
   * Returns the card's outermost view, the one a caller adds to a parent or sets as content; it is
   * the same object as braceletCardView.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodDeviceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout_ size attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodDeviceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // refused here so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pod_device_card_view, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; when attachToParent is true the parent must
      // not be null, since addView on a null reference throws NullPointerException.
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a child turns out to be missing the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated from this layout by other means; rootView must be a
   * ConstraintLayout, or the first cast below throws ClassCastException before any lookup.
   */
  @NonNull
  public static PodDeviceCardViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is written before each lookup, so when a break leaves this labelled block it still holds
    // the ID that was not found; a full pass ends in a return and never reaches the code after the
    // block.
    missingId: {
      // No lookup is needed here: the root of this layout is itself the card container.
      ConstraintLayout braceletCardView = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and only the first absent ID is reported; if both btnAddPod
      // and tvAdd were missing, id would hold R.id.btnAddPod at the break and tvAdd would never be
      // searched.
      id = R.id.btnAddPod;
      // findChildViewById searches the views beneath rootView; if it finds a view of the wrong
      // class, the cast throws ClassCastException instead of taking the missing-view path.
      LinearLayout btnAddPod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddPod == null) {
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

      id = R.id.clBraceletNotPaired;
      ConstraintLayout clBraceletNotPaired = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBraceletNotPaired == null) {
        break missingId;
      }

      id = R.id.clConnected;
      // Cast to LinearLayoutCompat, unlike the ConstraintLayout containers around it, so the
      // layout's element with this ID must be that class for the cast to succeed.
      LinearLayoutCompat clConnected = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (clConnected == null) {
        break missingId;
      }

      id = R.id.clConnectedMain;
      ConstraintLayout clConnectedMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConnectedMain == null) {
        break missingId;
      }

      id = R.id.clConnecting;
      ConstraintLayout clConnecting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConnecting == null) {
        break missingId;
      }

      id = R.id.clNotConnected;
      ConstraintLayout clNotConnected = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNotConnected == null) {
        break missingId;
      }

      // Seven image views follow, each checked on its own; one absent image stops binding even
      // when every other view is present.
      id = R.id.ivBracelet;
      ImageView ivBracelet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBracelet == null) {
        break missingId;
      }

      id = R.id.ivBraceletConnected;
      ImageView ivBraceletConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBraceletConnected == null) {
        break missingId;
      }

      id = R.id.ivBraceletConnecting;
      ImageView ivBraceletConnecting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBraceletConnecting == null) {
        break missingId;
      }

      id = R.id.ivBraceletDetails;
      ImageView ivBraceletDetails = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBraceletDetails == null) {
        break missingId;
      }

      id = R.id.ivBraceletDetailsNotConnected;
      ImageView ivBraceletDetailsNotConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBraceletDetailsNotConnected == null) {
        break missingId;
      }

      id = R.id.ivBraceletNotConnected;
      ImageView ivBraceletNotConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBraceletNotConnected == null) {
        break missingId;
      }

      id = R.id.ivDetailsBraceletConnecting;
      ImageView ivDetailsBraceletConnecting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsBraceletConnecting == null) {
        break missingId;
      }

      id = R.id.llBattery;
      LinearLayoutCompat llBattery = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.llBraceletConnectingInfo;
      LinearLayoutCompat llBraceletConnectingInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBraceletConnectingInfo == null) {
        break missingId;
      }

      id = R.id.llBraceletInfo;
      LinearLayoutCompat llBraceletInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBraceletInfo == null) {
        break missingId;
      }

      id = R.id.llBraceletNotConnectedInfo;
      LinearLayoutCompat llBraceletNotConnectedInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBraceletNotConnectedInfo == null) {
        break missingId;
      }

      id = R.id.llConectedStatus;
      LinearLayoutCompat llConectedStatus = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llConectedStatus == null) {
        break missingId;
      }

      id = R.id.llCriticalBattery;
      LinearLayoutCompat llCriticalBattery = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCriticalBattery == null) {
        break missingId;
      }

      id = R.id.llLowBattery;
      LinearLayoutCompat llLowBattery = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llLowBattery == null) {
        break missingId;
      }

      id = R.id.ltSpinner;
      // Must be a LottieAnimationView from the Lottie library; a plain ImageView carrying this ID
      // would fail the cast.
      LottieAnimationView ltSpinner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ltSpinner == null) {
        break missingId;
      }

      id = R.id.podBatteryView;
      // BatteryView is the project's own view class; the layout has to declare that class or a
      // subclass for this cast to pass.
      BatteryView podBatteryView = (BatteryView) ViewBindings.findChildViewById(rootView, id);
      if (podBatteryView == null) {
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

      // This is the thirtieth and last lookup; only once it passes are all children known to exist
      // and the object can be built.
      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // braceletCardView appears twice because it fills both the private root slot and the public
      // field of the same name.
      return new PodDeviceCardViewBinding(braceletCardView, braceletCardView, btnAddPod, btnConnect, btnConnecting, clBraceletNotPaired, clConnected, clConnectedMain, clConnecting, clNotConnected, ivBracelet, ivBraceletConnected, ivBraceletConnecting, ivBraceletDetails, ivBraceletDetailsNotConnected, ivBraceletNotConnected, ivDetailsBraceletConnecting, llBattery, llBraceletConnectingInfo, llBraceletInfo, llBraceletNotConnectedInfo, llConectedStatus, llCriticalBattery, llLowBattery, ltSpinner, podBatteryView, tvAdd, tvBatteryStatus, tvConnect, tvConnected, tvConnecting, tvDescription);
    }
    // Reached only through a break. The resource name has the form package:type/entry, for example
    // com.elmetro:id/tvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name found above, e.g. Missing required
    // view with ID: com.elmetro:id/tvAdd.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
