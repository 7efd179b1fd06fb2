/*
 * Holds typed references to the views of the settings screen layout, so callers use fields instead
 * of looking views up by id. Callers get an instance from inflate, which inflates
 * R.layout.activity_settings unattached, optionally adds it to the parent, and hands the root to
 * bind; bind can also be called directly on a view that is already inflated. bind looks up each
 * required child by id in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. The toolbar child is wrapped in its
 * own nested CollapsableToolbarLayoutBinding rather than stored as a raw view.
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
import com.elmetro.ui.custom_component.SavingInfoModal;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view that was present under the root when bind ran, and none is ever null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to CoordinatorLayout in bind; it is reached through getRoot
   * rather than a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the toolbar child, not the view itself; the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final View dividerCalibrationSettings;

  @NonNull
  public final ImageView ivCalibrationSettings;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivTearmsAndConditions;

  @NonNull
  public final LinearLayoutCompat llAccountActivitySection;

  @NonNull
  public final LinearLayoutCompat llAccountSection;

  @NonNull
  public final LinearLayoutCompat llLegalSection;

  @NonNull
  public final RelativeLayout rlCalibrationSettings;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlTearmsAndConditions;

  @NonNull
  public final RelativeLayout rlUnits;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlgoVersion;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBackendVersion;

  @NonNull
  public final TextView tvCalibrationSettings;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvCurrentYear;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvIcNumber;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvTearmsAndConditions;

  @NonNull
  public final TextView tvUDIAppVersion;

  /**
   * Stores references without checking them, so the arguments must arrive in this exact order;
   * bind is the only caller and passes them only after every lookup has succeeded.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull View dividerCalibrationSettings, @NonNull ImageView ivCalibrationSettings,
      @NonNull ImageView ivChangePassword, @NonNull ImageView ivDeleteAccount,
      @NonNull ImageView ivLogout, @NonNull ImageView ivPrivacyPolicy, @NonNull ImageView ivSleep,
      @NonNull ImageView ivTearmsAndConditions, @NonNull LinearLayoutCompat llAccountActivitySection,
      @NonNull LinearLayoutCompat llAccountSection, @NonNull LinearLayoutCompat llLegalSection,
      @NonNull RelativeLayout rlCalibrationSettings, @NonNull RelativeLayout rlChangePassword,
      @NonNull RelativeLayout rlDeleteAccount, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlTearmsAndConditions,
      @NonNull RelativeLayout rlUnits, @NonNull SavingInfoModal savingModal,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvAlgoVersion,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBackendVersion,
      @NonNull TextView tvCalibrationSettings, @NonNull TextView tvChangePassword,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvCurrentYear,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvIcNumber, @NonNull TextView tvLegal,
      @NonNull TextView tvLink, @NonNull TextView tvLogout, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSleep, @NonNull TextView tvTearmsAndConditions,
      @NonNull TextView tvUDIAppVersion) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.dividerCalibrationSettings = dividerCalibrationSettings;
    this.ivCalibrationSettings = ivCalibrationSettings;
    this.ivChangePassword = ivChangePassword;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivLogout = ivLogout;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivSleep = ivSleep;
    this.ivTearmsAndConditions = ivTearmsAndConditions;
    this.llAccountActivitySection = llAccountActivitySection;
    this.llAccountSection = llAccountSection;
    this.llLegalSection = llLegalSection;
    this.rlCalibrationSettings = rlCalibrationSettings;
    this.rlChangePassword = rlChangePassword;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlLogout = rlLogout;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlTearmsAndConditions = rlTearmsAndConditions;
    this.rlUnits = rlUnits;
    this.savingModal = savingModal;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAlgoVersion = tvAlgoVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvBackendVersion = tvBackendVersion;
    this.tvCalibrationSettings = tvCalibrationSettings;
    this.tvChangePassword = tvChangePassword;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvCurrentYear = tvCurrentYear;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvIcNumber = tvIcNumber;
    this.tvLegal = tvLegal;
    this.tvLink = tvLink;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSleep = tvSleep;
    this.tvTearmsAndConditions = tvTearmsAndConditions;
    this.tvUDIAppVersion = tvUDIAppVersion;
  }

  /**
   * Returns the narrower CoordinatorLayout type, which Java allows as a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root view.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout params for the root; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Passing true requires a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, but the root itself must be a
   * CoordinatorLayout for the cast at the return to succeed.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A view that cannot be found leaves the block with its id for the error below.
    int id;
    // The labeled block lets each failed lookup skip the return with a single break instead of
    // nested ifs; falling out of the block is the only way to reach the throw. For example, if
    // tvLink were absent, every lookup from elmetroToolbar through tvLegal would pass, id would
    // hold R.id.tvLink, the break would skip the return, and the exception would name that id.
    missingId: {
      // id is assigned before each lookup so that, when the lookup fails, it still names the view
      // that was being searched for.
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside its bind
      // surfaces here, before the remaining lookups run.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted.
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.dividerCalibrationSettings;
      View dividerCalibrationSettings = ViewBindings.findChildViewById(rootView, id);
      if (dividerCalibrationSettings == null) {
        break missingId;
      }

      id = R.id.ivCalibrationSettings;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead of the missing-view error below.
      ImageView ivCalibrationSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalibrationSettings == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.ivDeleteAccount;
      ImageView ivDeleteAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPrivacyPolicy;
      ImageView ivPrivacyPolicy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.ivTearmsAndConditions;
      ImageView ivTearmsAndConditions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTearmsAndConditions == null) {
        break missingId;
      }

      id = R.id.llAccountActivitySection;
      // The cast targets the androidx LinearLayoutCompat class, so the layout must use that class
      // for this id; a plain framework LinearLayout would fail the cast.
      LinearLayoutCompat llAccountActivitySection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAccountActivitySection == null) {
        break missingId;
      }

      id = R.id.llAccountSection;
      LinearLayoutCompat llAccountSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAccountSection == null) {
        break missingId;
      }

      id = R.id.llLegalSection;
      LinearLayoutCompat llLegalSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llLegalSection == null) {
        break missingId;
      }

      id = R.id.rlCalibrationSettings;
      RelativeLayout rlCalibrationSettings = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCalibrationSettings == null) {
        break missingId;
      }

      id = R.id.rlChangePassword;
      RelativeLayout rlChangePassword = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rlDeleteAccount;
      RelativeLayout rlDeleteAccount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      RelativeLayout rlLogout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlTearmsAndConditions;
      RelativeLayout rlTearmsAndConditions = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTearmsAndConditions == null) {
        break missingId;
      }

      id = R.id.rlUnits;
      RelativeLayout rlUnits = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUnits == null) {
        break missingId;
      }

      id = R.id.savingModal;
      // The custom SavingInfoModal component is found and cast the same way as the framework
      // views, so the layout must declare that exact class (or a subclass) for this id.
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAlgoVersion;
      TextView tvAlgoVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlgoVersion == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvBackendVersion;
      TextView tvBackendVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackendVersion == null) {
        break missingId;
      }

      id = R.id.tvCalibrationSettings;
      TextView tvCalibrationSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationSettings == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentYear;
      TextView tvCurrentYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYear == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvIcNumber;
      TextView tvIcNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIcNumber == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      TextView tvLegal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      TextView tvSleep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tvTearmsAndConditions;
      TextView tvTearmsAndConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTearmsAndConditions == null) {
        break missingId;
      }

      // This is the last required view; once it is found, no id can be missing and the return
      // below is taken.
      id = R.id.tvUDIAppVersion;
      TextView tvUDIAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUDIAppVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two views of the same type here would still compile but would wire them to the
      // wrong fields.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, dividerCalibrationSettings, ivCalibrationSettings, ivChangePassword,
          ivDeleteAccount, ivLogout, ivPrivacyPolicy, ivSleep, ivTearmsAndConditions,
          llAccountActivitySection, llAccountSection, llLegalSection, rlCalibrationSettings,
          rlChangePassword, rlDeleteAccount, rlLogout, rlPrivacyPolicy, rlTearmsAndConditions,
          rlUnits, savingModal, tvAccount, tvAddress, tvAlgoVersion, tvAppVersion, tvBackendVersion,
          tvCalibrationSettings, tvChangePassword, tvCollapsablePivotTitle, tvCurrentYear,
          tvDeleteAccount, tvIcNumber, tvLegal, tvLink, tvLogout, tvPrivacyPolicy, tvSleep,
          tvTearmsAndConditions, tvUDIAppVersion);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail once, at bind time, instead of leaving a null field
    // to fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
