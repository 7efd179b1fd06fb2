/*
 * Binds the time spent category layout by inflating it straight into a caller-supplied parent and
 * then treating that parent as the root. There is no detached inflate here: the inflated views
 * become children of parent, and bind searches parent for the five required children. getRoot
 * therefore returns the caller's container, not a view created by this layout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for @layout/time_spent_category_view.
 */
public final class TimeSpentCategoryViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate this is the caller's parent, so it may
   * contain children other than the bound ones.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout percentContainer;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewExtension;

  private TimeSpentCategoryViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout percentContainer, @NonNull TextView tvPercentage,
      @NonNull TextView tvStatusTitle, @NonNull View viewBar, @NonNull View viewExtension) {
    this.rootView = rootView;
    this.percentContainer = percentContainer;
    this.tvPercentage = tvPercentage;
    this.tvStatusTitle = tvStatusTitle;
    this.viewBar = viewBar;
    this.viewExtension = viewExtension;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of @layout/time_spent_category_view into {@code parent}.
   *
   * @return A new instance of @layout/time_spent_category_view, bound to {@code parent}.
   */
  @NonNull
  public static TimeSpentCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is reported through
    // BindingErrors.fail here instead of being passed on to the inflater.
    if (parent == null) {
      BindingErrors.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is called
    // on parent and not on the value the inflater returns.
    inflater.inflate(R.layout.time_spent_category_view, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code rootView}.
   *
   * @return A new instance of @layout/time_spent_category_view, bound to {@code rootView}.
   */
  @NonNull
  public static TimeSpentCategoryViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID currently being searched, and the first null lookup jumps past the
    // constructor to the error path. viewBar and viewExtension need no cast because they are bound
    // as plain View.
    missingId: {
      id = R.id.percentContainer;
      RelativeLayout percentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (percentContainer == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewExtension;
      View viewExtension = ViewBindings.findChildViewById(rootView, id);
      if (viewExtension == null) {
        break missingId;
      }

      return new TimeSpentCategoryViewBinding(rootView, percentContainer, tvPercentage, tvStatusTitle,
          viewBar, viewExtension);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
