/*
 * Binds the upgrade_button_view layout, whose children are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a view of its own.
 * inflate attaches the layout to parent and binds parent. bind finds ivIcon, rootContainer and
 * tvButton by id and reports the first absent one by name.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class UpgradeButtonViewBinding {
  /**
   * Typed as plain View because bind never casts it; it is whatever view the lookups were made in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView tvButton;

  private UpgradeButtonViewBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout rootContainer, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rootContainer = rootContainer;
    this.tvButton = tvButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added into it; a null parent is reported instead of
    // being inflated into.
    if (parent == null) {
      BindingErrors.fail("parent");
      return null;
    }
    // The two-argument inflate attaches to parent, so the new views become parent's children and
    // bind searches parent.
    inflater.inflate(R.layout.upgrade_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UpgradeButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      FrameLayout rootContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      return new UpgradeButtonViewBinding(rootView, ivIcon, rootContainer, tvButton);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
