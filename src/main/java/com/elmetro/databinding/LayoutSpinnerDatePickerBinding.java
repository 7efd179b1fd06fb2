/*
 * Wraps the spinner date picker layout: a DatePicker, a title TextView and the RelativeLayout
 * root. bind looks up the picker and the title by id and reuses the root itself as
 * rlDatePickerContainer, then builds an instance or reports the first missing id.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpinnerDatePickerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker dpBirthday;

  /**
   * Same object as the private rootView; bind assigns the root to it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlDatePickerContainer;

  @NonNull
  public final TextView tvBirthdayPickerTitle;

  private LayoutSpinnerDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker dpBirthday, @NonNull RelativeLayout rlDatePickerContainer,
      @NonNull TextView tvBirthdayPickerTitle) {
    this.rootView = rootView;
    this.dpBirthday = dpBirthday;
    this.rlDatePickerContainer = rlDatePickerContainer;
    this.tvBirthdayPickerTitle = tvBirthdayPickerTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_spinner_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both the picker and the title are missing, only dpBirthday is
      // reported.
      id = R.id.dpBirthday;
      DatePicker dpBirthday = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (dpBirthday == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so it cannot be the missing view; a root
      // that is not a RelativeLayout fails on this cast.
      RelativeLayout rlDatePickerContainer = (RelativeLayout) rootView;

      id = R.id.tvBirthdayPickerTitle;
      TextView tvBirthdayPickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayPickerTitle == null) {
        break missingId;
      }

      return new LayoutSpinnerDatePickerBinding((RelativeLayout) rootView, dpBirthday,
          rlDatePickerContainer, tvBirthdayPickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
