/*
 * Binds the education_item_3 layout: a NestedScrollView root and one required LinearLayout child,
 * llTarget. Both inflate overloads end in bind, which finds llTarget below the root and throws if
 * it is absent, so a built binding always has both references.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EducationItem3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llTarget;

  private EducationItem3Binding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llTarget) {
    this.rootView = rootView;
    this.llTarget = llTarget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItem3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that the code after the block can name the missing view. With
    // a single lookup, a break always means llTarget was not found.
    missingId: {
      id = R.id.llTarget;
      LinearLayout llTarget = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView and otherwise throws
      // ClassCastException.
      return new EducationItem3Binding((NestedScrollView) rootView, llTarget);
    }
    // Turns the ID into its package:type/entry resource name, and the NullPointerException carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
