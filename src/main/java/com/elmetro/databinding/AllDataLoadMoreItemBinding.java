/*
 * Binds R.layout.all_data_load_more_item, whose LinearLayoutCompat root holds a ProgressBar.
 * inflate creates the layout and passes its root to bind, which finds the one required child and
 * builds the binding. bind can also be called on a view inflated elsewhere.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class AllDataLoadMoreItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  private AllDataLoadMoreItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AllDataLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDataLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The manual addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.all_data_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDataLoadMoreItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A missing progressBar goes straight
    // to the failure report naming R.id.progressBar.
    int id = R.id.progressBar;
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      BindingErrors.fail("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
      return null;
    }
    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    return new AllDataLoadMoreItemBinding((LinearLayoutCompat) rootView, progressBar);
  }
}
