/*
 * Binds the hilo_information_card_view layout to its title, description and left and right icons
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds
 * the four children by ID and stops at the first absent one, handing its resource name to
 * BindingErrors.fail. A successful bind keeps the views in final fields for the caller to fill
 * with text and images.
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

public final class HiloInformationCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  private HiloInformationCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiloInformationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller controls where the card is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiloInformationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card's own ConstraintLayout. Attaching
    // instead depends on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.hilo_information_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiloInformationCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go description, leftIcon, rightIcon, title. The first null breaks out with id still
    // set to that view's ID.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than failing earlier.
      return new HiloInformationCardViewBinding((ConstraintLayout) rootView, description, leftIcon,
          rightIcon, title);
    }
    // For example, if leftIcon is missing, id equals R.id.leftIcon and the message carries its
    // full resource name, while rightIcon and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
