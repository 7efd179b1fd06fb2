/*
 * Wraps the spinner time picker layout: a TimePicker, a title TextView and the RelativeLayout
 * root, which is also exposed as rlDatePickerContainer. bind resolves the two child ids in order
 * and builds an instance only when both are found, otherwise reporting the first missing one.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpinnerTimePickerBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, not a looked-up child; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlDatePickerContainer;

  @NonNull
  public final TimePicker tpTimePicker;

  @NonNull
  public final TextView tvTitle;

  private LayoutSpinnerTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDatePickerContainer, @NonNull TimePicker tpTimePicker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlDatePickerContainer = rlDatePickerContainer;
    this.tpTimePicker = tpTimePicker;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_spinner_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails here rather than
      // through the missing-id path.
      RelativeLayout rlDatePickerContainer = (RelativeLayout) rootView;

      id = R.id.tpTimePicker;
      TimePicker tpTimePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (tpTimePicker == null) {
        break missingId;
      }

      // Reached only if tpTimePicker was found; a missing title then leaves id as R.id.tvTitle for
      // the message below.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSpinnerTimePickerBinding((RelativeLayout) rootView, rlDatePickerContainer,
          tpTimePicker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
