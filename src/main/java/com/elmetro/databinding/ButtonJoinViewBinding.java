/*
 * Gives typed access to the views of the button_join_view layout. inflate creates the tree and
 * delegates to bind, which can also be called on a tree inflated elsewhere. bind exposes the root
 * under the name rlJoinButton and requires one tvButtonText child before calling the private
 * constructor. If that child is absent, the failure message names its resource.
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

public final class ButtonJoinViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlJoinButton;

  @NonNull
  public final TextView tvButtonText;

  private ButtonJoinViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlJoinButton, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.rlJoinButton = rlJoinButton;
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
  public static ButtonJoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonJoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_join_view, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. With a null parent it would throw
      // NullPointerException, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonJoinViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // rlJoinButton is the root cast to RelativeLayout rather than a child lookup, so it can
      // never be missing.
      RelativeLayout rlJoinButton = (RelativeLayout) rootView;

      id = R.id.tvButtonText;
      TextView tvButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      return new ButtonJoinViewBinding((RelativeLayout) rootView, rlJoinButton, tvButtonText);
    }
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
