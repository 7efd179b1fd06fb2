/*
 * Binds the inflated fragment_average_sleep_card_test layout to typed fields: a ScrollView root
 * and fourteen SleepDataCard children. inflate creates the view tree and passes its root to bind,
 * and bind can also be called on a tree inflated elsewhere. Every card is looked up by ID before
 * the constructor runs, so a returned binding always holds all fourteen cards, and the final
 * fields stay fixed for its lifetime.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.habit_card.bar.SleepDataCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Stores only final references into a single inflated hierarchy; the root and all cards belong to
 * that one tree.
 */
public final class FragmentAverageSleepCardTestBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SleepDataCard card1;

  @NonNull
  public final SleepDataCard card10;

  @NonNull
  public final SleepDataCard card11;

  @NonNull
  public final SleepDataCard card12;

  @NonNull
  public final SleepDataCard card13;

  @NonNull
  public final SleepDataCard card14;

  @NonNull
  public final SleepDataCard card2;

  @NonNull
  public final SleepDataCard card3;

  @NonNull
  public final SleepDataCard card4;

  @NonNull
  public final SleepDataCard card5;

  @NonNull
  public final SleepDataCard card6;

  @NonNull
  public final SleepDataCard card7;

  @NonNull
  public final SleepDataCard card8;

  @NonNull
  public final SleepDataCard card9;

  /**
   * The argument order matches the card1, card10 to card14, card2 to card9 sequence used by bind;
   * since all cards are SleepDataCard, a transposed argument would compile and wire a field to the
   * wrong view.
   */
  private FragmentAverageSleepCardTestBinding(@NonNull ScrollView rootView,
      @NonNull SleepDataCard card1, @NonNull SleepDataCard card10, @NonNull SleepDataCard card11,
      @NonNull SleepDataCard card12, @NonNull SleepDataCard card13, @NonNull SleepDataCard card14,
      @NonNull SleepDataCard card2, @NonNull SleepDataCard card3, @NonNull SleepDataCard card4,
      @NonNull SleepDataCard card5, @NonNull SleepDataCard card6, @NonNull SleepDataCard card7,
      @NonNull SleepDataCard card8, @NonNull SleepDataCard card9) {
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
  public static FragmentAverageSleepCardTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageSleepCardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because attaching there would make it
    // return parent rather than the layout root that bind needs; parent still supplies layout
    // params, and attachment happens just below.
    View root = inflater.inflate(R.layout.fragment_average_sleep_card_test, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageSleepCardTestBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before every search, so a break out of this labeled block leaves it holding
    // the ID that failed; lookups go card1, card10 to card14, card2 to card9, so with card12 and
    // card5 both absent, card12 is reported.
    missingId: {
      id = R.id.card1;
      // findChildViewById looks among rootView's children, not rootView itself, and returns null
      // when no match exists; the cast relies on this ID belonging to a SleepDataCard in the
      // layout.
      SleepDataCard card1 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card10;
      SleepDataCard card10 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card10 == null) {
        break missingId;
      }

      id = R.id.card11;
      SleepDataCard card11 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.card12;
      SleepDataCard card12 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card12 == null) {
        break missingId;
      }

      id = R.id.card13;
      SleepDataCard card13 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card13 == null) {
        break missingId;
      }

      id = R.id.card14;
      SleepDataCard card14 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card14 == null) {
        break missingId;
      }

      id = R.id.card2;
      SleepDataCard card2 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      SleepDataCard card3 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      SleepDataCard card4 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      SleepDataCard card5 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      SleepDataCard card6 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      SleepDataCard card7 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.card8;
      SleepDataCard card8 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      id = R.id.card9;
      SleepDataCard card9 = (SleepDataCard) ViewBindings.findChildViewById(rootView, id);
      if (card9 == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups succeeded; a layout root that is not a ScrollView
      // makes this cast throw ClassCastException.
      return new FragmentAverageSleepCardTestBinding((ScrollView) rootView, card1, card10, card11,
          card12, card13, card14, card2, card3, card4, card5, card6, card7, card8, card9);
    }
    // Maps the numeric ID that stopped the lookups to its resource name so the message points at
    // the specific missing card.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
