/*
 * Wraps the custom spinner time picker layout, which has the same shape as the plain time picker
 * binding: a TimePicker, a title TextView and a RelativeLayout root that doubles as
 * rlDatePickerContainer. bind resolves the two ids in order and either constructs the binding or
 * reports the first id it could not find.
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

public final class LayoutSpinnerTimePickerCustomBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set by bind to the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlDatePickerContainer;

  @NonNull
  public final TimePicker tpTimePicker;

  @NonNull
  public final TextView tvTitle;

  private LayoutSpinnerTimePickerCustomBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutSpinnerTimePickerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerTimePickerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_spinner_time_picker_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerTimePickerCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rlDatePickerContainer = (RelativeLayout) rootView;

      // Looked up before the title, so when both are absent the message names tpTimePicker.
      id = R.id.tpTimePicker;
      TimePicker tpTimePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (tpTimePicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSpinnerTimePickerCustomBinding((RelativeLayout) rootView,
          rlDatePickerContainer, tpTimePicker, tvTitle);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
