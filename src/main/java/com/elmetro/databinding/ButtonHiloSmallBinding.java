/*
 * Gives typed access to the views of the button_hilo_small layout, so callers read fields instead
 * of looking up ids. Both inflate overloads build the view tree and pass it to bind. bind checks
 * the one required child and calls the private constructor, and it can also be used on a tree
 * inflated elsewhere. The root layout also serves as rlInvertButton, so both names point to the
 * same RelativeLayout.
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

public final class ButtonHiloSmallBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInvertButton;

  @NonNull
  public final TextView tvButtonText;

  private ButtonHiloSmallBinding(@NonNull RelativeLayout rootView,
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
  public static ButtonHiloSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHiloSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attaching is always false, so the inflater can give the root
    // layout params from parent while the root stays detached. Attaching is done by hand on the
    // next lines, and bind always receives the inflated root rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.button_hilo_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHiloSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // There is no lookup here, because the root view itself carries this name. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlInvertButton = (RelativeLayout) rootView;

      id = R.id.tvButtonText;
      TextView tvButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      return new ButtonHiloSmallBinding((RelativeLayout) rootView, rlInvertButton, tvButtonText);
    }
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
