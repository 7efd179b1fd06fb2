/*
 * Binds the contraindication_view layout to typed references for thirteen required descendants
 * plus the root. Both inflate overloads build the tree detached, optionally add it to a parent,
 * and pass the inflated root to bind. bind looks up each descendant by id and hands them, with the
 * root, to the private constructor, which stores them in public final fields. Binding stops at the
 * first id that finds nothing and reports that id's resource name through BindingErrors.fail. A
 * view found with the wrong class throws ClassCastException at its cast instead.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.InvertButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code contraindication_view.xml}.
 */
public final class ContraindicationViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as
   * LinearLayoutCompat, so callers need no cast to use that class's methods.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group is a helper that refers to other views rather than holding them, yet
   * bind finds and requires it by id like any other view.
   */
  @NonNull
  public final Group groupDate;

  @NonNull
  public final InvertButton ibNegative;

  @NonNull
  public final InvertButton ibPositive;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llDescriptionContainer;

  /**
   * Typed ConstraintLayout despite the ll prefix; the cast in bind enforces that class, so a
   * LinearLayout in the layout with this id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llHeaderView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so on a normal return no
   * field here is null.
   */
  private ContraindicationViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull View divider, @NonNull Group groupDate,
      @NonNull InvertButton ibNegative, @NonNull InvertButton ibPositive,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llDescriptionContainer,
      @NonNull ConstraintLayout llHeaderView, @NonNull RelativeLayout rlDate,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.divider = divider;
    this.groupDate = groupDate;
    this.ibNegative = ibNegative;
    this.ibPositive = ibPositive;
    this.ivIcon = ivIcon;
    this.llDescriptionContainer = llDescriptionContainer;
    this.llHeaderView = llHeaderView;
    this.rlDate = rlDate;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContraindicationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent-derived layout params,
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContraindicationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated view itself rather than parent, which bind
    // needs as its root; parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.contraindication_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContraindicationViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed null check breaks out of this labelled block and skips the return, so the code
    // after the block runs only on failure, with id still holding the id that failed.
    missingId: {
      id = R.id.clContent;
      // Casting null succeeds, so a missing view reaches the null check; only a present view of
      // the wrong class throws here.
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupDate;
      Group groupDate = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.ibNegative;
      InvertButton ibNegative = (InvertButton) ViewBindings.findChildViewById(rootView, id);
      if (ibNegative == null) {
        break missingId;
      }

      id = R.id.ibPositive;
      InvertButton ibPositive = (InvertButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPositive == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llDescriptionContainer;
      LinearLayoutCompat llDescriptionContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.llHeaderView;
      ConstraintLayout llHeaderView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last in this file, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only after all thirteen lookups succeed.
      return new ContraindicationViewBinding((LinearLayoutCompat) rootView, clContent, divider,
          groupDate, ibNegative, ibPositive, ivIcon, llDescriptionContainer, llHeaderView, rlDate,
          tvDate, tvDateLabel, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvTitle yields a name
    // ending in id/tvTitle. If divider and tvTitle are both absent, divider is reported, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally.
    return null;
  }
}
