/*
 * Gives typed access to the views of the fragment_bp_day layout, whose root is a swipe refresh
 * layout holding a blood pressure chart, summary cards, medication and notes sections and related
 * controls. inflate builds the view tree and passes it to bind. bind resolves each required child
 * by ID in a fixed order, wraps two included sub-layouts in their own binding classes and calls
 * the private constructor. The first child it cannot find stops the lookup, and its resource name
 * is reported through BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.chart.BPLineChartView;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.LockableScrollView;
import com.elmetro.ui.custom_component.bpsmallcardview.HRSmallCardView;
import com.elmetro.ui.custom_component.chardetailscard.ChartDetailsCard;
import com.elmetro.ui.custom_component.chartActivityBar.ElmetroChartActivityBar;
import com.elmetro.ui.custom_component.emptystatecard.EmptyStateMedicationsCardView;
import com.elmetro.ui.custom_component.emptystatecard.EmptyStateNotesCardView;
import com.elmetro.ui.custom_component.periodAverageBPView.PeriodAverageBPView;
import com.elmetro.ui.custom_component.reinitializationcard.InformationCard;
import com.elmetro.ui.custom_component.subscription.UnlockMoreInsightsDetailsCard;
import com.elmetro.ui.custom_component.ttrsmallcard.TTRSmallCardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view, so callers can reach them without repeated
 * findViewById calls; the references stay valid as long as the inflated tree they came from.
 */
