/*
 * Binds a header layout with a close icon and a title text view under a RelativeLayout root, and
 * exposes that root twice: as getRoot and as layoutInitializationTitle. The inflate overloads
 * create the layout and pass its root to bind. bind resolves the two children by id and builds the
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutInitializationHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout layoutInitializationTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  private LayoutInitializationHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutInitializationTitle,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutInitializationTitle = layoutInitializationTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInitializationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInitializationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root is returned. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_initialization_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInitializationHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The close icon must be a descendant of the root and an ImageView, or the cast throws.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The title container is the root itself, which findChildViewById cannot return, so it is
      // taken by a cast. Because id is left untouched here, a later miss still reports the right
      // id.
      RelativeLayout layoutInitializationTitle = (RelativeLayout) rootView;

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new LayoutInitializationHeaderBinding((RelativeLayout) rootView, ivClose,
          layoutInitializationTitle, tvHeaderTitle);
    }
    // id holds either ivClose or tvHeaderTitle here, depending on which lookup failed, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
