/*
 * Binds the calibration_warning_view_card layout into a caller-supplied parent and exposes its
 * single title text view. The layout's content is added straight into parent, and parent itself
 * becomes the binding root.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CalibrationWarningViewCardBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  private CalibrationWarningViewCardBinding(@NonNull View rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationWarningViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated NonNull but still checked; a null parent goes to
    // BindingErrors.fail("parent"), and the method returns null only if fail returns.
    if (parent != null) {
      // The two-argument inflate attaches the inflated content to parent, so bind is then called
      // on parent and looks for tvTitle beneath it.
      inflater.inflate(R.layout.calibration_warning_view_card, parent);
      return bind(parent);
    }
    BindingErrors.fail("parent");
    return null;
  }

  @NonNull
  public static CalibrationWarningViewCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CalibrationWarningViewCardBinding(rootView, tvTitle);
    }
    // tvTitle is the only lookup, so id here is always its id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
