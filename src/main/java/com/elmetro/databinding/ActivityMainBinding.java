/*
 * Binds the activity_main layout: a FrameLayout, two ImageViews and a LinearLayout become typed
 * fields under a ConstraintLayout root. inflate creates the tree and calls bind, and bind also
 * serves trees created elsewhere. bind looks up the four ids in order and builds the instance only
 * if all are present. Otherwise it reports the first one that is missing. The root is stored
 * twice, privately for getRoot and publicly as rootView.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout flImageAndLogo;

  @NonNull
  public final ImageView ivHiloLogo;

  @NonNull
  public final ImageView ivHiloWawe;

  @NonNull
  public final LinearLayout llTopPart;

  /**
   * This is the layout root itself rather than a child found by id; bind passes the same instance
   * here and to rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout flImageAndLogo, @NonNull ImageView ivHiloLogo,
      @NonNull ImageView ivHiloWawe, @NonNull LinearLayout llTopPart,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.flImageAndLogo = flImageAndLogo;
    this.ivHiloLogo = ivHiloLogo;
    this.ivHiloWawe = ivHiloWawe;
    this.llTopPart = llTopPart;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, because attachment is done by the explicit addView
    // below; this keeps the inflated root, not the parent, as the view bind receives.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the ConstraintLayout root of this layout, because bind casts it twice after
   * all four lookups succeed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if flImageAndLogo is found but ivHiloLogo is not, the break leaves id =
      // R.id.ivHiloLogo, and the last two lookups are skipped.
      id = R.id.flImageAndLogo;
      FrameLayout flImageAndLogo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImageAndLogo == null) {
        break missingId;
      }

      id = R.id.ivHiloLogo;
      ImageView ivHiloLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHiloLogo == null) {
        break missingId;
      }

      id = R.id.ivHiloWawe;
      ImageView ivHiloWawe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHiloWawe == null) {
        break missingId;
      }

      id = R.id.llTopPart;
      LinearLayout llTopPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopPart == null) {
        break missingId;
      }

      // This cast runs only after all four children have been found; a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView is cast again for rootView_, while rootLayout fills the public rootView field, so
      // both fields refer to the same root.
      return new ActivityMainBinding((ConstraintLayout) rootView, flImageAndLogo, ivHiloLogo,
          ivHiloWawe, llTopPart, rootLayout);
    }
    // Converts the id left by the failed lookup into its resource name, so that the message passed
    // to BindingErrors.fail names the view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
