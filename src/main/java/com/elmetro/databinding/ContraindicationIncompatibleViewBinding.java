/*
 * Gives typed access to the icon, title, subtitle and description container of the
 * contraindication incompatible view. inflate builds the view tree from its layout resource, adds
 * it to a parent if asked, and hands it to bind. bind looks up the four children by id in a fixed
 * order and stops at the first one absent, reporting it by resource name. Otherwise it returns a
 * binding whose fields never change.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

// CHECKSTYLE:OFF
public final class ContraindicationIncompatibleViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; only bind sets it, after all four children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llDescriptionContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ContraindicationIncompatibleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llDescriptionContainer,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llDescriptionContainer = llDescriptionContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContraindicationIncompatibleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContraindicationIncompatibleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contraindication_incompatible_view, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the app bar bindings, the root is cast only at construction. A root that is not a
   * ConstraintLayout still has its children checked first, then throws ClassCastException. A
   * required id found on a view of another class throws at its own lookup cast.
   */
  @NonNull
  public static ContraindicationIncompatibleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order is ivIcon, llDescriptionContainer, tvSubtitle, tvTitle; if tvSubtitle and
    // tvTitle are both missing, only tvSubtitle is named because the break skips the rest.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llDescriptionContainer;
      LinearLayoutCompat llDescriptionContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ContraindicationIncompatibleViewBinding((ConstraintLayout) rootView, ivIcon,
          llDescriptionContainer, tvSubtitle, tvTitle);
    }
    // For a missing tvTitle this yields a name such as com.elmetro:id/tvTitle, appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The null return after this line is reached only if BindingErrors.fail returns.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
// CHECKSTYLE:ON
