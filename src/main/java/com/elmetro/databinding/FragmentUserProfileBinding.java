/*
 * Holds direct references to the views of the user-profile layout so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated tree to bind. Both paths end in bind, which looks up
 * each required child by resource id, stops at the first one that is absent and throws a
 * NullPointerException naming it, and otherwise passes every view to the private constructor. The
 * resulting object never changes: each field is final and set once, and getRoot returns the top
 * ScrollView, which is the same object stored in svProfile.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.UnlockButtonWithIcon;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implements the ViewBinding contract, whose single requirement is getRoot. Instances can only
 * come from bind, because the constructor is private, so every instance has passed bind's checks
 * for each required view.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ScrollView. It is
   * the same object as the public svProfile field, because bind passes the root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as plain View rather than a subclass, so bind does no cast for it and any view type
   * carrying this id in the layout is accepted.
   */
  @NonNull
  public final View allNotesDivider;

  /**
   * A custom widget type from the app's own package. bind casts the found view to this type, so
   * the layout must declare this exact class or a subclass of it under this id.
   */
  @NonNull
  public final UnlockButtonWithIcon btnUnlockHealth;

  @NonNull
  public final CardView cvDebugOptions;

  @NonNull
  public final View healthReportDivider;

  /**
   * Like every field in this class, this holds a reference to a view inside the inflated tree
   * rather than a copy. Changes made through it, such as text, visibility or listeners, act on the
   * live view shown on screen for as long as that tree is in use.
   */
  @NonNull
  public final ImageView ivElmetroCommunity;

  @NonNull
  public final ImageView ivAllNotes;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDebugCalibrationCounter;

  @NonNull
  public final ImageView ivDebugHiloEducationCalibration;

  @NonNull
  public final ImageView ivDebugInit;

  @NonNull
  public final ImageView ivDebugMotivation;

  @NonNull
  public final ImageView ivDebugNextSteps;

  @NonNull
  public final ImageView ivDebugYourCalibrations;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivHealthConnect;

  @NonNull
  public final ImageView ivHealthReport;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLogoSubscribed;

  @NonNull
  public final ImageView ivManageSubscription;

  @NonNull
  public final ImageView ivMedications;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShareElmetro;

  @NonNull
  public final ImageView ivSubscriptionUnlock;

  @NonNull
  public final ImageView ivSyncScheduler;

  /**
   * Typed as the AppCompat linear layout. A plain LinearLayout declared under this id in the XML
   * would fail bind's cast with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayoutCompat llFirstSection;

  @NonNull
  public final LinearLayoutCompat llProfileRoot;

  @NonNull
  public final LinearLayoutCompat llRightPartShareElmetro;

  @NonNull
  public final LinearLayoutCompat llSecondSection;

  @NonNull
  public final View manageSubscriptionDivider;

  @NonNull
  public final View medicationsDivider;

  /**
   * Typed as a ComposeView, the platform view that hosts Compose content inside this view-based
   * screen. Code outside this class must set its content before anything is drawn in it.
   */
  @NonNull
  public final ComposeView revenueCatDebugView;

  /**
   * The row containers below are distinct from the icons and labels above them. A click listener
   * set on one of these containers therefore covers a whole row, while one set on a child view
   * covers only that view.
   */
  @NonNull
  public final RelativeLayout rlElmetroCommunity;

  @NonNull
  public final RelativeLayout rlAllNotes;

  @NonNull
  public final RelativeLayout rlDebugCalibrationCounter;

  @NonNull
  public final RelativeLayout rlDebugHiloEducationCalibration;

  @NonNull
  public final RelativeLayout rlDebugInitializationSuccess;

  @NonNull
  public final RelativeLayout rlDebugMotivation;

  @NonNull
  public final RelativeLayout rlDebugNextSteps;

  @NonNull
  public final RelativeLayout rlDebugYourCalibrations;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHealthConnectSection;

  @NonNull
  public final RelativeLayout rlHealthReportSection;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlManageSubscription;

  @NonNull
  public final RelativeLayout rlMedications;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlShareElmetro;

  @NonNull
  public final RelativeLayout rlSubscriptionUnlock;

  @NonNull
  public final RelativeLayout rlSyncScheduler;

  @NonNull
  public final RelativeLayout rlTopPartShareElmetro;

  /**
   * Refers to the same ScrollView as rootView, not to a separate child. bind fills it from the
   * root itself because the child lookup it uses never matches the root view.
   */
  @NonNull
  public final ScrollView svProfile;

  @NonNull
  public final View syncSchedulerDivider;

  /**
   * Like the other text fields here, this only reaches the view. Whatever text it shows at bind
   * time comes from the layout XML until calling code sets it.
   */
  @NonNull
  public final TextView tvElmetroCommunity;

  @NonNull
  public final TextView tvAllNotes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHealthConnect;

  @NonNull
  public final TextView tvHealthReport;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final TextView tvMedications;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShareElmetro;

  @NonNull
  public final TextView tvShareElmetroText;

  @NonNull
  public final TextView tvSubscriptionUnlock;

  @NonNull
  public final TextView tvSyncScheduler;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this constructor, and it does no checks of its own. Many parameters share a
   * type, for example the long run of ImageView arguments, so the argument order at bind's call
   * must match this parameter list exactly. Swapping two same-typed arguments would still compile
   * but would leave fields pointing at the wrong views.
   */
  private FragmentUserProfileBinding(@NonNull ScrollView rootView, @NonNull View allNotesDivider,
      @NonNull UnlockButtonWithIcon btnUnlockHealth, @NonNull CardView cvDebugOptions,
      @NonNull View healthReportDivider, @NonNull ImageView ivElmetroCommunity,
      @NonNull ImageView ivAllNotes, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDebugCalibrationCounter,
      @NonNull ImageView ivDebugHiloEducationCalibration, @NonNull ImageView ivDebugInit,
      @NonNull ImageView ivDebugMotivation, @NonNull ImageView ivDebugNextSteps,
      @NonNull ImageView ivDebugYourCalibrations, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivHealthConnect,
      @NonNull ImageView ivHealthReport, @NonNull ImageView ivHelp,
      @NonNull ImageView ivLogoSubscribed, @NonNull ImageView ivManageSubscription,
      @NonNull ImageView ivMedications, @NonNull ImageView ivSettings,
      @NonNull ImageView ivShareElmetro, @NonNull ImageView ivSubscriptionUnlock,
      @NonNull ImageView ivSyncScheduler, @NonNull LinearLayoutCompat llFirstSection,
      @NonNull LinearLayoutCompat llProfileRoot, @NonNull LinearLayoutCompat llRightPartShareElmetro,
      @NonNull LinearLayoutCompat llSecondSection, @NonNull View manageSubscriptionDivider,
      @NonNull View medicationsDivider, @NonNull ComposeView revenueCatDebugView,
      @NonNull RelativeLayout rlElmetroCommunity, @NonNull RelativeLayout rlAllNotes,
      @NonNull RelativeLayout rlDebugCalibrationCounter,
      @NonNull RelativeLayout rlDebugHiloEducationCalibration,
      @NonNull RelativeLayout rlDebugInitializationSuccess,
      @NonNull RelativeLayout rlDebugMotivation, @NonNull RelativeLayout rlDebugNextSteps,
      @NonNull RelativeLayout rlDebugYourCalibrations, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlHealthConnectSection,
      @NonNull RelativeLayout rlHealthReportSection, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlManageSubscription, @NonNull RelativeLayout rlMedications,
      @NonNull RelativeLayout rlSettings, @NonNull RelativeLayout rlShareElmetro,
      @NonNull RelativeLayout rlSubscriptionUnlock, @NonNull RelativeLayout rlSyncScheduler,
      @NonNull RelativeLayout rlTopPartShareElmetro, @NonNull ScrollView svProfile,
      @NonNull View syncSchedulerDivider, @NonNull TextView tvElmetroCommunity,
      @NonNull TextView tvAllNotes, @NonNull TextView tvEdit, @NonNull TextView tvFeedback,
      @NonNull TextView tvHealthConnect, @NonNull TextView tvHealthReport, @NonNull TextView tvHelp,
      @NonNull TextView tvMail, @NonNull TextView tvManageSubscription,
      @NonNull TextView tvMedications, @NonNull TextView tvSettings, @NonNull TextView tvShareElmetro,
      @NonNull TextView tvShareElmetroText, @NonNull TextView tvSubscriptionUnlock,
      @NonNull TextView tvSyncScheduler, @NonNull TextView tvUserInfo, @NonNull TextView tvUserName) {
    // Plain assignments with no null checks. The @NonNull promise on each field rests entirely on
    // bind having broken out before reaching the constructor whenever any lookup returned null.
    this.rootView = rootView;
    this.allNotesDivider = allNotesDivider;
    this.btnUnlockHealth = btnUnlockHealth;
    this.cvDebugOptions = cvDebugOptions;
    this.healthReportDivider = healthReportDivider;
    this.ivElmetroCommunity = ivElmetroCommunity;
    this.ivAllNotes = ivAllNotes;
    this.ivArrow = ivArrow;
    this.ivDebugCalibrationCounter = ivDebugCalibrationCounter;
    this.ivDebugHiloEducationCalibration = ivDebugHiloEducationCalibration;
    this.ivDebugInit = ivDebugInit;
    this.ivDebugMotivation = ivDebugMotivation;
    this.ivDebugNextSteps = ivDebugNextSteps;
    this.ivDebugYourCalibrations = ivDebugYourCalibrations;
    this.ivEdit = ivEdit;
    this.ivFeedback = ivFeedback;
    this.ivHealthConnect = ivHealthConnect;
    this.ivHealthReport = ivHealthReport;
    this.ivHelp = ivHelp;
    this.ivLogoSubscribed = ivLogoSubscribed;
    this.ivManageSubscription = ivManageSubscription;
    this.ivMedications = ivMedications;
    this.ivSettings = ivSettings;
    this.ivShareElmetro = ivShareElmetro;
    this.ivSubscriptionUnlock = ivSubscriptionUnlock;
    this.ivSyncScheduler = ivSyncScheduler;
    this.llFirstSection = llFirstSection;
    this.llProfileRoot = llProfileRoot;
    this.llRightPartShareElmetro = llRightPartShareElmetro;
    this.llSecondSection = llSecondSection;
    this.manageSubscriptionDivider = manageSubscriptionDivider;
    this.medicationsDivider = medicationsDivider;
    this.revenueCatDebugView = revenueCatDebugView;
    this.rlElmetroCommunity = rlElmetroCommunity;
    this.rlAllNotes = rlAllNotes;
    this.rlDebugCalibrationCounter = rlDebugCalibrationCounter;
    this.rlDebugHiloEducationCalibration = rlDebugHiloEducationCalibration;
    this.rlDebugInitializationSuccess = rlDebugInitializationSuccess;
    this.rlDebugMotivation = rlDebugMotivation;
    this.rlDebugNextSteps = rlDebugNextSteps;
    this.rlDebugYourCalibrations = rlDebugYourCalibrations;
    this.rlEdit = rlEdit;
    this.rlFeedback = rlFeedback;
    this.rlHealthConnectSection = rlHealthConnectSection;
    this.rlHealthReportSection = rlHealthReportSection;
    this.rlHelp = rlHelp;
    this.rlManageSubscription = rlManageSubscription;
    this.rlMedications = rlMedications;
    this.rlSettings = rlSettings;
    this.rlShareElmetro = rlShareElmetro;
    this.rlSubscriptionUnlock = rlSubscriptionUnlock;
    this.rlSyncScheduler = rlSyncScheduler;
    this.rlTopPartShareElmetro = rlTopPartShareElmetro;
    this.svProfile = svProfile;
    this.syncSchedulerDivider = syncSchedulerDivider;
    this.tvElmetroCommunity = tvElmetroCommunity;
    this.tvAllNotes = tvAllNotes;
    this.tvEdit = tvEdit;
    this.tvFeedback = tvFeedback;
    this.tvHealthConnect = tvHealthConnect;
    this.tvHealthReport = tvHealthReport;
    this.tvHelp = tvHelp;
    this.tvMail = tvMail;
    this.tvManageSubscription = tvManageSubscription;
    this.tvMedications = tvMedications;
    this.tvSettings = tvSettings;
    this.tvShareElmetro = tvShareElmetro;
    this.tvShareElmetroText = tvShareElmetroText;
    this.tvSubscriptionUnlock = tvSubscriptionUnlock;
    this.tvSyncScheduler = tvSyncScheduler;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant ScrollView return, so callers get the scrolling
   * container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the top of the inflated tree. A fragment typically returns this from its
    // view-creation callback, and it is the same object as svProfile.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known. It delegates with a null parent and no
   * attachment, so the root's layout_ attributes from the XML get no parent to build LayoutParams
   * from.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true when parent is non-null, since parent.addView is then called
   * on it directly. With a null parent the flag must be false, as in the one-argument overload.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when the caller asked to attach. A non-null parent
    // is still used here so the inflater builds LayoutParams matching the parent type. Attaching
    // during inflation would make inflate return the parent instead of the inflated root, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // Attachment is done by hand after inflation, so the returned binding's root is the new
    // ScrollView whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout missing a required id fails here right
    // after inflation rather than later, when a field would be used.
    return bind(root);
  }

  /**
   * Preconditions are that rootView is the ScrollView at the top of this layout and that its
   * subtree holds a view for each required id, each of the declared type. The first absent id ends
   * the lookups with a NullPointerException, and a view of the wrong type gives a
   * ClassCastException at its cast. When several views carry the same id, the lookup returns the
   * first match found while walking the root's children in order.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // The label and the String declared after the block are both named missingId, which Java
    // allows because labels and variables live in separate namespaces. A break jumps past the
    // constructor call straight to the error reporting.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id of the view
      // that was not found. The error message below depends on that, so assigning a new id without
      // a matching lookup, or the reverse, would report the wrong name.
      id = R.id.allNotesDivider;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when rootView is not a ViewGroup. In that case this first lookup fails
      // and the error names allNotesDivider.
      View allNotesDivider = ViewBindings.findChildViewById(rootView, id);
      if (allNotesDivider == null) {
        break missingId;
      }

      id = R.id.btnUnlockHealth;
      // The cast runs before the null check. A view found under this id but of another class
      // therefore throws ClassCastException here, and the missing-view path is never reached.
      UnlockButtonWithIcon btnUnlockHealth = (UnlockButtonWithIcon) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockHealth == null) {
        break missingId;
      }

      id = R.id.cvDebugOptions;
      // Lookups run one after another in this fixed order, and each must succeed before the next
      // runs. If both cvDebugOptions and tvMail were absent, only cvDebugOptions would be
      // reported, because the block leaves before tvMail is ever searched.
      CardView cvDebugOptions = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDebugOptions == null) {
        break missingId;
      }

      id = R.id.healthReportDivider;
      View healthReportDivider = ViewBindings.findChildViewById(rootView, id);
      if (healthReportDivider == null) {
        break missingId;
      }

      // Start of the ImageView lookups. Each one repeats the same three steps: record the id,
      // search below the root, and leave the block on null. Every id here is required, with no
      // optional view allowed to be absent.
      id = R.id.ivElmetroCommunity;
      ImageView ivElmetroCommunity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivElmetroCommunity == null) {
        break missingId;
      }

      id = R.id.ivAllNotes;
      ImageView ivAllNotes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAllNotes == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDebugCalibrationCounter;
      ImageView ivDebugCalibrationCounter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDebugCalibrationCounter == null) {
        break missingId;
      }

      id = R.id.ivDebugHiloEducationCalibration;
      ImageView ivDebugHiloEducationCalibration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDebugHiloEducationCalibration == null) {
        break missingId;
      }

      id = R.id.ivDebugInit;
      ImageView ivDebugInit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDebugInit == null) {
        break missingId;
      }

      id = R.id.ivDebugMotivation;
      ImageView ivDebugMotivation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDebugMotivation == null) {
        break missingId;
      }

      id = R.id.ivDebugNextSteps;
      ImageView ivDebugNextSteps = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDebugNextSteps == null) {
        break missingId;
      }

      id = R.id.ivDebugYourCalibrations;
      ImageView ivDebugYourCalibrations = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDebugYourCalibrations == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivHealthConnect;
      ImageView ivHealthConnect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHealthConnect == null) {
        break missingId;
      }

      id = R.id.ivHealthReport;
      ImageView ivHealthReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHealthReport == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivLogoSubscribed;
      ImageView ivLogoSubscribed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSubscribed == null) {
        break missingId;
      }

      id = R.id.ivManageSubscription;
      ImageView ivManageSubscription = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivManageSubscription == null) {
        break missingId;
      }

      id = R.id.ivMedications;
      ImageView ivMedications = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedications == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShareElmetro;
      ImageView ivShareElmetro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareElmetro == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionUnlock;
      ImageView ivSubscriptionUnlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionUnlock == null) {
        break missingId;
      }

      id = R.id.ivSyncScheduler;
      ImageView ivSyncScheduler = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSyncScheduler == null) {
        break missingId;
      }

      // The linear layout containers follow. Their cast targets the AppCompat class, so the XML
      // must declare that type under each of these ids.
      id = R.id.llFirstSection;
      LinearLayoutCompat llFirstSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFirstSection == null) {
        break missingId;
      }

      id = R.id.llProfileRoot;
      LinearLayoutCompat llProfileRoot = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llProfileRoot == null) {
        break missingId;
      }

      id = R.id.llRightPartShareElmetro;
      LinearLayoutCompat llRightPartShareElmetro = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llRightPartShareElmetro == null) {
        break missingId;
      }

      id = R.id.llSecondSection;
      LinearLayoutCompat llSecondSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSecondSection == null) {
        break missingId;
      }

      // Divider views, like allNotesDivider and healthReportDivider above, take no cast. Only
      // their presence is checked, not their type.
      id = R.id.manageSubscriptionDivider;
      View manageSubscriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionDivider == null) {
        break missingId;
      }

      id = R.id.medicationsDivider;
      View medicationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (medicationsDivider == null) {
        break missingId;
      }

      id = R.id.revenueCatDebugView;
      // A ComposeView found here is only located, not given any content. Hosting content in it is
      // left to code that holds the finished binding.
      ComposeView revenueCatDebugView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (revenueCatDebugView == null) {
        break missingId;
      }

      // The RelativeLayout row containers start here and run through rlTopPartShareElmetro. A row
      // container left out of the XML stops binding of the whole screen, not just that row.
      id = R.id.rlElmetroCommunity;
      RelativeLayout rlElmetroCommunity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlElmetroCommunity == null) {
        break missingId;
      }

      id = R.id.rlAllNotes;
      RelativeLayout rlAllNotes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAllNotes == null) {
        break missingId;
      }

      id = R.id.rlDebugCalibrationCounter;
      RelativeLayout rlDebugCalibrationCounter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDebugCalibrationCounter == null) {
        break missingId;
      }

      id = R.id.rlDebugHiloEducationCalibration;
      RelativeLayout rlDebugHiloEducationCalibration = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDebugHiloEducationCalibration == null) {
        break missingId;
      }

      id = R.id.rlDebugInitializationSuccess;
      RelativeLayout rlDebugInitializationSuccess = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDebugInitializationSuccess == null) {
        break missingId;
      }

      id = R.id.rlDebugMotivation;
      RelativeLayout rlDebugMotivation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDebugMotivation == null) {
        break missingId;
      }

      id = R.id.rlDebugNextSteps;
      RelativeLayout rlDebugNextSteps = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDebugNextSteps == null) {
        break missingId;
      }

      id = R.id.rlDebugYourCalibrations;
      RelativeLayout rlDebugYourCalibrations = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDebugYourCalibrations == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlHealthConnectSection;
      RelativeLayout rlHealthConnectSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHealthConnectSection == null) {
        break missingId;
      }

      id = R.id.rlHealthReportSection;
      RelativeLayout rlHealthReportSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHealthReportSection == null) {
        break missingId;
      }

      id = R.id.rlHelp;
      RelativeLayout rlHelp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rlManageSubscription;
      RelativeLayout rlManageSubscription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlManageSubscription == null) {
        break missingId;
      }

      id = R.id.rlMedications;
      RelativeLayout rlMedications = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMedications == null) {
        break missingId;
      }

      id = R.id.rlSettings;
      RelativeLayout rlSettings = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSettings == null) {
        break missingId;
      }

      id = R.id.rlShareElmetro;
      RelativeLayout rlShareElmetro = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShareElmetro == null) {
        break missingId;
      }

      id = R.id.rlSubscriptionUnlock;
      RelativeLayout rlSubscriptionUnlock = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubscriptionUnlock == null) {
        break missingId;
      }

      id = R.id.rlSyncScheduler;
      RelativeLayout rlSyncScheduler = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSyncScheduler == null) {
        break missingId;
      }

      id = R.id.rlTopPartShareElmetro;
      RelativeLayout rlTopPartShareElmetro = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTopPartShareElmetro == null) {
        break missingId;
      }

      // Needs no lookup and no null check, because it is the root passed in. findChildViewById
      // could not find it anyway, since it only searches below the root. Its position among the
      // lookups has no effect on which missing view gets reported. If rootView is not a
      // ScrollView, this cast throws ClassCastException, but only once every lookup before it has
      // succeeded.
      ScrollView svProfile = (ScrollView) rootView;

      // id is overwritten here, so the error path still reports the right view. svProfile above
      // assigned no id of its own, leaving id holding rlTopPartShareElmetro until this line
      // replaces it.
      id = R.id.syncSchedulerDivider;
      View syncSchedulerDivider = ViewBindings.findChildViewById(rootView, id);
      if (syncSchedulerDivider == null) {
        break missingId;
      }

      // TextView lookups start here. A subclass of TextView declared under one of these ids still
      // passes the cast, while an unrelated view type does not.
      id = R.id.tvElmetroCommunity;
      TextView tvElmetroCommunity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElmetroCommunity == null) {
        break missingId;
      }

      id = R.id.tvAllNotes;
      TextView tvAllNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllNotes == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHealthConnect;
      TextView tvHealthConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHealthConnect == null) {
        break missingId;
      }

      id = R.id.tvHealthReport;
      TextView tvHealthReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHealthReport == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      TextView tvManageSubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tvMedications;
      TextView tvMedications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedications == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvShareElmetro;
      TextView tvShareElmetro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareElmetro == null) {
        break missingId;
      }

      id = R.id.tvShareElmetroText;
      TextView tvShareElmetroText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareElmetroText == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionUnlock;
      TextView tvSubscriptionUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionUnlock == null) {
        break missingId;
      }

      id = R.id.tvSyncScheduler;
      TextView tvSyncScheduler = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSyncScheduler == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every lookup in the block returned a non-null view,
      // which is the only way control reaches the constructor call.
      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casts rootView to ScrollView a second time for the private rootView field, so rootView and
      // svProfile end up as the same object. The argument list must follow the constructor's
      // parameter order one for one.
      return new FragmentUserProfileBinding((ScrollView) rootView, allNotesDivider, btnUnlockHealth,
          cvDebugOptions, healthReportDivider, ivElmetroCommunity, ivAllNotes, ivArrow,
          ivDebugCalibrationCounter, ivDebugHiloEducationCalibration, ivDebugInit,
          ivDebugMotivation, ivDebugNextSteps, ivDebugYourCalibrations, ivEdit, ivFeedback,
          ivHealthConnect, ivHealthReport, ivHelp, ivLogoSubscribed, ivManageSubscription,
          ivMedications, ivSettings, ivShareElmetro, ivSubscriptionUnlock, ivSyncScheduler,
          llFirstSection, llProfileRoot, llRightPartShareElmetro, llSecondSection,
          manageSubscriptionDivider, medicationsDivider, revenueCatDebugView, rlElmetroCommunity,
          rlAllNotes, rlDebugCalibrationCounter, rlDebugHiloEducationCalibration,
          rlDebugInitializationSuccess, rlDebugMotivation, rlDebugNextSteps,
          rlDebugYourCalibrations, rlEdit, rlFeedback, rlHealthConnectSection,
          rlHealthReportSection, rlHelp, rlManageSubscription, rlMedications, rlSettings,
          rlShareElmetro, rlSubscriptionUnlock, rlSyncScheduler, rlTopPartShareElmetro, svProfile,
          syncSchedulerDivider, tvElmetroCommunity, tvAllNotes, tvEdit, tvFeedback, tvHealthConnect,
          tvHealthReport, tvHelp, tvMail, tvManageSubscription, tvMedications, tvSettings,
          tvShareElmetro, tvShareElmetroText, tvSubscriptionUnlock, tvSyncScheduler, tvUserInfo,
          tvUserName);
    }
    // Reached only through a break, with id holding the resource id of the first view not found.
    // getResourceName turns it into the package:type/entry form. For example, if ivArrow were
    // absent, id equals R.id.ivArrow and the name ends in id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message carries the full resource
    // name. If ivArrow were absent, the message would read "Missing required view with ID: "
    // followed by that name, ending in id/ivArrow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
