/*
 * Holds the views of the dialog_title_text_image layout: an ImageView and two TextViews under a
 * LinearLayout root. Both inflate overloads create the view tree and hand it to bind, and bind can
 * also wrap a root inflated elsewhere. bind resolves the three ids in a fixed order and constructs
 * the holder only after all three are found, so the public fields are set once and never
 * reassigned.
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

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogTitleTextImageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogImage;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogTitleTextImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogImage, @NonNull TextView tvDialogText,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogImage = ivDialogImage;
    this.tvDialogText = tvDialogText;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogTitleTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_title_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleTextImageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDialogImage;
      // If the view with this id is not an ImageView, the cast throws ClassCastException instead
      // of being reported as missing.
      ImageView ivDialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImage == null) {
        break missingId;
      }

      id = R.id.tvDialogText;
      TextView tvDialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new DialogTitleTextImageBinding((LinearLayout) rootView, ivDialogImage, tvDialogText,
          tvDialogTitle);
    }
    // Example: if the image and the text are found but the title is missing, id still holds
    // R.id.tvDialogTitle, so the message ends with the resource name in package:id/tvDialogTitle
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
