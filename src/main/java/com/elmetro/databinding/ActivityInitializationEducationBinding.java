/*
 * Binds the activity_initialization_education layout. inflate builds the tree from that layout and
 * passes its root to bind. bind looks up an inner ConstraintLayout, two ImageViews, an included
 * header, a ScrollView and two TextViews by id in that order. It constructs the object only when
 * every lookup succeeds; otherwise the first missing id's resource name is passed to
 * BindingErrors.fail.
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

public final class ActivityInitializationEducationBinding {
  /**
   * Returned by getRoot. It is the cast root view, a different object from createFormRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this ConstraintLayout is found by id below the root, so it is a separate
   * view.
   */
  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * Holds a LayoutDataGapHeaderBinding built from the view under R.id.llCreateNoteHeader, not the
   * raw view.
   */
  @NonNull
  public final LayoutDataGapHeaderBinding llCreateNoteHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBannerTop;

  @NonNull
  public final TextView tvDescription;

  private ActivityInitializationEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createFormRootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBanner, @NonNull LayoutDataGapHeaderBinding llCreateNoteHeader,
      @NonNull ScrollView scrollView, @NonNull TextView tvBannerTop, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.createFormRootView = createFormRootView;
    this.ivBack = ivBack;
    this.ivTopBanner = ivTopBanner;
    this.llCreateNoteHeader = llCreateNoteHeader;
    this.scrollView = scrollView;
    this.tvBannerTop = tvBannerTop;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitializationEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitializationEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand only when asked, so bind always
    // receives the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_initialization_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitializationEducationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // findChildViewById searches only below rootView. A found view of a different class throws
      // ClassCastException rather than taking the missing-id path.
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
      // The included header is fetched as a plain View because only its wrapper binding needs a
      // type.
      View llCreateNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNoteHeader == null) {
        break missingId;
      }
      // Any checks inside the header layout belong to LayoutDataGapHeaderBinding.bind. Here the
      // block is left only on a null lookup.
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

      // This is the last lookup. A miss here is reported only if every earlier view was present,
      // because the order decides which id is named.
      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups. A wrong root type therefore
      // shows up only when no child is missing.
      return new ActivityInitializationEducationBinding((ConstraintLayout) rootView,
          createFormRootView, ivBack, ivTopBanner, binding_llCreateNoteHeader, scrollView,
          tvBannerTop, tvDescription);
    }
    // Reached only through a break. For a missing tvDescription, the name ends in id/tvDescription
    // and is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
