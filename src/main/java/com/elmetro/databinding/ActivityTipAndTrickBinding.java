/*
 * Gives typed access to the four child views of the tip screen layout, whose root is a
 * LinearLayoutCompat. Both inflate methods build the view tree and then call bind. bind checks the
 * ids in a fixed order and either returns a populated instance or reports the first missing id by
 * name.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityTipAndTrickBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private ActivityTipAndTrickBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTip, @NonNull Toolbar toolbar, @NonNull TextView tvTipText,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.toolbar = toolbar;
    this.tvTipText = tvTipText;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipAndTrickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipAndTrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred; when attachToParent is true
    // the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tip_and_trick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipAndTrickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The checks run ivTip, toolbar, tvTipText, tvTipTitle. If toolbar and tvTipTitle are both
    // missing, the toolbar id is the one reported.
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTipText;
      TextView tvTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top view is a LinearLayoutCompat.
      return new ActivityTipAndTrickBinding((LinearLayoutCompat) rootView, ivTip, toolbar, tvTipText,
          tvTipTitle);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;  }
}
