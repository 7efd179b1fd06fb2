/*
 * Wraps a tooltip layout with a LinearLayout root that holds an ImageView and a TextView. inflate
 * creates the tree and hands it to bind. bind requires both children by id, ivInfoIcon first,
 * before building the holder.
 */
package com.elmetro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.chart.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class GapsReasonTooltipBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final TextView tvTooltipMessage;

  private GapsReasonTooltipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfoIcon,
      @NonNull TextView tvTooltipMessage) {
    this.rootView = rootView;
    this.ivInfoIcon = ivInfoIcon;
    this.tvTooltipMessage = tvTooltipMessage;
  }

  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GapsReasonTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GapsReasonTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Passing null drops the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.gaps_reason_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GapsReasonTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, the error names ivInfoIcon, because the block breaks at the
      // first failed lookup.
      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvTooltipMessage;
      TextView tvTooltipMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipMessage == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A wrong root type therefore shows up
      // as ClassCastException only when the children exist.
      return new GapsReasonTooltipBinding((LinearLayout) rootView, ivInfoIcon, tvTooltipMessage);
    }
    // Reports the first required view that is missing.
    BindingErrors.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return null;
  }
}
