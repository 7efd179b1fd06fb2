/*
 * Holds typed references to the views of the fragment_insights layout, whose root is a
 * SwipeRefreshLayout, so callers reach each view through a public final field instead of looking
 * it up by id. Both inflate overloads build the tree and then pass its root to bind. bind looks up
 * every required child by id in a fixed order and hands them all to the private constructor. Three
 * children are included sub-layouts, and bind wraps each one in its own binding class. The first
 * id that cannot be found stops the lookup and is reported by resource name through
 * BindingErrors.fail, so a binding with some views missing is never constructed.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.HiloEducationAccuracyCard;
import com.elmetro.ui.custom_component.HiloEducationCalibrationCard;
import com.elmetro.ui.custom_component.HiloInformationCard;
import com.elmetro.ui.custom_component.SyncComponentView;
import com.elmetro.ui.custom_component.averagebp.bpcard.AverageBPGaugeCardView;
import com.elmetro.ui.custom_component.buttons.JoinButton;
import com.elmetro.ui.custom_component.calibrationbanner.CalibrationBannerView;
import com.elmetro.ui.custom_component.calibrationcounter.CalibrationCounterView;
import com.elmetro.ui.custom_component.calibrationresults.YourCalibrationsView;
import com.elmetro.ui.custom_component.downloadreportcard.DownloadReportCard;
import com.elmetro.ui.custom_component.emptystatecard.EmptyStateMedicationsCardView;
import com.elmetro.ui.custom_component.emptystatecard.EmptyStateNotesCardView;
import com.elmetro.ui.custom_component.habit_card.bar.SleepDataCard;
import com.elmetro.ui.custom_component.habit_card.bar.StepsCountCard;
import com.elmetro.ui.custom_component.habit_card.line.AverageHrCard;
import com.elmetro.ui.custom_component.hiloCore.AvgBpAndTtrHiloCoreCard;
import com.elmetro.ui.custom_component.hilotooltip.HiloTooltipView;
import com.elmetro.ui.custom_component.latestreading.LatestReadingCard;
import com.elmetro.ui.custom_component.reinitializationcard.InformationCard;
import com.elmetro.ui.custom_component.subscription.LockedFeatureCard;
import com.elmetro.ui.custom_component.subscription.UnlockMoreInsightsCard;
import com.elmetro.ui.custom_component.ttr.TTRCardView;
import com.elmetro.ui.custom_component.weeklyinsight.DiscoverWeeklyCard;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * exactly once, so a binding always refers to the single view tree it was built from.
 */
