/*
 * Binds the heart-rate chart details layout, a ScrollView holding 31 DetailedHrChart views named
 * chart1 to chart31, to typed fields. inflate builds the tree from
 * R.layout.fragment_test_heart_rate_chart_details and passes its root to bind. bind looks up every
 * chart by the id of the same name and reports the first one absent. Fields, constructor
 * parameters and lookups all follow the string order of the names, not numeric order, and the
 * constructor call in bind must match that order position by position.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetro.R;
import com.elmetro.chart.hrchart.DetailedHrChart;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class FragmentTestHeartRateChartDetailsBinding {
  /**
   * The ScrollView root returned by getRoot; bind casts it rather than looking it up by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declarations run in string order of the names: chart1, then chart10 to chart19, then chart2,
   * and so on.
   */
  @NonNull
  public final DetailedHrChart chart1;

  @NonNull
  public final DetailedHrChart chart10;

  @NonNull
  public final DetailedHrChart chart11;

  @NonNull
  public final DetailedHrChart chart12;

  @NonNull
  public final DetailedHrChart chart13;

  @NonNull
  public final DetailedHrChart chart14;

  @NonNull
  public final DetailedHrChart chart15;

  @NonNull
  public final DetailedHrChart chart16;

  @NonNull
  public final DetailedHrChart chart17;

  @NonNull
  public final DetailedHrChart chart18;

  @NonNull
  public final DetailedHrChart chart19;

  /**
   * chart2 comes after chart19 because names compare character by character, and at the sixth
   * character '2' sorts after '1'.
   */
  @NonNull
  public final DetailedHrChart chart2;

  /**
   * chart20 to chart29 follow chart2 for the same reason chart10 to chart19 follow chart1.
   */
  @NonNull
  public final DetailedHrChart chart20;

  @NonNull
  public final DetailedHrChart chart21;

  @NonNull
  public final DetailedHrChart chart22;

  @NonNull
  public final DetailedHrChart chart23;

  @NonNull
  public final DetailedHrChart chart24;

  @NonNull
  public final DetailedHrChart chart25;

  @NonNull
  public final DetailedHrChart chart26;

  @NonNull
  public final DetailedHrChart chart27;

  @NonNull
  public final DetailedHrChart chart28;

  @NonNull
  public final DetailedHrChart chart29;

  /**
   * chart3 precedes chart30 and chart31, which in turn precede chart4.
   */
  @NonNull
  public final DetailedHrChart chart3;

  @NonNull
  public final DetailedHrChart chart30;

  @NonNull
  public final DetailedHrChart chart31;

  /**
   * The single-digit names chart4 to chart9 follow chart31, since no two-digit name starts with 4
   * to 9.
   */
  @NonNull
  public final DetailedHrChart chart4;

  @NonNull
  public final DetailedHrChart chart5;

  @NonNull
  public final DetailedHrChart chart6;

  @NonNull
  public final DetailedHrChart chart7;

  @NonNull
  public final DetailedHrChart chart8;

  /**
   * chart9 is declared last, as the highest single-digit name in string order.
   */
  @NonNull
  public final DetailedHrChart chart9;

  /**
   * All 31 chart parameters share one type, so swapping two arguments still compiles and silently
   * binds the wrong view; the call in bind lists them in this exact order.
   */
  private FragmentTestHeartRateChartDetailsBinding(@NonNull ScrollView rootView,
      @NonNull DetailedHrChart chart1, @NonNull DetailedHrChart chart10,
      @NonNull DetailedHrChart chart11, @NonNull DetailedHrChart chart12,
      @NonNull DetailedHrChart chart13, @NonNull DetailedHrChart chart14,
      @NonNull DetailedHrChart chart15, @NonNull DetailedHrChart chart16,
      @NonNull DetailedHrChart chart17, @NonNull DetailedHrChart chart18,
      @NonNull DetailedHrChart chart19, @NonNull DetailedHrChart chart2,
      @NonNull DetailedHrChart chart20, @NonNull DetailedHrChart chart21,
      @NonNull DetailedHrChart chart22, @NonNull DetailedHrChart chart23,
      @NonNull DetailedHrChart chart24, @NonNull DetailedHrChart chart25,
      @NonNull DetailedHrChart chart26, @NonNull DetailedHrChart chart27,
      @NonNull DetailedHrChart chart28, @NonNull DetailedHrChart chart29,
      @NonNull DetailedHrChart chart3, @NonNull DetailedHrChart chart30,
      @NonNull DetailedHrChart chart31, @NonNull DetailedHrChart chart4,
      @NonNull DetailedHrChart chart5, @NonNull DetailedHrChart chart6,
      @NonNull DetailedHrChart chart7, @NonNull DetailedHrChart chart8,
      @NonNull DetailedHrChart chart9) {
    // Fields are assigned without checks; bind has already rejected every null lookup before
    // calling here.
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart10 = chart10;
    this.chart11 = chart11;
    this.chart12 = chart12;
    this.chart13 = chart13;
    this.chart14 = chart14;
    this.chart15 = chart15;
    this.chart16 = chart16;
    this.chart17 = chart17;
    this.chart18 = chart18;
    this.chart19 = chart19;
    this.chart2 = chart2;
    this.chart20 = chart20;
    this.chart21 = chart21;
    this.chart22 = chart22;
    this.chart23 = chart23;
    this.chart24 = chart24;
    this.chart25 = chart25;
    this.chart26 = chart26;
    this.chart27 = chart27;
    this.chart28 = chart28;
    this.chart29 = chart29;
    this.chart3 = chart3;
    this.chart30 = chart30;
    this.chart31 = chart31;
    this.chart4 = chart4;
    this.chart5 = chart5;
    this.chart6 = chart6;
    this.chart7 = chart7;
    this.chart8 = chart8;
    this.chart9 = chart9;
  }

  @NonNull
  public ScrollView getRoot() {
    // Returns the same view bind received, typed as ScrollView because bind cast it.
    return rootView;
  }

  @NonNull
  public static FragmentTestHeartRateChartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestHeartRateChartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive LayoutParams while returning the
    // layout root itself. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_test_heart_rate_chart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestHeartRateChartDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this labeled block leaves id on
    // the chart that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.chart1;
      // findChildViewById searches the root's descendants; the cast throws ClassCastException if
      // the view with this id is not a DetailedHrChart.
      DetailedHrChart chart1 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart1);
      if (chart1 == null) {
        break missingId;
      }

      // chart10 is checked second, so if chart10 and chart2 are both missing the error names
      // chart10.
      id = R.id.chart10;
      DetailedHrChart chart10 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart10);
      if (chart10 == null) {
        break missingId;
      }

      id = R.id.chart11;
      DetailedHrChart chart11 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart11);
      if (chart11 == null) {
        break missingId;
      }

      id = R.id.chart12;
      DetailedHrChart chart12 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart12);
      if (chart12 == null) {
        break missingId;
      }

      id = R.id.chart13;
      DetailedHrChart chart13 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart13);
      if (chart13 == null) {
        break missingId;
      }

      id = R.id.chart14;
      DetailedHrChart chart14 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart14);
      if (chart14 == null) {
        break missingId;
      }

      id = R.id.chart15;
      DetailedHrChart chart15 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart15);
      if (chart15 == null) {
        break missingId;
      }

      id = R.id.chart16;
      DetailedHrChart chart16 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart16);
      if (chart16 == null) {
        break missingId;
      }

      id = R.id.chart17;
      DetailedHrChart chart17 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart17);
      if (chart17 == null) {
        break missingId;
      }

      id = R.id.chart18;
      DetailedHrChart chart18 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart18);
      if (chart18 == null) {
        break missingId;
      }

      id = R.id.chart19;
      DetailedHrChart chart19 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart19);
      if (chart19 == null) {
        break missingId;
      }

      // chart2 is the twelfth lookup, after chart1 and chart10 through chart19.
      id = R.id.chart2;
      DetailedHrChart chart2 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart2);
      if (chart2 == null) {
        break missingId;
      }

      // chart20 through chart29 are lookups 13 to 22.
      id = R.id.chart20;
      DetailedHrChart chart20 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart20);
      if (chart20 == null) {
        break missingId;
      }

      id = R.id.chart21;
      DetailedHrChart chart21 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart21);
      if (chart21 == null) {
        break missingId;
      }

      id = R.id.chart22;
      DetailedHrChart chart22 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart22);
      if (chart22 == null) {
        break missingId;
      }

      id = R.id.chart23;
      DetailedHrChart chart23 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart23);
      if (chart23 == null) {
        break missingId;
      }

      id = R.id.chart24;
      DetailedHrChart chart24 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart24);
      if (chart24 == null) {
        break missingId;
      }

      id = R.id.chart25;
      DetailedHrChart chart25 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart25);
      if (chart25 == null) {
        break missingId;
      }

      id = R.id.chart26;
      DetailedHrChart chart26 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart26);
      if (chart26 == null) {
        break missingId;
      }

      id = R.id.chart27;
      DetailedHrChart chart27 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart27);
      if (chart27 == null) {
        break missingId;
      }

      id = R.id.chart28;
      DetailedHrChart chart28 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart28);
      if (chart28 == null) {
        break missingId;
      }

      id = R.id.chart29;
      DetailedHrChart chart29 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart29);
      if (chart29 == null) {
        break missingId;
      }

      // chart3 is the twenty-third lookup, following chart29.
      id = R.id.chart3;
      DetailedHrChart chart3 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart3);
      if (chart3 == null) {
        break missingId;
      }

      id = R.id.chart30;
      DetailedHrChart chart30 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart30);
      if (chart30 == null) {
        break missingId;
      }

      // chart31 is the twenty-fifth lookup; only the six single-digit charts remain after it.
      id = R.id.chart31;
      DetailedHrChart chart31 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart31);
      if (chart31 == null) {
        break missingId;
      }

      // chart4 follows chart31; from here chart4 to chart9 run in plain numeric order.
      id = R.id.chart4;
      DetailedHrChart chart4 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart4);
      if (chart4 == null) {
        break missingId;
      }

      id = R.id.chart5;
      DetailedHrChart chart5 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart5);
      if (chart5 == null) {
        break missingId;
      }

      id = R.id.chart6;
      DetailedHrChart chart6 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart6);
      if (chart6 == null) {
        break missingId;
      }

      id = R.id.chart7;
      DetailedHrChart chart7 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart7);
      if (chart7 == null) {
        break missingId;
      }

      id = R.id.chart8;
      DetailedHrChart chart8 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart8);
      if (chart8 == null) {
        break missingId;
      }

      // chart9 is the last of the 31 lookups; passing its check means every chart was found.
      id = R.id.chart9;
      DetailedHrChart chart9 = (DetailedHrChart) ViewBindings.findChildViewById(rootView, R.id.chart9);
      if (chart9 == null) {
        break missingId;
      }

      // Arguments are positional and mirror the constructor's string order. The root is cast to
      // ScrollView here, throwing ClassCastException for any other root type.
      return new FragmentTestHeartRateChartDetailsBinding((ScrollView) rootView, chart1, chart10,
          chart11, chart12, chart13, chart14, chart15, chart16, chart17, chart18, chart19, chart2,
          chart20, chart21, chart22, chart23, chart24, chart25, chart26, chart27, chart28, chart29,
          chart3, chart30, chart31, chart4, chart5, chart6, chart7, chart8, chart9);
    }
    // On any failed lookup, getResourceName gives the full package:type/entry name of the recorded
    // id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
