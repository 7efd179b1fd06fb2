/*
 * Binds R.layout.button_elmetro_view, a RelativeLayout root with one TextView, tvButtonText.
 * inflate inflates the layout, attaches it when asked, and passes the root to bind. bind casts the
 * root to get rlInvertButton and finds the label by id.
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
 * Holds the views of R.layout.button_elmetro_view. rlInvertButton refers to the root RelativeLayout
 * itself.
 */
public final class ButtonElmetroViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInvertButton;

  @NonNull
  public final TextView tvButtonText;

  private ButtonElmetroViewBinding(@NonNull RelativeLayout rootView,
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
  public static ButtonElmetroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonElmetroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only yields layout params. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.button_elmetro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonElmetroViewBinding bind(@NonNull View rootView) {
    // This cast happens before the lookup, so a non-RelativeLayout root throws ClassCastException
    // before any missing-view check.
    RelativeLayout rlInvertButton = (RelativeLayout) rootView;

    int id;
    // Only tvButtonText is searched, so a break always leads to a report naming R.id.tvButtonText.
    missingId: {
      id = R.id.tvButtonText;
      TextView tvButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // rootView and rlInvertButton receive one and the same RelativeLayout.
      return new ButtonElmetroViewBinding((RelativeLayout) rootView, rlInvertButton, tvButtonText);
    }
    // The message appends the resource name of R.id.tvButtonText, looked up through the view's
    // Resources.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
