/*
 * Inflates or wraps the weekly completion item and exposes its Lottie checkmark animation view and
 * completion text as final fields, with a FrameLayout as root. Both inflate overloads end in bind,
 * which needs both children. If either is missing, bind reports that ID instead of building the
 * binding.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ItemWeeklyCompletionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieCheckmark;

  @NonNull
  public final TextView txtCompletion;

  private ItemWeeklyCompletionBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieCheckmark, @NonNull TextView txtCompletion) {
    this.rootView = rootView;
    this.lottieCheckmark = lottieCheckmark;
    this.txtCompletion = txtCompletion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_weekly_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyCompletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkmark is looked up first; if it is missing, id stays R.id.lottieCheckmark and the
      // text lookup never runs.
      id = R.id.lottieCheckmark;
      LottieAnimationView lottieCheckmark =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieCheckmark == null) {
        break missingId;
      }

      id = R.id.txtCompletion;
      TextView txtCompletion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompletion == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new ItemWeeklyCompletionBinding((FrameLayout) rootView, lottieCheckmark, txtCompletion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
