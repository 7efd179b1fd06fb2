/*
 * Wraps the views of R.layout.all_data_item in typed fields: a LinearLayoutCompat root and three
 * TextViews. An instance comes from inflate, which inflates the layout and hands its root to bind,
 * or from calling bind on a view inflated elsewhere. The private constructor only stores the views
 * that bind has already found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class AllDataItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvSysDia;

  private AllDataItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvDate,
      @NonNull TextView tvHr, @NonNull TextView tvSysDia) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHr = tvHr;
    this.tvSysDia = tvSysDia;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed only as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AllDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params for the root. When
    // attachToParent is true, the addView below attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.all_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view. For example,
    // if tvDate is found but tvHr is not, the message names tvHr and tvSysDia is never searched.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHr;
      TextView tvHr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tvSysDia;
      TextView tvSysDia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysDia == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new AllDataItemBinding((LinearLayoutCompat) rootView, tvDate, tvHr, tvSysDia);
    }
    // Reached only through a break; the message appends the resource name of the id that failed.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
