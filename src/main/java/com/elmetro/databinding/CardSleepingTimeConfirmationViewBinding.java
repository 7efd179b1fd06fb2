/*
 * Gives typed, final access to the card_sleeping_time_confirmation_view layout: a ConstraintLayout
 * root with a ConstraintLayout, two ImageViews and a TextView found under it. inflate builds the
 * tree and passes it to bind, which finds each child by ID and calls the private constructor only
 * when all are present. Otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardSleepingTimeConfirmationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a looked-up child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout chartCardRootView;

  @NonNull
  public final ConstraintLayout clSleepConfirmation;

  @NonNull
  public final ImageView imgThumbDown;

  @NonNull
  public final ImageView imgThumbUp;

  @NonNull
  public final TextView tvSleepScheduleConfirmationMessageAvg;

  private CardSleepingTimeConfirmationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chartCardRootView, @NonNull ConstraintLayout clSleepConfirmation,
      @NonNull ImageView imgThumbDown, @NonNull ImageView imgThumbUp,
      @NonNull TextView tvSleepScheduleConfirmationMessageAvg) {
    this.rootView = rootView;
    this.chartCardRootView = chartCardRootView;
    this.clSleepConfirmation = clSleepConfirmation;
    this.imgThumbDown = imgThumbDown;
    this.imgThumbUp = imgThumbUp;
    this.tvSleepScheduleConfirmationMessageAvg = tvSleepScheduleConfirmationMessageAvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSleepingTimeConfirmationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout parameters only; attachToParent true with a null parent fails at
   * addView, before bind runs.
   */
  @NonNull
  public static CardSleepingTimeConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_sleeping_time_confirmation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSleepingTimeConfirmationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
     // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
     // ClassCastException at once, before any missing child could be reported.
     ConstraintLayout chartCardRootView = (ConstraintLayout) rootView;

      id = R.id.clSleepConfirmation;
      ConstraintLayout clSleepConfirmation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSleepConfirmation == null) {
        break missingId;
      }

      id = R.id.imgThumbDown;
      ImageView imgThumbDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumbDown == null) {
        break missingId;
      }

      id = R.id.imgThumbUp;
      ImageView imgThumbUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumbUp == null) {
        break missingId;
      }

      id = R.id.tvSleepScheduleConfirmationMessageAvg;
      TextView tvSleepScheduleConfirmationMessageAvg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScheduleConfirmationMessageAvg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so none of the @NonNull fields is null.
      return new CardSleepingTimeConfirmationViewBinding((ConstraintLayout) rootView,
          chartCardRootView, clSleepConfirmation, imgThumbDown, imgThumbUp,
          tvSleepScheduleConfirmationMessageAvg);
    }
    // id still holds the failed lookup, e.g. R.id.imgThumbUp if that ImageView is absent, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
