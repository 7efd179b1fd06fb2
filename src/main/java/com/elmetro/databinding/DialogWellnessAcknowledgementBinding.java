/*
 * Holds the views of the dialog_wellness_acknowledgement layout: title and body TextViews and a
 * RelativeLayout containing a button label, all under a LinearLayout root. Both inflate overloads
 * pass the new tree to bind, and bind can also wrap an existing root. bind resolves the four ids
 * in a fixed order and builds the holder only once all four are found, so its final fields are
 * never null after construction.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogWellnessAcknowledgementBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlButtonUnderstand;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvButtonUnderstand;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvBody, tvButtonUnderstand and tvTitle are all TextViews, so a wrong argument order at the
   * call in bind would compile and silently mix them up.
   */
  private DialogWellnessAcknowledgementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlButtonUnderstand, @NonNull TextView tvBody,
      @NonNull TextView tvButtonUnderstand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlButtonUnderstand = rlButtonUnderstand;
    this.tvBody = tvBody;
    this.tvButtonUnderstand = tvButtonUnderstand;
    this.tvTitle = tvTitle;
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
  public static DialogWellnessAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWellnessAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wellness_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWellnessAcknowledgementBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlButtonUnderstand;
      // The button container is checked first, before any text view.
      RelativeLayout rlButtonUnderstand = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonUnderstand == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvButtonUnderstand;
      TextView tvButtonUnderstand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonUnderstand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogWellnessAcknowledgementBinding((LinearLayout) rootView,
          rlButtonUnderstand, tvBody, tvButtonUnderstand, tvTitle);
    }
    // Example: with rlButtonUnderstand and tvBody present but tvButtonUnderstand missing, id holds
    // R.id.tvButtonUnderstand and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
