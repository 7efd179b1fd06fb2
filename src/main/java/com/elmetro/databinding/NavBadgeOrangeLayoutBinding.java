/*
 * Binds the single RelativeLayout with ID badge from nav_badge_orange_layout after inflating that
 * layout directly into the caller's container. Because bind is given the container, getRoot
 * returns the parent view and no new root is created.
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

public final class NavBadgeOrangeLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout badge;

  private NavBadgeOrangeLayoutBinding(@NonNull View rootView, @NonNull RelativeLayout badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBadgeOrangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      BindingErrors.fail("parent");
      return null;
    }
    // With a non-null root, this inflate overload attaches the content to parent at once. Calling
    // inflate twice on the same parent adds the content twice, and the lookup for badge returns
    // the first match in parent's child order.
    inflater.inflate(R.layout.nav_badge_orange_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NavBadgeOrangeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.badge;
      RelativeLayout badge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      return new NavBadgeOrangeLayoutBinding(rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
