/*
 * Holds typed references to the views of the edit-note layout, so callers reach them through
 * fields instead of repeated lookups. An instance comes from inflate, which inflates
 * R.layout.activity_edit_note and passes the root to bind, or from bind called directly on a tree
 * inflated elsewhere. bind looks up twenty required IDs in a fixed order and stops at the first
 * one that is absent, reporting that ID's resource name through BindingErrors.fail. Only when
 * every lookup succeeds does it call the private constructor. The included toolbar gets its own
 * nested CollapsableToolbarLayoutBinding, and the root must be a CoordinatorLayout because bind
 * casts it.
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

public final class ActivityEditNoteBinding {
  /**
   * The root handed to bind, after the cast. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included toolbar layout rather than the bare view, so the toolbar's children are
   * reached through this nested binding's own fields.
   */
  @NonNull
  public final CollapsableToolbarLayoutBinding elmetroToolbar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final ConstraintLayout editFormRootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivDeleteNote;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDeleteNote;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView tvCollapsablePivotTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDeleteNote;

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
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * stored references is null.
   */
  private ActivityEditNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
      @NonNull ConstraintLayout editFormRootView, @NonNull EditText etNote,
      @NonNull ImageView ivDeleteNote, @NonNull ImageView ivError, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlDeleteNote, @NonNull RelativeLayout rlError,
      @NonNull RelativeLayout rlTime, @NonNull SavingInfoModal savingModal,
      @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel, @NonNull TextView tvDeleteNote, @NonNull TextView tvError,
      @NonNull TextView tvNoteCounter, @NonNull TextView tvNoteLabel, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.elmetroToolbar = elmetroToolbar;
    this.appBarDivider = appBarDivider;
    this.editFormRootView = editFormRootView;
    this.etNote = etNote;
    this.ivDeleteNote = ivDeleteNote;
    this.ivError = ivError;
    this.rlDate = rlDate;
    this.rlDeleteNote = rlDeleteNote;
    this.rlError = rlError;
    this.rlTime = rlTime;
    this.savingModal = savingModal;
    this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDeleteNote = tvDeleteNote;
    this.tvError = tvError;
    this.tvNoteCounter = tvNoteCounter;
    this.tvNoteLabel = tvNoteLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  /**
   * Returns the same root instance on every call; a binding never re-inflates its layout.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is left detached.
   */
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate only so the root's layout params are generated for it; attachment
   * there is forced off and done through addView afterwards, so the root view itself, not the
   * parent, is what reaches bind.
   */
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block missingId is the single error exit. Each failed lookup breaks out with id
   * still holding the ID being searched for, so the code after the block knows which view was
   * absent. For example, if the layout lacks etNote, the first three lookups succeed, id becomes
   * R.id.etNote, the fourth lookup returns null, and the break skips the constructor and jumps to
   * the name lookup.
   */
  @NonNull
  public static ActivityEditNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elmetroToolbar;
      View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (elmetroToolbar == null) {
        break missingId;
      }
      // The include's inner views are resolved by the nested binding's own bind, and this happens
      // before any later ID in this method is checked.
      CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.editFormRootView;
      // The cast runs before the null check; a null result passes through the cast unchanged, so
      // an absent view still reaches the break.
      ConstraintLayout editFormRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editFormRootView == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivDeleteNote;
      ImageView ivDeleteNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNote == null) {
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

      id = R.id.rlDeleteNote;
      RelativeLayout rlDeleteNote = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteNote == null) {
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
      // SavingInfoModal is a project view class, so the layout must declare that class under this
      // ID.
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

      id = R.id.tvDeleteNote;
      TextView tvDeleteNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNote == null) {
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

      // The root cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException here, even after every child was found.
      return new ActivityEditNoteBinding((CoordinatorLayout) rootView, binding_elmetroToolbar,
          appBarDivider, editFormRootView, etNote, ivDeleteNote, ivError, rlDate, rlDeleteNote,
          rlError, rlTime, savingModal, tvCollapsablePivotTitle, tvDate, tvDateLabel, tvDeleteNote,
          tvError, tvNoteCounter, tvNoteLabel, tvTime, tvTimeLabel);
    }
    // Runs only after a break. getResourceName turns the numeric id left by the failed step into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally.
    return null;
  }
}