public final class FragmentBpDayBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PeriodAverageBPView averagePeriodDayCard;

  @NonNull
  public final BPLineChartView bloodPressureChart;

  @NonNull
  public final ElmetroChartActivityBar chartActivityBar;

  @NonNull
  public final ChartDetailsCard chartDetailsCardDay;

  @NonNull
  public final ConstraintLayout clDayChart;

  @NonNull
  public final View dividerAveragePeriodDayCard;

  @NonNull
  public final View dividerHRCardDay;

  @NonNull
  public final View dividerTTRCardDay;

  @NonNull
  public final EmptyStateMedicationsCardView emptyMedicationsCard;

  @NonNull
  public final EmptyStateNotesCardView emptyNotesCard;

  @NonNull
  public final HRSmallCardView hrCardDay;

  @NonNull
  public final LinearLayout llCharAndDataContainer;

  @NonNull
  public final LinearLayout llContentDay;

  @NonNull
  public final LinearLayout llMedicationTreatments;

  @NonNull
  public final LinearLayout llNotesContainer;

  @NonNull
  public final LinearLayout llPeriodAverageValuesAndSleep;

  /**
   * This field is a binding for an included layout rather than a view, so the card's inner views
   * are reached through it, and its own root is the view found under the notesListCardDay ID.
   */
  @NonNull
  public final NotesHomeCardBinding notesListCardDay;

  @NonNull
  public final OnDemandCuffMeasurementsCardBinding onDemandMeasurementContainerDay;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final LockableScrollView scrollViewDay;

  /**
   * Refers to the same object as rootView, because the swipe refresh layout is the root of this
   * layout; getRoot and this field return the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final InformationCard trendCardReInit;

  @NonNull
  public final TTRSmallCardView ttrCardDay;

  @NonNull
  public final ImageView tvManage;

  @NonNull
  public final TextView tvNumberOfMedicationPills;

  @NonNull
  public final ElmetroButtonNormalBig tvSeeAllMeasurements;

  @NonNull
  public final UnlockMoreInsightsDetailsCard unlockMoreInsightsCard;

  /**
   * Private, so instances only come out of bind once every lookup has succeeded; the arguments are
   * stored unchanged and nothing is checked again here.
   */
  private FragmentBpDayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PeriodAverageBPView averagePeriodDayCard,
      @NonNull BPLineChartView bloodPressureChart,
      @NonNull ElmetroChartActivityBar chartActivityBar,
      @NonNull ChartDetailsCard chartDetailsCardDay, @NonNull ConstraintLayout clDayChart,
      @NonNull View dividerAveragePeriodDayCard, @NonNull View dividerHRCardDay,
      @NonNull View dividerTTRCardDay, @NonNull EmptyStateMedicationsCardView emptyMedicationsCard,
      @NonNull EmptyStateNotesCardView emptyNotesCard, @NonNull HRSmallCardView hrCardDay,
      @NonNull LinearLayout llCharAndDataContainer, @NonNull LinearLayout llContentDay,
      @NonNull LinearLayout llMedicationTreatments, @NonNull LinearLayout llNotesContainer,
      @NonNull LinearLayout llPeriodAverageValuesAndSleep,
      @NonNull NotesHomeCardBinding notesListCardDay,
      @NonNull OnDemandCuffMeasurementsCardBinding onDemandMeasurementContainerDay,
      @NonNull RecyclerView rvMedications, @NonNull LockableScrollView scrollViewDay,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull InformationCard trendCardReInit,
      @NonNull TTRSmallCardView ttrCardDay, @NonNull ImageView tvManage,
      @NonNull TextView tvNumberOfMedicationPills,
      @NonNull ElmetroButtonNormalBig tvSeeAllMeasurements,
      @NonNull UnlockMoreInsightsDetailsCard unlockMoreInsightsCard) {
    this.rootView = rootView;
    this.averagePeriodDayCard = averagePeriodDayCard;
    this.bloodPressureChart = bloodPressureChart;
    this.chartActivityBar = chartActivityBar;
    this.chartDetailsCardDay = chartDetailsCardDay;
    this.clDayChart = clDayChart;
    this.dividerAveragePeriodDayCard = dividerAveragePeriodDayCard;
    this.dividerHRCardDay = dividerHRCardDay;
    this.dividerTTRCardDay = dividerTTRCardDay;
    this.emptyMedicationsCard = emptyMedicationsCard;
    this.emptyNotesCard = emptyNotesCard;
    this.hrCardDay = hrCardDay;
    this.llCharAndDataContainer = llCharAndDataContainer;
    this.llContentDay = llContentDay;
    this.llMedicationTreatments = llMedicationTreatments;
    this.llNotesContainer = llNotesContainer;
    this.llPeriodAverageValuesAndSleep = llPeriodAverageValuesAndSleep;
    this.notesListCardDay = notesListCardDay;
    this.onDemandMeasurementContainerDay = onDemandMeasurementContainerDay;
    this.rvMedications = rvMedications;
    this.scrollViewDay = scrollViewDay;
    this.swipeRefresh = swipeRefresh;
    this.trendCardReInit = trendCardReInit;
    this.ttrCardDay = ttrCardDay;
    this.tvManage = tvManage;
    this.tvNumberOfMedicationPills = tvNumberOfMedicationPills;
    this.tvSeeAllMeasurements = tvSeeAllMeasurements;
    this.unlockMoreInsightsCard = unlockMoreInsightsCard;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the
    // returned root is unattached and has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the root is added to
    // it in a separate step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bp_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpDayBinding bind(@NonNull View rootView) {
    // Each step writes the ID it is about to look up into id before searching. For example, if
    // rvMedications is absent, id still equals R.id.rvMedications when the block is left, and that
    // name goes into the error message.
    int id;
    missingId: {
      id = R.id.averagePeriodDayCard;
      PeriodAverageBPView averagePeriodDayCard = (PeriodAverageBPView) ViewBindings.findChildViewById(rootView, id);
      if (averagePeriodDayCard == null) {
        break missingId;
      }

      id = R.id.bloodPressureChart;
      BPLineChartView bloodPressureChart = (BPLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureChart == null) {
        break missingId;
      }

      id = R.id.chartActivityBar;
      ElmetroChartActivityBar chartActivityBar = (ElmetroChartActivityBar) ViewBindings.findChildViewById(rootView, id);
      if (chartActivityBar == null) {
        break missingId;
      }

      id = R.id.chartDetailsCardDay;
      ChartDetailsCard chartDetailsCardDay = (ChartDetailsCard) ViewBindings.findChildViewById(rootView, id);
      if (chartDetailsCardDay == null) {
        break missingId;
      }

      id = R.id.clDayChart;
      ConstraintLayout clDayChart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDayChart == null) {
        break missingId;
      }

      // The dividers are plain View objects, so no cast is applied and any view class with this ID
      // is accepted.
      id = R.id.dividerAveragePeriodDayCard;
      View dividerAveragePeriodDayCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerAveragePeriodDayCard == null) {
        break missingId;
      }

      id = R.id.dividerHRCardDay;
      View dividerHRCardDay = ViewBindings.findChildViewById(rootView, id);
      if (dividerHRCardDay == null) {
        break missingId;
      }

      id = R.id.dividerTTRCardDay;
      View dividerTTRCardDay = ViewBindings.findChildViewById(rootView, id);
      if (dividerTTRCardDay == null) {
        break missingId;
      }

      id = R.id.emptyMedicationsCard;
      EmptyStateMedicationsCardView emptyMedicationsCard = (EmptyStateMedicationsCardView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMedicationsCard == null) {
        break missingId;
      }

      id = R.id.emptyNotesCard;
      EmptyStateNotesCardView emptyNotesCard = (EmptyStateNotesCardView) ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesCard == null) {
        break missingId;
      }

      id = R.id.hrCardDay;
      HRSmallCardView hrCardDay = (HRSmallCardView) ViewBindings.findChildViewById(rootView, id);
      if (hrCardDay == null) {
        break missingId;
      }

      id = R.id.llCharAndDataContainer;
      LinearLayout llCharAndDataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCharAndDataContainer == null) {
        break missingId;
      }

      id = R.id.llContentDay;
      LinearLayout llContentDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentDay == null) {
        break missingId;
      }

      id = R.id.llMedicationTreatments;
      LinearLayout llMedicationTreatments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMedicationTreatments == null) {
        break missingId;
      }

      id = R.id.llNotesContainer;
      LinearLayout llNotesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotesContainer == null) {
        break missingId;
      }

      id = R.id.llPeriodAverageValuesAndSleep;
      LinearLayout llPeriodAverageValuesAndSleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPeriodAverageValuesAndSleep == null) {
        break missingId;
      }

      id = R.id.notesListCardDay;
      View notesListCardDay = ViewBindings.findChildViewById(rootView, id);
      if (notesListCardDay == null) {
        break missingId;
      }
      // The included card's root is handed to its own binding, which resolves that card's inner
      // views; a failure inside that layout is reported by NotesHomeCardBinding, not by the check
      // above.
      NotesHomeCardBinding binding_notesListCardDay = NotesHomeCardBinding.bind(notesListCardDay);

      id = R.id.onDemandMeasurementContainerDay;
      View onDemandMeasurementContainerDay = ViewBindings.findChildViewById(rootView, id);
      if (onDemandMeasurementContainerDay == null) {
        break missingId;
      }
      // Same pattern as the notes card: the container found by ID becomes the root of an
      // OnDemandCuffMeasurementsCardBinding, which resolves its own children.
      OnDemandCuffMeasurementsCardBinding binding_onDemandMeasurementContainerDay = OnDemandCuffMeasurementsCardBinding.bind(onDemandMeasurementContainerDay);

      id = R.id.rvMedications;
      RecyclerView rvMedications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.scrollViewDay;
      // A view with this ID that is not a LockableScrollView throws ClassCastException here rather
      // than being reported as missing.
      LockableScrollView scrollViewDay = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDay == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups after the swipe refresh cast still search from rootView, since findChildViewById
      // walks the root's descendants and the root itself never matches.
      id = R.id.trendCardReInit;
      InformationCard trendCardReInit = (InformationCard) ViewBindings.findChildViewById(rootView, id);
      if (trendCardReInit == null) {
        break missingId;
      }

      id = R.id.ttrCardDay;
      TTRSmallCardView ttrCardDay = (TTRSmallCardView) ViewBindings.findChildViewById(rootView, id);
      if (ttrCardDay == null) {
        break missingId;
      }

      id = R.id.tvManage;
      ImageView tvManage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvNumberOfMedicationPills;
      TextView tvNumberOfMedicationPills = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfMedicationPills == null) {
        break missingId;
      }

      id = R.id.tvSeeAllMeasurements;
      ElmetroButtonNormalBig tvSeeAllMeasurements = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllMeasurements == null) {
        break missingId;
      }

      id = R.id.unlockMoreInsightsCard;
      UnlockMoreInsightsDetailsCard unlockMoreInsightsCard = (UnlockMoreInsightsDetailsCard) ViewBindings.findChildViewById(rootView, id);
      if (unlockMoreInsightsCard == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast once more for the
      // private root field, so it and swipeRefresh hold the same object.
      return new FragmentBpDayBinding((SwipeRefreshLayout) rootView, averagePeriodDayCard,
          bloodPressureChart, chartActivityBar, chartDetailsCardDay, clDayChart,
          dividerAveragePeriodDayCard, dividerHRCardDay, dividerTTRCardDay, emptyMedicationsCard,
          emptyNotesCard, hrCardDay, llCharAndDataContainer, llContentDay, llMedicationTreatments,
          llNotesContainer, llPeriodAverageValuesAndSleep, binding_notesListCardDay,
          binding_onDemandMeasurementContainerDay, rvMedications, scrollViewDay, swipeRefresh,
          trendCardReInit, ttrCardDay, tvManage, tvNumberOfMedicationPills, tvSeeAllMeasurements,
          unlockMoreInsightsCard);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name, which makes
    // the message point at the ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // The null return only follows the call to BindingErrors.fail; no instance is built once any
    // required view is missing.
    return null;
  }
}
