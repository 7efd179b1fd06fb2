/*
 * Binds the fragment_card_info_hr layout, whose CoordinatorLayout root is exposed twice: through
 * getRoot and as bottomSheetLayout. bind needs three children, ivClose, rlFemale and tvTitle, and
 * looks them up by ID in that order. The first one missing ends bind with a NullPointerException
 * naming its ID. The inflate overloads only build the view tree and hand its root to bind.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCardInfoHrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, not a separate child: bind passes the one root view into both
   * constructor parameters.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rlFemale;

  @NonNull
  public final TextView tvTitle;

  private FragmentCardInfoHrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout rlFemale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.ivClose = ivClose;
    this.rlFemale = rlFemale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInfoHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInfoHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_info_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInfoHrBinding bind(@NonNull View rootView) {
    int id;
    // The root cast at the top runs before any lookup, so a root of another type throws
    // ClassCastException even when all three children exist.
    missingId: {
      // The root itself serves as the bottom sheet layout
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

      // Each id assignment comes before its lookup so that the code after the block knows which
      // view was not found.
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

      return new FragmentCardInfoHrBinding((CoordinatorLayout) rootView, bottomSheetLayout, ivClose,
          rlFemale, tvTitle);
    }
    // id holds the lookup that failed. For example, if ivClose is found but rlFemale is not, the
    // message names R.id.rlFemale and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
