/*
 * Binds the medications_card_main layout: a FrameLayout root containing two container layouts, an
 * image, two row layouts and four text views. inflate builds the tree from the layout and calls
 * bind. bind looks up all ten children by id in a fixed order and stops at the first one absent,
 * so a binding is created only with every field set. The root is cast to FrameLayout only after
 * all ten lookups succeed, and callers then read or update the views through the public final
 * fields.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MedicationsCardMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * backgroundContainer and foregroundContainer are separate children found under their own ids;
   * neither is the root.
   */
  @NonNull
  public final LinearLayoutCompat backgroundContainer;

  /**
   * Typed as LinearLayoutCompat whatever its name suggests; bind casts the view with this id to
   * that type.
   */
  @NonNull
  public final LinearLayoutCompat button1;

  @NonNull
  public final ConstraintLayout foregroundContainer;

  @NonNull
  public final ImageView ivMedicament;

  @NonNull
  public final LinearLayout llDose;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvMedicamentDose;

  @NonNull
  public final TextView tvMedicamentName;

  @NonNull
  public final TextView tvMedicamentStartDate;

  @NonNull
  public final TextView tvTimes;

  private MedicationsCardMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat backgroundContainer, @NonNull LinearLayoutCompat button1,
      @NonNull ConstraintLayout foregroundContainer, @NonNull ImageView ivMedicament,
      @NonNull LinearLayout llDose, @NonNull LinearLayout llStartDate,
      @NonNull TextView tvMedicamentDose, @NonNull TextView tvMedicamentName,
      @NonNull TextView tvMedicamentStartDate, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.button1 = button1;
    this.foregroundContainer = foregroundContainer;
    this.ivMedicament = ivMedicament;
    this.llDose = llDose;
    this.llStartDate = llStartDate;
    this.tvMedicamentDose = tvMedicamentDose;
    this.tvMedicamentName = tvMedicamentName;
    this.tvMedicamentStartDate = tvMedicamentStartDate;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationsCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationsCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.medications_card_main, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationsCardMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      // Order decides which id is reported: if both llDose and tvTimes are absent, the break
      // happens with id equal to R.id.llDose, so only llDose is named.
      id = R.id.backgroundContainer;
      LinearLayoutCompat backgroundContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.button1;
      // Each cast comes before its null check, so a view of the wrong type under this id throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat button1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      ConstraintLayout foregroundContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.ivMedicament;
      ImageView ivMedicament = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedicament == null) {
        break missingId;
      }

      id = R.id.llDose;
      LinearLayout llDose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDose == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tvMedicamentDose;
      TextView tvMedicamentDose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentDose == null) {
        break missingId;
      }

      id = R.id.tvMedicamentName;
      TextView tvMedicamentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentName == null) {
        break missingId;
      }

      id = R.id.tvMedicamentStartDate;
      TextView tvMedicamentStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentStartDate == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The root is cast only here, so a non-FrameLayout root fails with ClassCastException only
      // after all ten children were found.
      return new MedicationsCardMainBinding((FrameLayout) rootView, backgroundContainer, button1,
          foregroundContainer, ivMedicament, llDose, llStartDate, tvMedicamentDose,
          tvMedicamentName, tvMedicamentStartDate, tvTimes);
    }
    // id still holds the lookup that returned null; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
