/*
 * Holds the views of the download_report_card_view layout: an ImageView and title and description
 * TextViews under a ConstraintLayout root. Both inflate overloads pass the new tree to bind, and
 * bind can also wrap a root inflated elsewhere. bind checks each of the three ids in a fixed order
 * and constructs the holder only after all are found.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DownloadReportCardViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * description and title are both TextViews, so swapping them at the call in bind would compile;
   * keep the order in step with this signature.
   */
  private DownloadReportCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionButton, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DownloadReportCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadReportCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.download_report_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadReportCardViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionButton;
      // If the view with this id is not an ImageView, the cast throws ClassCastException rather
      // than reporting a missing view.
      ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DownloadReportCardViewBinding((ConstraintLayout) rootView, actionButton,
          description, title);
    }
    // Example: if actionButton is missing, the block exits at the first check and the message
    // names actionButton, even when description and title are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
