/*
 * Holds typed references to the views of the dialog_debug_initialization layout under a
 * LinearLayout root: four EditText fields, three RadioButtons, a RadioGroup, a RelativeLayout and
 * two TextViews. Callers get an instance from an inflate overload, which inflates the layout and
 * hands the root to bind, or they call bind on a view tree that is already inflated. bind looks up
 * each child by ID and builds the binding only when all eleven are found, so every public field of
 * an instance is non-null.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogDebugInitializationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDebugDia;

  @NonNull
  public final EditText etDebugHr;

  @NonNull
  public final EditText etDebugStep;

  @NonNull
  public final EditText etDebugSys;

  @NonNull
  public final RadioButton rbCodeIncomplete;

  @NonNull
  public final RadioButton rbCodePartial;

  @NonNull
  public final RadioButton rbCodeSuccess;

  @NonNull
  public final RadioGroup rgCoachingCode;

  @NonNull
  public final RelativeLayout rlButtonStart;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogDebugInitializationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDebugDia, @NonNull EditText etDebugHr, @NonNull EditText etDebugStep,
      @NonNull EditText etDebugSys, @NonNull RadioButton rbCodeIncomplete,
      @NonNull RadioButton rbCodePartial, @NonNull RadioButton rbCodeSuccess,
      @NonNull RadioGroup rgCoachingCode, @NonNull RelativeLayout rlButtonStart,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDebugDia = etDebugDia;
    this.etDebugHr = etDebugHr;
    this.etDebugStep = etDebugStep;
    this.etDebugSys = etDebugSys;
    this.rbCodeIncomplete = rbCodeIncomplete;
    this.rbCodePartial = rbCodePartial;
    this.rbCodeSuccess = rbCodeSuccess;
    this.rgCoachingCode = rgCoachingCode;
    this.rlButtonStart = rlButtonStart;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugInitializationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugInitializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root and not the parent. A given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_debug_initialization, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugInitializationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // Lookups run in field order: if etDebugDia is found but etDebugHr is not, id is
    // R.id.etDebugHr and that name goes into the exception.
    missingId: {
      id = R.id.etDebugDia;
      // If a view with this ID exists but has another type, the cast throws ClassCastException
      // instead of taking the missing-ID path.
      EditText etDebugDia = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDebugDia == null) {
        break missingId;
      }

      id = R.id.etDebugHr;
      EditText etDebugHr = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDebugHr == null) {
        break missingId;
      }

      id = R.id.etDebugStep;
      EditText etDebugStep = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDebugStep == null) {
        break missingId;
      }

      id = R.id.etDebugSys;
      EditText etDebugSys = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDebugSys == null) {
        break missingId;
      }

      id = R.id.rbCodeIncomplete;
      RadioButton rbCodeIncomplete = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCodeIncomplete == null) {
        break missingId;
      }

      id = R.id.rbCodePartial;
      RadioButton rbCodePartial = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCodePartial == null) {
        break missingId;
      }

      id = R.id.rbCodeSuccess;
      RadioButton rbCodeSuccess = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCodeSuccess == null) {
        break missingId;
      }

      id = R.id.rgCoachingCode;
      RadioGroup rgCoachingCode = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgCoachingCode == null) {
        break missingId;
      }

      id = R.id.rlButtonStart;
      RelativeLayout rlButtonStart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonStart == null) {
        break missingId;
      }

      id = R.id.tvDialogDesc;
      TextView tvDialogDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Another type throws
      // ClassCastException here, after all children were found.
      return new DialogDebugInitializationBinding((LinearLayout) rootView, etDebugDia, etDebugHr,
          etDebugStep, etDebugSys, rbCodeIncomplete, rbCodePartial, rbCodeSuccess, rgCoachingCode,
          rlButtonStart, tvDialogDesc, tvDialogTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
