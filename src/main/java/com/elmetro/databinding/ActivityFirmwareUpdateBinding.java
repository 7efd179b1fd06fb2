/*
 * Binds the six views of the firmware-update layout: two progress bars and four text views.
 * inflate inflates R.layout.activity_firmware_update and passes the root to bind, which looks each
 * ID up in order and constructs the binding only when all six are present. The first absent ID is
 * turned into its resource name and reported through BindingErrors.fail. There is no nested
 * include binding, and the root is cast to ConstraintLayout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityFirmwareUpdateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarFirmwareUpdate;

  @NonNull
  public final ProgressBar progressBarFirmwareUpdateIndeterminate;

  @NonNull
  public final TextView tvFirmwareUpdateText;

  @NonNull
  public final TextView tvFirmwareUpdateTitle;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvUpdatingMessage;

  /**
   * Private, so bind is the only creator, and it calls this only once all six views were found.
   */
  private ActivityFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarFirmwareUpdate,
      @NonNull ProgressBar progressBarFirmwareUpdateIndeterminate,
      @NonNull TextView tvFirmwareUpdateText, @NonNull TextView tvFirmwareUpdateTitle,
      @NonNull TextView tvPercentage, @NonNull TextView tvUpdatingMessage) {
    this.rootView = rootView;
    this.progressBarFirmwareUpdate = progressBarFirmwareUpdate;
    this.progressBarFirmwareUpdateIndeterminate = progressBarFirmwareUpdateIndeterminate;
    this.tvFirmwareUpdateText = tvFirmwareUpdateText;
    this.tvFirmwareUpdateTitle = tvFirmwareUpdateTitle;
    this.tvPercentage = tvPercentage;
    this.tvUpdatingMessage = tvUpdatingMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done through addView rather than by inflate, so bind always receives the
   * layout's own root.
   */
  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_firmware_update, parent, false);
    // parent must be non-null here despite @Nullable, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null breaks out of missingId with id still set to that view's ID. For
   * example, if tvPercentage is absent, the first four lookups succeed, id becomes
   * R.id.tvPercentage, and the break skips construction and goes to the error message.
   */
  @NonNull
  public static ActivityFirmwareUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBarFirmwareUpdate;
      ProgressBar progressBarFirmwareUpdate = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.progressBarFirmwareUpdateIndeterminate;
      ProgressBar progressBarFirmwareUpdateIndeterminate = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirmwareUpdateIndeterminate == null) {
        break missingId;
      }

      id = R.id.tvFirmwareUpdateText;
      TextView tvFirmwareUpdateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpdateText == null) {
        break missingId;
      }

      id = R.id.tvFirmwareUpdateTitle;
      TextView tvFirmwareUpdateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvUpdatingMessage;
      TextView tvUpdatingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatingMessage == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout; any other class throws
      // ClassCastException at this cast.
      return new ActivityFirmwareUpdateBinding((ConstraintLayout) rootView,
          progressBarFirmwareUpdate, progressBarFirmwareUpdateIndeterminate, tvFirmwareUpdateText,
          tvFirmwareUpdateTitle, tvPercentage, tvUpdatingMessage);
    }
    // Only reached through a break; getResourceName turns the numeric id into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally.
    return null;
  }
}
