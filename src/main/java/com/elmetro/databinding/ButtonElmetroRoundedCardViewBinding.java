/*
 * Wraps R.layout.button_elmetro_rounded_card_view: a RelativeLayout with a TextView label,
 * tvTextLabel. inflate inflates and optionally attaches the layout, then calls bind. bind casts
 * the root to get rlRoundedButton and finds the label by id, failing with its resource name if it
 * is absent.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.button_elmetro_rounded_card_view. rlRoundedButton is the same object
 * as the root RelativeLayout.
 */
public final class ButtonElmetroRoundedCardViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoundedButton;

  @NonNull
  public final TextView tvTextLabel;

  private ButtonElmetroRoundedCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoundedButton, @NonNull TextView tvTextLabel) {
    this.rootView = rootView;
    this.rlRoundedButton = rlRoundedButton;
    this.tvTextLabel = tvTextLabel;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ButtonElmetroRoundedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonElmetroRoundedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without
    // attaching it. Attaching is done by addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.button_elmetro_rounded_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonElmetroRoundedCardViewBinding bind(@NonNull View rootView) {
    // The cast precedes the lookup, so a wrong root type throws ClassCastException even if
    // tvTextLabel exists.
    RelativeLayout rlRoundedButton = (RelativeLayout) rootView;

    int id;
    // Since tvTextLabel is the sole lookup, a break always reports R.id.tvTextLabel.
    missingId: {
      id = R.id.tvTextLabel;
      TextView tvTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      // The same RelativeLayout fills both rootView and rlRoundedButton.
      return new ButtonElmetroRoundedCardViewBinding((RelativeLayout) rootView, rlRoundedButton,
          tvTextLabel);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
