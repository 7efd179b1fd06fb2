/*
 * Inflates the nav_badge_empty layout straight into a container supplied by the caller and binds
 * its one RelativeLayout, found by ID badge. The binding's root is that container itself, so
 * getRoot returns the parent that was passed in, not a separate view.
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

public final class NavBadgeEmptyBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout badge;

  private NavBadgeEmptyBinding(@NonNull View rootView, @NonNull RelativeLayout badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBadgeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the two-argument inflate adds the layout's content into parent,
    // and bind then searches parent's children for badge; a null parent is sent to
    // BindingErrors.fail under the name parent.
    if (parent == null) {
      BindingErrors.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.nav_badge_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static NavBadgeEmptyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.badge;
      RelativeLayout badge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      return new NavBadgeEmptyBinding(rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
