/*
 * Binds the view_average_bp_card layout, a CardView holding an AvgBpLineView, a TrendCardView, a
 * chevron image and seven text views: title, unit, readings, and Sys and Dia labels and values.
 * inflate builds the tree detached, optionally adds it to parent, and hands the root to bind. bind
 * resolves all ten children by id before constructing anything, so the binding is built only with
 * every field set. Lookups run in field order, and the id of the first missing view goes into the
 * error message.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.bpAvgCard.bpLine.AvgBpLineView;
import com.elmetro.ui.custom_component.trendCard.TrendCardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewAverageBpCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AvgBpLineView avgBpLineView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TrendCardView trendCardView;

  @NonNull
  public final TextView tvDiaLabel;

  @NonNull
  public final TextView tvDiaValue;

  @NonNull
  public final TextView tvReadings;

  @NonNull
  public final TextView tvSysLabel;

  @NonNull
  public final TextView tvSysValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ViewAverageBpCardBinding(@NonNull CardView rootView,
      @NonNull AvgBpLineView avgBpLineView, @NonNull ImageView ivChevron,
      @NonNull TrendCardView trendCardView, @NonNull TextView tvDiaLabel,
      @NonNull TextView tvDiaValue, @NonNull TextView tvReadings, @NonNull TextView tvSysLabel,
      @NonNull TextView tvSysValue, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.avgBpLineView = avgBpLineView;
    this.ivChevron = ivChevron;
    this.trendCardView = trendCardView;
    this.tvDiaLabel = tvDiaLabel;
    this.tvDiaValue = tvDiaValue;
    this.tvReadings = tvReadings;
    this.tvSysLabel = tvSysLabel;
    this.tvSysValue = tvSysValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAverageBpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAverageBpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_average_bp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAverageBpCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If tvSysValue, the eighth of ten, is null, the seven views
    // already found are dropped and the message names tvSysValue.
    missingId: {
      // Custom views are cast to their own classes; a layout declaring a different class under
      // avgBpLineView or trendCardView would make the cast throw.
      id = R.id.avgBpLineView;
      AvgBpLineView avgBpLineView = (AvgBpLineView) ViewBindings.findChildViewById(rootView, id);
      if (avgBpLineView == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.trendCardView;
      TrendCardView trendCardView = (TrendCardView) ViewBindings.findChildViewById(rootView, id);
      if (trendCardView == null) {
        break missingId;
      }

      id = R.id.tvDiaLabel;
      TextView tvDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaLabel == null) {
        break missingId;
      }

      id = R.id.tvDiaValue;
      TextView tvDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tvReadings;
      TextView tvReadings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadings == null) {
        break missingId;
      }

      id = R.id.tvSysLabel;
      TextView tvSysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysLabel == null) {
        break missingId;
      }

      id = R.id.tvSysValue;
      TextView tvSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Constructor argument order matches field order; swapping two TextView arguments would
      // still compile but would wire the wrong views.
      return new ViewAverageBpCardBinding((CardView) rootView, avgBpLineView, ivChevron,
          trendCardView, tvDiaLabel, tvDiaValue, tvReadings, tvSysLabel, tvSysValue, tvTitle,
          tvUnit);
    }
    // getResourceName needs the root's Resources to turn the int id into a readable name for the
    // message.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
