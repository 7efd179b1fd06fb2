/*
 * Binds the view_hilo_education_card layout to typed references for nine child views: a plain
 * View, a ConstraintLayout, a LinearLayout, an ImageView and five TextViews. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks each child in turn and casts
 * it to its declared type. It constructs the binding only after every child is found, and the
 * binding keeps the root and children as final fields.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ViewHiloEducationCardBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. The cast happens only after the child lookups, so a
   * missing child is reported before a wrong root type is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final ConstraintLayout gradientSection;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLargeTitle;

  @NonNull
  public final TextView tvParagraph1;

  @NonNull
  public final TextView tvParagraph2;

  @NonNull
  public final TextView tvParagraph3;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * Private constructor reached only from bind, after all nine references have been checked as
   * non-null.
   */
  private ViewHiloEducationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientBackground, @NonNull ConstraintLayout gradientSection,
      @NonNull LinearLayout headerRow, @NonNull ImageView ivIcon, @NonNull TextView tvLargeTitle,
      @NonNull TextView tvParagraph1, @NonNull TextView tvParagraph2, @NonNull TextView tvParagraph3,
      @NonNull TextView tvSmallTitle) {
    this.rootView = rootView;
    this.gradientBackground = gradientBackground;
    this.gradientSection = gradientSection;
    this.headerRow = headerRow;
    this.ivIcon = ivIcon;
    this.tvLargeTitle = tvLargeTitle;
    this.tvParagraph1 = tvParagraph1;
    this.tvParagraph2 = tvParagraph2;
    this.tvParagraph3 = tvParagraph3;
    this.tvSmallTitle = tvSmallTitle;
  }

  /**
   * Gives back the root stored at bind time, the view to add to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not resolved against a
   * container and the returned tree is unattached.
   */
  @NonNull
  public static ViewHiloEducationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHiloEducationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout root rather than parent;
    // parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.view_hilo_education_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHiloEducationCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the first child that was
    // absent. For example, with gradientBackground, gradientSection and headerRow present but
    // ivIcon absent, the break happens with id equal to R.id.ivIcon.
    missingId: {
      id = R.id.gradientBackground;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.gradientSection;
      // The lookup searches the root's descendants, so this nested ConstraintLayout is found
      // wherever it sits below the root. A view of another type under this ID throws
      // ClassCastException here instead of being reported as missing.
      ConstraintLayout gradientSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradientSection == null) {
        break missingId;
      }

      id = R.id.headerRow;
      LinearLayout headerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLargeTitle;
      TextView tvLargeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLargeTitle == null) {
        break missingId;
      }

      id = R.id.tvParagraph1;
      TextView tvParagraph1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph1 == null) {
        break missingId;
      }

      id = R.id.tvParagraph2;
      TextView tvParagraph2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph2 == null) {
        break missingId;
      }

      id = R.id.tvParagraph3;
      TextView tvParagraph3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph3 == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // Only reached if none of the nine lookups broke out of the block.
      return new ViewHiloEducationCardBinding((ConstraintLayout) rootView, gradientBackground,
          gradientSection, headerRow, ivIcon, tvLargeTitle, tvParagraph1, tvParagraph2, tvParagraph3,
          tvSmallTitle);
    }
    // Resolves the ID kept from the break into a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
