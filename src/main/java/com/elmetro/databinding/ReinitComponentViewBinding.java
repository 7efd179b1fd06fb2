/*
 * Binds the reinit component layout, whose RelativeLayout root holds a warning image and an
 * explanation text, to an object that exposes both as fields. Inflation follows the same
 * inflate-then-bind path as the other bindings, and bind checks the two children in order before
 * building the object.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ReinitComponentViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvExplanationWarning;

  private ReinitComponentViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWarning,
      @NonNull TextView tvExplanationWarning) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvExplanationWarning = tvExplanationWarning;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReinitComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReinitComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment gives the root layout params that suit the parent,
    // but leaves it detached until the next line decides.
    View root = inflater.inflate(R.layout.reinit_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReinitComponentViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // ivWarning is checked first, so if both children are absent the error names ivWarning.
      id = R.id.ivWarning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvExplanationWarning;
      TextView tvExplanationWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationWarning == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass, so a root that is not a
      // RelativeLayout is detected only when both children exist.
      return new ReinitComponentViewBinding((RelativeLayout) rootView, ivWarning, tvExplanationWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
