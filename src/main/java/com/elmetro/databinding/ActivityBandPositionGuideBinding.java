/*
 * Gives typed access to the activity_band_position_guide views: a media3 PlayerView with its play
 * image, holder and overlay frames, a toolbar, texts, a progress image and the custom next button.
 * inflate creates the view tree and hands its root to bind. bind resolves ten ids in a fixed order
 * and builds the binding only when every one of them is found. The first missing id is named
 * through BindingErrors.fail, and none of the later ids are checked.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityBandPositionGuideBinding {
  /**
   * Root of the inflated layout, exposed only by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Typed as the app's own ElmetroButtonNormalBig, so callers can use its members without a cast.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnNext;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final FrameLayout imgVideoHolder;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView progressDots;

  /**
   * An androidx appcompat Toolbar, so the layout must use that class rather than the framework
   * android.widget.Toolbar for the cast in bind to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private so that a binding exists only after bind has found all ten views; the arguments are
   * stored as given.
   */
  private ActivityBandPositionGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull ElmetroButtonNormalBig btnNext,
      @NonNull ImageView imgPlay, @NonNull FrameLayout imgVideoHolder,
      @NonNull FrameLayout overlayLayout, @NonNull PlayerView playerView,
      @NonNull ImageView progressDots, @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnNext = btnNext;
    this.imgPlay = imgPlay;
    this.imgVideoHolder = imgVideoHolder;
    this.overlayLayout = overlayLayout;
    this.playerView = playerView;
    this.progressDots = progressDots;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandPositionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static ActivityBandPositionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_band_position_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandPositionGuideBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Every step sets id before its lookup, so a break leaves the failing view's id for the report
    // below. For example, a missing playerView stops the walk before progressDots, toolbar and the
    // two texts are checked.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // If this id resolves to anything other than ElmetroButtonNormalBig, the cast throws instead
      // of reaching the missing-view report.
      ElmetroButtonNormalBig btnNext = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgVideoHolder;
      FrameLayout imgVideoHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgVideoHolder == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressDots;
      ImageView progressDots = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast of rootView throws if the layout
      // root is not a RelativeLayout.
      return new ActivityBandPositionGuideBinding((RelativeLayout) rootView, bottomDivider, btnNext,
          imgPlay, imgVideoHolder, overlayLayout, playerView, progressDots, toolbar, tvDescription,
          tvRecommend);
    }
    // Resolves the int id to its package:id/entry resource name, so the message names the view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
