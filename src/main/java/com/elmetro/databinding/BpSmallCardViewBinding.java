/*
 * Binds R.layout.bp_small_card_view: a ConstraintLayout card with a LinearLayout container and two
 * TextViews. The root is used twice, as rootView and as clHrRange, and both are taken by casting
 * the passed view rather than by lookup. bind searches for the three children in order and stops
 * at the first one missing, reporting its id. inflate only inflates, optionally attaches, and
 * calls bind.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class BpSmallCardViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root; bind never searches for it by id.
   */
  @NonNull
  public final ConstraintLayout clHrRange;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView tvHRMessage;

  @NonNull
  public final TextView tvHRValue;

  private BpSmallCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHrRange, @NonNull LinearLayout llTextContainer,
      @NonNull TextView tvHRMessage, @NonNull TextView tvHRValue) {
    this.rootView = rootView;
    this.clHrRange = clHrRange;
    this.llTextContainer = llTextContainer;
    this.tvHRMessage = tvHRMessage;
    this.tvHRValue = tvHRValue;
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
  public static BpSmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpSmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bp_small_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpSmallCardViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // if every child exists.
    ConstraintLayout clHrRange = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before each search, so after a break it names the missing view. For
    // example, with llTextContainer and tvHRMessage present but tvHRValue absent, the message
    // names tvHRValue.
    missingId: {
      id = R.id.llTextContainer;
      LinearLayout llTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tvHRMessage;
      TextView tvHRMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHRMessage == null) {
        break missingId;
      }

      id = R.id.tvHRValue;
      TextView tvHRValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHRValue == null) {
        break missingId;
      }

      // rootView and clHrRange are passed as two arguments but refer to one ConstraintLayout.
      return new BpSmallCardViewBinding((ConstraintLayout) rootView, clHrRange, llTextContainer,
          tvHRMessage, tvHRValue);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
