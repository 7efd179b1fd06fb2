/*
 * Binds walk_through_sync: a RelativeLayout root with a swipe-down image and an embedded bubble.
 * bind looks up the image, then the bubble view. It binds the bubble view through
 * WalkThroughBubbleBinding.bind, so the whole holder exists only when the image and all three
 * bubble children are found.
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

public final class WalkThroughSyncBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwipeDown;

  @NonNull
  public final WalkThroughBubbleBinding walkThroughBubble;

  private WalkThroughSyncBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSwipeDown,
      @NonNull WalkThroughBubbleBinding walkThroughBubble) {
    this.rootView = rootView;
    this.ivSwipeDown = ivSwipeDown;
    this.walkThroughBubble = walkThroughBubble;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkThroughSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.walk_through_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughSyncBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first. A null result breaks out with id naming it, and the bubble is
    // then never searched.
    missingId: {
      id = R.id.ivSwipeDown;
      ImageView ivSwipeDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeDown == null) {
        break missingId;
      }

      id = R.id.walk_through_bubble;
      View walkThroughBubble = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughBubble == null) {
        break missingId;
      }
      // Any failure inside this nested bind reports the bubble child's own ID, since the outer
      // message below is reached only for the two outer lookups.
      WalkThroughBubbleBinding binding_walkThroughBubble = WalkThroughBubbleBinding.bind(walkThroughBubble);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new WalkThroughSyncBinding((RelativeLayout) rootView, ivSwipeDown,
          binding_walkThroughBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
