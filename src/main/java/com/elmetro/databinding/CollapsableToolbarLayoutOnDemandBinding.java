/*
 * Binds the views of the on-demand collapsing toolbar layout to typed fields, inflating
 * collapsable_toolbar_layout_on_demand when asked. Unlike CollapsableToolbarLayoutBinding it has
 * no login or send button containers or titles, so this layout does not need those ids. Both
 * inflate overloads end in bind. bind checks twelve child ids in order and either builds an
 * immutable binding or reports the first id it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

// CHECKSTYLE:OFF
public final class CollapsableToolbarLayoutOnDemandBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the same AppBarLayout for this field and for appBar.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPlusAdd;

  @NonNull
  public final RelativeLayout rlAddButton;

  @NonNull
  public final RelativeLayout rlAddNoteButtonHeader;

  @NonNull
  public final RelativeLayout rlAllNotes;

  @NonNull
  public final RelativeLayout rlSaveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllNotes;

  @NonNull
  public final TextView tvHeaderButton;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSaveBtnTitle;

  /**
   * Only bind calls this, after every view has been found, so none of the stored references is
   * null.
   */
  private CollapsableToolbarLayoutOnDemandBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivPlus, @NonNull ImageView ivPlusAdd, @NonNull RelativeLayout rlAddButton,
      @NonNull RelativeLayout rlAddNoteButtonHeader, @NonNull RelativeLayout rlAllNotes,
      @NonNull RelativeLayout rlSaveBtn, @NonNull Toolbar toolbar, @NonNull TextView tvAllNotes,
      @NonNull TextView tvHeaderButton, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvSaveBtnTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivPlus = ivPlus;
    this.ivPlusAdd = ivPlusAdd;
    this.rlAddButton = rlAddButton;
    this.rlAddNoteButtonHeader = rlAddNoteButtonHeader;
    this.rlAllNotes = rlAllNotes;
    this.rlSaveBtn = rlSaveBtn;
    this.toolbar = toolbar;
    this.tvAllNotes = tvAllNotes;
    this.tvHeaderButton = tvHeaderButton;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSaveBtnTitle = tvSaveBtnTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller places getRoot() in a hierarchy later.
   */
  @NonNull
  public static CollapsableToolbarLayoutOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsableToolbarLayoutOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not parent, so bind gets the
    // AppBarLayout; attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.collapsable_toolbar_layout_on_demand, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an AppBarLayout whose subtree holds the twelve required ids. Lookups are cast to their
   * declared types, so a required id on a view of another class throws ClassCastException instead
   * of producing the missing-view message.
   */
  @NonNull
  public static CollapsableToolbarLayoutOnDemandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Casting first means a root of the wrong class fails before any child is looked up.
      AppBarLayout appBar = (AppBarLayout) rootView;
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivPlusAdd;
      ImageView ivPlusAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlusAdd == null) {
        break missingId;
      }

      id = R.id.rlAddButton;
      RelativeLayout rlAddButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddButton == null) {
        break missingId;
      }

      id = R.id.rlAddNoteButtonHeader;
      RelativeLayout rlAddNoteButtonHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddNoteButtonHeader == null) {
        break missingId;
      }

      id = R.id.rlAllNotes;
      RelativeLayout rlAllNotes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAllNotes == null) {
        break missingId;
      }

      // Here rlSaveBtn follows rlAllNotes directly, with no login lookup between them; a layout
      // missing both rlSaveBtn and toolbar reports only rlSaveBtn.
      id = R.id.rlSaveBtn;
      RelativeLayout rlSaveBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSaveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllNotes;
      TextView tvAllNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllNotes == null) {
        break missingId;
      }

      id = R.id.tvHeaderButton;
      TextView tvHeaderButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderButton == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveBtnTitle;
      TextView tvSaveBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtnTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new CollapsableToolbarLayoutOnDemandBinding((AppBarLayout) rootView, appBar,
          collapsingToolbar, ivPlus, ivPlusAdd, rlAddButton, rlAddNoteButtonHeader, rlAllNotes,
          rlSaveBtn, toolbar, tvAllNotes, tvHeaderButton, tvHeaderTitle, tvSaveBtnTitle);
    }
    // The id left by the failed lookup is resolved to its package:type/entry name, for example
    // com.elmetro:id/toolbar, and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The null return is reached only if BindingErrors.fail returns rather than throwing.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
// CHECKSTYLE:ON
