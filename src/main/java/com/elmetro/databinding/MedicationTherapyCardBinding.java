/*
 * Binds the medication_therapy_card layout, whose RelativeLayout root also serves as llPillsTime,
 * so rootView and llPillsTime are one object. inflate builds the tree from that layout and passes
 * the root to bind. bind finds five children by id in a fixed order and returns a binding only
 * when each is present, otherwise throwing with the name of the first missing id.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MedicationTherapyCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDeleteTime;

  /**
   * Holds the root itself, not a child; bind never looks up an id for it.
   */
  @NonNull
  public final RelativeLayout llPillsTime;

  @NonNull
  public final LinearLayout llTherapyInfoContainer;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvTime;

  private MedicationTherapyCardBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDeleteTime, @NonNull RelativeLayout llPillsTime,
      @NonNull LinearLayout llTherapyInfoContainer, @NonNull TextView tvEditTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDeleteTime = ivDeleteTime;
    this.llPillsTime = llPillsTime;
    this.llTherapyInfoContainer = llTherapyInfoContainer;
    this.tvEditTime = tvEditTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationTherapyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationTherapyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only supplies layout parameters, and the
    // next lines attach by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.medication_therapy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationTherapyCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast here, so any view type is accepted as the divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDeleteTime;
      ImageView ivDeleteTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTime == null) {
        break missingId;
      }

      // The root is cast between lookups, after divider and ivDeleteTime are found, so a root that
      // is not a RelativeLayout throws ClassCastException only when those two exist; otherwise the
      // missing-view error comes first.
      RelativeLayout llPillsTime = (RelativeLayout) rootView;

      id = R.id.llTherapyInfoContainer;
      LinearLayout llTherapyInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTherapyInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvEditTime;
      TextView tvEditTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MedicationTherapyCardBinding((RelativeLayout) rootView, divider, ivDeleteTime,
          llPillsTime, llTherapyInfoContainer, tvEditTime, tvTime);
    }
    // If tvEditTime is absent, for example, id holds R.id.tvEditTime and getResourceName supplies
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
