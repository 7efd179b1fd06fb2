/*
 * Binds the inflated fragment_average_hr_card_test layout to typed fields: a ScrollView root plus
 * fourteen AverageHrCard children. Callers either use inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on a tree inflated elsewhere. bind resolves every
 * card by ID before constructing anything, so an instance exists only when all fourteen were
 * found, and its final fields never change afterward.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.habit_card.line.AverageHrCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references into one inflated hierarchy; getRoot and every card field point into
 * that same tree.
 */
public final class FragmentAverageHrCardTestBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AverageHrCard card1;

  @NonNull
  public final AverageHrCard card10;

  @NonNull
  public final AverageHrCard card11;

  @NonNull
  public final AverageHrCard card12;

  @NonNull
  public final AverageHrCard card13;

  @NonNull
  public final AverageHrCard card14;

  @NonNull
  public final AverageHrCard card2;

  @NonNull
  public final AverageHrCard card3;

  @NonNull
  public final AverageHrCard card4;

  @NonNull
  public final AverageHrCard card5;

  @NonNull
  public final AverageHrCard card6;

  @NonNull
  public final AverageHrCard card7;

  @NonNull
  public final AverageHrCard card8;

  @NonNull
  public final AverageHrCard card9;

  /**
   * Parameters follow the card1, card10 to card14, card2 to card9 order that bind passes them in;
   * because every card shares one type, swapping two arguments would still compile and silently
   * attach a field to the wrong view.
   */
  private FragmentAverageHrCardTestBinding(@NonNull ScrollView rootView,
      @NonNull AverageHrCard card1, @NonNull AverageHrCard card10, @NonNull AverageHrCard card11,
      @NonNull AverageHrCard card12, @NonNull AverageHrCard card13, @NonNull AverageHrCard card14,
      @NonNull AverageHrCard card2, @NonNull AverageHrCard card3, @NonNull AverageHrCard card4,
      @NonNull AverageHrCard card5, @NonNull AverageHrCard card6, @NonNull AverageHrCard card7,
      @NonNull AverageHrCard card8, @NonNull AverageHrCard card9) {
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
  public static FragmentAverageHrCardTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageHrCardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // inflating with attachment would return parent instead of the layout's own root; parent is
    // still used to build the root's layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_average_hr_card_test, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageHrCardTestBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was not found; the checks run card1, card10 to card14, then
    // card2 to card9, so if card10 and card3 were both missing, card10 is the one reported.
    missingId: {
      id = R.id.card1;
      // findChildViewById searches the children of rootView rather than rootView itself and yields
      // null when nothing matches; the cast assumes the layout declares this ID on an
      // AverageHrCard.
      AverageHrCard card1 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card10;
      AverageHrCard card10 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card10 == null) {
        break missingId;
      }

      id = R.id.card11;
      AverageHrCard card11 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.card12;
      AverageHrCard card12 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card12 == null) {
        break missingId;
      }

      id = R.id.card13;
      AverageHrCard card13 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card13 == null) {
        break missingId;
      }

      id = R.id.card14;
      AverageHrCard card14 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card14 == null) {
        break missingId;
      }

      id = R.id.card2;
      AverageHrCard card2 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      AverageHrCard card3 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      AverageHrCard card4 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      AverageHrCard card5 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      AverageHrCard card6 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      AverageHrCard card7 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.card8;
      AverageHrCard card8 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      id = R.id.card9;
      AverageHrCard card9 = (AverageHrCard) ViewBindings.findChildViewById(rootView, id);
      if (card9 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the layout root must be a
      // ScrollView, otherwise this cast throws ClassCastException.
      return new FragmentAverageHrCardTestBinding((ScrollView) rootView, card1, card10, card11,
          card12, card13, card14, card2, card3, card4, card5, card6, card7, card8, card9);
    }
    // Turns the numeric ID left in id into its resource name so the failure message identifies the
    // exact view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
