/*
 * Binds the views of the list_item_with_number layout. inflate loads the layout without attaching
 * it, adds it to the parent only on request, and passes the root to bind. bind finds the three
 * text views and the divider by ID and wraps them with the ConstraintLayout root in an immutable
 * holder. If any of them is missing, its resource name goes to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ListItemWithNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopDivider;

  private ListItemWithNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. attachToParent set to true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_with_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWithNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvNumber, tvSubtitle, tvTitle, vTopDivider, and the first one that
    // is absent ends the block. id keeps that ID for the error message.
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTopDivider;
      // There is no cast here, because vTopDivider is typed as a plain View and any view class
      // carrying this ID is accepted.
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemWithNumberBinding((ConstraintLayout) rootView, tvNumber, tvSubtitle,
          tvTitle, vTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
