/*
 * Binds the note-creation layout: bind looks up each required child under the given root, casts it
 * to its declared type and returns an object whose final fields hold those views. The two inflate
 * methods inflate the layout and then hand its root to bind. The first id that cannot be found
 * stops the search and is reported by resource name through BindingErrors.fail. The included
 * toolbar becomes a nested CollapsableToolbarLayoutBinding; every other field is a plain view
 * reference, and the private root is reached through getRoot or getRootLayout.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.SavingInfoModal;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateNoteBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  /**
   * Found and cast like the other fields, so bind requires the view under R.id.createFormRootView
   * to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout createFormRootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * The layout must declare SavingInfoModal or a subclass under R.id.savingModal, otherwise the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNoteCounter;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Private; only bind calls it, after each lookup has returned a non-null view.
   */
  private ActivityCreateNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ConstraintLayout createFormRootView, @NonNull EditText etNote,
      @NonNull ImageView ivError, @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlError,
      @NonNull RelativeLayout rlTime, @NonNull SavingInfoModal savingModal,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel, @NonNull TextView tvError, @NonNull TextView tvNoteCounter,
      @NonNull TextView tvNoteLabel, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.createFormRootView = createFormRootView;
    this.etNote = etNote;
    this.ivError = ivError;
    this.rlDate = rlDate;
    this.rlError = rlError;
    this.rlTime = rlTime;
    this.savingModal = savingModal;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvError = tvError;
    this.tvNoteCounter = tvNoteCounter;
    this.tvNoteLabel = tvNoteLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  /**
   * Same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view, which is what bind
    // expects; any attaching happens below by hand.
    View root = inflater.inflate(R.layout.activity_create_note, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNoteBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the last id tried can still be read after a break.
    int id;
    // For example, if savingModal is missing, id has just been set to R.id.savingModal and the
    // lookup returns null, so break skips all later lookups and the return, and only that one id
    // is reported.
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created before the later lookups; if one of them breaks out,
      // this object is dropped along with the partial results.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.createFormRootView;
      ConstraintLayout createFormRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createFormRootView == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlError;
      RelativeLayout rlError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.tvCollapsablePivotTitle;
      TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsablePivotTitle == null) {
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

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNoteCounter;
      TextView tvNoteCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCounter == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups pass, so a root that is not a
      // CoordinatorLayout throws ClassCastException rather than producing a missing-view report.
      return new ActivityCreateNoteBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, createFormRootView, etNote, ivError, rlDate, rlError, rlTime, savingModal,
          tvCollapsablePivotTitle, tvDate, tvDateLabel, tvError, tvNoteCounter, tvNoteLabel, tvTime,
          tvTimeLabel);
    }
    // Reached only when a required child view is missing; id holds the one not found.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Null reaches the caller only if BindingErrors.fail returns normally.
    return null;
  }
}
