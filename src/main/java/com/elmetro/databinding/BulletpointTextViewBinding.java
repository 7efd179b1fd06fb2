/*
 * Binds R.layout.bulletpoint_text_view: a ConstraintLayout root holding an ImageView, a
 * RelativeLayout and a TextView. bind finds all three children by id, and no field is the root
 * itself. inflate feeds its inflated root to bind. The private constructor stores only the views
 * bind has confirmed.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class BulletpointTextViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final RelativeLayout rlDot;

  @NonNull
  public final TextView tvDescription;

  private BulletpointTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull RelativeLayout rlDot, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.rlDot = rlDot;
    this.tvDescription = tvDescription;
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
  public static BulletpointTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletpointTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bulletpoint_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletpointTextViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared failure report. The search
    // order is ivDot, rlDot, tvDescription, and once one is missing the later views are not
    // searched.
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.rlDot;
      RelativeLayout rlDot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDot == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new BulletpointTextViewBinding((ConstraintLayout) rootView, ivDot, rlDot,
          tvDescription);
    }
    // id still holds the last id tried, which is the one that was not found.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
