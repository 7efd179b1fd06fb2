/*
 * Binds the medication_search_card layout, a RelativeLayout root holding a divider and a
 * medication name text view. inflate builds the tree and hands its root to bind, which finds both
 * children by id in order and throws, naming the first absent id, if either is missing.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MedicationSearchCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMedicationName;

  private MedicationSearchCardBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView tvMedicationName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvMedicationName = tvMedicationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the next lines attach by hand and need a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.medication_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationSearchCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast: the divider may be a view of any type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvMedicationName;
      TextView tvMedicationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new MedicationSearchCardBinding((RelativeLayout) rootView, divider,
          tvMedicationName);
    }
    // id holds the failed lookup; a missing tvMedicationName, for example, yields its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
