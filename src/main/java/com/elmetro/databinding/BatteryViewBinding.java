/*
 * Binds R.layout.battery_view: a FrameLayout root with one ImageView child, ivBattery. inflate
 * inflates the layout, optionally attaches it, then delegates to bind, which finds the child and
 * wraps both views.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class BatteryViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBattery;

  private BatteryViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBattery) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryViewBinding bind(@NonNull View rootView) {
    int id = R.id.ivBattery;
    ImageView ivBattery = (ImageView) ViewBindings.findChildViewById(rootView, id);
    // A layout without R.id.ivBattery ends here, with the failure message naming that id.
    if (ivBattery == null) {
      BindingErrors.fail("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
      return null;
    }
    // The cast requires the inflated root to be a FrameLayout.
    return new BatteryViewBinding((FrameLayout) rootView, ivBattery);
  }
}
