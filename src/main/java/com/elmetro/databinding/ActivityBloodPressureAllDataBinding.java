/*
 * Gives typed access to the views of the activity_blood_pressure_all_data layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind resolves twelve child ids in a fixed order and builds the binding only when
 * every one is found. The constructor is private, so within this class only bind creates an
 * instance, and getRoot returns the same view bind received. All fields are final, so nothing
 * changes after construction.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetro.R;
import com.elmetro.ui.custom_component.chardetailscard.DateNavigationButton;
import com.google.android.material.tabs.TabLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityBloodPressureAllDataBinding implements ViewBinding {
  /**
   * The view given to bind, held as a FrameLayout; bind casts it only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field refers to the child whose id matches its name; none is null, because bind
   * stops before the constructor when any lookup returns null.
   */
  @NonNull
  public final DateNavigationButton btnDateNavigation;

  @NonNull
  public final ImageView ivInaccurateAvg;

  @NonNull
  public final LinearLayoutCompat llAvgContainer;

  @NonNull
  public final LinearLayout llPeriodNavigation;

  /**
   * Typed as NestedScrollView here, while the activity_blood_pressure binding types its scrollView
   * as LockableScrollView, so code shared by both screens cannot assume one class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayoutDashboard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topPeriodNavigation;

  @NonNull
  public final TextView tvAvgOfMeasurementsTopNavigation;

  @NonNull
  public final TextView tvDateTopNavigation;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * A ViewPager2 here, unlike the WrapContentHeightViewPager in the activity_blood_pressure
   * binding, so the two fields are not interchangeable types.
   */
  @NonNull
  public final ViewPager2 viewPagerBloodPressure;

  /**
   * Called only from bind, after all thirteen views are confirmed non-null; arguments are stored
   * as given.
   */
  private ActivityBloodPressureAllDataBinding(@NonNull FrameLayout rootView,
      @NonNull DateNavigationButton btnDateNavigation, @NonNull ImageView ivInaccurateAvg,
      @NonNull LinearLayoutCompat llAvgContainer, @NonNull LinearLayout llPeriodNavigation,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayoutDashboard,
      @NonNull Toolbar toolbar, @NonNull FrameLayout topPeriodNavigation,
      @NonNull TextView tvAvgOfMeasurementsTopNavigation, @NonNull TextView tvDateTopNavigation,
      @NonNull TextView tvHeaderTitle, @NonNull ViewPager2 viewPagerBloodPressure) {
    this.rootView = rootView;
    this.btnDateNavigation = btnDateNavigation;
    this.ivInaccurateAvg = ivInaccurateAvg;
    this.llAvgContainer = llAvgContainer;
    this.llPeriodNavigation = llPeriodNavigation;
    this.scrollView = scrollView;
    this.tabLayoutDashboard = tabLayoutDashboard;
    this.toolbar = toolbar;
    this.topPeriodNavigation = topPeriodNavigation;
    this.tvAvgOfMeasurementsTopNavigation = tvAvgOfMeasurementsTopNavigation;
    this.tvDateTopNavigation = tvDateTopNavigation;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewPagerBloodPressure = viewPagerBloodPressure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_pressure_all_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureAllDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDateNavigation;
      DateNavigationButton btnDateNavigation = (DateNavigationButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDateNavigation == null) {
        break missingId;
      }

      id = R.id.ivInaccurateAvg;
      ImageView ivInaccurateAvg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInaccurateAvg == null) {
        break missingId;
      }

      id = R.id.llAvgContainer;
      LinearLayoutCompat llAvgContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAvgContainer == null) {
        break missingId;
      }

      id = R.id.llPeriodNavigation;
      LinearLayout llPeriodNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPeriodNavigation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayoutDashboard;
      TabLayout tabLayoutDashboard = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDashboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topPeriodNavigation;
      FrameLayout topPeriodNavigation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPeriodNavigation == null) {
        break missingId;
      }

      id = R.id.tvAvgOfMeasurementsTopNavigation;
      TextView tvAvgOfMeasurementsTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOfMeasurementsTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvDateTopNavigation;
      TextView tvDateTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerBloodPressure;
      ViewPager2 viewPagerBloodPressure = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBloodPressure == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the top view must be a FrameLayout or this
      // cast throws.
      return new ActivityBloodPressureAllDataBinding((FrameLayout) rootView, btnDateNavigation,
          ivInaccurateAvg, llAvgContainer, llPeriodNavigation, scrollView, tabLayoutDashboard,
          toolbar, topPeriodNavigation, tvAvgOfMeasurementsTopNavigation, tvDateTopNavigation,
          tvHeaderTitle, viewPagerBloodPressure);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
