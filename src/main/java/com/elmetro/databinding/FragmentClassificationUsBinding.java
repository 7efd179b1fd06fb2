/*
 * Wraps the views of the layout fragment_classification_us so callers reach them through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id under that root and stops at the first one
 * that is absent; otherwise it passes all of them to the private constructor. The resulting object
 * holds only final references, so it reflects the tree as it was when bound and is never updated
 * afterwards. getRoot returns the top ScrollView, the single view a caller adds to a container to
 * show the whole layout.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; that path guarantees every reference below points into the same inflated tree.
 */
public final class FragmentClassificationUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once; the NonNull marks hold because bind builds a binding
   * only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout cLLegend;

  @NonNull
  public final CardView clFirstCard;

  @NonNull
  public final CardView clThirdCard;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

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
   * Only stores references; all checks of presence and type happen in bind before this runs, so
   * this parameter order must match the order in which bind passes its arguments.
   */
  private FragmentClassificationUsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cLLegend, @NonNull CardView clFirstCard,
      @NonNull CardView clThirdCard, @NonNull ImageView ivWarning, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView2,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView tvClassificationExplanation, @NonNull TextView tvColorCodeExplanation,
      @NonNull TextView tvFurtherInstructions, @NonNull TextView tvTitleLineOne,
      @NonNull TextView tvTitleSecond) {
    this.rootView = rootView;
    this.cLLegend = cLLegend;
    this.clFirstCard = clFirstCard;
    this.clThirdCard = clThirdCard;
    this.ivWarning = ivWarning;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvClassificationExplanation = tvClassificationExplanation;
    this.tvColorCodeExplanation = tvColorCodeExplanation;
    this.tvFurtherInstructions = tvFurtherInstructions;
    this.tvTitleLineOne = tvTitleLineOne;
    this.tvTitleSecond = tvTitleSecond;
  }

  /**
   * Returns the same object that was given to bind, so adding it to a container adds the whole
   * layout with all the views held in the fields.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the inflated root then gets no layout
   * parameters from a container, so the caller must attach it later.
   */
  @NonNull
  public static FragmentClassificationUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent lets the inflater build layout parameters for the root, while
   * attachToParent separately decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentClassificationUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is always the layout's
    // own root rather than the parent, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_classification_us, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached; its lookups depend only on the views
    // beneath that root.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a root inflated elsewhere from
   * the same layout, but the root itself must be a ScrollView because of the cast in the final
   * constructor call.
   */
  @NonNull
  public static FragmentClassificationUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup so that, on a break, id still names the view that was
    // just not found. For example, if cLLegend and clFirstCard are found but clThirdCard is not,
    // id equals R.id.clThirdCard when control reaches the message code after the block.
    missingId: {
      id = R.id.cLLegend;
      // ViewBindings.findChildViewById searches the children of the root and their descendants,
      // not the root itself. Its generic result is cast to the declared type, so a view with the
      // right id but a different class fails with a ClassCastException rather than a break.
      ConstraintLayout cLLegend = ViewBindings.findChildViewById(rootView, id);
      if (cLLegend == null) {
        break missingId;
      }

      id = R.id.clFirstCard;
      CardView clFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (clFirstCard == null) {
        break missingId;
      }

      id = R.id.clThirdCard;
      CardView clThirdCard = ViewBindings.findChildViewById(rootView, id);
      if (clThirdCard == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // The checks run in the fields' declared order, so when several ids are absent only the
      // first in this sequence is reported; with textView10 and tvTitleSecond both missing, the
      // message names textView10.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvClassificationExplanation;
      TextView tvClassificationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationExplanation == null) {
        break missingId;
      }

      id = R.id.tvColorCodeExplanation;
      TextView tvColorCodeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvColorCodeExplanation == null) {
        break missingId;
      }

      id = R.id.tvFurtherInstructions;
      TextView tvFurtherInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvFurtherInstructions == null) {
        break missingId;
      }

      id = R.id.tvTitleLineOne;
      TextView tvTitleLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLineOne == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned views; the cast throws a
      // ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentClassificationUsBinding((ScrollView) rootView, cLLegend, clFirstCard,
          clThirdCard, ivWarning, textView, textView10, textView11, textView13, textView15,
          textView16, textView17, textView18, textView19, textView2, textView22, textView23,
          textView24, textView3, textView4, textView5, textView6, textView7, textView8,
          tvClassificationExplanation, tvColorCodeExplanation, tvFurtherInstructions,
          tvTitleLineOne, tvTitleSecond);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // text ends with something like "id/clThirdCard", the name as written in the layout rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
