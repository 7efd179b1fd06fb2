/*
 * Attaches the nav_badge_red_layout content to a given parent and returns a binding whose root is
 * that parent and whose badge field is the RelativeLayout with ID badge found beneath it.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class NavBadgeRedLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout badge;

  private NavBadgeRedLayoutBinding(@NonNull View rootView, @NonNull RelativeLayout badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached overload: the content needs a parent to be added into, and bind needs
   * that parent as the root to search under.
   */
  @NonNull
  public static NavBadgeRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      BindingErrors.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.nav_badge_red_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NavBadgeRedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.badge;
      RelativeLayout badge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // rootView is stored as a plain View, with no cast, since here it is the caller's container
      // rather than a root inflated from this layout.
      return new NavBadgeRedLayoutBinding(rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
