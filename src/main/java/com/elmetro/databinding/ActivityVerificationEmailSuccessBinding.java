/*
 * Holds typed references to the ConstraintLayout root of the activity_verification_email_success
 * layout and four of its child views. Both inflate overloads end in bind, which finds the four
 * children by id in field order and creates the object only if all are present. On the first
 * missing id, bind builds a message from that id's resource name and passes it to
 * BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerificationEmailSuccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnPersonalize;

  @NonNull
  public final LinearLayoutCompat llBottomPart;

  @NonNull
  public final LinearLayoutCompat llSignupSuccess;

  @NonNull
  public final TextView tvSignupSuccess1;

  /**
   * Private so that construction always goes through bind's checks.
   */
  private ActivityVerificationEmailSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnPersonalize, @NonNull LinearLayoutCompat llBottomPart,
      @NonNull LinearLayoutCompat llSignupSuccess, @NonNull TextView tvSignupSuccess1) {
    this.rootView = rootView;
    this.btnPersonalize = btnPersonalize;
    this.llBottomPart = llBottomPart;
    this.llSignupSuccess = llSignupSuccess;
    this.tvSignupSuccess1 = tvSignupSuccess1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires; the
    // optional attach happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationEmailSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // As an example, if btnPersonalize and llBottomPart are found but llSignupSuccess is not, the
    // break leaves id at R.id.llSignupSuccess and tvSignupSuccess1 is never looked up.
    missingId: {
      id = R.id.btnPersonalize;
      ElmetroButtonNormalBig btnPersonalize = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalize == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayoutCompat llBottomPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.llSignupSuccess;
      LinearLayoutCompat llSignupSuccess = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSignupSuccess == null) {
        break missingId;
      }

      id = R.id.tvSignupSuccess1;
      TextView tvSignupSuccess1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignupSuccess1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout, otherwise
      // it throws ClassCastException.
      return new ActivityVerificationEmailSuccessBinding((ConstraintLayout) rootView,
          btnPersonalize, llBottomPart, llSignupSuccess, tvSignupSuccess1);
    }
    // Uses the id left by the break to name the missing view in the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
