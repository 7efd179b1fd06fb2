/*
 * Holds typed references to the views of the activity_about_measurements layout so callers avoid
 * repeated id lookups. inflate creates the view tree and passes its root to bind, which finds each
 * required child by id in a fixed order. It wraps the included header in its own
 * LayoutSignUpHeaderBinding and only then calls the private constructor. If any lookup comes back
 * null, bind stops at that view and reports its resource name through BindingErrors.fail, so a
 * binding object is built only when every view was found.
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
import androidx.cardview.widget.CardView;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutMeasurementsBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * passed view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvReasonsCard;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Binding for the included header layout rather than a raw view, so the header's own children
   * are reached through this object's fields, not through fields of this class.
   */
  @NonNull
  public final LayoutSignUpHeaderBinding layoutAboutMeasurementsTitle;

  @NonNull
  public final RelativeLayout rlHelpOption;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFaqSection;

  @NonNull
  public final TextView tvLeadingNumberView;

  @NonNull
  public final TextView tvReason1Description;

  @NonNull
  public final TextView tvReason1Title;

  @NonNull
  public final TextView tvReason2Description;

  @NonNull
  public final TextView tvReason2Title;

  @NonNull
  public final TextView tvReason3Description;

  @NonNull
  public final TextView tvReason3Title;

  @NonNull
  public final TextView tvReason4Description;

  @NonNull
  public final TextView tvReason4Title;

  @NonNull
  public final TextView tvReason5Description;

  @NonNull
  public final TextView tvReason5Title;

  @NonNull
  public final TextView tvReason6Description;

  @NonNull
  public final TextView tvReason6Title;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments as given without checking them.
   */
  private ActivityAboutMeasurementsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvReasonsCard, @NonNull ImageView ivHelp,
      @NonNull LayoutSignUpHeaderBinding layoutAboutMeasurementsTitle,
      @NonNull RelativeLayout rlHelpOption, @NonNull ScrollView scrollView,
      @NonNull TextView tvFaqSection, @NonNull TextView tvLeadingNumberView,
      @NonNull TextView tvReason1Description, @NonNull TextView tvReason1Title,
      @NonNull TextView tvReason2Description, @NonNull TextView tvReason2Title,
      @NonNull TextView tvReason3Description, @NonNull TextView tvReason3Title,
      @NonNull TextView tvReason4Description, @NonNull TextView tvReason4Title,
      @NonNull TextView tvReason5Description, @NonNull TextView tvReason5Title,
      @NonNull TextView tvReason6Description, @NonNull TextView tvReason6Title) {
    this.rootView = rootView;
    this.cvReasonsCard = cvReasonsCard;
    this.ivHelp = ivHelp;
    this.layoutAboutMeasurementsTitle = layoutAboutMeasurementsTitle;
    this.rlHelpOption = rlHelpOption;
    this.scrollView = scrollView;
    this.tvFaqSection = tvFaqSection;
    this.tvLeadingNumberView = tvLeadingNumberView;
    this.tvReason1Description = tvReason1Description;
    this.tvReason1Title = tvReason1Title;
    this.tvReason2Description = tvReason2Description;
    this.tvReason2Title = tvReason2Title;
    this.tvReason3Description = tvReason3Description;
    this.tvReason3Title = tvReason3Title;
    this.tvReason4Description = tvReason4Description;
    this.tvReason4Title = tvReason4Title;
    this.tvReason5Description = tvReason5Description;
    this.tvReason5Title = tvReason5Title;
    this.tvReason6Description = tvReason6Description;
    this.tvReason6Title = tvReason6Title;
  }

  /**
   * Returns the same root view that bind received, which is the view to hand to setContentView or
   * to add to a container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the inflater has no parent from
   * which to build layout params for the root.
   */
  @NonNull
  public static ActivityAboutMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * set; passing parent still lets the inflater build layout params for the root. With
   * attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAboutMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_measurements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order, storing each id before its lookup so that a break
   * out of the labeled block knows which view was missing. For example, if ivHelp is absent, id
   * still holds R.id.ivHelp when the break runs, and the later ids are never checked.
   */
  @NonNull
  public static ActivityAboutMeasurementsBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvReasonsCard;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of reaching the missing-view report.
      CardView cvReasonsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvReasonsCard == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layoutAboutMeasurementsTitle;
      View layoutAboutMeasurementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutMeasurementsTitle == null) {
        break missingId;
      }
      // Binding the included header here means its inner views are resolved by
      // LayoutSignUpHeaderBinding.bind before the lookups from rlHelpOption onward run.
      LayoutSignUpHeaderBinding binding_layoutAboutMeasurementsTitle = LayoutSignUpHeaderBinding.bind(layoutAboutMeasurementsTitle);

      id = R.id.rlHelpOption;
      RelativeLayout rlHelpOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHelpOption == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFaqSection;
      TextView tvFaqSection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaqSection == null) {
        break missingId;
      }

      id = R.id.tvLeadingNumberView;
      TextView tvLeadingNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadingNumberView == null) {
        break missingId;
      }

      // Each of the six reason pairs is looked up description first, then title; that order
      // decides which id is reported when several are missing.
      id = R.id.tvReason1Description;
      TextView tvReason1Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason1Description == null) {
        break missingId;
      }

      id = R.id.tvReason1Title;
      TextView tvReason1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason1Title == null) {
        break missingId;
      }

      id = R.id.tvReason2Description;
      TextView tvReason2Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason2Description == null) {
        break missingId;
      }

      id = R.id.tvReason2Title;
      TextView tvReason2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason2Title == null) {
        break missingId;
      }

      id = R.id.tvReason3Description;
      TextView tvReason3Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason3Description == null) {
        break missingId;
      }

      id = R.id.tvReason3Title;
      TextView tvReason3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason3Title == null) {
        break missingId;
      }

      id = R.id.tvReason4Description;
      TextView tvReason4Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason4Description == null) {
        break missingId;
      }

      id = R.id.tvReason4Title;
      TextView tvReason4Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason4Title == null) {
        break missingId;
      }

      id = R.id.tvReason5Description;
      TextView tvReason5Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason5Description == null) {
        break missingId;
      }

      id = R.id.tvReason5Title;
      TextView tvReason5Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason5Title == null) {
        break missingId;
      }

      id = R.id.tvReason6Description;
      TextView tvReason6Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason6Description == null) {
        break missingId;
      }

      id = R.id.tvReason6Title;
      TextView tvReason6Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason6Title == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; casting rootView to RelativeLayout throws if the
      // inflated root is of another class.
      return new ActivityAboutMeasurementsBinding((RelativeLayout) rootView, cvReasonsCard, ivHelp,
          binding_layoutAboutMeasurementsTitle, rlHelpOption, scrollView, tvFaqSection,
          tvLeadingNumberView, tvReason1Description, tvReason1Title, tvReason2Description,
          tvReason2Title, tvReason3Description, tvReason3Title, tvReason4Description,
          tvReason4Title, tvReason5Description, tvReason5Title, tvReason6Description,
          tvReason6Title);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // BindingErrors.fail receives the full message; the following return null is reached only if
    // that call returns normally.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
