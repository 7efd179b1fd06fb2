/*
 * Ties the dialog_email_not_verified layout, rooted in a ConstraintLayout, to ten typed view
 * fields, one of them an ElmetroButtonNormalBig. Inflating through either overload ends in bind.
 * bind resolves the ten views in field order and reports the first ID it cannot find; otherwise it
 * passes them all to the private constructor. The fields are final, so a holder keeps the same
 * views for as long as it exists.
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
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogEmailNotVerifiedBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout only after all ten
   * children are found.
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

  /**
   * Unlike the other rl fields, this one carries the ElmetroButtonNormalBig type rather than
   * RelativeLayout.
   */
  @NonNull
  public final ElmetroButtonNormalBig rlButtonConfirm;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResend;

  private DialogEmailNotVerifiedBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView ivCLose, @NonNull LinearLayoutCompat llPickers,
      @NonNull ElmetroButtonNormalBig rlButtonConfirm, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvDialogTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivCLose = ivCLose;
    this.llPickers = llPickers;
    this.rlButtonConfirm = rlButtonConfirm;
    this.rlClose = rlClose;
    this.rlHeader = rlHeader;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which bind searches and
    // casts. parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_email_not_verified, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailNotVerifiedBinding bind(@NonNull View rootView) {
    int id;
    // Each break below exits this block with id holding the missing view's ID, skipping all later
    // lookups.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // divider and divider2 are separate IDs and both are required. A layout with only one of
      // them fails at whichever lookup finds nothing.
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
      // findChildViewById returns null, not an exception, when no child subtree has this ID; that
      // null is what sends control to the error path.
      LinearLayoutCompat llPickers = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPickers == null) {
        break missingId;
      }

      id = R.id.rlButtonConfirm;
      // Despite its rl prefix, this view must be an ElmetroButtonNormalBig in the layout, or the
      // cast throws ClassCastException.
      ElmetroButtonNormalBig rlButtonConfirm = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Every lookup succeeded, so all ten arguments are non-null, as the constructor's @NonNull
      // marks require.
      return new DialogEmailNotVerifiedBinding((ConstraintLayout) rootView, divider, divider2,
          ivCLose, llPickers, rlButtonConfirm, rlClose, rlHeader, tvDialogTitle, tvEmail,
          tvResend);
    }
    // If tvEmail is absent, the message ends with its resource name in package:id/tvEmail form. If
    // tvEmail is present but tvResend is absent, it names tvResend.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if BindingErrors.fail returns.
    return null;
  }
}
