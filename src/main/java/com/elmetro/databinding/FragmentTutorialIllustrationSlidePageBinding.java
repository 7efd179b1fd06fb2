/*
 * Binds the seven child views of the fragment_tutorial_illustration_slide_page layout, whose root
 * is a FrameLayout, to public final fields. The inflate overloads create the view tree and pass
 * its root to bind, and bind can also be called on a view that was inflated elsewhere. bind checks
 * each required view in a fixed order and throws on the first one it cannot find, so a binding
 * object exists only when every field is non-null. None of the fields is the root itself; each is
 * a separate child found by id.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialIllustrationSlidePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIllustrationTutorialInitialization;

  @NonNull
  public final ImageView ivIllustrationTutorialInitialization;

  @NonNull
  public final LinearLayoutCompat llImportant;

  /**
   * bind casts whatever view carries R.id.llWarningInfo to FrameLayout, so that view must be a
   * FrameLayout or a subclass, whatever its name suggests.
   */
  @NonNull
  public final FrameLayout llWarningInfo;

  /**
   * Held as the app's custom big button type, not as a TextView; bind casts the view with this id
   * to that type.
   */
  @NonNull
  public final ElmetroButtonNormalBig tvTutorialButton;

  @NonNull
  public final TextView tvTutorialInitializationExplanation;

  @NonNull
  public final TextView tvTutorialInitializationTitle;

  private FragmentTutorialIllustrationSlidePageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIllustrationTutorialInitialization,
      @NonNull ImageView ivIllustrationTutorialInitialization,
      @NonNull LinearLayoutCompat llImportant, @NonNull FrameLayout llWarningInfo,
      @NonNull ElmetroButtonNormalBig tvTutorialButton,
      @NonNull TextView tvTutorialInitializationExplanation,
      @NonNull TextView tvTutorialInitializationTitle) {
    this.rootView = rootView;
    this.flIllustrationTutorialInitialization = flIllustrationTutorialInitialization;
    this.ivIllustrationTutorialInitialization = ivIllustrationTutorialInitialization;
    this.llImportant = llImportant;
    this.llWarningInfo = llWarningInfo;
    this.tvTutorialButton = tvTutorialButton;
    this.tvTutorialInitializationExplanation = tvTutorialInitializationExplanation;
    this.tvTutorialInitializationTitle = tvTutorialInitializationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialIllustrationSlidePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout parameters and is not attached; the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialIllustrationSlidePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout parameters; attaching happens on the next
    // line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_illustration_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialIllustrationSlidePageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      // Lookups run in this order, so if both this view and tvTutorialInitializationTitle are
      // absent, only flIllustrationTutorialInitialization is named in the exception.
      id = R.id.flIllustrationTutorialInitialization;
      FrameLayout flIllustrationTutorialInitialization =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flIllustrationTutorialInitialization == null) {
        break missingId;
      }

      id = R.id.ivIllustrationTutorialInitialization;
      ImageView ivIllustrationTutorialInitialization =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationTutorialInitialization == null) {
        break missingId;
      }

      id = R.id.llImportant;
      // The cast happens before the null check, so a view found under this id but of another type
      // throws ClassCastException, not the missing-view error.
      LinearLayoutCompat llImportant = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llImportant == null) {
        break missingId;
      }

      id = R.id.llWarningInfo;
      FrameLayout llWarningInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWarningInfo == null) {
        break missingId;
      }

      id = R.id.tvTutorialButton;
      ElmetroButtonNormalBig tvTutorialButton =
          (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialButton == null) {
        break missingId;
      }

      id = R.id.tvTutorialInitializationExplanation;
      TextView tvTutorialInitializationExplanation =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialInitializationExplanation == null) {
        break missingId;
      }

      id = R.id.tvTutorialInitializationTitle;
      TextView tvTutorialInitializationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialInitializationTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root that is not a
      // FrameLayout fails with ClassCastException only once every child was found.
      return new FragmentTutorialIllustrationSlidePageBinding((FrameLayout) rootView,
          flIllustrationTutorialInitialization, ivIllustrationTutorialInitialization, llImportant,
          llWarningInfo, tvTutorialButton, tvTutorialInitializationExplanation,
          tvTutorialInitializationTitle);
    }
    // id still holds the lookup that returned null; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
