/*
 * Maps the activity_legal_terms layout onto typed fields: three ElmetroButtonNormalBig buttons, a
 * divider and two container layouts under a ConstraintLayout root. The inflate overloads create
 * the tree and delegate to bind, which is also the entry point for a tree that already exists.
 * bind fetches the six ids in order. It returns a new instance once all are present and otherwise
 * reports the first one that is absent.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityLegalTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnCreateAccount;

  @NonNull
  public final ElmetroButtonNormalBig btnCreateAccountGoogle;

  @NonNull
  public final ElmetroButtonNormalBig btnLogin;

  /**
   * Kept as a plain View, since bind does not cast the result of this lookup.
   */
  @NonNull
  public final View divider1;

  /**
   * The two containers are cast to different classes, LinearLayoutCompat here and LinearLayout for
   * llTopPart, so each id must point at a view of its own matching class.
   */
  @NonNull
  public final LinearLayoutCompat llBottomPart;

  @NonNull
  public final LinearLayout llTopPart;

  private ActivityLegalTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnCreateAccount,
      @NonNull ElmetroButtonNormalBig btnCreateAccountGoogle,
      @NonNull ElmetroButtonNormalBig btnLogin, @NonNull View divider1,
      @NonNull LinearLayoutCompat llBottomPart, @NonNull LinearLayout llTopPart) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnCreateAccountGoogle = btnCreateAccountGoogle;
    this.btnLogin = btnLogin;
    this.divider1 = divider1;
    this.llBottomPart = llBottomPart;
    this.llTopPart = llTopPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams during inflation; attaching is done separately by
    // addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_legal_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be this layout's ConstraintLayout root; the cast in the return
   * statement throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityLegalTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if btnCreateAccount is present but btnCreateAccountGoogle is absent, the
      // break leaves id = R.id.btnCreateAccountGoogle for the message.
      id = R.id.btnCreateAccount;
      ElmetroButtonNormalBig btnCreateAccount = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnCreateAccountGoogle;
      ElmetroButtonNormalBig btnCreateAccountGoogle = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccountGoogle == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ElmetroButtonNormalBig btnLogin = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayoutCompat llBottomPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.llTopPart;
      LinearLayout llTopPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopPart == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded.
      return new ActivityLegalTermsBinding((ConstraintLayout) rootView, btnCreateAccount,
          btnCreateAccountGoogle, btnLogin, divider1, llBottomPart, llTopPart);
    }
    // Names the missing id in package:type/entry form for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
