/*
 * Wraps one inflated layout resource in an object whose final fields hold direct, typed references
 * to its views, so callers need no repeated id lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves each required child by id in a fixed order, then either
 * builds the binding through the private constructor or throws an exception that names the first
 * id it could not find. Once built, the object never changes: every field is set once in the
 * constructor, and getRoot returns the same root view that was inflated.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so that generic code can reach the layout's root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityBloodPreasureGuidelinesBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, whose return type
   * narrows the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButton btnSetup;

  @NonNull
  public final ConstraintLayout clEU;

  @NonNull
  public final FrameLayout clLegendContainer;

  /**
   * A ConstraintLayout separate from rootView: bind looks it up below the root, so it refers to a
   * nested layout, not to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout createFormRootView;

  /**
   * Held as a plain View, so bind applies no cast here and accepts a view of any type under this
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field and the numbered TextView fields after it are sorted as strings, so textView10 to
   * textView19 come before textView2. The same order is used in the constructor and in bind, which
   * keeps the long positional argument list aligned.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat topPart;

  @NonNull
  public final TextView tvBannerTop;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCategoriesDescription;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpDescription;

  @NonNull
  public final TextView tvWhaIsBloodPreasure;

  @NonNull
  public final TextView tvWhaIsBloodPreasureDescription;

  /**
   * Only stores references. All null checks happen in bind before this runs, so every field is
   * non-null once an instance exists. Many arguments share the TextView type and are positional,
   * so swapping two would still compile but would wire the wrong views.
   */
  private ActivityBloodPreasureGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButton btnSetup, @NonNull ConstraintLayout clEU,
      @NonNull FrameLayout clLegendContainer, @NonNull ConstraintLayout createFormRootView,
      @NonNull View divider, @NonNull ImageView ivExclamation, @NonNull RelativeLayout rlWarning,
      @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView2, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull Toolbar toolbar, @NonNull LinearLayoutCompat topPart,
      @NonNull TextView tvBannerTop, @NonNull TextView tvCategories,
      @NonNull TextView tvCategoriesDescription, @NonNull TextView tvHelp,
      @NonNull TextView tvHelpDescription, @NonNull TextView tvWhaIsBloodPreasure,
      @NonNull TextView tvWhaIsBloodPreasureDescription) {
    this.rootView = rootView;
    this.btnSetup = btnSetup;
    this.clEU = clEU;
    this.clLegendContainer = clLegendContainer;
    this.createFormRootView = createFormRootView;
    this.divider = divider;
    this.ivExclamation = ivExclamation;
    this.rlWarning = rlWarning;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.topPart = topPart;
    this.tvBannerTop = tvBannerTop;
    this.tvCategories = tvCategories;
    this.tvCategoriesDescription = tvCategoriesDescription;
    this.tvHelp = tvHelp;
    this.tvHelpDescription = tvHelpDescription;
    this.tvWhaIsBloodPreasure = tvWhaIsBloodPreasure;
    this.tvWhaIsBloodPreasureDescription = tvWhaIsBloodPreasureDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPreasureGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPreasureGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the
    // container. When a parent is given, it is still used to generate the root's layout params.
    // Attaching is done explicitly below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_blood_preasure_guidelines, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every view lookup; inflate adds no checks of its own.
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPreasureGuidelinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step sets id before searching, so when a lookup returns null and the break leaves the
    // block, id still names that view. Example: if btnSetup is found but clEU is not, the break
    // happens with id equal to R.id.clEU, and the lookups from clLegendContainer onward never run.
    missingId: {
      id = R.id.btnSetup;
      // The cast needs the layout to declare the app's ElmetroButton class under this id. A
      // different widget type throws ClassCastException here instead of the missing-view error
      // below.
      ElmetroButton btnSetup = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.clEU;
      ConstraintLayout clEU = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEU == null) {
        break missingId;
      }

      id = R.id.clLegendContainer;
      // Cast to FrameLayout, unlike the ConstraintLayout cast for clEU above; the layout must
      // declare a FrameLayout or a subclass of it under this id.
      FrameLayout clLegendContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLegendContainer == null) {
        break missingId;
      }

      id = R.id.createFormRootView;
      ConstraintLayout createFormRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createFormRootView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast, which matches the plain View type of the divider field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.rlWarning;
      RelativeLayout rlWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This Toolbar is the androidx.appcompat widget, not android.widget.Toolbar, so the layout
      // must declare that class for the cast to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topPart;
      // Cast to the androidx.appcompat LinearLayoutCompat, not the framework LinearLayout, so the
      // layout's element under this id must be of that class.
      LinearLayoutCompat topPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tvBannerTop;
      TextView tvBannerTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTop == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCategoriesDescription;
      TextView tvCategoriesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesDescription == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHelpDescription;
      TextView tvHelpDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription == null) {
        break missingId;
      }

      id = R.id.tvWhaIsBloodPreasure;
      TextView tvWhaIsBloodPreasure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhaIsBloodPreasure == null) {
        break missingId;
      }

      // Last of the lookups. A failure here is reported correctly because, as in every earlier
      // step, id is updated before the search.
      id = R.id.tvWhaIsBloodPreasureDescription;
      TextView tvWhaIsBloodPreasureDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhaIsBloodPreasureDescription == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeed. The cast of rootView assumes the layout's
      // top-level element is a ConstraintLayout; any other root type throws ClassCastException
      // here. The argument order must match the constructor's parameter order exactly.
      return new ActivityBloodPreasureGuidelinesBinding((ConstraintLayout) rootView, btnSetup,
          clEU, clLegendContainer, createFormRootView, divider, ivExclamation, rlWarning,
          scrollView, textView, textView10, textView11, textView12, textView13, textView14,
          textView15, textView16, textView17, textView18, textView19, textView2, textView20,
          textView21, textView22, textView23, textView24, textView3, textView4, textView5,
          textView6, textView7, textView8, textView9, toolbar, topPart, tvBannerTop, tvCategories,
          tvCategoriesDescription, tvHelp, tvHelpDescription, tvWhaIsBloodPreasure,
          tvWhaIsBloodPreasureDescription);
    }
    // Reached only through a break, so id holds the first view that was not found. getResourceName
    // turns that numeric id into its full resource name, in the form package:id/name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout edit that removes or renames any of these ids
    // fails as soon as bind runs, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
