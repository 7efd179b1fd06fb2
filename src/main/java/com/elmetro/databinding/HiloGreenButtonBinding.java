/*
 * Binds the hilo_green_button layout, whose only view is a TextView root. inflate creates that
 * view and bind wraps it, so getRoot and button return the same TextView.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;

public final class HiloGreenButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView button;

  private HiloGreenButtonBinding(@NonNull TextView rootView, @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HiloGreenButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiloGreenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hilo_green_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiloGreenButtonBinding bind(@NonNull View rootView) {
    // Guards an explicit null root before the cast, passing the string "rootView" to
    // BindingErrors.fail.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // No child search is done: the root is the button, so a root of any other type makes this cast
    // throw ClassCastException.
    TextView button = (TextView) rootView;

    return new HiloGreenButtonBinding((TextView) rootView, button);
  }
}
