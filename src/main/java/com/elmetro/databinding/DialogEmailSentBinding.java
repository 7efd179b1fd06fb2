/*
 * Holds typed references to the views of the dialog_email_sent layout: a ConstraintLayout root
 * with one ImageView and one TextView. Both inflate overloads end in bind, and bind can also be
 * called on an existing view tree. bind looks up each required id in turn and builds the object
 * only when every view is found.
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

public final class DialogEmailSentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvDialogText;

  private DialogEmailSentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle,
      @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvDialogText = tvDialogText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes in the XML have no container to be
    // measured against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies layout params. Attaching is
    // done by addView, so attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailSentBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.ivCircle;
      ImageView ivCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvDialogText;
      TextView tvDialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      return new DialogEmailSentBinding((ConstraintLayout) rootView, ivCircle, tvDialogText);
    }
    // If ivCircle is found but tvDialogText is not, id still holds R.id.tvDialogText here. The
    // message then carries that resource's full name.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
