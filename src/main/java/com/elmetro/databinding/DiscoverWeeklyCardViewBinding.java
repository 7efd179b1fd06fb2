/*
 * Holds the ten views of the discover_weekly_card_view layout under a LinearLayout root: a
 * ViewPager2 carousel with an indicators container, a header with a dismiss control, and a static
 * ConstraintLayout card with a logo, texts and a Barrier. Both inflate overloads pass the tree to
 * bind, and bind can also wrap a root inflated elsewhere. bind resolves the ids one by one in
 * alphabetical order by name and builds the holder only when all ten are found. Any missing id
 * ends the lookup at that point.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DiscoverWeeklyCardViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final FrameLayout carouselContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ViewPager2 messagesPager;

  /**
   * A Barrier is a ConstraintLayout helper but still a View with an id, so bind finds it like the
   * other children.
   */
  @NonNull
  public final Barrier staticBarrierBelowHeader;

  @NonNull
  public final ConstraintLayout staticCardContainer;

  @NonNull
  public final ImageView staticIconLogo;

  @NonNull
  public final TextView staticMessageText;

  @NonNull
  public final TextView staticWelcomeText;

  /**
   * Five of these parameters are TextViews, so swapping any two here or in the call in bind
   * compiles without error; the argument order must match this signature.
   */
  private DiscoverWeeklyCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDismiss, @NonNull FrameLayout carouselContainer,
      @NonNull TextView headerTitle, @NonNull LinearLayout indicatorsContainer,
      @NonNull ViewPager2 messagesPager, @NonNull Barrier staticBarrierBelowHeader,
      @NonNull ConstraintLayout staticCardContainer, @NonNull ImageView staticIconLogo,
      @NonNull TextView staticMessageText, @NonNull TextView staticWelcomeText) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.carouselContainer = carouselContainer;
    this.headerTitle = headerTitle;
    this.indicatorsContainer = indicatorsContainer;
    this.messagesPager = messagesPager;
    this.staticBarrierBelowHeader = staticBarrierBelowHeader;
    this.staticCardContainer = staticCardContainer;
    this.staticIconLogo = staticIconLogo;
    this.staticMessageText = staticMessageText;
    this.staticWelcomeText = staticWelcomeText;
  }

  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DiscoverWeeklyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverWeeklyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.discover_weekly_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverWeeklyCardViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      TextView btnDismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      FrameLayout carouselContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.messagesPager;
      // The cast needs the view with this id to be a ViewPager2; a view of another type makes it
      // throw ClassCastException rather than count as missing.
      ViewPager2 messagesPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (messagesPager == null) {
        break missingId;
      }

      id = R.id.staticBarrierBelowHeader;
      Barrier staticBarrierBelowHeader = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (staticBarrierBelowHeader == null) {
        break missingId;
      }

      id = R.id.staticCardContainer;
      // findChildViewById searches the whole tree below the root, so views nested in this
      // container are found by the lookups that follow.
      ConstraintLayout staticCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (staticCardContainer == null) {
        break missingId;
      }

      id = R.id.staticIconLogo;
      ImageView staticIconLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticIconLogo == null) {
        break missingId;
      }

      id = R.id.staticMessageText;
      TextView staticMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticMessageText == null) {
        break missingId;
      }

      id = R.id.staticWelcomeText;
      TextView staticWelcomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWelcomeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DiscoverWeeklyCardViewBinding((LinearLayout) rootView, btnDismiss,
          carouselContainer, headerTitle, indicatorsContainer, messagesPager,
          staticBarrierBelowHeader, staticCardContainer, staticIconLogo, staticMessageText,
          staticWelcomeText);
    }
    // Example: if all views through messagesPager are found but staticBarrierBelowHeader is
    // missing, id holds R.id.staticBarrierBelowHeader, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
