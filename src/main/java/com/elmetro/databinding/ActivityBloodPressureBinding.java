/*
 * Gives typed access to the views of the activity_blood_pressure layout, which differs from the
 * all-data layout's binding in holding ivOpenClassificationScreen and not tvHeaderTitle. Its
 * scroll container is held as LockableScrollView and its pager as WrapContentHeightViewPager.
 * Either inflate overload creates the layout and hands the root to bind. bind checks twelve child
 * ids in order and calls the private constructor only when all exist. getRoot later returns that
 * same root, and all references are final once set.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.LockableScrollView;
import com.elmetro.ui.custom_component.WrapContentHeightViewPager;
import com.elmetro.ui.custom_component.chardetailscard.DateNavigationButton;
import com.google.android.material.tabs.TabLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityBloodPressureBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a FrameLayout after a cast that happens only once all
   * children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are filled only by the constructor, from views bind has already checked, so they
   * are never null on a returned instance.
   */
  @NonNull
  public final DateNavigationButton btnDateNavigation;

  @NonNull
  public final ImageView ivInaccurateAvg;

  @NonNull
  public final ImageView ivOpenClassificationScreen;

  @NonNull
  public final LinearLayoutCompat llAvgContainer;

  @NonNull
  public final LinearLayout llPeriodNavigation;

  /**
   * Held as the custom LockableScrollView, so the view under R.id.scrollView must be that class or
   * bind's cast throws.
   */
  @NonNull
  public final LockableScrollView scrollView;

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

  /**
   * Held as WrapContentHeightViewPager, so a plain pager under this id makes bind's cast throw
   * ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPagerBloodPressure;

  /**
   * Private, so instances come only from bind; the thirteen arguments are stored without further
   * checks.
   */
  private ActivityBloodPressureBinding(@NonNull FrameLayout rootView,
      @NonNull DateNavigationButton btnDateNavigation, @NonNull ImageView ivInaccurateAvg,
      @NonNull ImageView ivOpenClassificationScreen, @NonNull LinearLayoutCompat llAvgContainer,
      @NonNull LinearLayout llPeriodNavigation, @NonNull LockableScrollView scrollView,
      @NonNull TabLayout tabLayoutDashboard, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topPeriodNavigation, @NonNull TextView tvAvgOfMeasurementsTopNavigation,
      @NonNull TextView tvDateTopNavigation, @NonNull WrapContentHeightViewPager viewPagerBloodPressure) {
    this.rootView = rootView;
    this.btnDateNavigation = btnDateNavigation;
    this.ivInaccurateAvg = ivInaccurateAvg;
    this.ivOpenClassificationScreen = ivOpenClassificationScreen;
    this.llAvgContainer = llAvgContainer;
    this.llPeriodNavigation = llPeriodNavigation;
    this.scrollView = scrollView;
    this.tabLayoutDashboard = tabLayoutDashboard;
    this.toolbar = toolbar;
    this.topPeriodNavigation = topPeriodNavigation;
    this.tvAvgOfMeasurementsTopNavigation = tvAvgOfMeasurementsTopNavigation;
    this.tvDateTopNavigation = tvDateTopNavigation;
    this.viewPagerBloodPressure = viewPagerBloodPressure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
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

      id = R.id.ivOpenClassificationScreen;
      ImageView ivOpenClassificationScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenClassificationScreen == null) {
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
      LockableScrollView scrollView = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewPagerBloodPressure;
      WrapContentHeightViewPager viewPagerBloodPressure = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBloodPressure == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the layout's top view must be a
      // FrameLayout for this cast.
      return new ActivityBloodPressureBinding((FrameLayout) rootView, btnDateNavigation,
          ivInaccurateAvg, ivOpenClassificationScreen, llAvgContainer, llPeriodNavigation,
          scrollView, tabLayoutDashboard, toolbar, topPeriodNavigation,
          tvAvgOfMeasurementsTopNavigation, tvDateTopNavigation, viewPagerBloodPressure);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