public final class FragmentInsightsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores this same object in swipeRefresh
   * as well.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout avgBPCardContainer;

  @NonNull
  public final AvgBpAndTtrHiloCoreCard avgBpAndTtrCard;

  @NonNull
  public final AverageBPGaugeCardView avgBpCard;

  @NonNull
  public final AverageHrCard avgHrCard;

  @NonNull
  public final FrameLayout brazeContentCardsContainer;

  /**
   * One of five CalibrationBannerView fields. They share a type, so only their separate ids keep
   * them apart in bind.
   */
  @NonNull
  public final CalibrationBannerView calibrationBannerDailyHabits;

  @NonNull
  public final CalibrationBannerView calibrationBannerMedications;

  @NonNull
  public final CalibrationBannerView calibrationBannerNotes;

  @NonNull
  public final CalibrationBannerView calibrationBannerReport;

  @NonNull
  public final CalibrationBannerView calibrationBannerSyncReminder;

  @NonNull
  public final FrameLayout calibrationBannersContainer;

  @NonNull
  public final CalibrationCounterView calibrationCounterView;

  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final DiscoverWeeklyCard discoverWeeklyCard;

  @NonNull
  public final DownloadReportCard downloadReportCard;

  @NonNull
  public final EmptyStateMedicationsCardView emptyMedicationsCard;

  @NonNull
  public final EmptyStateNotesCardView emptyNotesCard;

  @NonNull
  public final FrameLayout flSubscriptionContainer;

  @NonNull
  public final HiloEducationCalibrationCard hiloEducationCalibrationCard;

  @NonNull
  public final HiloEducationAccuracyCard hiloEducationCard;

  @NonNull
  public final HiloInformationCard hiloInformationCard;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final ImageView ivShieldTitle;

  @NonNull
  public final ImageView ivTtrBlur;

  @NonNull
  public final LatestReadingCard latestReadingCard;

  /**
   * One of three LockedFeatureCard fields that share a type. Each is filled from its own id, never
   * by position.
   */
  @NonNull
  public final LockedFeatureCard lcLockedReports;

  @NonNull
  public final LockedFeatureCard lcMedications;

  @NonNull
  public final LockedFeatureCard lcNotes;

  @NonNull
  public final LinearLayout llAvgBpAndTtrContainer;

  @NonNull
  public final LinearLayout llContextualizationDataContainer;

  @NonNull
  public final LinearLayout llLastSevenDays;

  @NonNull
  public final LinearLayout llMedicationTreatments;

  @NonNull
  public final LinearLayout llTTRContainer;

  @NonNull
  public final LinearLayout llUnlockedNotesSection;

  @NonNull
  public final FrameLayout loadingProgress;

  @NonNull
  public final ImageView logoTop;

  /**
   * This is a nested binding, not a View. bind finds the included layout's root by id and wraps it
   * with NotesHomeCardBinding.bind, so the included views are reached through this object.
   */
  @NonNull
  public final NotesHomeCardBinding notesListCardWeek;

  /**
   * This is a nested binding for an included layout, built with
   * OnDemandCuffMeasurementsCardBinding.bind from the view found under its id.
   */
  @NonNull
  public final OnDemandCuffMeasurementsCardBinding onDemandMeasurementContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SyncComponentView reInitInSyncComponentView;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SleepDataCard sleepDataCard;

  /**
   * Filled from R.id.steps_data_card, so the id and the field name differ. An error for this view
   * names steps_data_card.
   */
  @NonNull
  public final StepsCountCard stepsDataCard;

  /**
   * This is not a child lookup. It holds the root itself, cast to SwipeRefreshLayout, so it is the
   * same object as rootView and as the value of getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SyncComponentView syncComponentView;

  /**
   * This is a nested binding, built with TipsAndTricksCardBinding.bind from the included layout's
   * root.
   */
  @NonNull
  public final TipsAndTricksCardBinding tipDayCard;

  /**
   * One of five HiloTooltipView fields. Like the banners, each is told apart only by the id bind
   * uses for it.
   */
  @NonNull
  public final HiloTooltipView tooltipDailyHabits;

  @NonNull
  public final HiloTooltipView tooltipMedications;

  @NonNull
  public final HiloTooltipView tooltipNotes;

  @NonNull
  public final HiloTooltipView tooltipReports;

  @NonNull
  public final HiloTooltipView tooltipTTR;

  @NonNull
  public final LinearLayout topPeriodInfoCard;

  @NonNull
  public final InformationCard trendCardReInit;

  /**
   * Filled from R.id.ttr_card, the second field whose name does not match its layout id.
   */
  @NonNull
  public final TTRCardView ttrCard;

  @NonNull
  public final TextView tvImpactTitle;

  @NonNull
  public final TextView tvLastSevenDays;

  @NonNull
  public final TextView tvNumberOfMedicationPills;

  @NonNull
  public final TextView tvTtrBlur;

  @NonNull
  public final UnlockMoreInsightsCard unlockMoreInsightsCard;

  @NonNull
  public final JoinButton upgradeButton;

  @NonNull
  public final ConstraintLayout vlTopHeader;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View vlTopHeaderDivider;

  @NonNull
  public final ConstraintLayout welcomeWrapper;

  @NonNull
  public final YourCalibrationsView yourCalibrationsView;

  /**
   * Only stores its arguments and runs no checks of its own. bind guarantees that each argument is
   * non-null before it calls this constructor.
   */
  private FragmentInsightsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout avgBPCardContainer, @NonNull AvgBpAndTtrHiloCoreCard avgBpAndTtrCard,
      @NonNull AverageBPGaugeCardView avgBpCard, @NonNull AverageHrCard avgHrCard,
      @NonNull FrameLayout brazeContentCardsContainer,
      @NonNull CalibrationBannerView calibrationBannerDailyHabits,
      @NonNull CalibrationBannerView calibrationBannerMedications,
      @NonNull CalibrationBannerView calibrationBannerNotes,
      @NonNull CalibrationBannerView calibrationBannerReport,
      @NonNull CalibrationBannerView calibrationBannerSyncReminder,
      @NonNull FrameLayout calibrationBannersContainer,
      @NonNull CalibrationCounterView calibrationCounterView, @NonNull LinearLayoutCompat clContent,
      @NonNull DiscoverWeeklyCard discoverWeeklyCard, @NonNull DownloadReportCard downloadReportCard,
      @NonNull EmptyStateMedicationsCardView emptyMedicationsCard,
      @NonNull EmptyStateNotesCardView emptyNotesCard,
      @NonNull FrameLayout flSubscriptionContainer,
      @NonNull HiloEducationCalibrationCard hiloEducationCalibrationCard,
      @NonNull HiloEducationAccuracyCard hiloEducationCard,
      @NonNull HiloInformationCard hiloInformationCard, @NonNull ImageView ivManage,
      @NonNull ImageView ivShieldTitle, @NonNull ImageView ivTtrBlur,
      @NonNull LatestReadingCard latestReadingCard, @NonNull LockedFeatureCard lcLockedReports,
      @NonNull LockedFeatureCard lcMedications, @NonNull LockedFeatureCard lcNotes,
      @NonNull LinearLayout llAvgBpAndTtrContainer,
      @NonNull LinearLayout llContextualizationDataContainer,
      @NonNull LinearLayout llLastSevenDays, @NonNull LinearLayout llMedicationTreatments,
      @NonNull LinearLayout llTTRContainer, @NonNull LinearLayout llUnlockedNotesSection,
      @NonNull FrameLayout loadingProgress, @NonNull ImageView logoTop,
      @NonNull NotesHomeCardBinding notesListCardWeek,
      @NonNull OnDemandCuffMeasurementsCardBinding onDemandMeasurementContainer,
      @NonNull ProgressBar progressBar, @NonNull SyncComponentView reInitInSyncComponentView,
      @NonNull RecyclerView rvMedications, @NonNull NestedScrollView scrollView,
      @NonNull SleepDataCard sleepDataCard, @NonNull StepsCountCard stepsDataCard,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SyncComponentView syncComponentView,
      @NonNull TipsAndTricksCardBinding tipDayCard, @NonNull HiloTooltipView tooltipDailyHabits,
      @NonNull HiloTooltipView tooltipMedications, @NonNull HiloTooltipView tooltipNotes,
      @NonNull HiloTooltipView tooltipReports, @NonNull HiloTooltipView tooltipTTR,
      @NonNull LinearLayout topPeriodInfoCard, @NonNull InformationCard trendCardReInit,
      @NonNull TTRCardView ttrCard, @NonNull TextView tvImpactTitle,
      @NonNull TextView tvLastSevenDays, @NonNull TextView tvNumberOfMedicationPills,
      @NonNull TextView tvTtrBlur, @NonNull UnlockMoreInsightsCard unlockMoreInsightsCard,
      @NonNull JoinButton upgradeButton, @NonNull ConstraintLayout vlTopHeader,
      @NonNull View vlTopHeaderDivider, @NonNull ConstraintLayout welcomeWrapper,
      @NonNull YourCalibrationsView yourCalibrationsView) {
    // bind passes the same object here and as swipeRefresh, so the two fields are always
    // identical.
    this.rootView = rootView;
    this.avgBPCardContainer = avgBPCardContainer;
    this.avgBpAndTtrCard = avgBpAndTtrCard;
    this.avgBpCard = avgBpCard;
    this.avgHrCard = avgHrCard;
    this.brazeContentCardsContainer = brazeContentCardsContainer;
    this.calibrationBannerDailyHabits = calibrationBannerDailyHabits;
    this.calibrationBannerMedications = calibrationBannerMedications;
    this.calibrationBannerNotes = calibrationBannerNotes;
    this.calibrationBannerReport = calibrationBannerReport;
    this.calibrationBannerSyncReminder = calibrationBannerSyncReminder;
    this.calibrationBannersContainer = calibrationBannersContainer;
    this.calibrationCounterView = calibrationCounterView;
    this.clContent = clContent;
    this.discoverWeeklyCard = discoverWeeklyCard;
    this.downloadReportCard = downloadReportCard;
    this.emptyMedicationsCard = emptyMedicationsCard;
    this.emptyNotesCard = emptyNotesCard;
    this.flSubscriptionContainer = flSubscriptionContainer;
    this.hiloEducationCalibrationCard = hiloEducationCalibrationCard;
    this.hiloEducationCard = hiloEducationCard;
    this.hiloInformationCard = hiloInformationCard;
    this.ivManage = ivManage;
    this.ivShieldTitle = ivShieldTitle;
    this.ivTtrBlur = ivTtrBlur;
    this.latestReadingCard = latestReadingCard;
    this.lcLockedReports = lcLockedReports;
    this.lcMedications = lcMedications;
    this.lcNotes = lcNotes;
    this.llAvgBpAndTtrContainer = llAvgBpAndTtrContainer;
    this.llContextualizationDataContainer = llContextualizationDataContainer;
    this.llLastSevenDays = llLastSevenDays;
    this.llMedicationTreatments = llMedicationTreatments;
    this.llTTRContainer = llTTRContainer;
    this.llUnlockedNotesSection = llUnlockedNotesSection;
    this.loadingProgress = loadingProgress;
    this.logoTop = logoTop;
    this.notesListCardWeek = notesListCardWeek;
    this.onDemandMeasurementContainer = onDemandMeasurementContainer;
    this.progressBar = progressBar;
    this.reInitInSyncComponentView = reInitInSyncComponentView;
    this.rvMedications = rvMedications;
    this.scrollView = scrollView;
    this.sleepDataCard = sleepDataCard;
    this.stepsDataCard = stepsDataCard;
    this.swipeRefresh = swipeRefresh;
    this.syncComponentView = syncComponentView;
    this.tipDayCard = tipDayCard;
    this.tooltipDailyHabits = tooltipDailyHabits;
    this.tooltipMedications = tooltipMedications;
    this.tooltipNotes = tooltipNotes;
    this.tooltipReports = tooltipReports;
    this.tooltipTTR = tooltipTTR;
    this.topPeriodInfoCard = topPeriodInfoCard;
    this.trendCardReInit = trendCardReInit;
    this.ttrCard = ttrCard;
    this.tvImpactTitle = tvImpactTitle;
    this.tvLastSevenDays = tvLastSevenDays;
    this.tvNumberOfMedicationPills = tvNumberOfMedicationPills;
    this.tvTtrBlur = tvTtrBlur;
    this.unlockMoreInsightsCard = unlockMoreInsightsCard;
    this.upgradeButton = upgradeButton;
    this.vlTopHeader = vlTopHeader;
    this.vlTopHeaderDivider = vlTopHeaderDivider;
    this.welcomeWrapper = welcomeWrapper;
    this.yourCalibrationsView = yourCalibrationsView;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root. This is the same
   * SwipeRefreshLayout as swipeRefresh, not a separate wrapper.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With a non-null
    // parent, LayoutInflater still creates the root's layout params from that parent. When
    // attaching, inflate would return the parent rather than the layout root. Attaching by hand
    // below keeps the value passed to bind as the layout root.
    View root = inflater.inflate(R.layout.fragment_insights, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent. With a null parent, this
      // call throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after the attachment. If a view is missing, the root has already been added to
    // parent by the time the error is reported.
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root is the layout's SwipeRefreshLayout; it does not
   * inflate anything itself. Each id is searched below the root with
   * ViewBindings.findChildViewById, which checks the root's children and their descendants but not
   * the root itself, and returns null when nothing matches. The checks run one at a time in the
   * written order. The first null ends the search, so a call reports at most one missing id even
   * if several are absent.
   */
  @NonNull
  public static FragmentInsightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error path can name the missing view.
    int id;
    // The labeled block works as a forward jump. Every break missingId skips the return inside the
    // block and lands on the error path after it. The block can never end normally, because its
    // last statement returns. id is declared outside the block so it still holds the last id tried
    // when a break lands. Since id is assigned before the first possible break, the compiler
    // treats it as definitely assigned after the block.
    missingId: {
      // Example: if this view exists but avgBpAndTtrCard does not, id is R.id.avgBpAndTtrCard when
      // the second break fires, and that is the name reported.
      id = R.id.avgBPCardContainer;
      // findChildViewById is generic, so the typed assignment compiles without a written cast. A
      // view that has this id but a different class fails here with a ClassCastException, not with
      // a missing-view error.
      LinearLayout avgBPCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (avgBPCardContainer == null) {
        break missingId;
      }

      id = R.id.avgBpAndTtrCard;
      AvgBpAndTtrHiloCoreCard avgBpAndTtrCard = ViewBindings.findChildViewById(rootView, id);
      if (avgBpAndTtrCard == null) {
        break missingId;
      }

      id = R.id.avgBpCard;
      AverageBPGaugeCardView avgBpCard = ViewBindings.findChildViewById(rootView, id);
      if (avgBpCard == null) {
        break missingId;
      }

      id = R.id.avgHrCard;
      AverageHrCard avgHrCard = ViewBindings.findChildViewById(rootView, id);
      if (avgHrCard == null) {
        break missingId;
      }

      id = R.id.brazeContentCardsContainer;
      FrameLayout brazeContentCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (brazeContentCardsContainer == null) {
        break missingId;
      }

      // The five banners share a class, so only the id on each lookup decides which field receives
      // which view. Copying a lookup and forgetting to change its id would compile and silently
      // bind the same view twice.
      id = R.id.calibrationBannerDailyHabits;
      CalibrationBannerView calibrationBannerDailyHabits = ViewBindings.findChildViewById(rootView, id);
      if (calibrationBannerDailyHabits == null) {
        break missingId;
      }

      id = R.id.calibrationBannerMedications;
      CalibrationBannerView calibrationBannerMedications = ViewBindings.findChildViewById(rootView, id);
      if (calibrationBannerMedications == null) {
        break missingId;
      }

      id = R.id.calibrationBannerNotes;
      CalibrationBannerView calibrationBannerNotes = ViewBindings.findChildViewById(rootView, id);
      if (calibrationBannerNotes == null) {
        break missingId;
      }

      id = R.id.calibrationBannerReport;
      CalibrationBannerView calibrationBannerReport = ViewBindings.findChildViewById(rootView, id);
      if (calibrationBannerReport == null) {
        break missingId;
      }

      id = R.id.calibrationBannerSyncReminder;
      CalibrationBannerView calibrationBannerSyncReminder = ViewBindings.findChildViewById(rootView, id);
      if (calibrationBannerSyncReminder == null) {
        break missingId;
      }

      id = R.id.calibrationBannersContainer;
      FrameLayout calibrationBannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (calibrationBannersContainer == null) {
        break missingId;
      }

      id = R.id.calibrationCounterView;
      CalibrationCounterView calibrationCounterView = ViewBindings.findChildViewById(rootView, id);
      if (calibrationCounterView == null) {
        break missingId;
      }

      // Typed as LinearLayoutCompat. The view under this id must be that class or a subclass, or
      // the assignment throws a ClassCastException.
      id = R.id.clContent;
      LinearLayoutCompat clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.discoverWeeklyCard;
      DiscoverWeeklyCard discoverWeeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (discoverWeeklyCard == null) {
        break missingId;
      }

      id = R.id.downloadReportCard;
      DownloadReportCard downloadReportCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadReportCard == null) {
        break missingId;
      }

      id = R.id.emptyMedicationsCard;
      EmptyStateMedicationsCardView emptyMedicationsCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyMedicationsCard == null) {
        break missingId;
      }

      id = R.id.emptyNotesCard;
      EmptyStateNotesCardView emptyNotesCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesCard == null) {
        break missingId;
      }

      id = R.id.flSubscriptionContainer;
      FrameLayout flSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubscriptionContainer == null) {
        break missingId;
      }

      id = R.id.hiloEducationCalibrationCard;
      HiloEducationCalibrationCard hiloEducationCalibrationCard = ViewBindings.findChildViewById(rootView, id);
      if (hiloEducationCalibrationCard == null) {
        break missingId;
      }

      id = R.id.hiloEducationCard;
      HiloEducationAccuracyCard hiloEducationCard = ViewBindings.findChildViewById(rootView, id);
      if (hiloEducationCard == null) {
        break missingId;
      }

      id = R.id.hiloInformationCard;
      HiloInformationCard hiloInformationCard = ViewBindings.findChildViewById(rootView, id);
      if (hiloInformationCard == null) {
        break missingId;
      }

      id = R.id.ivManage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.ivShieldTitle;
      ImageView ivShieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShieldTitle == null) {
        break missingId;
      }

      id = R.id.ivTtrBlur;
      ImageView ivTtrBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivTtrBlur == null) {
        break missingId;
      }

      id = R.id.latestReadingCard;
      LatestReadingCard latestReadingCard = ViewBindings.findChildViewById(rootView, id);
      if (latestReadingCard == null) {
        break missingId;
      }

      // The three LockedFeatureCard lookups follow the same rule as the banners: the id on each
      // lookup alone places the view in its field.
      id = R.id.lcLockedReports;
      LockedFeatureCard lcLockedReports = ViewBindings.findChildViewById(rootView, id);
      if (lcLockedReports == null) {
        break missingId;
      }

      id = R.id.lcMedications;
      LockedFeatureCard lcMedications = ViewBindings.findChildViewById(rootView, id);
      if (lcMedications == null) {
        break missingId;
      }

      id = R.id.lcNotes;
      LockedFeatureCard lcNotes = ViewBindings.findChildViewById(rootView, id);
      if (lcNotes == null) {
        break missingId;
      }

      id = R.id.llAvgBpAndTtrContainer;
      LinearLayout llAvgBpAndTtrContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvgBpAndTtrContainer == null) {
        break missingId;
      }

      id = R.id.llContextualizationDataContainer;
      LinearLayout llContextualizationDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContextualizationDataContainer == null) {
        break missingId;
      }

      id = R.id.llLastSevenDays;
      LinearLayout llLastSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (llLastSevenDays == null) {
        break missingId;
      }

      id = R.id.llMedicationTreatments;
      LinearLayout llMedicationTreatments = ViewBindings.findChildViewById(rootView, id);
      if (llMedicationTreatments == null) {
        break missingId;
      }

      id = R.id.llTTRContainer;
      LinearLayout llTTRContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTTRContainer == null) {
        break missingId;
      }

      id = R.id.llUnlockedNotesSection;
      LinearLayout llUnlockedNotesSection = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockedNotesSection == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      FrameLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.logoTop;
      ImageView logoTop = ViewBindings.findChildViewById(rootView, id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.notesListCardWeek;
      // Looked up as a plain View, because the include's root is passed to
      // NotesHomeCardBinding.bind. Any checks on the views inside the include belong to that
      // class. This method only checks that the include's root exists.
      View notesListCardWeek = ViewBindings.findChildViewById(rootView, id);
      if (notesListCardWeek == null) {
        break missingId;
      }
      // The binding_ prefix separates the nested binding from the raw View local of the same name.
      // The binding, not the View, is what goes to the constructor.
      NotesHomeCardBinding binding_notesListCardWeek = NotesHomeCardBinding.bind(notesListCardWeek);

      id = R.id.onDemandMeasurementContainer;
      // Same pattern as notesListCardWeek: the included root must exist here before
      // OnDemandCuffMeasurementsCardBinding.bind wraps it.
      View onDemandMeasurementContainer = ViewBindings.findChildViewById(rootView, id);
      if (onDemandMeasurementContainer == null) {
        break missingId;
      }
      OnDemandCuffMeasurementsCardBinding binding_onDemandMeasurementContainer = OnDemandCuffMeasurementsCardBinding.bind(onDemandMeasurementContainer);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reInitInSyncComponentView;
      SyncComponentView reInitInSyncComponentView = ViewBindings.findChildViewById(rootView, id);
      if (reInitInSyncComponentView == null) {
        break missingId;
      }

      id = R.id.rvMedications;
      RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sleepDataCard;
      SleepDataCard sleepDataCard = ViewBindings.findChildViewById(rootView, id);
      if (sleepDataCard == null) {
        break missingId;
      }

      // The layout id is steps_data_card while the field is stepsDataCard. An error on this lookup
      // names steps_data_card, which is the spelling to search for in the layout.
      id = R.id.steps_data_card;
      StepsCountCard stepsDataCard = ViewBindings.findChildViewById(rootView, id);
      if (stepsDataCard == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks below the
      // root. No null check is needed, since bind requires a non-null rootView. A root of another
      // class throws a ClassCastException here, but only after all earlier lookups have passed, so
      // a missing earlier view is reported first.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.syncComponentView;
      SyncComponentView syncComponentView = ViewBindings.findChildViewById(rootView, id);
      if (syncComponentView == null) {
        break missingId;
      }

      id = R.id.tipDayCard;
      // A third included layout. Its root is found as a plain View and then wrapped by
      // TipsAndTricksCardBinding.bind on the next statement.
      View tipDayCard = ViewBindings.findChildViewById(rootView, id);
      if (tipDayCard == null) {
        break missingId;
      }
      TipsAndTricksCardBinding binding_tipDayCard = TipsAndTricksCardBinding.bind(tipDayCard);

      // The five tooltip lookups share the HiloTooltipView class. As with the banners, each
      // lookup's id decides its field.
      id = R.id.tooltipDailyHabits;
      HiloTooltipView tooltipDailyHabits = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDailyHabits == null) {
        break missingId;
      }

      id = R.id.tooltipMedications;
      HiloTooltipView tooltipMedications = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMedications == null) {
        break missingId;
      }

      id = R.id.tooltipNotes;
      HiloTooltipView tooltipNotes = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNotes == null) {
        break missingId;
      }

      id = R.id.tooltipReports;
      HiloTooltipView tooltipReports = ViewBindings.findChildViewById(rootView, id);
      if (tooltipReports == null) {
        break missingId;
      }

      id = R.id.tooltipTTR;
      HiloTooltipView tooltipTTR = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTTR == null) {
        break missingId;
      }

      id = R.id.topPeriodInfoCard;
      LinearLayout topPeriodInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (topPeriodInfoCard == null) {
        break missingId;
      }

      id = R.id.trendCardReInit;
      InformationCard trendCardReInit = ViewBindings.findChildViewById(rootView, id);
      if (trendCardReInit == null) {
        break missingId;
      }

      // The id ttr_card differs from the field name ttrCard. A missing card is reported under
      // ttr_card.
      id = R.id.ttr_card;
      TTRCardView ttrCard = ViewBindings.findChildViewById(rootView, id);
      if (ttrCard == null) {
        break missingId;
      }

      id = R.id.tvImpactTitle;
      TextView tvImpactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactTitle == null) {
        break missingId;
      }

      id = R.id.tvLastSevenDays;
      TextView tvLastSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSevenDays == null) {
        break missingId;
      }

      id = R.id.tvNumberOfMedicationPills;
      TextView tvNumberOfMedicationPills = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfMedicationPills == null) {
        break missingId;
      }

      id = R.id.tvTtrBlur;
      TextView tvTtrBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvTtrBlur == null) {
        break missingId;
      }

      id = R.id.unlockMoreInsightsCard;
      UnlockMoreInsightsCard unlockMoreInsightsCard = ViewBindings.findChildViewById(rootView, id);
      if (unlockMoreInsightsCard == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      JoinButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.vlTopHeader;
      ConstraintLayout vlTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (vlTopHeader == null) {
        break missingId;
      }

      id = R.id.vlTopHeaderDivider;
      // Declared as View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      View vlTopHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vlTopHeaderDivider == null) {
        break missingId;
      }

      id = R.id.welcomeWrapper;
      ConstraintLayout welcomeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (welcomeWrapper == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required id was found, so the
      // constructor call below receives only non-null arguments.
      id = R.id.yourCalibrationsView;
      YourCalibrationsView yourCalibrationsView = ViewBindings.findChildViewById(rootView, id);
      if (yourCalibrationsView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the root field, so
      // root and swipeRefresh hold one object. Arguments must follow the constructor's parameter
      // order exactly. With five CalibrationBannerView, five HiloTooltipView and three
      // LockedFeatureCard values, swapping two of the same type would still compile but put views
      // in the wrong fields.
      return new FragmentInsightsBinding((SwipeRefreshLayout) rootView, avgBPCardContainer,
          avgBpAndTtrCard, avgBpCard, avgHrCard, brazeContentCardsContainer,
          calibrationBannerDailyHabits, calibrationBannerMedications, calibrationBannerNotes,
          calibrationBannerReport, calibrationBannerSyncReminder, calibrationBannersContainer,
          calibrationCounterView, clContent, discoverWeeklyCard, downloadReportCard,
          emptyMedicationsCard, emptyNotesCard, flSubscriptionContainer,
          hiloEducationCalibrationCard, hiloEducationCard, hiloInformationCard, ivManage,
          ivShieldTitle, ivTtrBlur, latestReadingCard, lcLockedReports, lcMedications, lcNotes,
          llAvgBpAndTtrContainer, llContextualizationDataContainer, llLastSevenDays,
          llMedicationTreatments, llTTRContainer, llUnlockedNotesSection, loadingProgress, logoTop,
          binding_notesListCardWeek, binding_onDemandMeasurementContainer, progressBar,
          reInitInSyncComponentView, rvMedications, scrollView, sleepDataCard, stepsDataCard,
          swipeRefresh, syncComponentView, binding_tipDayCard, tooltipDailyHabits,
          tooltipMedications, tooltipNotes, tooltipReports, tooltipTTR, topPeriodInfoCard,
          trendCardReInit, ttrCard, tvImpactTitle, tvLastSevenDays, tvNumberOfMedicationPills,
          tvTtrBlur, unlockMoreInsightsCard, upgradeButton, vlTopHeader, vlTopHeaderDivider,
          welcomeWrapper, yourCalibrationsView);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the int into its full package:type/entry name. For example, a failed ttrCard lookup yields a
    // name ending in id/ttr_card, which can be found in the layout directly.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name, so it identifies the
    // layout id rather than the Java field.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // The compiler treats BindingErrors.fail as an ordinary call that may return, so the method
    // still needs a return statement here. No binding is built on this path.
    return null;
  }
}
