/*
 * Gives typed access to the views of the registration-success layout. inflate builds the layout,
 * attaches it to the parent only if asked, and then passes the root to bind. bind finds each
 * required child by id and calls the private constructor only after all of them are found.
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

public final class ActivitySsoRegistrationSuccessBinding {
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
   * Private, so bind is its only caller, and bind calls it only after every lookup returned a
   * view; no field of a built binding is null.
   */
  private ActivitySsoRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnPersonalize, @NonNull LinearLayoutCompat llBottomPart,
      @NonNull LinearLayoutCompat llSignupSuccess, @NonNull TextView tvSignupSuccess1) {
    this.rootView = rootView;
    this.btnPersonalize = btnPersonalize;
    this.llBottomPart = llBottomPart;
    this.llSignupSuccess = llSignupSuccess;
    this.tvSignupSuccess1 = tvSignupSuccess1;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySsoRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsoRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout parameters. With
    // attachToParent true, the parent must be non-null or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sso_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsoRegistrationSuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the missing view's id.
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

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivitySsoRegistrationSuccessBinding((ConstraintLayout) rootView, btnPersonalize,
          llBottomPart, llSignupSuccess, tvSignupSuccess1);
    }
    // Lookups run in a fixed order. If both llBottomPart and tvSignupSuccess1 are absent, only
    // llBottomPart is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
