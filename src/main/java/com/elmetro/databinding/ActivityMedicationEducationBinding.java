/*
 * Wraps the medication-education layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves every required child, throws if any is absent, and passes the results to the
 * private constructor. The header child is wrapped in its own LayoutDataGapHeaderBinding, so its
 * inner views are reached through that nested object. Once built, the object holds fixed
 * references, and getRoot returns the top-level ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.ListItemWithNumber;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMedicationEducationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnOk;

  @NonNull
  public final ConstraintLayout clOkButtonContainer;

  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final ListItemWithNumber dgEffects;

  @NonNull
  public final ListItemWithNumber dgHistory;

  @NonNull
  public final ListItemWithNumber dgReminders;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * Holds a nested binding rather than a View; the header view found by id is passed to
   * LayoutDataGapHeaderBinding.bind before being stored here.
   */
  @NonNull
  public final LayoutDataGapHeaderBinding llCreateNoteHeader;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBannerTop;

  @NonNull
  public static ActivityMedicationEducationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);}

  @NonNull
  public static ActivityMedicationEducationBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view yet. Attaching is then done by hand, so bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_medication_education, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {parent.addView(root);}
    return bind(root);}

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;}

  /**
   * Only bind calls this constructor. Its argument order must match the call at the end of bind,
   * and it assigns each field exactly once.
   */
  private ActivityMedicationEducationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnOk,
      @NonNull ConstraintLayout clOkButtonContainer,
      @NonNull ConstraintLayout createFormRootView,
      @NonNull ListItemWithNumber dgEffects,
      @NonNull ListItemWithNumber dgHistory,
      @NonNull ListItemWithNumber dgReminders,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBanner,
      @NonNull LayoutDataGapHeaderBinding llCreateNoteHeader,
      @NonNull LinearLayoutCompat llTop,
      @NonNull RelativeLayout rlWarning,
      @NonNull ScrollView scrollView,
      @NonNull TextView tvBannerTop) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clOkButtonContainer = clOkButtonContainer;
    this.createFormRootView = createFormRootView;
    this.dgEffects = dgEffects;
    this.dgHistory = dgHistory;
    this.dgReminders = dgReminders;
    this.ivBack = ivBack;
    this.ivTopBanner = ivTopBanner;
    this.llCreateNoteHeader = llCreateNoteHeader;
    this.llTop = llTop;
    this.rlWarning = rlWarning;
    this.scrollView = scrollView;
    this.tvBannerTop = tvBannerTop;
  }

  @NonNull
  public static ActivityMedicationEducationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so later ids are never searched. For
    // example, if btnOk and clOkButtonContainer resolve but createFormRootView does not, id still
    // holds R.id.createFormRootView when control leaves the block.
    missingId: {
      id = R.id.btnOk;
      // findChildViewById searches the descendants of rootView. The cast throws ClassCastException
      // if the view under this id is not an ElmetroButtonNormalBig.
      ElmetroButtonNormalBig btnOk = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clOkButtonContainer;
      ConstraintLayout clOkButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOkButtonContainer == null) {
        break missingId;
      }

      id = R.id.createFormRootView;
      ConstraintLayout createFormRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createFormRootView == null) {
        break missingId;
      }

      id = R.id.dgEffects;
      ListItemWithNumber dgEffects = (ListItemWithNumber) ViewBindings.findChildViewById(rootView, id);
      if (dgEffects == null) {
        break missingId;
      }

      id = R.id.dgHistory;
      ListItemWithNumber dgHistory = (ListItemWithNumber) ViewBindings.findChildViewById(rootView, id);
      if (dgHistory == null) {
        break missingId;
      }

      id = R.id.dgReminders;
      ListItemWithNumber dgReminders = (ListItemWithNumber) ViewBindings.findChildViewById(rootView, id);
      if (dgReminders == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBanner;
      ImageView ivTopBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.llCreateNoteHeader;
      View llCreateNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNoteHeader == null) {
        break missingId;
      }
      // The header is bound only after its view was found non-null, and any exception from the
      // nested bind propagates out of this method.
      LayoutDataGapHeaderBinding binding_llCreateNoteHeader = LayoutDataGapHeaderBinding.bind(llCreateNoteHeader);

      id = R.id.llTop;
      LinearLayoutCompat llTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tvBannerTop;
      TextView tvBannerTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast needs the layout's top
      // element to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityMedicationEducationBinding((ConstraintLayout) rootView, btnOk,
          clOkButtonContainer, createFormRootView, dgEffects, dgHistory, dgReminders, ivBack,
          ivTopBanner, binding_llCreateNoteHeader, llTop, rlWarning, scrollView, tvBannerTop);
    }
    // Turns the integer id of the first missing view into its resource name, so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
