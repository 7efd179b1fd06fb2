/*
 * Binds R.layout.button_elmetro_normal_view, a RelativeLayout holding one TextView label. inflate
 * builds the layout and forwards the root to bind. bind casts the root for rlInvertButton and then
 * finds tvButtonText, the one child it requires.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.button_elmetro_normal_view. rlInvertButton is the root RelativeLayout
 * rather than a child view.
 */
public final class ButtonElmetroNormalViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInvertButton;

  @NonNull
  public final TextView tvButtonText;

  private ButtonElmetroNormalViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlInvertButton, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.rlInvertButton = rlInvertButton;
    this.tvButtonText = tvButtonText;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ButtonElmetroNormalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonElmetroNormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; addView below performs the attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.button_elmetro_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonElmetroNormalViewBinding bind(@NonNull View rootView) {
    // The root is cast before the child lookup, so a root that is not a RelativeLayout throws
    // ClassCastException first.
    RelativeLayout rlInvertButton = (RelativeLayout) rootView;

    int id;
    // Only one id is tried, so the failure report can only name R.id.tvButtonText.
    missingId: {
      id = R.id.tvButtonText;
      TextView tvButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // rlInvertButton and rootView are the same instance.
      return new ButtonElmetroNormalViewBinding((RelativeLayout) rootView, rlInvertButton,
          tvButtonText);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
