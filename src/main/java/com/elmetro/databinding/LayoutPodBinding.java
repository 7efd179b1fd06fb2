/*
 * Wraps the pod card layout, exposing the CardView root and eighteen public view references:
 * images, a battery progress bar, info holders and text views. inflate creates the hierarchy and
 * hands it to bind, which resolves seventeen child ids in declaration order and builds an instance
 * only if all are found; otherwise it reports the first missing id. The root serves twice, as the
 * private rootView and as the public cvLayoutPod, so both point at the same CardView.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutPodBinding {
  /**
   * Same object as cvLayoutPod; kept private and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind sets it to the root view itself, so it can never be the missing view.
   */
  @NonNull
  public final CardView cvLayoutPod;

  /**
   * From here on each field is resolved with ViewBindings.findChildViewById, which searches the
   * root's descendants and returns null when no view carries the id.
   */
  @NonNull
  public final ImageView ivPodMore;

  @NonNull
  public final ImageView ivPodSmall;

  @NonNull
  public final LinearLayout llPodInfo;

  @NonNull
  public final ProgressBar progressBarPodBattery;

  @NonNull
  public final RelativeLayout rlBatteryPodInfoHolder;

  /**
   * Declared as LinearLayoutCompat, so the view carrying this id must be one or the cast in bind
   * fails.
   */
  @NonNull
  public final LinearLayoutCompat rlBottomContainer;

  @NonNull
  public final RelativeLayout rlFwRevisionPodInfoHolder;

  @NonNull
  public final RelativeLayout rlSerialNumberPodInfoHolder;

  @NonNull
  public final RelativeLayout rlTopPart;

  @NonNull
  public final TextView tvBatteryPod;

  @NonNull
  public final TextView tvBatteryPodValue;

  @NonNull
  public final TextView tvFwRevisionPod;

  @NonNull
  public final TextView tvFwRevisionValuePod;

  @NonNull
  public final TextView tvPodConnect;

  @NonNull
  public final TextView tvPodConnecting;

  @NonNull
  public final TextView tvSerialNumberPod;

  @NonNull
  public final TextView tvSerialNumberValuePod;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * cvLayoutPod.
   */
  private LayoutPodBinding(@NonNull CardView rootView, @NonNull CardView cvLayoutPod,
      @NonNull ImageView ivPodMore, @NonNull ImageView ivPodSmall, @NonNull LinearLayout llPodInfo,
      @NonNull ProgressBar progressBarPodBattery, @NonNull RelativeLayout rlBatteryPodInfoHolder,
      @NonNull LinearLayoutCompat rlBottomContainer,
      @NonNull RelativeLayout rlFwRevisionPodInfoHolder,
      @NonNull RelativeLayout rlSerialNumberPodInfoHolder, @NonNull RelativeLayout rlTopPart,
      @NonNull TextView tvBatteryPod, @NonNull TextView tvBatteryPodValue,
      @NonNull TextView tvFwRevisionPod, @NonNull TextView tvFwRevisionValuePod,
      @NonNull TextView tvPodConnect, @NonNull TextView tvPodConnecting,
      @NonNull TextView tvSerialNumberPod, @NonNull TextView tvSerialNumberValuePod) {
    this.rootView = rootView;
    this.cvLayoutPod = cvLayoutPod;
    this.ivPodMore = ivPodMore;
    this.ivPodSmall = ivPodSmall;
    this.llPodInfo = llPodInfo;
    this.progressBarPodBattery = progressBarPodBattery;
    this.rlBatteryPodInfoHolder = rlBatteryPodInfoHolder;
    this.rlBottomContainer = rlBottomContainer;
    this.rlFwRevisionPodInfoHolder = rlFwRevisionPodInfoHolder;
    this.rlSerialNumberPodInfoHolder = rlSerialNumberPodInfoHolder;
    this.rlTopPart = rlTopPart;
    this.tvBatteryPod = tvBatteryPod;
    this.tvBatteryPodValue = tvBatteryPodValue;
    this.tvFwRevisionPod = tvFwRevisionPod;
    this.tvFwRevisionValuePod = tvFwRevisionValuePod;
    this.tvPodConnect = tvPodConnect;
    this.tvPodConnecting = tvPodConnecting;
    this.tvSerialNumberPod = tvSerialNumberPod;
    this.tvSerialNumberValuePod = tvSerialNumberValuePod;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching happens below so that the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_pod, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with a ClassCastException
      // rather than through the missing-id path.
      CardView cvLayoutPod = (CardView) rootView;

      // Lookups run in field order; the first one returning null breaks out with id still set to
      // it, so only that one id is reported even if later views are absent too.
      id = R.id.ivPodMore;
      ImageView ivPodMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodMore == null) {
        break missingId;
      }

      id = R.id.ivPodSmall;
      ImageView ivPodSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodSmall == null) {
        break missingId;
      }

      id = R.id.llPodInfo;
      LinearLayout llPodInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPodInfo == null) {
        break missingId;
      }

      id = R.id.progressBarPodBattery;
      ProgressBar progressBarPodBattery = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPodBattery == null) {
        break missingId;
      }

      id = R.id.rlBatteryPodInfoHolder;
      RelativeLayout rlBatteryPodInfoHolder =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryPodInfoHolder == null) {
        break missingId;
      }

      id = R.id.rlBottomContainer;
      LinearLayoutCompat rlBottomContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rlFwRevisionPodInfoHolder;
      RelativeLayout rlFwRevisionPodInfoHolder =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFwRevisionPodInfoHolder == null) {
        break missingId;
      }

      id = R.id.rlSerialNumberPodInfoHolder;
      RelativeLayout rlSerialNumberPodInfoHolder =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSerialNumberPodInfoHolder == null) {
        break missingId;
      }

      id = R.id.rlTopPart;
      RelativeLayout rlTopPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTopPart == null) {
        break missingId;
      }

      id = R.id.tvBatteryPod;
      TextView tvBatteryPod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPod == null) {
        break missingId;
      }

      id = R.id.tvBatteryPodValue;
      TextView tvBatteryPodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPodValue == null) {
        break missingId;
      }

      id = R.id.tvFwRevisionPod;
      TextView tvFwRevisionPod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFwRevisionPod == null) {
        break missingId;
      }

      id = R.id.tvFwRevisionValuePod;
      TextView tvFwRevisionValuePod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFwRevisionValuePod == null) {
        break missingId;
      }

      id = R.id.tvPodConnect;
      TextView tvPodConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodConnect == null) {
        break missingId;
      }

      id = R.id.tvPodConnecting;
      TextView tvPodConnecting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodConnecting == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberPod;
      TextView tvSerialNumberPod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberPod == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberValuePod;
      TextView tvSerialNumberValuePod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberValuePod == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is cast again here and also
      // passed as cvLayoutPod.
      return new LayoutPodBinding((CardView) rootView, cvLayoutPod, ivPodMore, ivPodSmall, llPodInfo,
          progressBarPodBattery, rlBatteryPodInfoHolder, rlBottomContainer,
          rlFwRevisionPodInfoHolder, rlSerialNumberPodInfoHolder, rlTopPart, tvBatteryPod,
          tvBatteryPodValue, tvFwRevisionPod, tvFwRevisionValuePod, tvPodConnect, tvPodConnecting,
          tvSerialNumberPod, tvSerialNumberValuePod);
    }
    // Failure path: id holds the id that failed, for example R.id.tvPodConnect if every view
    // looked up before it resolved, and its resource name is appended to the message passed to
    // BindingErrors.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
