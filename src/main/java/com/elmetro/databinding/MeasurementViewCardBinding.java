/*
 * Binds the views of the measurement_view_card layout, whose root is a ScrollView. inflate loads
 * the layout without attaching it, adds it to a parent when requested, and passes the root to
 * bind. bind resolves the first row, the heart-rate section and divider, and the text views by ID
 * in a fixed order. Only when every view is found does bind build the immutable holder. Otherwise
 * the resource name of the first missing view goes to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for <code>measurement_view_card.xml</code> resource.
 */
public final class MeasurementViewCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout firstRow;

  /**
   * The field is typed as a plain View, so no cast is applied when it is looked up.
   */
  @NonNull
  public final View hrDivider;

  @NonNull
  public final LinearLayout llHrSection;

  @NonNull
  public final TextView tvDiaValue;

  @NonNull
  public final TextView tvHrValue;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvSubtitleMessage;

  @NonNull
  public final TextView tvSysValue;

  /**
   * Arguments are positional and five of them are TextView. Passing them in a different order than
   * bind does would still compile but would bind the wrong text to each field.
   */
  private MeasurementViewCardBinding(@NonNull ScrollView rootView, @NonNull LinearLayout firstRow,
      @NonNull View hrDivider, @NonNull LinearLayout llHrSection, @NonNull TextView tvDiaValue,
      @NonNull TextView tvHrValue, @NonNull TextView tvSlash, @NonNull TextView tvSubtitleMessage,
      @NonNull TextView tvSysValue) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.hrDivider = hrDivider;
    this.llHrSection = llHrSection;
    this.tvDiaValue = tvDiaValue;
    this.tvHrValue = tvHrValue;
    this.tvSlash = tvSlash;
    this.tvSubtitleMessage = tvSubtitleMessage;
    this.tvSysValue = tvSysValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. A non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.measurement_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementViewCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and exits the block, so only the first missing view
    // is reported. For example, with tvHrValue and tvSysValue both absent, only tvHrValue is
    // named.
    missingId: {
      id = R.id.firstRow;
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.hrDivider;
      // hrDivider is not cast, so any view class with this ID satisfies it.
      View hrDivider = ViewBindings.findChildViewById(rootView, id);
      if (hrDivider == null) {
        break missingId;
      }

      id = R.id.llHrSection;
      LinearLayout llHrSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHrSection == null) {
        break missingId;
      }

      id = R.id.tvDiaValue;
      TextView tvDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tvHrValue;
      TextView tvHrValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      id = R.id.tvSlash;
      TextView tvSlash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMessage;
      TextView tvSubtitleMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMessage == null) {
        break missingId;
      }

      id = R.id.tvSysValue;
      TextView tvSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ScrollView, matching the
      // return type of getRoot.
      return new MeasurementViewCardBinding((ScrollView) rootView, firstRow, hrDivider, llHrSection,
          tvDiaValue, tvHrValue, tvSlash, tvSubtitleMessage, tvSysValue);
    }
    // The ID is converted to its full package:type/entry resource name and appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
