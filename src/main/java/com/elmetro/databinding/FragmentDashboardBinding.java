/*
 * Exposes the views of the layout fragment_dashboard through typed, final fields. The inflate
 * overloads create the tree, attach it only on request and hand the root to bind. bind looks up
 * sixteen child views by id in a fixed order and reports the first that is absent. When all are
 * found, it passes them with the FrameLayout root to the private constructor. Beyond these
 * references the binding keeps no state.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.LockableScrollView;
import com.elmetro.ui.custom_component.SyncComponentView;
import com.elmetro.ui.custom_component.WrapContentHeightViewPager;
import com.elmetro.ui.custom_component.chardetailscard.DateNavigationButton;
import com.google.android.material.tabs.TabLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Several fields use app-specific view classes, so each id in the layout must resolve to a view of
 * the declared class, or the generic cast in bind throws.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final DateNavigationButton btnDateNavigation;

  @NonNull
  public final ImageView ivHelpIcon;

  @NonNull
  public final ImageView ivInaccurateAvg;

  @NonNull
  public final LinearLayoutCompat llAvgContainer;

  @NonNull
  public final LinearLayout llNavigation;

  /**
   * This field and syncComponentView share a type and differ only by id. Swapping those two ids in
   * the layout would silently swap which field gets which view.
   */
  @NonNull
  public final SyncComponentView reInitInSyncComponentView;

  @NonNull
  public final LinearLayout rlSyncComponent;

  /**
   * A descendant found by id, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final SyncComponentView syncComponentView;

  @NonNull
  public final TabLayout tabLayoutDashboard;

  /**
   * Shares the FrameLayout type with the root but is a separate child located by its own id.
   */
  @NonNull
  public final FrameLayout topPeriodNavigation;

  @NonNull
  public final TextView tvAvgOfMeasurementsTopNavigation;

  @NonNull
  public final TextView tvDateTopNavigation;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final WrapContentHeightViewPager viewPagerDashboard;

  /**
   * Stores sixteen children plus the root; the parameter order must match the argument order in
   * the constructor call at the end of bind.
   */
  private FragmentDashboardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout appbar,
      @NonNull DateNavigationButton btnDateNavigation, @NonNull ImageView ivHelpIcon,
      @NonNull ImageView ivInaccurateAvg, @NonNull LinearLayoutCompat llAvgContainer,
      @NonNull LinearLayout llNavigation, @NonNull SyncComponentView reInitInSyncComponentView,
      @NonNull LinearLayout rlSyncComponent, @NonNull LockableScrollView scrollView,
      @NonNull SyncComponentView syncComponentView, @NonNull TabLayout tabLayoutDashboard,
      @NonNull FrameLayout topPeriodNavigation, @NonNull TextView tvAvgOfMeasurementsTopNavigation,
      @NonNull TextView tvDateTopNavigation, @NonNull TextView tvHome,
      @NonNull WrapContentHeightViewPager viewPagerDashboard) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnDateNavigation = btnDateNavigation;
    this.ivHelpIcon = ivHelpIcon;
    this.ivInaccurateAvg = ivInaccurateAvg;
    this.llAvgContainer = llAvgContainer;
    this.llNavigation = llNavigation;
    this.reInitInSyncComponentView = reInitInSyncComponentView;
    this.rlSyncComponent = rlSyncComponent;
    this.scrollView = scrollView;
    this.syncComponentView = syncComponentView;
    this.tabLayoutDashboard = tabLayoutDashboard;
    this.topPeriodNavigation = topPeriodNavigation;
    this.tvAvgOfMeasurementsTopNavigation = tvAvgOfMeasurementsTopNavigation;
    this.tvDateTopNavigation = tvDateTopNavigation;
    this.tvHome = tvHome;
    this.viewPagerDashboard = viewPagerDashboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is always this layout's root;
    // a parent given here only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout because of the final cast; every other view is searched beneath
   * it, never on the root itself.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If appbar is absent, no later view is checked and id stays R.id.appbar for the message.
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnDateNavigation;
      DateNavigationButton btnDateNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnDateNavigation == null) {
        break missingId;
      }

      id = R.id.ivHelpIcon;
      ImageView ivHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpIcon == null) {
        break missingId;
      }

      id = R.id.ivInaccurateAvg;
      ImageView ivInaccurateAvg = ViewBindings.findChildViewById(rootView, id);
      if (ivInaccurateAvg == null) {
        break missingId;
      }

      id = R.id.llAvgContainer;
      LinearLayoutCompat llAvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvgContainer == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.reInitInSyncComponentView;
      // Looked up by id alone, like syncComponentView further down, so the type check cannot tell
      // the two SyncComponentView fields apart.
      SyncComponentView reInitInSyncComponentView = ViewBindings.findChildViewById(rootView, id);
      if (reInitInSyncComponentView == null) {
        break missingId;
      }

      id = R.id.rlSyncComponent;
      LinearLayout rlSyncComponent = ViewBindings.findChildViewById(rootView, id);
      if (rlSyncComponent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.syncComponentView;
      SyncComponentView syncComponentView = ViewBindings.findChildViewById(rootView, id);
      if (syncComponentView == null) {
        break missingId;
      }

      id = R.id.tabLayoutDashboard;
      TabLayout tabLayoutDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDashboard == null) {
        break missingId;
      }

      id = R.id.topPeriodNavigation;
      FrameLayout topPeriodNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topPeriodNavigation == null) {
        break missingId;
      }

      id = R.id.tvAvgOfMeasurementsTopNavigation;
      TextView tvAvgOfMeasurementsTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOfMeasurementsTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvDateTopNavigation;
      TextView tvDateTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTopNavigation == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.viewPagerDashboard;
      // Last check; if only viewPagerDashboard is missing, every earlier lookup has passed and the
      // message names this id.
      WrapContentHeightViewPager viewPagerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDashboard == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found views; a root that is not a FrameLayout throws
      // a ClassCastException here.
      return new FragmentDashboardBinding((FrameLayout) rootView, appbar, btnDateNavigation,
          ivHelpIcon, ivInaccurateAvg, llAvgContainer, llNavigation, reInitInSyncComponentView,
          rlSyncComponent, scrollView, syncComponentView, tabLayoutDashboard, topPeriodNavigation,
          tvAvgOfMeasurementsTopNavigation, tvDateTopNavigation, tvHome, viewPagerDashboard);
    }
    // Resolves the id left by the break into its "package:type/entry" name, e.g. ending in
    // "id/tabLayoutDashboard" if that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
