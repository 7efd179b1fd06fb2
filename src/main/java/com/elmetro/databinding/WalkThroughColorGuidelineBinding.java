/*
 * Binds walk_through_color_guideline: a RelativeLayout root with a tap-to-learn image and an
 * embedded bubble. bind looks up the image first, then finds the bubble's view and binds it with
 * WalkThroughBubbleBinding.bind. It stores that nested binding rather than the raw view, so
 * callers reach the bubble's text views through walkThroughBubble.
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

public final class WalkThroughColorGuidelineBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTapToLearn;

  /**
   * Nested binding whose getRoot returns the same view that bind found under
   * R.id.walk_through_bubble.
   */
  @NonNull
  public final WalkThroughBubbleBinding walkThroughBubble;

  private WalkThroughColorGuidelineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTapToLearn, @NonNull WalkThroughBubbleBinding walkThroughBubble) {
    this.rootView = rootView;
    this.ivTapToLearn = ivTapToLearn;
    this.walkThroughBubble = walkThroughBubble;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughColorGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkThroughColorGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walk_through_color_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughColorGuidelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTapToLearn;
      ImageView ivTapToLearn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTapToLearn == null) {
        break missingId;
      }

      id = R.id.walk_through_bubble;
      // No cast here; the type check happens in the nested bind, which casts this view to
      // FrameLayout.
      View walkThroughBubble = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughBubble == null) {
        break missingId;
      }
      // Runs only after the bubble's view is found. If one of the bubble's own children is
      // missing, the error comes from the nested bind and names that child's ID, not
      // walk_through_bubble.
      WalkThroughBubbleBinding binding_walkThroughBubble = WalkThroughBubbleBinding.bind(walkThroughBubble);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new WalkThroughColorGuidelineBinding((RelativeLayout) rootView, ivTapToLearn,
          binding_walkThroughBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
