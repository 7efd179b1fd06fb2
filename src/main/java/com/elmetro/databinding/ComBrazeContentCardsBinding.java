/*
 * Wraps the com_braze_content_cards layout, whose root is itself a RecyclerView, so binding needs
 * no child lookups. inflate inflates the resource and passes the root to bind, which only checks
 * for null and casts.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;

// CHECKSTYLE:OFF
public final class ComBrazeContentCardsBinding implements ViewBinding {
  /**
   * Same object as comBrazeContentCardsRecycler; both fields are filled from the one rootView.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView comBrazeContentCardsRecycler;

  private ComBrazeContentCardsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView comBrazeContentCardsRecycler) {
    this.rootView = rootView;
    this.comBrazeContentCardsRecycler = comBrazeContentCardsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBrazeContentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBrazeContentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_braze_content_cards, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBrazeContentCardsBinding bind(@NonNull View rootView) {
    // A null root is reported through BindingErrors.fail with the parameter name; the null return
    // runs only if fail returns.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ComBrazeContentCardsBinding((RecyclerView) rootView, recyclerView);
  }
}
// CHECKSTYLE:ON
