/*
 * Gives typed access to the views of the layout fragment_cuff_settings, whose top view is a
 * CoordinatorLayout. inflate creates the tree and passes its root to bind, which looks up each
 * required child by id and stops at the first that is absent. When all are found, the private
 * constructor stores the references. The root serves twice: as the value of getRoot and as
 * bottomSheetLayout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentCuffSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ElmetroButton btnUnpair;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberLabel;

  @NonNull
  public final TextView tvSoftwareVersion;

  @NonNull
  public final TextView tvSoftwareVersionLabel;

  @NonNull
  public final TextView tvTitle;

  private FragmentCuffSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ElmetroButton btnUnpair,
      @NonNull ImageView ivBack, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvSerialNumberLabel, @NonNull TextView tvSoftwareVersion,
      @NonNull TextView tvSoftwareVersionLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnUnpair = btnUnpair;
    this.ivBack = ivBack;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberLabel = tvSerialNumberLabel;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvSoftwareVersionLabel = tvSoftwareVersionLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuffSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuffSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and adding the root to it is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_cuff_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuffSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottomSheetLayout is the root itself, cast rather than searched, because findChildViewById
      // only looks below the root. It therefore has no missing-id branch, and a root of any other
      // class fails here with a ClassCastException.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

      id = R.id.btnUnpair;
      // ElmetroButton is an app-specific class, so the id must belong to a view of that class in
      // the layout, or the generic cast throws instead of breaking out.
      ElmetroButton btnUnpair = ViewBindings.findChildViewById(rootView, id);
      if (btnUnpair == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberLabel;
      TextView tvSerialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSoftwareVersion;
      TextView tvSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.tvSoftwareVersionLabel;
      TextView tvSoftwareVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersionLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and bottomSheetLayout are passed as the same object, so getRoot and the
      // bottomSheetLayout field refer to one view.
      return new FragmentCuffSettingsBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          btnUnpair, ivBack, tvSerialNumber, tvSerialNumberLabel, tvSoftwareVersion,
          tvSoftwareVersionLabel, tvTitle);
    }
    // Converts the remembered id into its resource name for the message; when only the last lookup
    // fails, the name ends in "id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
