/*
 * Holds typed references to the ConstraintLayout root of the activity_what_is_initialization
 * layout and six children. One of them, llCreateNoteHeader, is not a raw view but a nested
 * LayoutDataGapHeaderBinding built from the included header view. The inflate overloads end in
 * bind, which resolves the children in field order, wraps the header once it is found and creates
 * the object only if every lookup succeeds. The first missing id is reported by resource name
 * through BindingErrors.fail.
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

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityWhatIsInitializationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root; it is a distinct view from rootView and is found by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * Holds the nested binding for the header rather than the header view itself.
   */
  @NonNull
  public final LayoutDataGapHeaderBinding llCreateNoteHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBannerTop;

  /**
   * Private so that construction always follows bind's checks and the header wrapping.
   */
  private ActivityWhatIsInitializationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createFormRootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBanner, @NonNull LayoutDataGapHeaderBinding llCreateNoteHeader,
      @NonNull ScrollView scrollView, @NonNull TextView tvBannerTop) {
    this.rootView = rootView;
    this.createFormRootView = createFormRootView;
    this.ivBack = ivBack;
    this.ivTopBanner = ivTopBanner;
    this.llCreateNoteHeader = llCreateNoteHeader;
    this.scrollView = scrollView;
    this.tvBannerTop = tvBannerTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatIsInitializationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatIsInitializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs; the attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_what_is_initialization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatIsInitializationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // For example, if createFormRootView is found but ivBack is not, id is left at R.id.ivBack and
    // none of the later views, including the header, are processed.
    missingId: {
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
      // Fetched as a plain View with no cast because it is immediately handed to the header's own
      // binding class.
      View llCreateNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNoteHeader == null) {
        break missingId;
      }
      // The header is wrapped before scrollView and tvBannerTop are looked up, so this nested bind
      // runs only when the first four lookups have already succeeded.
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

      // Passes the wrapped header binding, not the raw header view, into the constructor.
      return new ActivityWhatIsInitializationBinding((ConstraintLayout) rootView,
          createFormRootView, ivBack, ivTopBanner, binding_llCreateNoteHeader, scrollView,
          tvBannerTop);
    }
    // The id left by the break is turned into its resource name so the failure message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
