/*
 * Binds walk_through_swipe_navigation: a RelativeLayout root with a swipe-hint image and an
 * embedded bubble. bind finds the image, then the bubble view. It passes the bubble view to
 * WalkThroughBubbleBinding.bind so the bubble's own three children are checked too. The result
 * keeps the nested binding rather than the raw view.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class WalkThroughSwipeNavigationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwipeToNavigate;

  /**
   * Nested binding for the view found under R.id.walk_through_bubble; its fields reach the
   * bubble's text views and separator.
   */
  @NonNull
  public final WalkThroughBubbleBinding walkThroughBubble;

  private WalkThroughSwipeNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSwipeToNavigate, @NonNull WalkThroughBubbleBinding walkThroughBubble) {
    this.rootView = rootView;
    this.ivSwipeToNavigate = ivSwipeToNavigate;
    this.walkThroughBubble = walkThroughBubble;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkThroughSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.walk_through_swipe_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughSwipeNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the bubble. If both are missing, only ivSwipeToNavigate is
    // reported.
    missingId: {
      id = R.id.ivSwipeToNavigate;
      ImageView ivSwipeToNavigate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeToNavigate == null) {
        break missingId;
      }

      id = R.id.walk_through_bubble;
      View walkThroughBubble = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughBubble == null) {
        break missingId;
      }
      // A missing child inside the bubble makes this nested call fail with that child's ID, so the
      // error may name tvWalkThroughAction rather than walk_through_bubble.
      WalkThroughBubbleBinding binding_walkThroughBubble = WalkThroughBubbleBinding.bind(walkThroughBubble);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new WalkThroughSwipeNavigationBinding((RelativeLayout) rootView, ivSwipeToNavigate,
          binding_walkThroughBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
