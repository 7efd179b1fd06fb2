/*
 * Gives typed access to the views of the activity_edit_user_profile layout. Callers either use
 * inflate, which builds the layout and hands its root to bind, or call bind directly on a root
 * that is already inflated. bind looks up every required child by id and passes them all to the
 * private constructor, so a returned binding never holds a null view. If any lookup fails, no
 * binding is created and a NullPointerException naming the first missing id is thrown instead.
 * getRoot returns the CoordinatorLayout that bind received.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.SavingInfoModal;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditUserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final EditText etBiological;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayoutCompat llBiological;

  @NonNull
  public final LinearLayoutCompat llCountry;

  @NonNull
  public final LinearLayoutCompat llDateOfBirth;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llFirstNameError;

  @NonNull
  public final LinearLayoutCompat llHeight;

  @NonNull
  public final LinearLayoutCompat llLastNameError;

  @NonNull
  public final LinearLayoutCompat llWeight;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvBiological;

  @NonNull
  public final TextView tvBiologicalError;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryError;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfBirthError;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFirstError;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightError;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightError;

  /**
   * Private so that bind is the only way to build an instance. It stores each view as given and
   * does no lookup or checking of its own, relying on bind to have rejected nulls. Many parameters
   * share the type TextView or EditText, so two swapped arguments in bind's call would still
   * compile and silently bind the wrong views.
   */
  private ActivityEditUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull EditText etBiological, @NonNull EditText etCountry, @NonNull EditText etDateOfBirth,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etHeight,
      @NonNull EditText etLastName, @NonNull EditText etWeight,
      @NonNull LinearLayoutCompat llBiological, @NonNull LinearLayoutCompat llCountry,
      @NonNull LinearLayoutCompat llDateOfBirth, @NonNull LinearLayoutCompat llEmail,
      @NonNull LinearLayoutCompat llFirstNameError, @NonNull LinearLayoutCompat llHeight,
      @NonNull LinearLayoutCompat llLastNameError, @NonNull LinearLayoutCompat llWeight,
      @NonNull SavingInfoModal savingModal, @NonNull TextView tvBiological,
      @NonNull TextView tvBiologicalError, @NonNull TextView tvCollapsablePivotTitle,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryError,
      @NonNull TextView tvDateOfBirth, @NonNull TextView tvDateOfBirthError,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail, @NonNull TextView tvEmailError,
      @NonNull TextView tvFirstError, @NonNull TextView tvFirstName, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightError, @NonNull TextView tvLastName,
      @NonNull TextView tvLastNameError, @NonNull TextView tvWeight, @NonNull TextView tvWeightError) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.etBiological = etBiological;
    this.etCountry = etCountry;
    this.etDateOfBirth = etDateOfBirth;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHeight = etHeight;
    this.etLastName = etLastName;
    this.etWeight = etWeight;
    this.llBiological = llBiological;
    this.llCountry = llCountry;
    this.llDateOfBirth = llDateOfBirth;
    this.llEmail = llEmail;
    this.llFirstNameError = llFirstNameError;
    this.llHeight = llHeight;
    this.llLastNameError = llLastNameError;
    this.llWeight = llWeight;
    this.savingModal = savingModal;
    this.tvBiological = tvBiological;
    this.tvBiologicalError = tvBiologicalError;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvCountry = tvCountry;
    this.tvCountryError = tvCountryError;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthError = tvDateOfBirthError;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvFirstError = tvFirstError;
    this.tvFirstName = tvFirstName;
    this.tvHeight = tvHeight;
    this.tvHeightError = tvHeightError;
    this.tvLastName = tvLastName;
    this.tvLastNameError = tvLastNameError;
    this.tvWeight = tvWeight;
    this.tvWeightError = tvWeightError;
  }

  /**
   * Returns the same view object that bind received, typed as CoordinatorLayout. Nothing in the
   * class changes it after construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is created detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is. With false the inflater returns the
    // layout's own root rather than parent, which is the view bind needs. parent, when given, only
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs. If a required view is missing, the exception is
    // thrown after the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, whether by inflate above or elsewhere. rootView
   * must be a CoordinatorLayout; otherwise the cast in the final return throws ClassCastException,
   * but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break it therefore names exactly
    // the view that was not found, and the throw below relies on that.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out to the throw after the
    // block, and the only normal way out is the return at its end.
    missingId: {
      id = R.id.elmetroToolbar;
      // ViewBindings.findChildViewById searches the views beneath rootView. A null result means no
      // view with this id exists in the inflated hierarchy.
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The included toolbar layout is wrapped through its own binding class. The field exposes
      // that nested binding rather than the raw view.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      // Lookups run in a fixed order, the same as the field order. When several views are missing,
      // only the first one in this order is reported.
      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.etBiological;
      // The null check only covers a view that is absent. If the layout declares this id with a
      // class that is not an EditText, the cast throws ClassCastException here rather than the
      // missing-view error.
      EditText etBiological = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBiological == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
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

      id = R.id.llCountry;
      LinearLayoutCompat llCountry = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llDateOfBirth;
      LinearLayoutCompat llDateOfBirth = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDateOfBirth == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llFirstNameError;
      LinearLayoutCompat llFirstNameError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFirstNameError == null) {
        break missingId;
      }

      id = R.id.llHeight;
      LinearLayoutCompat llHeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.llLastNameError;
      LinearLayoutCompat llLastNameError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llLastNameError == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayoutCompat llWeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.savingModal;
      // SavingInfoModal follows the same rule as the platform views. The view must exist and be of
      // that class, or a subclass, under savingModal.
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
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

      id = R.id.tvCountry;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryError;
      TextView tvCountryError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryError == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvFirstError;
      TextView tvFirstError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstError == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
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

      id = R.id.tvLastName;
      TextView tvLastName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNameError;
      TextView tvLastNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameError == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Last of the checks. Any view added both to the layout and to the fields needs its own
      // lookup here and an argument in the matching position of the constructor call.
      id = R.id.tvWeightError;
      TextView tvWeightError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightError == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes every @NonNull
      // field hold.
      return new ActivityEditUserProfileBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, etBiological, etCountry, etDateOfBirth, etEmail, etFirstName, etHeight,
          etLastName, etWeight, llBiological, llCountry, llDateOfBirth, llEmail,
          llFirstNameError, llHeight, llLastNameError, llWeight, savingModal, tvBiological,
          tvBiologicalError, tvCollapsablePivotTitle, tvCountry, tvCountryError, tvDateOfBirth,
          tvDateOfBirthError, tvDescription, tvEmail, tvEmailError, tvFirstError, tvFirstName,
          tvHeight, tvHeightError, tvLastName, tvLastNameError, tvWeight, tvWeightError);
    }
    // Resolves the numeric id to its full resource name. For example, an absent etEmail yields the
    // message "Missing required view with ID: com.elmetro:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
