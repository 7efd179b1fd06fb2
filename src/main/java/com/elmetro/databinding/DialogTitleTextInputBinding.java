/*
 * Holds the views of the dialog_title_text_input layout: an EditText plus title and text TextViews
 * under a LinearLayout root. inflate builds the tree and passes it to bind, and bind can also be
 * called on an existing root. bind checks each required id in turn and stops at the first one it
 * cannot find. The instance exists only when all three views were found, and its fields are final,
 * so they keep pointing at the same views for its lifetime.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogTitleTextInputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogText;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogTitleTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogText, @NonNull TextView tvDialogText,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDialogText = etDialogText;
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
  public static DialogTitleTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_title_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleTextInputBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etDialogText;
      // The EditText is resolved first; a view with this id of another type makes the cast throw
      // rather than count as missing.
      EditText etDialogText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDialogText == null) {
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

      // tvDialogText and tvDialogTitle share a type, so swapping them here would still compile;
      // the argument order must match the constructor's.
      return new DialogTitleTextInputBinding((LinearLayout) rootView, etDialogText, tvDialogText,
          tvDialogTitle);
    }
    // Example: if etDialogText is absent, the block exits at the first check and the message names
    // etDialogText even if the two TextViews are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
