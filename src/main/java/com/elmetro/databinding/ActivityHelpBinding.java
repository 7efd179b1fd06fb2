/*
 * Binds the views of the help screen layout. inflate builds the view tree from
 * R.layout.activity_help and passes its root to bind. bind finds each required child by id, casts
 * it to its declared type and hands them all to the private constructor. The resulting object
 * keeps one final reference per view, plus a nested binding for the toolbar include, so callers
 * reach views through fields instead of repeated lookups. bind checks the ids one after another in
 * a fixed order and stops at the first that is absent, turning that id into a readable resource
 * name for the error message.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBinding {
  /**
   * The root of the bound tree, private and exposed only through getRoot; bind stores the very
   * view it was given, cast to CoordinatorLayout, so getRoot returns that same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a plain view: bind finds the view with id elmetroToolbar and wraps it
   * with CollapsableToolbarLayoutBinding.bind, so the toolbar's inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  /**
   * Plain View fields: bind applies no cast for these two, so any view type under these ids is
   * accepted.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final View dividerAccurate;

  /**
   * From here on each field's type matches the cast applied in bind; if the layout put a different
   * view class under the same id, that cast throws ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  public final ImageView ivContactSupport;

  @NonNull
  public final ImageView ivDeviceManuals;

  @NonNull
  public final ImageView ivEmailDiagnostic;

  @NonNull
  public final LinearLayoutCompat llElmetroBraceletOptions;

  @NonNull
  public final LinearLayoutCompat llContactUsSection;

  @NonNull
  public final LinearLayoutCompat llGeneralOptions;

  @NonNull
  public final RelativeLayout rlAccurate;

  @NonNull
  public final RelativeLayout rlContactSupport;

  @NonNull
  public final RelativeLayout rlDeviceManuals;

  @NonNull
  public final RelativeLayout rlEmailDiagnostic;

  @NonNull
  public final RelativeLayout rlEstimate;

  @NonNull
  public final RelativeLayout rlGaps;

  @NonNull
  public final RelativeLayout rlInitialize;

  @NonNull
  public final RelativeLayout rlSecure;

  @NonNull
  public final RelativeLayout rlWaterproof;

  @NonNull
  public final RelativeLayout rvElmetroBracelet;

  @NonNull
  public final RelativeLayout rvGeneral;

  @NonNull
  public final TextView rvGeneralSeeAllFAQs;

  @NonNull
  public final TextView rvSeeAllFAQs;

  @NonNull
  public final TextView tvAccurate;

  @NonNull
  public final TextView tvElmetroBracelet;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDeviceManuals;

  @NonNull
  public final TextView tvEmailDiagnostic;

  @NonNull
  public final TextView tvEmailDiagnosticDesc;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvGaps;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvInitialize;

  @NonNull
  public final TextView tvSecure;

  @NonNull
  public final TextView tvWaterproof;

  /**
   * Private, so instances come only from bind, directly or through inflate. It stores the
   * references without checks and relies on bind to have rejected any missing view beforehand.
   * Argument order must match the call at the end of bind, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull View dividerAccurate, @NonNull ImageView ivContactSupport,
      @NonNull ImageView ivDeviceManuals, @NonNull ImageView ivEmailDiagnostic,
      @NonNull LinearLayoutCompat llElmetroBraceletOptions,
      @NonNull LinearLayoutCompat llContactUsSection,
      @NonNull LinearLayoutCompat llGeneralOptions, @NonNull RelativeLayout rlAccurate,
      @NonNull RelativeLayout rlContactSupport, @NonNull RelativeLayout rlDeviceManuals,
      @NonNull RelativeLayout rlEmailDiagnostic, @NonNull RelativeLayout rlEstimate,
      @NonNull RelativeLayout rlGaps, @NonNull RelativeLayout rlInitialize,
      @NonNull RelativeLayout rlSecure, @NonNull RelativeLayout rlWaterproof,
      @NonNull RelativeLayout rvElmetroBracelet, @NonNull RelativeLayout rvGeneral,
      @NonNull TextView rvGeneralSeeAllFAQs, @NonNull TextView rvSeeAllFAQs,
      @NonNull TextView tvAccurate, @NonNull TextView tvElmetroBracelet,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvContactSupport,
      @NonNull TextView tvContactUs, @NonNull TextView tvDeviceManuals,
      @NonNull TextView tvEmailDiagnostic, @NonNull TextView tvEmailDiagnosticDesc,
      @NonNull TextView tvEstimate, @NonNull TextView tvGaps, @NonNull TextView tvGeneral,
      @NonNull TextView tvInitialize, @NonNull TextView tvSecure, @NonNull TextView tvWaterproof) {
    // Each final field is assigned exactly once here, which the compiler enforces for final
    // fields.
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.dividerAccurate = dividerAccurate;
    this.ivContactSupport = ivContactSupport;
    this.ivDeviceManuals = ivDeviceManuals;
    this.ivEmailDiagnostic = ivEmailDiagnostic;
    this.llElmetroBraceletOptions = llElmetroBraceletOptions;
    this.llContactUsSection = llContactUsSection;
    this.llGeneralOptions = llGeneralOptions;
    this.rlAccurate = rlAccurate;
    this.rlContactSupport = rlContactSupport;
    this.rlDeviceManuals = rlDeviceManuals;
    this.rlEmailDiagnostic = rlEmailDiagnostic;
    this.rlEstimate = rlEstimate;
    this.rlGaps = rlGaps;
    this.rlInitialize = rlInitialize;
    this.rlSecure = rlSecure;
    this.rlWaterproof = rlWaterproof;
    this.rvElmetroBracelet = rvElmetroBracelet;
    this.rvGeneral = rvGeneral;
    this.rvGeneralSeeAllFAQs = rvGeneralSeeAllFAQs;
    this.rvSeeAllFAQs = rvSeeAllFAQs;
    this.tvAccurate = tvAccurate;
    this.tvElmetroBracelet = tvElmetroBracelet;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvContactSupport = tvContactSupport;
    this.tvContactUs = tvContactUs;
    this.tvDeviceManuals = tvDeviceManuals;
    this.tvEmailDiagnostic = tvEmailDiagnostic;
    this.tvEmailDiagnosticDesc = tvEmailDiagnosticDesc;
    this.tvEstimate = tvEstimate;
    this.tvGaps = tvGaps;
    this.tvGeneral = tvGeneral;
    this.tvInitialize = tvInitialize;
    this.tvSecure = tvSecure;
    this.tvWaterproof = tvWaterproof;
  }

  /**
   * Returns the root the caller must place in the UI itself when inflate was called without
   * attaching.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the new root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is then added to it with
   * parent.addView; the returned binding is built the same way either way.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given: the parent only supplies
    // layout params, and with false the inflater returns the layout's own root rather than the
    // parent, which is what bind needs as its root view.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as one made outside inflate; every child
   * view looked up below must exist under rootView, and rootView itself must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the id being searched; it is set before each lookup so that, if that lookup fails, the
    // code after the labelled block still knows which id was missing.
    int id;
    // A labelled block used as a single exit: any break missingId jumps past its end to the error
    // path, so the return inside is reached only when every lookup succeeded.
    missingId: {
      id = R.id.elmetroToolbar;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id.
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The included toolbar layout gets its own binding right after its view is found, before the
      // remaining lookups, so a later missing id discards it along with everything else.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.dividerAccurate;
      View dividerAccurate = ViewBindings.findChildViewById(rootView, id);
      if (dividerAccurate == null) {
        break missingId;
      }

      id = R.id.ivContactSupport;
      // The cast runs before the null check; a null result casts without error, while a view of
      // another class throws ClassCastException here.
      ImageView ivContactSupport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContactSupport == null) {
        break missingId;
      }

      id = R.id.ivDeviceManuals;
      ImageView ivDeviceManuals = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceManuals == null) {
        break missingId;
      }

      id = R.id.ivEmailDiagnostic;
      ImageView ivEmailDiagnostic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmailDiagnostic == null) {
        break missingId;
      }

      id = R.id.llElmetroBraceletOptions;
      LinearLayoutCompat llElmetroBraceletOptions = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llElmetroBraceletOptions == null) {
        break missingId;
      }

      id = R.id.llContactUsSection;
      LinearLayoutCompat llContactUsSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llContactUsSection == null) {
        break missingId;
      }

      id = R.id.llGeneralOptions;
      LinearLayoutCompat llGeneralOptions = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llGeneralOptions == null) {
        break missingId;
      }

      id = R.id.rlAccurate;
      RelativeLayout rlAccurate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAccurate == null) {
        break missingId;
      }

      id = R.id.rlContactSupport;
      RelativeLayout rlContactSupport = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContactSupport == null) {
        break missingId;
      }

      id = R.id.rlDeviceManuals;
      RelativeLayout rlDeviceManuals = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceManuals == null) {
        break missingId;
      }

      id = R.id.rlEmailDiagnostic;
      RelativeLayout rlEmailDiagnostic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmailDiagnostic == null) {
        break missingId;
      }

      id = R.id.rlEstimate;
      RelativeLayout rlEstimate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEstimate == null) {
        break missingId;
      }

      id = R.id.rlGaps;
      RelativeLayout rlGaps = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGaps == null) {
        break missingId;
      }

      id = R.id.rlInitialize;
      RelativeLayout rlInitialize = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInitialize == null) {
        break missingId;
      }

      id = R.id.rlSecure;
      RelativeLayout rlSecure = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSecure == null) {
        break missingId;
      }

      id = R.id.rlWaterproof;
      RelativeLayout rlWaterproof = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWaterproof == null) {
        break missingId;
      }

      id = R.id.rvElmetroBracelet;
      RelativeLayout rvElmetroBracelet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvElmetroBracelet == null) {
        break missingId;
      }

      id = R.id.rvGeneral;
      RelativeLayout rvGeneral = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvGeneral == null) {
        break missingId;
      }

      id = R.id.rvGeneralSeeAllFAQs;
      TextView rvGeneralSeeAllFAQs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralSeeAllFAQs == null) {
        break missingId;
      }

      id = R.id.rvSeeAllFAQs;
      TextView rvSeeAllFAQs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvSeeAllFAQs == null) {
        break missingId;
      }

      id = R.id.tvAccurate;
      TextView tvAccurate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccurate == null) {
        break missingId;
      }

      id = R.id.tvElmetroBracelet;
      TextView tvElmetroBracelet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElmetroBracelet == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvDeviceManuals;
      TextView tvDeviceManuals = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManuals == null) {
        break missingId;
      }

      id = R.id.tvEmailDiagnostic;
      TextView tvEmailDiagnostic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDiagnostic == null) {
        break missingId;
      }

      id = R.id.tvEmailDiagnosticDesc;
      TextView tvEmailDiagnosticDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDiagnosticDesc == null) {
        break missingId;
      }

      id = R.id.tvEstimate;
      TextView tvEstimate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tvGaps;
      TextView tvGaps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGaps == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvInitialize;
      TextView tvInitialize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInitialize == null) {
        break missingId;
      }

      id = R.id.tvSecure;
      TextView tvSecure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecure == null) {
        break missingId;
      }

      id = R.id.tvWaterproof;
      TextView tvWaterproof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaterproof == null) {
        break missingId;
      }

      // All lookups passed; rootView is cast to CoordinatorLayout here, so a tree whose root is
      // another view type fails at this point even though every child was found.
      return new ActivityHelpBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, dividerAccurate, ivContactSupport, ivDeviceManuals, ivEmailDiagnostic,
          llElmetroBraceletOptions, llContactUsSection, llGeneralOptions, rlAccurate,
          rlContactSupport, rlDeviceManuals, rlEmailDiagnostic, rlEstimate, rlGaps, rlInitialize,
          rlSecure, rlWaterproof, rvElmetroBracelet, rvGeneral, rvGeneralSeeAllFAQs, rvSeeAllFAQs,
          tvAccurate, tvElmetroBracelet, tvCollapsablePivotTitle, tvContactSupport, tvContactUs,
          tvDeviceManuals, tvEmailDiagnostic, tvEmailDiagnosticDesc, tvEstimate, tvGaps, tvGeneral,
          tvInitialize, tvSecure, tvWaterproof);
    }
    // Example: if the rlGaps lookup returned null, id still equals R.id.rlGaps, and
    // getResourceName turns it into its full package:type/entry name, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally, in which case bind yields null.
    return null;
  }
}
