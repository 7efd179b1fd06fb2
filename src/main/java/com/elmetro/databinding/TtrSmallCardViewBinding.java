/*
 * Holds typed references to the views of the ttr_small_card_view layout, so callers reach them
 * without their own findViewById calls. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or they call bind directly on a view tree that is already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one
 * missing, reporting its resource name. Otherwise every field is set once and never reassigned.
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

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class TtrSmallCardViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final RelativeLayout clTimeInTargetRange;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvTimeInTargetMessage;

  @NonNull
  public final TextView tvTimeInTargetTitle;

  private TtrSmallCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clText, @NonNull RelativeLayout clTimeInTargetRange,
      @NonNull ImageView imgInfo, @NonNull TextView tvTimeInTargetMessage,
      @NonNull TextView tvTimeInTargetTitle) {
    this.rootView = rootView;
    this.clText = clText;
    this.clTimeInTargetRange = clTimeInTargetRange;
    this.imgInfo = imgInfo;
    this.tvTimeInTargetMessage = tvTimeInTargetMessage;
    this.tvTimeInTargetTitle = tvTimeInTargetTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtrSmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtrSmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // from attaching; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ttr_small_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtrSmallCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.clText;
      ConstraintLayout clText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is this layout, so both fields reference the same
      // view.
      RelativeLayout clTimeInTargetRange = (RelativeLayout) rootView;

      id = R.id.imgInfo;
      ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tvTimeInTargetMessage;
      TextView tvTimeInTargetMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInTargetMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeInTargetTitle;
      TextView tvTimeInTargetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInTargetTitle == null) {
        break missingId;
      }

      return new TtrSmallCardViewBinding((RelativeLayout) rootView, clText, clTimeInTargetRange,
          imgInfo, tvTimeInTargetMessage, tvTimeInTargetTitle);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
