/*
 * Binds walk_through_bubble: a FrameLayout root with an action TextView, an explanation TextView
 * and a separator view. It can be inflated on its own. Its bind is also called by the
 * color-guideline, swipe and sync walk-through bindings on the bubble view they find inside their
 * own layouts. A missing child here therefore fails the enclosing bind as well.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class WalkThroughBubbleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvWalkThroughAction;

  @NonNull
  public final TextView tvWalkThroughExplanation;

  /**
   * Declared as a plain View, so bind accepts any class under this ID without a cast.
   */
  @NonNull
  public final View vSeparator;

  private WalkThroughBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvWalkThroughAction, @NonNull TextView tvWalkThroughExplanation,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvWalkThroughAction = tvWalkThroughAction;
    this.tvWalkThroughExplanation = tvWalkThroughExplanation;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkThroughBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.walk_through_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run action, explanation, then separator. The first missing one stops the search and
    // is the only one named.
    missingId: {
      id = R.id.tvWalkThroughAction;
      TextView tvWalkThroughAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalkThroughAction == null) {
        break missingId;
      }

      id = R.id.tvWalkThroughExplanation;
      TextView tvWalkThroughExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalkThroughExplanation == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // When called from an enclosing binding, rootView is the view found under
      // walk_through_bubble, so that view must be a FrameLayout or this cast throws
      // ClassCastException.
      return new WalkThroughBubbleBinding((FrameLayout) rootView, tvWalkThroughAction,
          tvWalkThroughExplanation, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
