/*
 * Binds the activity_initialization_device layout. inflate builds the tree and hands its root to
 * bind, which looks up a PodViewCard, a CuffCardView, an ElmetroButtonNormalBig and a Toolbar by
 * id in that order. An instance is returned only once all four are found; otherwise the first
 * missing id's resource name goes to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.home.device.components.CuffCardView;
import com.elmetro.ui.home.device.components.PodViewCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitializationDeviceBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PodViewCard braceletCard;

  @NonNull
  public final CuffCardView cuffCard;

  @NonNull
  public final ElmetroButtonNormalBig ivContinue;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInitializationDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull PodViewCard braceletCard, @NonNull CuffCardView cuffCard,
      @NonNull ElmetroButtonNormalBig ivContinue, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.braceletCard = braceletCard;
    this.cuffCard = cuffCard;
    this.ivContinue = ivContinue;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitializationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitializationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own view. With attachToParent true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_initialization_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitializationDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // Each break leaves id holding the lookup that failed, which feeds the shared error path
    // below.
    missingId: {
      id = R.id.braceletCard;
      // Each child is cast straight to its declared class. A view with this id but another class
      // throws ClassCastException instead of reaching the missing-id path.
      PodViewCard braceletCard = (PodViewCard) ViewBindings.findChildViewById(rootView, id);
      if (braceletCard == null) {
        break missingId;
      }

      id = R.id.cuffCard;
      CuffCardView cuffCard = (CuffCardView) ViewBindings.findChildViewById(rootView, id);
      if (cuffCard == null) {
        break missingId;
      }

      id = R.id.ivContinue;
      ElmetroButtonNormalBig ivContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after all lookups. A wrong root type therefore
      // surfaces only when no child is missing.
      return new ActivityInitializationDeviceBinding((RelativeLayout) rootView, braceletCard,
          cuffCard, ivContinue, toolbar);
    }
    // If the cuff card is absent, for example, the name ends in id/cuffCard and is appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
