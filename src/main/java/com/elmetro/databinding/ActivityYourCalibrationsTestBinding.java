/*
 * Gives typed, final access to the activity_your_calibrations_test layout: nine buttons and a
 * YourCalibrationsView under a ScrollView root. inflate builds the tree and passes it to bind,
 * which finds each child by ID in a fixed order and only then calls the private constructor. The
 * first ID not found ends bind with a NullPointerException naming that resource.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.ui.custom_component.calibrationresults.YourCalibrationsView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityYourCalibrationsTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnScenario1;

  @NonNull
  public final Button btnScenario2;

  @NonNull
  public final Button btnScenario3;

  @NonNull
  public final Button btnScenario4;

  @NonNull
  public final Button btnScenarioEmpty;

  @NonNull
  public final Button btnToggle1;

  @NonNull
  public final Button btnToggle2;

  @NonNull
  public final Button btnToggle3;

  @NonNull
  public final Button btnToggle4;

  /**
   * bind casts whatever view carries this ID to YourCalibrationsView, so a view of another class
   * under that ID throws ClassCastException.
   */
  @NonNull
  public final YourCalibrationsView yourCalibrationsView;

  private ActivityYourCalibrationsTestBinding(@NonNull ScrollView rootView,
      @NonNull Button btnScenario1, @NonNull Button btnScenario2, @NonNull Button btnScenario3,
      @NonNull Button btnScenario4, @NonNull Button btnScenarioEmpty,
      @NonNull Button btnToggle1, @NonNull Button btnToggle2, @NonNull Button btnToggle3,
      @NonNull Button btnToggle4, @NonNull YourCalibrationsView yourCalibrationsView) {
    this.rootView = rootView;
    this.btnScenario1 = btnScenario1;
    this.btnScenario2 = btnScenario2;
    this.btnScenario3 = btnScenario3;
    this.btnScenario4 = btnScenario4;
    this.btnScenarioEmpty = btnScenarioEmpty;
    this.btnToggle1 = btnToggle1;
    this.btnToggle2 = btnToggle2;
    this.btnToggle3 = btnToggle3;
    this.btnToggle4 = btnToggle4;
    this.yourCalibrationsView = yourCalibrationsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourCalibrationsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and never attaches the root; addView does
   * that afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityYourCalibrationsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_your_calibrations_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, but that cast happens only in the final return, so a root of
   * the wrong type with every child present fails with ClassCastException after all ten lookups.
   */
  @NonNull
  public static ActivityYourCalibrationsTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id set to the lookup that failed, e.g. a missing btnToggle2
    // leaves id at R.id.btnToggle2 and skips btnToggle3, btnToggle4 and yourCalibrationsView.
    missingId: {
      id = R.id.btnScenario1;
      Button btnScenario1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnScenario1 == null) {
        break missingId;
      }

      id = R.id.btnScenario2;
      Button btnScenario2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnScenario2 == null) {
        break missingId;
      }

      id = R.id.btnScenario3;
      Button btnScenario3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnScenario3 == null) {
        break missingId;
      }

      id = R.id.btnScenario4;
      Button btnScenario4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnScenario4 == null) {
        break missingId;
      }

      id = R.id.btnScenarioEmpty;
      Button btnScenarioEmpty = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnScenarioEmpty == null) {
        break missingId;
      }

      id = R.id.btnToggle1;
      Button btnToggle1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle1 == null) {
        break missingId;
      }

      id = R.id.btnToggle2;
      Button btnToggle2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle2 == null) {
        break missingId;
      }

      id = R.id.btnToggle3;
      Button btnToggle3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle3 == null) {
        break missingId;
      }

      id = R.id.btnToggle4;
      Button btnToggle4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle4 == null) {
        break missingId;
      }

      id = R.id.yourCalibrationsView;
      YourCalibrationsView yourCalibrationsView = (YourCalibrationsView) ViewBindings.findChildViewById(rootView, id);
      if (yourCalibrationsView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which keeps the @NonNull fields true.
      return new ActivityYourCalibrationsTestBinding((ScrollView) rootView, btnScenario1,
          btnScenario2, btnScenario3, btnScenario4, btnScenarioEmpty, btnToggle1, btnToggle2,
          btnToggle3, btnToggle4, yourCalibrationsView);
    }
    // getResourceName gives the package:type/entry form of id, so for the example above the
    // message ends in id/btnToggle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
