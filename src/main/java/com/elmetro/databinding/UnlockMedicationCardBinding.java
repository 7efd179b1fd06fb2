/*
 * Binds the unlock_medication_card layout to typed fields: a HiloButtonWithLogo button and two
 * text views under a FrameLayout root. inflate creates the view tree detached from any parent,
 * optionally adds it to one, and passes the root to bind. bind resolves the three children by id
 * in field order and builds the instance only if all are present. The first missing id is reported
 * through BindingErrors.fail with its resource name.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.HiloButtonWithLogo;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class UnlockMedicationCardBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HiloButtonWithLogo btnStartTrial;

  @NonNull
  public final TextView tvBecomePremiumTitle;

  @NonNull
  public final TextView tvTitle;

  private UnlockMedicationCardBinding(@NonNull FrameLayout rootView,
      @NonNull HiloButtonWithLogo btnStartTrial, @NonNull TextView tvBecomePremiumTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartTrial = btnStartTrial;
    this.tvBecomePremiumTitle = tvBecomePremiumTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockMedicationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockMedicationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; adding happens below, so a null parent with
    // attachToParent true would fail on addView.
    View root = inflater.inflate(R.layout.unlock_medication_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockMedicationCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStartTrial;
      HiloButtonWithLogo btnStartTrial = (HiloButtonWithLogo) ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrial == null) {
        break missingId;
      }

      id = R.id.tv_become_premium_title;
      TextView tvBecomePremiumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBecomePremiumTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type would throw
      // ClassCastException.
      return new UnlockMedicationCardBinding((FrameLayout) rootView, btnStartTrial,
          tvBecomePremiumTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/tv_title.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
