/*
 * Wraps the views of the dialog_reminders_unavailable layout in one object whose public final
 * fields give typed access to nine child views under a ConstraintLayout root. Callers either use
 * inflate, which ends by calling bind, or call bind on a view tree they already hold. bind looks
 * up every child by id in a fixed order and builds the object only when each lookup returns a
 * view. The private constructor sets each field once, and no field is reassigned afterwards.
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

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogRemindersUnavailableBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final LinearLayoutCompat llPickers;

  @NonNull
  public final RelativeLayout rlButtonConfirm;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private DialogRemindersUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView ivCLose,
      @NonNull LinearLayoutCompat llPickers, @NonNull RelativeLayout rlButtonConfirm,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivCLose = ivCLose;
    this.llPickers = llPickers;
    this.rlButtonConfirm = rlButtonConfirm;
    this.rlClose = rlClose;
    this.rlHeader = rlHeader;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and the view is attached
   * nowhere.
   */
  @NonNull
  public static DialogRemindersUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root still gets layout
   * parameters suited to that parent, then adds it by hand when attachToParent is true. A true
   * flag with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static DialogRemindersUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reminders_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it. Each child must
   * also have the class its lookup casts to, or a ClassCastException follows.
   */
  @NonNull
  public static DialogRemindersUnavailableBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      ImageView ivCLose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      id = R.id.llPickers;
      LinearLayoutCompat llPickers = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPickers == null) {
        break missingId;
      }

      id = R.id.rlButtonConfirm;
      RelativeLayout rlButtonConfirm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonConfirm == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvButtonConfirm;
      TextView tvButtonConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogRemindersUnavailableBinding((ConstraintLayout) rootView, divider, divider2,
          ivCLose, llPickers, rlButtonConfirm, rlClose, rlHeader, tvButtonConfirm, tvDialogTitle);
    }
    // getResourceName turns the int id into the full resource name. For example, when only
    // divider2 is absent, id still holds R.id.divider2 and the message ends in id/divider2; when
    // several are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
