/*
 * Builds typed references to twenty views of the manage-health-connect layout so callers can reach
 * them as fields. Either inflate overload creates the view tree and passes its root to bind. bind
 * looks up each required child in a fixed order and constructs the object only if every lookup
 * succeeds. If a view is missing, the lookups stop at the first gap and its resource name is
 * reported through BindingErrors. Every field is final and set once in the private constructor, so
 * an instance never changes after bind returns.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityManageHealthConnectBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the view it
   * is given to ConstraintLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind builds an instance
   * only after all of its lookups have returned a view.
   */
  @NonNull
  public final ElmetroButtonNormalBig btnConnect;

  @NonNull
  public final ElmetroButtonNormalBig btnConnected;

  @NonNull
  public final ConstraintLayout clConnected;

  @NonNull
  public final ConstraintLayout clNotConnected;

  @NonNull
  public final ShapeableImageView ivHealthConnect;

  @NonNull
  public final ShapeableImageView ivHealthConnected;

  @NonNull
  public final SwitchMaterial permissionsSwitchConnected;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvControlData;

  @NonNull
  public final TextView tvControlDataConnected;

  @NonNull
  public final TextView tvControlDataTitle;

  @NonNull
  public final TextView tvControlDataTitleConnected;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionConnected;

  @NonNull
  public final TextView tvDescriptionConnected1;

  @NonNull
  public final TextView tvDescriptionSecondPart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleConnected;

  /**
   * Both dividers are typed as plain View, so bind stores them without a cast and any view class
   * in the layout fits.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The constructor only stores the references and does no checks of its own.
   */
  private ActivityManageHealthConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElmetroButtonNormalBig btnConnect, @NonNull ElmetroButtonNormalBig btnConnected,
      @NonNull ConstraintLayout clConnected, @NonNull ConstraintLayout clNotConnected,
      @NonNull ShapeableImageView ivHealthConnect, @NonNull ShapeableImageView ivHealthConnected,
      @NonNull SwitchMaterial permissionsSwitchConnected, @NonNull Toolbar toolbar,
      @NonNull TextView tvControlData, @NonNull TextView tvControlDataConnected,
      @NonNull TextView tvControlDataTitle, @NonNull TextView tvControlDataTitleConnected,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionConnected,
      @NonNull TextView tvDescriptionConnected1, @NonNull TextView tvDescriptionSecondPart,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleConnected, @NonNull View vDivider,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnConnected = btnConnected;
    this.clConnected = clConnected;
    this.clNotConnected = clNotConnected;
    this.ivHealthConnect = ivHealthConnect;
    this.ivHealthConnected = ivHealthConnected;
    this.permissionsSwitchConnected = permissionsSwitchConnected;
    this.toolbar = toolbar;
    this.tvControlData = tvControlData;
    this.tvControlDataConnected = tvControlDataConnected;
    this.tvControlDataTitle = tvControlDataTitle;
    this.tvControlDataTitleConnected = tvControlDataTitleConnected;
    this.tvDescription = tvDescription;
    this.tvDescriptionConnected = tvDescriptionConnected;
    this.tvDescriptionConnected1 = tvDescriptionConnected1;
    this.tvDescriptionSecondPart = tvDescriptionSecondPart;
    this.tvTitle = tvTitle;
    this.tvTitleConnected = tvTitleConnected;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  /**
   * Returns the same root on every call. Hosts display this view, and all the fields below are
   * descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container. It suits a host that shows the root directly as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build the root's layout
    // params and does not add the root to it. Attaching, when asked for, is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_manage_health_connect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root, so a layout variant that lacks any required id fails here
    // rather than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityManageHealthConnectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btnConnect and btnConnected are found but clConnected is not, id ends as
    // R.id.clConnected, the remaining seventeen lookups never run, and the message names
    // clConnected.
    missingId: {
      id = R.id.btnConnect;
      // The cast follows the lookup, so a view that has this id but a different class throws
      // ClassCastException instead of taking the missing-view path.
      ElmetroButtonNormalBig btnConnect = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnConnected;
      ElmetroButtonNormalBig btnConnected = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnConnected == null) {
        break missingId;
      }

      id = R.id.clConnected;
      ConstraintLayout clConnected = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConnected == null) {
        break missingId;
      }

      id = R.id.clNotConnected;
      ConstraintLayout clNotConnected = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNotConnected == null) {
        break missingId;
      }

      id = R.id.ivHealthConnect;
      ShapeableImageView ivHealthConnect = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHealthConnect == null) {
        break missingId;
      }

      id = R.id.ivHealthConnected;
      ShapeableImageView ivHealthConnected = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHealthConnected == null) {
        break missingId;
      }

      id = R.id.permissionsSwitchConnected;
      SwitchMaterial permissionsSwitchConnected = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (permissionsSwitchConnected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvControlData;
      TextView tvControlData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvControlData == null) {
        break missingId;
      }

      id = R.id.tvControlDataConnected;
      TextView tvControlDataConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvControlDataConnected == null) {
        break missingId;
      }

      id = R.id.tvControlDataTitle;
      TextView tvControlDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvControlDataTitle == null) {
        break missingId;
      }

      id = R.id.tvControlDataTitleConnected;
      TextView tvControlDataTitleConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvControlDataTitleConnected == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionConnected;
      TextView tvDescriptionConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionConnected == null) {
        break missingId;
      }

      id = R.id.tvDescriptionConnected1;
      TextView tvDescriptionConnected1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionConnected1 == null) {
        break missingId;
      }

      id = R.id.tvDescriptionSecondPart;
      TextView tvDescriptionSecondPart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSecondPart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleConnected;
      TextView tvTitleConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConnected == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // No cast is needed here, because the field is a plain View.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast of rootView throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityManageHealthConnectBinding((ConstraintLayout) rootView, btnConnect,
          btnConnected, clConnected, clNotConnected, ivHealthConnect, ivHealthConnected,
          permissionsSwitchConnected, toolbar, tvControlData, tvControlDataConnected,
          tvControlDataTitle, tvControlDataTitleConnected, tvDescription, tvDescriptionConnected,
          tvDescriptionConnected1, tvDescriptionSecondPart, tvTitle, tvTitleConnected, vDivider,
          vDivider1);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view rather than a bare number. This works only for an id that exists in
    // the app's resources, which each id taken from R does.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Java requires every path of a method that returns a value to end in a return, so this line
    // follows the failure report. Callers should treat bind as reaching here only through a
    // missing required view.
    return null;
  }
}
