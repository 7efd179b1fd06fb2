/*
 * Binds the country_list_item layout: inflate builds the tree detached, attaches it when asked,
 * and hands it to bind. bind casts the root to ConstraintLayout, then finds four required
 * descendants by id before building the binding. The root also serves as clCountryListItem, so
 * that field and getRoot return the same object.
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

/**
 * {@link ViewBinding} for {@code country_list_item.xml}.
 */
public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountryListItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCountryCheckmark;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final TextView tvCounty;

  /**
   * bind passes the same view as rootView and clCountryListItem, so both fields hold one object.
   */
  private CountryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountryListItem, @NonNull View divider,
      @NonNull ImageView ivCountryCheckmark, @NonNull ImageView ivCountryFlag,
      @NonNull TextView tvCounty) {
    this.rootView = rootView;
    this.clCountryListItem = clCountryListItem;
    this.divider = divider;
    this.ivCountryCheckmark = ivCountryCheckmark;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCounty = tvCounty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new view rather than parent, so bind always sees the
    // item's own root.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another class throws ClassCastException at
      // once. No lookup is needed for this field, since it is the root itself.
      ConstraintLayout clCountryListItem = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCountryCheckmark;
      ImageView ivCountryCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountryCheckmark == null) {
        break missingId;
      }

      // This id is spelled iv_country_flag, unlike the field, so a failure message names
      // id/iv_country_flag. Renaming the field does not change the id bind looks up.
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCounty;
      TextView tvCounty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      return new CountryListItemBinding((ConstraintLayout) rootView, clCountryListItem, divider,
          ivCountryCheckmark, ivCountryFlag, tvCounty);
    }
    // id holds the last id tried; if ivCountryCheckmark is missing, it is the name reported, and
    // the flag and tvCounty lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
