/*
 * Inflates or wraps the tooltip layout and exposes its close button, inner container, text and
 * triangle views as final fields. Both inflate overloads end in bind, which can also be called on
 * a root inflated elsewhere. bind looks up the four children by ID in a fixed order and builds the
 * binding only when every one is found; otherwise it reports the first ID that was absent.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class HiloTooltipViewBinding implements ViewBinding {
  /**
   * Private so that callers reach it only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout tooltipContainer;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ImageView triangleIcon;

  private HiloTooltipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout tooltipContainer,
      @NonNull TextView tooltipText, @NonNull ImageView triangleIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tooltipContainer = tooltipContainer;
    this.tooltipText = tooltipText;
    this.triangleIcon = triangleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiloTooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiloTooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply matching layout params. Attaching is
    // done by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hilo_tooltip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiloTooltipViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id on the first missing child.
    // For example, if tooltipText is absent, the two earlier checks pass and id ends as
    // R.id.tooltipText.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tooltipContainer;
      ConstraintLayout tooltipContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tooltipText;
      TextView tooltipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.triangleIcon;
      ImageView triangleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (triangleIcon == null) {
        break missingId;
      }

      return new HiloTooltipViewBinding((ConstraintLayout) rootView, closeButton, tooltipContainer,
          tooltipText, triangleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
