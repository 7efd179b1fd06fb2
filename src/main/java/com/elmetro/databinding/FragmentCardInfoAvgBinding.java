/*
 * Gives typed access to the views of the fragment_card_info_avg layout, a CoordinatorLayout root
 * holding the three required children ivClose, rlFemale and tvTitle. inflate builds the tree and
 * hands its root to bind. bind looks the children up in that order and constructs the object only
 * when all three exist; otherwise it sends a message naming the first missing id to
 * BindingErrors.fail.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardInfoAvgBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rlFemale;

  @NonNull
  public final TextView tvTitle;

  private FragmentCardInfoAvgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout rlFemale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.ivClose = ivClose;
    this.rlFemale = rlFemale;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInfoAvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInfoAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching is done on the
    // next lines and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_card_info_avg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInfoAvgBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // The root doubles as bottomSheetLayout, so that field and getRoot return one view; a root
      // that is not a CoordinatorLayout throws ClassCastException here, before any lookup.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

      // With ivClose and rlFemale both absent, the break happens at ivClose, so only ivClose is
      // named in the message.
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlFemale;
      LinearLayout rlFemale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCardInfoAvgBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          ivClose, rlFemale, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
