/*
 * Binds the inflated fragment_average_steps_count_card_test layout to typed fields: a ScrollView
 * root and fourteen StepsCountCard children. The two inflate overloads build the view tree and
 * forward its root to bind, which can also be used directly on an existing tree. bind finds every
 * card by ID before constructing the binding, so an instance always carries all fourteen, and none
 * of its final fields can be reassigned later.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.habit_card.bar.StepsCountCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references into one inflated view tree; it keeps no other state.
 */
public final class FragmentAverageStepsCountCardTestBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StepsCountCard card1;

  @NonNull
  public final StepsCountCard card10;

  @NonNull
  public final StepsCountCard card11;

  @NonNull
  public final StepsCountCard card12;

  @NonNull
  public final StepsCountCard card13;

  @NonNull
  public final StepsCountCard card14;

  @NonNull
  public final StepsCountCard card2;

  @NonNull
  public final StepsCountCard card3;

  @NonNull
  public final StepsCountCard card4;

  @NonNull
  public final StepsCountCard card5;

  @NonNull
  public final StepsCountCard card6;

  @NonNull
  public final StepsCountCard card7;

  @NonNull
  public final StepsCountCard card8;

  @NonNull
  public final StepsCountCard card9;

  /**
   * Parameters appear in the same card1, card10 to card14, card2 to card9 order as the call in
   * bind; all are StepsCountCard, so mixing two of them up would compile cleanly and bind a field
   * to the wrong card.
   */
  private FragmentAverageStepsCountCardTestBinding(@NonNull ScrollView rootView,
      @NonNull StepsCountCard card1, @NonNull StepsCountCard card10,
      @NonNull StepsCountCard card11, @NonNull StepsCountCard card12,
      @NonNull StepsCountCard card13, @NonNull StepsCountCard card14,
      @NonNull StepsCountCard card2, @NonNull StepsCountCard card3, @NonNull StepsCountCard card4,
      @NonNull StepsCountCard card5, @NonNull StepsCountCard card6, @NonNull StepsCountCard card7,
      @NonNull StepsCountCard card8, @NonNull StepsCountCard card9) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card10 = card10;
    this.card11 = card11;
    this.card12 = card12;
    this.card13 = card13;
    this.card14 = card14;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAverageStepsCountCardTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageStepsCountCardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since attaching would make it return parent instead of the
    // layout root passed to bind; parent is still used to compute layout params, and the
    // attachment is done manually below.
    View root = inflater.inflate(R.layout.fragment_average_steps_count_card_test, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageStepsCountCardTestBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes its ID into id before searching, so after a break id names the first view
    // not found; because the order is card1, card10 to card14, then card2 to card9, a layout
    // missing both card14 and card2 reports card14.
    missingId: {
      id = R.id.card1;
      // findChildViewById searches rootView's children, excluding rootView itself, and gives null
      // when the ID is absent; the cast assumes the layout declares this ID on a StepsCountCard.
      StepsCountCard card1 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card10;
      StepsCountCard card10 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card10 == null) {
        break missingId;
      }

      id = R.id.card11;
      StepsCountCard card11 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.card12;
      StepsCountCard card12 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card12 == null) {
        break missingId;
      }

      id = R.id.card13;
      StepsCountCard card13 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card13 == null) {
        break missingId;
      }

      id = R.id.card14;
      StepsCountCard card14 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card14 == null) {
        break missingId;
      }

      id = R.id.card2;
      StepsCountCard card2 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      StepsCountCard card3 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      StepsCountCard card4 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      StepsCountCard card5 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      StepsCountCard card6 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      StepsCountCard card7 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.card8;
      StepsCountCard card8 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      id = R.id.card9;
      StepsCountCard card9 = (StepsCountCard) ViewBindings.findChildViewById(rootView, id);
      if (card9 == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned a view; the root must be a ScrollView,
      // otherwise this cast throws ClassCastException.
      return new FragmentAverageStepsCountCardTestBinding((ScrollView) rootView, card1, card10,
          card11, card12, card13, card14, card2, card3, card4, card5, card6, card7, card8, card9);
    }
    // Resolves the failing numeric ID to its resource name so the error message names the missing
    // card rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
