/*
 * Binds the trend card, a layout rooted at a CardView, and exposes its images, progress bar,
 * container and text views as fields. inflate creates the card, optionally attaches it, and passes
 * it to bind. bind resolves the seven children by ID in the order the fields are declared and
 * constructs the binding only when all of them are found. No public field refers to the root; it
 * is reachable only through getRoot.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class TrendCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final ImageView ivTrendExpandArrow;

  @NonNull
  public final ProgressBar progressBarTrends;

  @NonNull
  public final RelativeLayout rlTrend;

  @NonNull
  public final TextView tvTrendExpandableText;

  @NonNull
  public final TextView tvTrendImageValue;

  @NonNull
  public final TextView tvTrendText;

  private TrendCardBinding(@NonNull CardView rootView, @NonNull ImageView ivTrend,
      @NonNull ImageView ivTrendExpandArrow, @NonNull ProgressBar progressBarTrends,
      @NonNull RelativeLayout rlTrend, @NonNull TextView tvTrendExpandableText,
      @NonNull TextView tvTrendImageValue, @NonNull TextView tvTrendText) {
    this.rootView = rootView;
    this.ivTrend = ivTrend;
    this.ivTrendExpandArrow = ivTrendExpandArrow;
    this.progressBarTrends = progressBarTrends;
    this.rlTrend = rlTrend;
    this.tvTrendExpandableText = tvTrendExpandableText;
    this.tvTrendImageValue = tvTrendImageValue;
    this.tvTrendText = tvTrendText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create fitting layout parameters. Attaching happens through
    // addView, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.trend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and the first null result leaves the block. For
    // example, if rlTrend is missing, ivTrend, ivTrendExpandArrow and progressBarTrends are found,
    // the fourth lookup fails, and the three text views are never searched.
    missingId: {
      id = R.id.ivTrend;
      ImageView ivTrend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.ivTrendExpandArrow;
      ImageView ivTrendExpandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrendExpandArrow == null) {
        break missingId;
      }

      id = R.id.progressBarTrends;
      ProgressBar progressBarTrends = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTrends == null) {
        break missingId;
      }

      id = R.id.rlTrend;
      RelativeLayout rlTrend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTrend == null) {
        break missingId;
      }

      id = R.id.tvTrendExpandableText;
      TextView tvTrendExpandableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendExpandableText == null) {
        break missingId;
      }

      id = R.id.tvTrendImageValue;
      TextView tvTrendImageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendImageValue == null) {
        break missingId;
      }

      id = R.id.tvTrendText;
      TextView tvTrendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrendText == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven lookups succeed; a root of another type
      // throws ClassCastException at this point.
      return new TrendCardBinding((CardView) rootView, ivTrend, ivTrendExpandArrow,
          progressBarTrends, rlTrend, tvTrendExpandableText, tvTrendImageValue, tvTrendText);
    }
    // Reached only by a break, with id naming the missing view. The resource name turns that ID
    // into readable text for BindingErrors.fail, and null is returned only if fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
