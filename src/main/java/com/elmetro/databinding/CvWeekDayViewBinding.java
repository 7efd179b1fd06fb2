/*
 * Fills a caller's ViewGroup with the cv_week_day_view layout and binds its selection ImageView
 * and day-name TextView, using that ViewGroup as the binding's root.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CvWeekDayViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvDayName;

  private CvWeekDayViewBinding(@NonNull View rootView, @NonNull ImageView ivSelection,
      @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.tvDayName = tvDayName;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvWeekDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the @NonNull annotation, since Java callers can still pass null; no
    // overload here inflates without a parent.
    if (parent == null) {
      BindingErrors.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent and
    // getRoot later returns the caller's own container.
    inflater.inflate(R.layout.cv_week_day_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CvWeekDayViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // If ivSelection is missing, id stays at R.id.ivSelection and tvDayName is never looked up.
    missingId: {
      id = R.id.ivSelection;
      ImageView ivSelection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      return new CvWeekDayViewBinding(rootView, ivSelection, tvDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
