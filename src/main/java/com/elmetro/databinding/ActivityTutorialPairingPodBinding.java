/*
 * Holds typed references to the root RelativeLayout of the activity_tutorial_pairing_pod layout
 * and eleven of its child views. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already have. bind
 * resolves every child by id in a fixed order and constructs the object only once all eleven are
 * found, so every public field is set for the object's whole lifetime. A missing child stops the
 * lookup at that id and reports it through BindingErrors.fail instead of producing a partly filled
 * binding.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityTutorialPairingPodBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to RelativeLayout, so a
   * layout whose top-level element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivBracelet;

  @NonNull
  public final ImageView ivIllustrationTutorialPairing;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ElmetroButtonNormalBig ivStartPairing;

  @NonNull
  public final ImageView ivThunder;

  @NonNull
  public final RelativeLayout rlStartPairing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ElmetroButtonNormalBig tvIDontHaveElmetroBracelet;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private so that instances come only from bind, after each reference has already passed its
   * null check; it only stores the arguments.
   */
  private ActivityTutorialPairingPodBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull ImageView ivBracelet,
      @NonNull ImageView ivIllustrationTutorialPairing, @NonNull ImageView ivMobile,
      @NonNull ElmetroButtonNormalBig ivStartPairing, @NonNull ImageView ivThunder,
      @NonNull RelativeLayout rlStartPairing, @NonNull Toolbar toolbar,
      @NonNull ElmetroButtonNormalBig tvIDontHaveElmetroBracelet, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivBracelet = ivBracelet;
    this.ivIllustrationTutorialPairing = ivIllustrationTutorialPairing;
    this.ivMobile = ivMobile;
    this.ivStartPairing = ivStartPairing;
    this.ivThunder = ivThunder;
    this.rlStartPairing = rlStartPairing;
    this.toolbar = toolbar;
    this.tvIDontHaveElmetroBracelet = tvIDontHaveElmetroBracelet;
    this.tvLogout = tvLogout;
  }

  /**
   * Returns the view that was given to bind, which is the whole inflated layout when the binding
   * came from inflate.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout is inflated with no parent to supply layout params, so the
   * root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityTutorialPairingPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialPairingPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs, while a non-null parent still supplies matching
    // layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_tutorial_pairing_pod, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialPairingPodBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id that
    // was not found; for example, if divider and divider1 exist but ivBracelet does not, id equals
    // R.id.ivBracelet when control reaches the error path below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivBracelet;
      // The casts assume the layout declares each id with a compatible view type; a mismatched
      // type throws ClassCastException here instead of being reported as a missing id.
      ImageView ivBracelet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBracelet == null) {
        break missingId;
      }

      id = R.id.ivIllustrationTutorialPairing;
      ImageView ivIllustrationTutorialPairing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationTutorialPairing == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      ImageView ivMobile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivStartPairing;
      ElmetroButtonNormalBig ivStartPairing = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (ivStartPairing == null) {
        break missingId;
      }

      id = R.id.ivThunder;
      ImageView ivThunder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThunder == null) {
        break missingId;
      }

      id = R.id.rlStartPairing;
      RelativeLayout rlStartPairing = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStartPairing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvIDontHaveElmetroBracelet;
      ElmetroButtonNormalBig tvIDontHaveElmetroBracelet = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (tvIDontHaveElmetroBracelet == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityTutorialPairingPodBinding((RelativeLayout) rootView, divider, divider1,
          ivBracelet, ivIllustrationTutorialPairing, ivMobile, ivStartPairing, ivThunder,
          rlStartPairing, toolbar, tvIDontHaveElmetroBracelet, tvLogout);
    }
    // getResourceName turns the numeric id into its package:id/name form, so in the example above
    // the message ends with the ivBracelet entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
