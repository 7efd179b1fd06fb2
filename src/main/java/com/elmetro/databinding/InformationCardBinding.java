/*
 * Inflates or wraps the information card layout and exposes its action text, icon, top section and
 * message text, plus the root itself under a second name. The inflate overloads end in bind, which
 * resolves the four children by ID in order. It builds the binding only when all four are present;
 * the first missing ID is reported through BindingErrors.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class InformationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ConstraintLayout chartCardRootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTopPart;

  @NonNull
  public final TextView tvInfoMessage;

  private InformationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull ConstraintLayout chartCardRootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlTopPart,
      @NonNull TextView tvInfoMessage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.chartCardRootView = chartCardRootView;
    this.ivIcon = ivIcon;
    this.rlTopPart = rlTopPart;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the card is added by addView instead, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.information_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the ID just searched.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root layout itself is the chart card root view.
      ConstraintLayout chartCardRootView = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlTopPart;
      RelativeLayout rlTopPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTopPart == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      TextView tvInfoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as chartCardRootView.
      // ViewBindings.findChildViewById searches only the views below rootView and never matches
      // the root itself.
      return new InformationCardBinding((ConstraintLayout) rootView, actionButton,
          chartCardRootView, ivIcon, rlTopPart, tvInfoMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
