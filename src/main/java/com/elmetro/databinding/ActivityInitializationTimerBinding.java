/*
 * Binds the activity_initialization_timer layout: each of its eight required child views becomes a
 * typed field, including the CircularTimerView. Both inflate overloads build the view tree and
 * pass it to bind, and bind also accepts a tree that was inflated elsewhere. bind checks the ids
 * one at a time in declaration order and builds the instance only if all of them are found.
 * Otherwise it reports the name of the first absent id. getRoot returns the RelativeLayout root
 * the search started from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.circulartimeview.CircularTimerView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitializationTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ElmetroButtonNormalBig btnSkipTimer;

  /**
   * Holds the CircularTimerView found under R.id.circular; the binding only keeps the reference
   * and does not configure the view.
   */
  @NonNull
  public final CircularTimerView circular;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView progressDots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the only constructor, and it is private; bind reaches it only after every argument has
   * been found.
   */
  private ActivityInitializationTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull ElmetroButtonNormalBig btnSkipTimer,
      @NonNull CircularTimerView circular, @NonNull ImageView ivTop,
      @NonNull ImageView progressDots, @NonNull Toolbar toolbar, @NonNull TextView tvDescription1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnSkipTimer = btnSkipTimer;
    this.circular = circular;
    this.ivTop = ivTop;
    this.progressDots = progressDots;
    this.toolbar = toolbar;
    this.tvDescription1 = tvDescription1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitializationTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitializationTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false means the returned View is the layout's own root.
    // When attachToParent is true, addView then attaches that root, and the root is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_initialization_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Children are searched beneath it, and at the end it
   * is cast to RelativeLayout.
   */
  @NonNull
  public static ActivityInitializationTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this first lookup fails, id stays R.id.bottomDivider; for example, the message then
      // names bottomDivider, and the other seven ids are never checked.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnSkipTimer;
      ElmetroButtonNormalBig btnSkipTimer = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnSkipTimer == null) {
        break missingId;
      }

      id = R.id.circular;
      // A view under R.id.circular that is not a CircularTimerView makes this cast throw
      // ClassCastException rather than break out of the block.
      CircularTimerView circular = (CircularTimerView) ViewBindings.findChildViewById(rootView, id);
      if (circular == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.tvDescription1;
      TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when none of the eight lookups came back null.
      return new ActivityInitializationTimerBinding((RelativeLayout) rootView, bottomDivider,
          btnSkipTimer, circular, ivTop, progressDots, toolbar, tvDescription1, tvTitle);
    }
    // Resolves the id that caused the break into its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // This path is reached only after BindingErrors.fail has run for the missing view.
    return null;
  }
}
