/*
 * Gives typed access to the previous, next and locked image buttons of the
 * date_navigation_button_view layout. Each inflate overload ends in bind. bind finds the three
 * children by id and stops at the first one that is absent, reporting its resource name; otherwise
 * it returns a holder whose getRoot yields the ConstraintLayout root.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DateNavigationButtonViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLocked;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  private DateNavigationButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLocked, @NonNull ImageView btnNext, @NonNull ImageView btnPrevious) {
    this.rootView = rootView;
    this.btnLocked = btnLocked;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateNavigationButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateNavigationButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.date_navigation_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateNavigationButtonViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnLocked is checked first, so if both btnLocked and btnNext are absent, only btnLocked's
      // id is reported.
      id = R.id.btnLocked;
      ImageView btnLocked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLocked == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the three
      // children only need matching ids somewhere below it.
      return new DateNavigationButtonViewBinding((ConstraintLayout) rootView, btnLocked, btnNext,
          btnPrevious);
    }
    // getResourceName gives a package:id/entry name, for example ending in id/btnNext when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
