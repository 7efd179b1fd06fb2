/*
 * Binds the views of the locked_feature_card layout. inflate loads the layout without attaching
 * it, adds it to a parent when asked, and passes the root to bind. bind looks up the description
 * and title text views and the UnlockButton by ID, then stores them with the LinearLayout root. A
 * missing child makes bind pass its resource name to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.subscription.UnlockButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for <code>locked_feature_card.xml</code> resource.
 */
public final class LockedFeatureCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final UnlockButton unlockButton;

  private LockedFeatureCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCardDescription, @NonNull TextView tvCardTitle,
      @NonNull UnlockButton unlockButton) {
    this.rootView = rootView;
    this.tvCardDescription = tvCardDescription;
    this.tvCardTitle = tvCardTitle;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the code below controls attachment. A non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.locked_feature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedFeatureCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_card_description;
      TextView tvCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      // The element with this ID must be an UnlockButton or a subclass of it, otherwise the cast
      // throws ClassCastException.
      UnlockButton unlockButton = (UnlockButton) ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      return new LockedFeatureCardBinding((LinearLayout) rootView, tvCardDescription, tvCardTitle,
          unlockButton);
    }
    // id still holds the first ID whose lookup failed, checked in the order description, title,
    // button. getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
