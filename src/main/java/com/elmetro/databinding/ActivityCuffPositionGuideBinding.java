/*
 * Binds the cuff position guide layout to seventeen typed fields: a RelativeLayout root and
 * sixteen children, including a media3 PlayerView, a toolbar, a custom next button and four
 * numbered text and subtitle pairs. inflate builds the tree from the layout resource and passes it
 * to bind. bind walks the ids in declaration order and constructs the holder only after every
 * lookup succeeds. All fields are final, so one instance describes one inflated tree, and a fresh
 * inflate needs a fresh binding.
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

public final class ActivityCuffPositionGuideBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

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

  @NonNull
  public final Toolbar toolbar;

  /**
   * All four number views are looked up before any subtitle, so a layout missing both tvNumber3
   * and tvSubtitle1 reports tvNumber3.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvSubtitle4;

  private ActivityCuffPositionGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull ElmetroButtonNormalBig btnNext,
      @NonNull ImageView imgPlay, @NonNull FrameLayout imgVideoHolder,
      @NonNull FrameLayout overlayLayout, @NonNull PlayerView playerView,
      @NonNull ImageView progressDots, @NonNull Toolbar toolbar, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4,
      @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3,
      @NonNull TextView tvSubtitle4) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnNext = btnNext;
    this.imgPlay = imgPlay;
    this.imgVideoHolder = imgVideoHolder;
    this.overlayLayout = overlayLayout;
    this.playerView = playerView;
    this.progressDots = progressDots;
    this.toolbar = toolbar;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvSubtitle4 = tvSubtitle4;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuffPositionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuffPositionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null and attachToParent is false, giving a
    // detached root whose layout params are set by whoever adds it later.
    View root = inflater.inflate(R.layout.activity_cuff_position_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuffPositionGuideBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it names the first missing view, because each
    // lookup overwrites it before searching.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // This cast is checked at run time: if the layout gives this id another class, this line
      // throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.tvNumber1;
      TextView tvNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvNumber4;
      TextView tvNumber4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle3;
      TextView tvSubtitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle4;
      TextView tvSubtitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. Arguments are positional and
      // eight of them are TextViews, so a swapped pair would still compile and bind the wrong
      // views.
      return new ActivityCuffPositionGuideBinding((RelativeLayout) rootView, bottomDivider, btnNext,
          imgPlay, imgVideoHolder, overlayLayout, playerView, progressDots, toolbar, tvNumber1,
          tvNumber2, tvNumber3, tvNumber4, tvSubtitle1, tvSubtitle2, tvSubtitle3, tvSubtitle4);
    }
    // Builds the message from the full resource name of the last id tried, which is the missing
    // one.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
