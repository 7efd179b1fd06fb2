/*
 * Holds typed references to the views of the collapsing toolbar layout, so callers can reach each
 * header button, title and icon without their own id lookups. An instance comes only from bind.
 * Callers either pass bind an already inflated tree, or call inflate, which inflates the layout
 * resource and then hands the root to bind. bind resolves each child view by id in a fixed order
 * and builds the binding only when all of them are found. The first id that is not found instead
 * produces an error naming that resource, and since every field is final a binding never changes
 * after construction.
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
public final class CollapsableToolbarLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind passes the same AppBarLayout for it and for appBar, so
   * both hold one object.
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
  public final RelativeLayout rlLoginBtn;

  @NonNull
  public final RelativeLayout rlSaveBtn;

  @NonNull
  public final RelativeLayout rlSendBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllNotes;

  @NonNull
  public final TextView tvHeaderButton;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLoginBtnTitle;

  @NonNull
  public final TextView tvSaveBtnTitle;

  @NonNull
  public final TextView tvSendBtnTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is null
   * before storing it.
   */
  private CollapsableToolbarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivPlus, @NonNull ImageView ivPlusAdd, @NonNull RelativeLayout rlAddButton,
      @NonNull RelativeLayout rlAddNoteButtonHeader, @NonNull RelativeLayout rlAllNotes,
      @NonNull RelativeLayout rlLoginBtn, @NonNull RelativeLayout rlSaveBtn,
      @NonNull RelativeLayout rlSendBtn, @NonNull Toolbar toolbar, @NonNull TextView tvAllNotes,
      @NonNull TextView tvHeaderButton, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvLoginBtnTitle, @NonNull TextView tvSaveBtnTitle,
      @NonNull TextView tvSendBtnTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivPlus = ivPlus;
    this.ivPlusAdd = ivPlusAdd;
    this.rlAddButton = rlAddButton;
    this.rlAddNoteButtonHeader = rlAddNoteButtonHeader;
    this.rlAllNotes = rlAllNotes;
    this.rlLoginBtn = rlLoginBtn;
    this.rlSaveBtn = rlSaveBtn;
    this.rlSendBtn = rlSendBtn;
    this.toolbar = toolbar;
    this.tvAllNotes = tvAllNotes;
    this.tvHeaderButton = tvHeaderButton;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLoginBtnTitle = tvLoginBtnTitle;
    this.tvSaveBtnTitle = tvSaveBtnTitle;
    this.tvSendBtnTitle = tvSendBtnTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static CollapsableToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsableToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the inflated root rather than
    // parent, so bind always receives the AppBarLayout; parent only informs layout params here.
    View root = inflater.inflate(R.layout.collapsable_toolbar_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    // Attachment happens before bind, so a missing child is reported after the root is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be an AppBarLayout with all sixteen listed ids under it. Each lookup is
   * cast to its field type, so a view that has a required id but a different class throws
   * ClassCastException rather than reaching the missing-view message.
   */
  @NonNull
  public static CollapsableToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips the constructor call and lands after the block. Lookups stop at the first
    // miss: if both ivPlus and toolbar are absent, the break happens at ivPlus, the toolbar lookup
    // never runs, and only ivPlus is reported.
    missingId: {
      // The root itself is the app bar, so this cast runs before any lookup; a root of another
      // class throws ClassCastException here and never gets the missing-id message.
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

      id = R.id.rlLoginBtn;
      RelativeLayout rlLoginBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoginBtn == null) {
        break missingId;
      }

      id = R.id.rlSaveBtn;
      RelativeLayout rlSaveBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSaveBtn == null) {
        break missingId;
      }

      id = R.id.rlSendBtn;
      RelativeLayout rlSendBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSendBtn == null) {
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

      id = R.id.tvLoginBtnTitle;
      TextView tvLoginBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtnTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveBtnTitle;
      TextView tvSaveBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtnTitle == null) {
        break missingId;
      }

      id = R.id.tvSendBtnTitle;
      TextView tvSendBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendBtnTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; rootView and appBar go in as the
      // same object.
      return new CollapsableToolbarLayoutBinding((AppBarLayout) rootView, appBar, collapsingToolbar,
          ivPlus, ivPlusAdd, rlAddButton, rlAddNoteButtonHeader, rlAllNotes, rlLoginBtn, rlSaveBtn,
          rlSendBtn, toolbar, tvAllNotes, tvHeaderButton, tvHeaderTitle, tvLoginBtnTitle, tvSaveBtnTitle, tvSendBtnTitle);
    }
    // getResourceName gives the package:type/entry form, for a missing ivPlus something like
    // com.elmetro:id/ivPlus, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The null return below is reached only if BindingErrors.fail returns instead of throwing.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
// CHECKSTYLE:ON
