/*
 * Binds the cuff card layout, whose root is a CardView, to typed fields for the cuff image area,
 * icons, battery progress and value, connect and connecting labels, the firmware revision and
 * serial number rows, and their containers. Callers inflate the layout resource or pass an
 * existing tree to bind. bind checks eighteen child IDs one after another and constructs the
 * binding only when every one of them resolves. The root card is exposed twice, through getRoot
 * and through cvLayoutCuff, and both return the same instance.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} implementation that allows access to the views from the Cuff layout.
 */
public final class LayoutCuffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView: bind assigns it by casting the root, not by an ID lookup, so it cannot be
   * missing once that cast succeeds.
   */
  @NonNull
  public final CardView cvLayoutCuff;

  @NonNull
  public final FrameLayout flCuffImage;

  @NonNull
  public final ImageView ivCuffMore;

  @NonNull
  public final ImageView ivCuffSmall2;

  @NonNull
  public final LinearLayout llCuffInfo;

  @NonNull
  public final ProgressBar progressBarCuffBattery;

  @NonNull
  public final RelativeLayout rlBatteryCuffInfoHolder;

  @NonNull
  public final LinearLayoutCompat rlBottomContainer;

  @NonNull
  public final RelativeLayout rlFwRevisionCuffInfoHolder;

  @NonNull
  public final RelativeLayout rlSerialNumberCuffInfoHolder;

  @NonNull
  public final RelativeLayout rlTopPart;

  @NonNull
  public final TextView tvBatteryCuff;

  @NonNull
  public final TextView tvBatteryCuffValue;

  @NonNull
  public final TextView tvCuffConnect;

  @NonNull
  public final TextView tvCuffConnecting;

  @NonNull
  public final TextView tvFwRevisionCuff;

  @NonNull
  public final TextView tvFwRevisionValueCuff;

  @NonNull
  public final TextView tvSerialNumberCuff;

  @NonNull
  public final TextView tvSerialNumberValueCuff;

  /**
   * Private, so instances come only from bind after all lookups succeed. The parameter order must
   * match the argument list at the return in bind. Many neighbouring parameters share a type, so a
   * swapped pair would still compile and silently bind the wrong view.
   */
  private LayoutCuffBinding(@NonNull CardView rootView, @NonNull CardView cvLayoutCuff,
      @NonNull FrameLayout flCuffImage, @NonNull ImageView ivCuffMore,
      @NonNull ImageView ivCuffSmall2, @NonNull LinearLayout llCuffInfo,
      @NonNull ProgressBar progressBarCuffBattery,
      @NonNull RelativeLayout rlBatteryCuffInfoHolder,
      @NonNull LinearLayoutCompat rlBottomContainer,
      @NonNull RelativeLayout rlFwRevisionCuffInfoHolder,
      @NonNull RelativeLayout rlSerialNumberCuffInfoHolder, @NonNull RelativeLayout rlTopPart,
      @NonNull TextView tvBatteryCuff, @NonNull TextView tvBatteryCuffValue,
      @NonNull TextView tvCuffConnect, @NonNull TextView tvCuffConnecting,
      @NonNull TextView tvFwRevisionCuff, @NonNull TextView tvFwRevisionValueCuff,
      @NonNull TextView tvSerialNumberCuff, @NonNull TextView tvSerialNumberValueCuff) {
    this.rootView = rootView;
    this.cvLayoutCuff = cvLayoutCuff;
    this.flCuffImage = flCuffImage;
    this.ivCuffMore = ivCuffMore;
    this.ivCuffSmall2 = ivCuffSmall2;
    this.llCuffInfo = llCuffInfo;
    this.progressBarCuffBattery = progressBarCuffBattery;
    this.rlBatteryCuffInfoHolder = rlBatteryCuffInfoHolder;
    this.rlBottomContainer = rlBottomContainer;
    this.rlFwRevisionCuffInfoHolder = rlFwRevisionCuffInfoHolder;
    this.rlSerialNumberCuffInfoHolder = rlSerialNumberCuffInfoHolder;
    this.rlTopPart = rlTopPart;
    this.tvBatteryCuff = tvBatteryCuff;
    this.tvBatteryCuffValue = tvBatteryCuffValue;
    this.tvCuffConnect = tvCuffConnect;
    this.tvCuffConnecting = tvCuffConnecting;
    this.tvFwRevisionCuff = tvFwRevisionCuff;
    this.tvFwRevisionValueCuff = tvFwRevisionValueCuff;
    this.tvSerialNumberCuff = tvSerialNumberCuff;
    this.tvSerialNumberValueCuff = tvSerialNumberValueCuff;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that cvLayoutCuff holds.
    return rootView;
  }

  @NonNull
  public static LayoutCuffBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned View is the CardView root rather than the parent,
    // which the casts in bind require. Attachment happens afterwards, and attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cuff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCuffBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after the block can read the ID
    // that was being looked up.
    int id;
    // Each failed lookup breaks out of this block with id left at the ID just tried, skipping the
    // constructor and falling through to the error report.
    missingId: {
      CardView cvLayoutCuff = (CardView) rootView;

      id = R.id.flCuffImage;
      // findChildViewById returns a generic result that is cast on assignment, so each declared
      // type here must match the view class in the layout. A mismatch surfaces as a
      // ClassCastException at that assignment, not as a missing-ID report.
      FrameLayout flCuffImage = ViewBindings.findChildViewById(rootView, id);
      if (flCuffImage == null) {
        break missingId;
      }

      id = R.id.ivCuffMore;
      ImageView ivCuffMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCuffMore == null) {
        break missingId;
      }

      id = R.id.ivCuffSmall2;
      ImageView ivCuffSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCuffSmall2 == null) {
        break missingId;
      }

      id = R.id.llCuffInfo;
      LinearLayout llCuffInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCuffInfo == null) {
        break missingId;
      }

      id = R.id.progressBarCuffBattery;
      ProgressBar progressBarCuffBattery = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCuffBattery == null) {
        break missingId;
      }

      id = R.id.rlBatteryCuffInfoHolder;
      RelativeLayout rlBatteryCuffInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryCuffInfoHolder == null) {
        break missingId;
      }

      id = R.id.rlBottomContainer;
      // The container is declared as LinearLayoutCompat, so the layout must use that class for
      // this ID or this assignment fails with a ClassCastException.
      LinearLayoutCompat rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rlFwRevisionCuffInfoHolder;
      RelativeLayout rlFwRevisionCuffInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlFwRevisionCuffInfoHolder == null) {
        break missingId;
      }

      id = R.id.rlSerialNumberCuffInfoHolder;
      RelativeLayout rlSerialNumberCuffInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlSerialNumberCuffInfoHolder == null) {
        break missingId;
      }

      id = R.id.rlTopPart;
      RelativeLayout rlTopPart = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPart == null) {
        break missingId;
      }

      id = R.id.tvBatteryCuff;
      TextView tvBatteryCuff = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCuff == null) {
        break missingId;
      }

      id = R.id.tvBatteryCuffValue;
      TextView tvBatteryCuffValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCuffValue == null) {
        break missingId;
      }

      id = R.id.tvCuffConnect;
      TextView tvCuffConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvCuffConnect == null) {
        break missingId;
      }

      id = R.id.tvCuffConnecting;
      TextView tvCuffConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvCuffConnecting == null) {
        break missingId;
      }

      id = R.id.tvFwRevisionCuff;
      TextView tvFwRevisionCuff = ViewBindings.findChildViewById(rootView, id);
      if (tvFwRevisionCuff == null) {
        break missingId;
      }

      id = R.id.tvFwRevisionValueCuff;
      TextView tvFwRevisionValueCuff = ViewBindings.findChildViewById(rootView, id);
      if (tvFwRevisionValueCuff == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberCuff;
      TextView tvSerialNumberCuff = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberCuff == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberValueCuff;
      TextView tvSerialNumberValueCuff = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberValueCuff == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Because eighteen looked-up views share only a few types, keeping these two lists aligned
      // is what keeps each field pointing at its own view.
      return new LayoutCuffBinding((CardView) rootView, cvLayoutCuff, flCuffImage, ivCuffMore,
          ivCuffSmall2, llCuffInfo, progressBarCuffBattery, rlBatteryCuffInfoHolder, rlBottomContainer,
          rlFwRevisionCuffInfoHolder, rlSerialNumberCuffInfoHolder, rlTopPart, tvBatteryCuff,
          tvBatteryCuffValue, tvCuffConnect, tvCuffConnecting, tvFwRevisionCuff,
          tvFwRevisionValueCuff, tvSerialNumberCuff, tvSerialNumberValueCuff);
    }
    // getResourceName yields the full package:type/entry name; for example, when tvCuffConnect was
    // found but tvCuffConnecting was not, the message ends in id/tvCuffConnecting.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
