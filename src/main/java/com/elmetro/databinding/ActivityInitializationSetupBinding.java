/*
 * Collects the views of the activity_initialization_setup layout into one object, with a typed,
 * non-null field for each child view. Callers can inflate the layout through either inflate
 * overload, which passes the new tree to bind, or they can hand an existing tree straight to bind.
 * bind looks up ten ids in a fixed order and casts each result to its widget type. It calls the
 * private constructor only after every lookup has succeeded; otherwise it reports the first
 * missing id by its resource name. An instance holds only these references, and getRoot returns
 * the RelativeLayout the lookups ran against.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitializationSetupBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and reached through getRoot, which is the single
   * accessor ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View because bind stores this lookup without a cast, so a widget of any
   * class under R.id.bottomDivider is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ElmetroButtonNormalBig btnRelaxed;

  @NonNull
  public final ElmetroButtonNormalBig btnStartTimer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llReasons;

  @NonNull
  public final ImageView progressDots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private ActivityInitializationSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull ElmetroButtonNormalBig btnRelaxed,
      @NonNull ElmetroButtonNormalBig btnStartTimer, @NonNull ImageView ivTop,
      @NonNull LinearLayout llReasons, @NonNull ImageView progressDots, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnRelaxed = btnRelaxed;
    this.btnStartTimer = btnStartTimer;
    this.ivTop = ivTop;
    this.llReasons = llReasons;
    this.progressDots = progressDots;
    this.toolbar = toolbar;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitializationSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is available to turn the root's layout attributes
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitializationSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build the root's
    // LayoutParams, and the separate addView keeps the inflated root, not the parent, as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_initialization_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. The lookups search beneath it, and the final
   * cast to RelativeLayout throws ClassCastException if the root has another type.
   */
  @NonNull
  public static ActivityInitializationSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if bottomDivider is found but btnRelaxed is not, the block exits with id =
      // R.id.btnRelaxed, and no later lookup runs.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnRelaxed;
      // If a view exists under this id but is not an ElmetroButtonNormalBig, the cast throws
      // ClassCastException instead of taking the missing-id path.
      ElmetroButtonNormalBig btnRelaxed = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnRelaxed == null) {
        break missingId;
      }

      id = R.id.btnStartTimer;
      ElmetroButtonNormalBig btnStartTimer = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnStartTimer == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llReasons;
      LinearLayout llReasons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReasons == null) {
        break missingId;
      }

      id = R.id.progressDots;
      ImageView progressDots = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is cast only at this point,
      // after the child checks.
      return new ActivityInitializationSetupBinding((RelativeLayout) rootView, bottomDivider,
          btnRelaxed, btnStartTimer, ivTop, llReasons, progressDots, toolbar, tvDescription1,
          tvDescription2, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only after BindingErrors.fail has been called with the missing id's name.
    return null;
  }
}
