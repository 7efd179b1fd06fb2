/*
 * Gives typed access to the views of the activity_sleeping_schedule_education layout, whose root
 * is a ConstraintLayout. inflate inflates that layout unattached, optionally adds it to the given
 * parent, and passes the root to bind. bind finds the nine child views by id in a fixed order and
 * builds the binding, or throws a NullPointerException naming the first id it did not find. The
 * llCreateNoteHeader child is wrapped in a nested LayoutDataGapHeaderBinding, so its views are
 * reached through that object.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySleepingScheduleEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnOk;

  @NonNull
  public final ConstraintLayout clOkButtonContainer;

  /**
   * Found by its own id and held alongside rootView, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * Typed as a nested binding rather than a view; its child views are reached through its fields.
   */
  @NonNull
  public final LayoutDataGapHeaderBinding llCreateNoteHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBannerTop;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this, with arguments in field order and each one already checked for null.
   */
  private ActivitySleepingScheduleEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnOk, @NonNull ConstraintLayout clOkButtonContainer,
      @NonNull ConstraintLayout createFormRootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBanner, @NonNull LayoutDataGapHeaderBinding llCreateNoteHeader,
      @NonNull ScrollView scrollView, @NonNull TextView tvBannerTop, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clOkButtonContainer = clOkButtonContainer;
    this.createFormRootView = createFormRootView;
    this.ivBack = ivBack;
    this.ivTopBanner = ivTopBanner;
    this.llCreateNoteHeader = llCreateNoteHeader;
    this.scrollView = scrollView;
    this.tvBannerTop = tvBannerTop;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepingScheduleEducationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepingScheduleEducationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root; attaching happens explicitly
    // below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleeping_schedule_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepingScheduleEducationBinding bind(@NonNull View rootView) {
    // A view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      // If a view with this id exists but is not an ElmetroButtonNormalBig, the cast throws
      // ClassCastException instead of the missing-view error.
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
      // Built straight after its view is found, so any failure inside the nested bind surfaces
      // before scrollView and the text views are looked up.
      LayoutDataGapHeaderBinding binding_llCreateNoteHeader = LayoutDataGapHeaderBinding.bind(llCreateNoteHeader);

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

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new ActivitySleepingScheduleEducationBinding((ConstraintLayout) rootView, btnOk,
          clOkButtonContainer, createFormRootView, ivBack, ivTopBanner, binding_llCreateNoteHeader,
          scrollView, tvBannerTop, tvDescription);
    }
    // The id still holds the lookup that broke out of the block, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
