/*
 * Binds the fragment_welcome_to_elmetro_community layout: a CoordinatorLayout root holding a done
 * button, a shaped image, a close container and two text views. inflate builds the tree from that
 * layout and calls bind, which casts the root, then finds five children by id in a fixed order. It
 * returns a binding holding all of them, or throws naming the first id it could not find.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps fragment_welcome_to_elmetro_community. bottomSheetLayout and getRoot() return the same
 * CoordinatorLayout.
 */
public final class FragmentWelcomeToElmetroCommunityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ElmetroButton btnDone;

  @NonNull
  public final ShapeableImageView ivQuiz;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDescriptionOne;

  @NonNull
  public final TextView tvWelcome;

  private FragmentWelcomeToElmetroCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout, @NonNull ElmetroButton btnDone,
      @NonNull ShapeableImageView ivQuiz, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvDescriptionOne, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnDone = btnDone;
    this.ivQuiz = ivQuiz;
    this.rlClose = rlClose;
    this.tvDescriptionOne = tvDescriptionOne;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeToElmetroCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeToElmetroCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; the parent only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_welcome_to_elmetro_community, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeToElmetroCommunityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;
      id = R.id.btnDone;
      // Cast to the app's custom button type; a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      ElmetroButton btnDone = (ElmetroButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivQuiz;
      // ShapeableImageView comes from the Material Components library, so the layout must use that
      // class for this id.
      ShapeableImageView ivQuiz = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvDescriptionOne;
      TextView tvDescriptionOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOne == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new FragmentWelcomeToElmetroCommunityBinding((CoordinatorLayout) rootView,
          bottomSheetLayout, btnDone, ivQuiz, rlClose, tvDescriptionOne, tvWelcome);
    }
    // If, say, rlClose is absent, btnDone and ivQuiz were already found, id holds R.id.rlClose,
    // and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
