/*
 * Wraps R.layout.button_elmetro_chart_view: a RelativeLayout with a TextView for the button's
 * label. inflate produces the view and hands it to bind. bind takes rlInvertButton from the root
 * by cast and looks up only tvButtonText.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.button_elmetro_chart_view. rlInvertButton is the root RelativeLayout,
 * not a separate child.
 */
public final class ButtonElmetroChartViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInvertButton;

  @NonNull
  public final TextView tvButtonText;

  private ButtonElmetroChartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlInvertButton, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.rlInvertButton = rlInvertButton;
    this.tvButtonText = tvButtonText;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ButtonElmetroChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonElmetroChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens in addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.button_elmetro_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonElmetroChartViewBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException rather than reaching the missing-view report.
    RelativeLayout rlInvertButton = (RelativeLayout) rootView;

    int id;
    // tvButtonText is the only lookup, so a break here always reports R.id.tvButtonText.
    missingId: {
      id = R.id.tvButtonText;
      TextView tvButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // rootView and rlInvertButton receive the same object.
      return new ButtonElmetroChartViewBinding((RelativeLayout) rootView, rlInvertButton,
          tvButtonText);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
