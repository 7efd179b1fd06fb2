/*
 * Inflates or wraps the weekly message item and exposes its logo icon and message text, with a
 * ConstraintLayout root. Both inflate overloads end in bind, which builds the binding only when
 * both children are found and otherwise reports the missing ID.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ItemWeeklyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView txtMessage;

  private ItemWeeklyMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLogo,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weekly_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iconLogo is absent, the break leaves id on R.id.iconLogo and txtMessage is never
      // searched.
      id = R.id.iconLogo;
      ImageView iconLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ItemWeeklyMessageBinding((ConstraintLayout) rootView, iconLogo, txtMessage);
    }
    // getResourceName gives the package:type/entry name of that ID for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
