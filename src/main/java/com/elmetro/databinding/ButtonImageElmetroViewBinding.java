/*
 * Gives typed access to the icon, the text and the root of the button_image_elmetro_view layout.
 * The inflate overloads create the tree and hand it to bind. bind looks up the two required
 * children in a fixed order and casts the root. The private constructor then stores all four
 * references. bind works the same on a tree that was inflated elsewhere.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the button_image_elmetro_view layout. They are built only through inflate or bind, as
 * the constructor is private.
 */
public final class ButtonImageElmetroViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rlInvertButton;

  @NonNull
  public final TextView tvButtonText;

  private ButtonImageElmetroViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rlInvertButton, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlInvertButton = rlInvertButton;
    this.tvButtonText = tvButtonText;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ButtonImageElmetroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageElmetroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_image_elmetro_view, parent, false);
    if (attachToParent) {
      // The root is added after inflation because inflate was told not to attach. The root is
      // still what bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageElmetroViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // ivIcon is checked before tvButtonText. When both children are missing, the failure names
      // only ivIcon and never reaches the text lookup.
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Here rlInvertButton is the root itself and is a LinearLayout, not a RelativeLayout as in
      // the other button bindings. A root of another type makes this cast throw.
      LinearLayout rlInvertButton = (LinearLayout) rootView;

      id = R.id.tvButtonText;
      TextView tvButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      return new ButtonImageElmetroViewBinding((LinearLayout) rootView, ivIcon, rlInvertButton,
          tvButtonText);
    }
    // The message names the resource of whichever id was assigned last before the break, which is
    // either ivIcon or tvButtonText.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
