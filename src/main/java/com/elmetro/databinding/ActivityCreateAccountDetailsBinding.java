/*
 * Gives typed access to the account details form layout. Its CoordinatorLayout root holds an
 * included collapsing toolbar kept as a nested binding, two plain dividers, a save button of the
 * app's own button type, and biological, date of birth, height and weight groups of container,
 * label, input and error text, plus llDisclaimer, tvCollapsablePivotTitle and tvIntroTitle.
 * Instances come from bind, called directly on an existing root or through the inflate overloads.
 * bind looks up all twenty-three children in one fixed order and constructs the object only when
 * every one is present, so each public field is non-null after construction.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateAccountDetailsBinding {
  /**
   * The root handed to bind, kept private and exposed read-only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the included toolbar layout rather than a view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  /**
   * Typed as plain View because bind only needs it to exist and never casts it; divider is handled
   * the same way.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ElmetroButtonNormalBig btnSave;

  @NonNull
  public final View divider;

  /**
   * Each of the four EditText inputs pairs by name with an ll container, a tv label and a tv error
   * text declared below, and bind treats every one of them as required.
   */
  @NonNull
  public final EditText etBiological;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayoutCompat llBiological;

  @NonNull
  public final LinearLayoutCompat llDateOfBirth;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayoutCompat llHeight;

  @NonNull
  public final LinearLayoutCompat llWeight;

  @NonNull
  public final TextView tvBiological;

  @NonNull
  public final TextView tvBiologicalError;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfBirthError;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightError;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightError;

  /**
   * Many parameters share the type TextView or EditText, so a reordering here that is not mirrored
   * in the call at the end of bind would still compile yet assign views to the wrong fields.
   */
  private ActivityCreateAccountDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ElmetroButtonNormalBig btnSave, @NonNull View divider, @NonNull EditText etBiological,
      @NonNull EditText etDateOfBirth, @NonNull EditText etHeight, @NonNull EditText etWeight,
      @NonNull LinearLayoutCompat llBiological, @NonNull LinearLayoutCompat llDateOfBirth,
      @NonNull LinearLayout llDisclaimer, @NonNull LinearLayoutCompat llHeight,
      @NonNull LinearLayoutCompat llWeight, @NonNull TextView tvBiological,
      @NonNull TextView tvBiologicalError, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvDateOfBirth, @NonNull TextView tvDateOfBirthError,
      @NonNull TextView tvHeight, @NonNull TextView tvHeightError, @NonNull TextView tvIntroTitle,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightError) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.btnSave = btnSave;
    this.divider = divider;
    this.etBiological = etBiological;
    this.etDateOfBirth = etDateOfBirth;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.llBiological = llBiological;
    this.llDateOfBirth = llDateOfBirth;
    this.llDisclaimer = llDisclaimer;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.tvBiological = tvBiological;
    this.tvBiologicalError = tvBiologicalError;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthError = tvDateOfBirthError;
    this.tvHeight = tvHeight;
    this.tvHeightError = tvHeightError;
    this.tvIntroTitle = tvIntroTitle;
    this.tvWeight = tvWeight;
    this.tvWeightError = tvWeightError;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's own layout parameters from the
    // XML get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; attaching happens in
    // the branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so with several ids missing only the
    // earliest in this order is reported; for example, if btnSave and tvWeight were both absent,
    // the message names btnSave.
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The toolbar root is wrapped by its own binding class's bind before the remaining lookups,
      // so that nested binding's checks run at this point in the sequence.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // Cast to the app's custom button; a view with this id but another type throws
      // ClassCastException here instead of taking the missing-view path.
      ElmetroButtonNormalBig btnSave = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etBiological;
      EditText etBiological = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBiological == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.llBiological;
      LinearLayoutCompat llBiological = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBiological == null) {
        break missingId;
      }

      id = R.id.llDateOfBirth;
      LinearLayoutCompat llDateOfBirth = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDateOfBirth == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      // Cast to the framework LinearLayout while the other ll containers use LinearLayoutCompat,
      // so the view with this id must be of the matching class or the cast throws.
      LinearLayout llDisclaimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.llHeight;
      LinearLayoutCompat llHeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayoutCompat llWeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tvBiological;
      TextView tvBiological = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBiological == null) {
        break missingId;
      }

      id = R.id.tvBiologicalError;
      TextView tvBiologicalError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBiologicalError == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthError;
      TextView tvDateOfBirthError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthError == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightError;
      TextView tvHeightError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeightError == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightError;
      TextView tvWeightError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightError == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast additionally requires the
      // root to be a CoordinatorLayout.
      return new ActivityCreateAccountDetailsBinding((CoordinatorLayout) rootView,
          binding_elmetroToolbar, appBarDivider, btnSave, divider, etBiological, etDateOfBirth,
          etHeight, etWeight, llBiological, llDateOfBirth, llDisclaimer, llHeight, llWeight,
          tvBiological, tvBiologicalError, tvCollapsablePivotTitle, tvDateOfBirth,
          tvDateOfBirthError, tvHeight, tvHeightError, tvIntroTitle, tvWeight, tvWeightError);
    }
    // getResourceName turns the saved numeric id into its full resource name, giving
    // BindingErrors.fail a readable message about which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
