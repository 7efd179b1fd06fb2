/*
 * Wraps the inflated classification screen layout so callers reach its app bar, included header,
 * tab strip and view pager through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind can also be given an already inflated root. bind resolves every
 * required child once and builds an instance only when all of them are found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.elmetro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityClassificationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutSignUpHeaderBinding layoutClassificationTitle;

  @NonNull
  public final TabLayout tabLayoutClassification;

  @NonNull
  public final ViewPager vpClassification;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private ActivityClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutSignUpHeaderBinding layoutClassificationTitle,
      @NonNull TabLayout tabLayoutClassification, @NonNull ViewPager vpClassification) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutClassificationTitle = layoutClassificationTitle;
    this.tabLayoutClassification = tabLayoutClassification;
    this.vpClassification = vpClassification;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // view, and the branch below adds it by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; for example, with appbar found but layoutClassificationTitle absent, the error names
    // layoutClassificationTitle and the later lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layoutClassificationTitle;
      View layoutClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassificationTitle == null) {
        break missingId;
      }
      // The included header is found as a plain View and handed to its own binding class's bind,
      // which performs its own lookups.
      LayoutSignUpHeaderBinding binding_layoutClassificationTitle = LayoutSignUpHeaderBinding.bind(layoutClassificationTitle);

      id = R.id.tabLayoutClassification;
      TabLayout tabLayoutClassification = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutClassification == null) {
        break missingId;
      }

      id = R.id.vpClassification;
      ViewPager vpClassification = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpClassification == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityClassificationBinding((RelativeLayout) rootView, appbar,
          binding_layoutClassificationTitle, tabLayoutClassification, vpClassification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
