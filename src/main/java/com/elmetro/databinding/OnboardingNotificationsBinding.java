/*
 * Binds the onboarding_notifications layout, a RelativeLayout root holding five child views that
 * callers reach through public final fields. inflate builds the view tree and passes it to bind,
 * which looks the children up by id in a fixed order and only then calls the private constructor.
 * When a lookup returns null, bind stops at that view and reports its resource name through
 * BindingErrors.fail, so no partly filled binding is built.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class OnboardingNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNotificationsSkip;

  /**
   * Typed as the app's own button class, so code using this field can call its methods without
   * casting.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnRemindMe;

  @NonNull
  public final LinearLayout llBottomPart;

  @NonNull
  public final TextView tvNotificationsSubtitle;

  @NonNull
  public final TextView tvNotificationsTitle;

  private OnboardingNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNotificationsSkip, @NonNull ElmetroButtonNormalBig btnRemindMe,
      @NonNull LinearLayout llBottomPart, @NonNull TextView tvNotificationsSubtitle,
      @NonNull TextView tvNotificationsTitle) {
    this.rootView = rootView;
    this.btnNotificationsSkip = btnNotificationsSkip;
    this.btnRemindMe = btnRemindMe;
    this.llBottomPart = llBottomPart;
    this.tvNotificationsSubtitle = tvNotificationsSubtitle;
    this.tvNotificationsTitle = tvNotificationsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; attaching, if
    // asked, happens through addView.
    View root = inflater.inflate(R.layout.onboarding_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNotificationsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Each failed lookup breaks out of this block to the error report below; only the path where
    // all five are found returns from inside it.
    missingId: {
      id = R.id.btnNotificationsSkip;
      TextView btnNotificationsSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationsSkip == null) {
        break missingId;
      }

      id = R.id.btnRemindMe;
      // The view with this id must be an ElmetroButtonNormalBig, or the cast throws
      // ClassCastException.
      ElmetroButtonNormalBig btnRemindMe =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMe == null) {
        break missingId;
      }

      id = R.id.llBottomPart;
      LinearLayout llBottomPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.tvNotificationsSubtitle;
      TextView tvNotificationsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationsTitle;
      TextView tvNotificationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new OnboardingNotificationsBinding((RelativeLayout) rootView, btnNotificationsSkip,
          btnRemindMe, llBottomPart, tvNotificationsSubtitle, tvNotificationsTitle);
    }
    // getResourceName yields package:type/entry, so a missing title view is reported as something
    // like package:id/tvNotificationsTitle.
    BindingErrors.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
