/*
 * Gives typed access to the views of the fragment_classification_eu layout, whose root is a
 * ScrollView holding a legend ConstraintLayout, two CardViews, a warning image and twenty-nine
 * TextViews. Callers reach it through inflate, which creates the tree from the layout and passes
 * its root to bind, or through bind on a tree inflated elsewhere. bind looks up all 33 children by
 * id in one fixed order and constructs the object only when every lookup succeeds. The first
 * absent id ends the search, and its resource name goes to BindingErrors.fail. Fields, constructor
 * parameters and lookups share the same order, so adding or removing a view means editing all
 * three alike.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentClassificationEuBinding {
  /**
   * No public field refers to the root here, so getRoot is the only way to reach the ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cLLegend;

  @NonNull
  public final CardView clFirstCard;

  @NonNull
  public final CardView clThirdCard;

  @NonNull
  public final ImageView ivWarning;

  /**
   * The textView fields are ordered by the string order of their names, so textView10 to
   * textView19 come before textView2; the constructor and bind keep that same order.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvClassificationExplanation;

  @NonNull
  public final TextView tvColorCodeExplanation;

  @NonNull
  public final TextView tvFurtherInstructions;

  @NonNull
  public final TextView tvTitleLineOne;

  @NonNull
  public final TextView tvTitleSecond;

  /**
   * Takes 34 views; since 29 of them are TextView, swapping two of those arguments still compiles
   * and binds the wrong views, so the argument order at the call in bind must match this list.
   */
  private FragmentClassificationEuBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cLLegend, @NonNull CardView clFirstCard,
      @NonNull CardView clThirdCard, @NonNull ImageView ivWarning, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView2, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvClassificationExplanation, @NonNull TextView tvColorCodeExplanation,
      @NonNull TextView tvFurtherInstructions, @NonNull TextView tvTitleLineOne,
      @NonNull TextView tvTitleSecond) {
    // Every field is final, so once built a binding keeps pointing at the same views for its whole
    // life.
    this.rootView = rootView;
    this.cLLegend = cLLegend;
    this.clFirstCard = clFirstCard;
    this.clThirdCard = clThirdCard;
    this.ivWarning = ivWarning;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvClassificationExplanation = tvClassificationExplanation;
    this.tvColorCodeExplanation = tvColorCodeExplanation;
    this.tvFurtherInstructions = tvFurtherInstructions;
    this.tvTitleLineOne = tvTitleLineOne;
    this.tvTitleSecond = tvTitleSecond;
  }

  /**
   * Returns the view bind received, which is the layout's top-level ScrollView when created
   * through inflate.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationEuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached, so the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationEuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own ScrollView for bind rather
    // than parent; parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_classification_eu, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationEuBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // The root is not cast until the constructor call, so a missing child is reported even for a
    // root of another type; a root that is not a ScrollView only fails with ClassCastException
    // after all 33 children were found.
    missingId: {
      // The order of these steps decides which view is named when several are missing; reordering
      // them changes the reported id and nothing else.
      id = R.id.cLLegend;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id, which is the only case that breaks out; a view with the right id but another class
      // throws ClassCastException from the cast instead.
      ConstraintLayout cLLegend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cLLegend == null) {
        break missingId;
      }

      id = R.id.clFirstCard;
      CardView clFirstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (clFirstCard == null) {
        break missingId;
      }

      id = R.id.clThirdCard;
      CardView clThirdCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (clThirdCard == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // textView2 is checked after textView19 and before textView20, following string order rather
      // than numeric order; with textView2 and textView10 both absent, the message names
      // textView10 because it is checked first.
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The tv-prefixed ids come after every textView id because "te" sorts before "tv".
      id = R.id.tvClassificationExplanation;
      TextView tvClassificationExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationExplanation == null) {
        break missingId;
      }

      id = R.id.tvColorCodeExplanation;
      TextView tvColorCodeExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorCodeExplanation == null) {
        break missingId;
      }

      id = R.id.tvFurtherInstructions;
      TextView tvFurtherInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFurtherInstructions == null) {
        break missingId;
      }

      id = R.id.tvTitleLineOne;
      TextView tvTitleLineOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLineOne == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned a view; the ScrollView cast of the root happens
      // here, and the arguments follow the constructor's parameter order exactly.
      return new FragmentClassificationEuBinding((ScrollView) rootView, cLLegend, clFirstCard,
          clThirdCard, ivWarning, textView, textView10, textView11, textView12, textView13,
          textView14, textView15, textView16, textView17, textView18, textView19, textView2,
          textView20, textView21, textView22, textView23, textView24, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, tvClassificationExplanation,
          tvColorCodeExplanation, tvFurtherInstructions, tvTitleLineOne, tvTitleSecond);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, such as one
    // ending in id/tvTitleSecond when that was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; what happens next is decided by
    // BindingErrors.fail, and the null return below is reached only if that call returns.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
