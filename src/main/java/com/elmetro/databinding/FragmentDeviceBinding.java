/*
 * Holds typed references to the views of the fragment_device layout, so callers can reach them
 * without doing their own lookups. Both inflate methods build the layout from
 * R.layout.fragment_device and hand its root to bind. bind finds each required child by ID, casts
 * it to its declared type and passes them all to the private constructor. Every public field is
 * final and set once there, so a binding describes exactly one inflated tree. The root view serves
 * both as getRoot() and as rootDeviceScreen.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.subscription.UpgradeButton;
import com.elmetro.ui.home.device.components.CameraCardView;
import com.elmetro.ui.home.device.components.CuffCardView;
import com.elmetro.ui.home.device.components.InitializationCardView;
import com.elmetro.ui.home.device.components.PodViewCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeviceBinding {
  @NonNull
  public final PodViewCard braceletCard;

  @NonNull
  public final CameraCardView cameraCard;

  @NonNull
  public final CuffCardView cuffCard;

  @NonNull
  public final InitializationCardView initializationCard;

  @NonNull
  public final ImageView ivCloseTooltip;

  @NonNull
  public final ImageView ivLogoSubscribed;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final RelativeLayout rlCuffTooltip;

  /**
   * The root LinearLayout, reachable only through getRoot(); bind stores the same object in
   * rootDeviceScreen too.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root cast to LinearLayout, so it and getRoot()
   * return one object.
   */
  @NonNull
  public final LinearLayout rootDeviceScreen;

  @NonNull
  public final ScrollView scrollDevices;

  @NonNull
  public final TextView text;

  @NonNull
  public final UpgradeButton upgradeButton;

  private FragmentDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull PodViewCard braceletCard, @NonNull CameraCardView cameraCard,
      @NonNull CuffCardView cuffCard, @NonNull InitializationCardView initializationCard,
      @NonNull ImageView ivCloseTooltip, @NonNull ImageView ivLogoSubscribed,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout llMainContainer,
      @NonNull LinearLayout llNavigation, @NonNull RelativeLayout rlCuffTooltip,
      @NonNull LinearLayout rootDeviceScreen, @NonNull ScrollView scrollDevices,
      @NonNull TextView text, @NonNull UpgradeButton upgradeButton) {
    this.rootView = rootView;
    this.braceletCard = braceletCard;
    this.cameraCard = cameraCard;
    this.cuffCard = cuffCard;
    this.initializationCard = initializationCard;
    this.ivCloseTooltip = ivCloseTooltip;
    this.ivLogoSubscribed = ivLogoSubscribed;
    this.ivTriangle = ivTriangle;
    this.llMainContainer = llMainContainer;
    this.llNavigation = llNavigation;
    this.rlCuffTooltip = rlCuffTooltip;
    this.rootDeviceScreen = rootDeviceScreen;
    this.scrollDevices = scrollDevices;
    this.text = text;
    this.upgradeButton = upgradeButton;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the bound view tree.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets LayoutInflater build layout params from parent, and
    // inflate then returns the layout's own root rather than parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, which is then reported below.
    int id;
    // id keeps the ID of the last lookup tried, which is the one reported after a break. Views are
    // checked in this fixed order and the first absent one ends the search, so any later absences
    // go unreported.
    missingId: {
      id = R.id.braceletCard;
      // ViewBindings.findChildViewById searches the children of rootView, so rootView must be a
      // ViewGroup that holds this ID. A view of another class under the ID fails this cast with
      // ClassCastException.
      PodViewCard braceletCard = (PodViewCard) ViewBindings.findChildViewById(rootView, id);
      if (braceletCard == null) {
        break missingId;
      }

      id = R.id.cameraCard;
      CameraCardView cameraCard = (CameraCardView) ViewBindings.findChildViewById(rootView, id);
      if (cameraCard == null) {
        break missingId;
      }

      id = R.id.cuffCard;
      CuffCardView cuffCard = (CuffCardView) ViewBindings.findChildViewById(rootView, id);
      if (cuffCard == null) {
        break missingId;
      }

      id = R.id.initializationCard;
      InitializationCardView initializationCard =
          (InitializationCardView) ViewBindings.findChildViewById(rootView, id);
      if (initializationCard == null) {
        break missingId;
      }

      id = R.id.ivCloseTooltip;
      ImageView ivCloseTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTooltip == null) {
        break missingId;
      }

      id = R.id.ivLogoSubscribed;
      ImageView ivLogoSubscribed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSubscribed == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.llMainContainer;
      LinearLayout llMainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.rlCuffTooltip;
      RelativeLayout rlCuffTooltip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCuffTooltip == null) {
        break missingId;
      }

      // The root is used directly, so no ID is set here. If rootView is not a LinearLayout, this
      // cast throws ClassCastException instead of reaching the missing-view report.
      LinearLayout rootDeviceScreen = (LinearLayout) rootView;

      id = R.id.scrollDevices;
      ScrollView scrollDevices = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollDevices == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      UpgradeButton upgradeButton = (UpgradeButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the same root object goes in both as
      // rootView and as rootDeviceScreen.
      return new FragmentDeviceBinding((LinearLayout) rootView, braceletCard, cameraCard, cuffCard,
          initializationCard, ivCloseTooltip, ivLogoSubscribed, ivTriangle, llMainContainer,
          llNavigation, rlCuffTooltip, rootDeviceScreen, scrollDevices, text, upgradeButton);
    }
    // Example: if cameraCard is absent, id still holds R.id.cameraCard, and getResourceName yields
    // its full name in package:type/entry form, ending in id/cameraCard.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to BindingErrors.fail; the null return below is reached only if that call
    // returns.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
