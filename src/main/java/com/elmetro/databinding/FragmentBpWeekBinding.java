/*
 * Binds the views of the fragment_bp_week layout to typed public fields, using the same
 * inflate-then-bind path as the month binding. Several field names are shared with that binding:
 * bloodPressureChart, emptyNotesCard, trendCardReInit, tvSeeAllMeasurements and
 * llPeriodAverageValuesAndSleep. This binding adds llCharAndDataContainer, llNotesContainer and
 * unlockMoreInsightsCard. bind checks seventeen child ids in a fixed order, wraps two of the found
 * views in their own bindings, and constructs an instance only if none is missing. The first
 * absent id is turned into its resource name and passed to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetro.R;
import com.elmetro.chart.BPLineChartView;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.LockableScrollView;
import com.elmetro.ui.custom_component.bpsmallcardview.HRSmallCardView;
import com.elmetro.ui.custom_component.chardetailscard.ChartDetailsCard;
import com.elmetro.ui.custom_component.emptystatecard.EmptyStateNotesCardView;
import com.elmetro.ui.custom_component.periodAverageBPView.PeriodAverageBPView;
import com.elmetro.ui.custom_component.reinitializationcard.InformationCard;
import com.elmetro.ui.custom_component.subscription.UnlockMoreInsightsDetailsCard;
import com.elmetro.ui.custom_component.ttrsmallcard.TTRSmallCardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Nothing here changes after construction; a caller wanting fresh views must inflate or bind again
 * and replace its reference.
 */
public final class FragmentBpWeekBinding {
    /**
     * Private, and the same object as swipeRefreshWeek; getRoot is the only way out, and its
     * return type already is SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final PeriodAverageBPView averagePeriodWeekCard;

    @NonNull
    public final BPLineChartView bloodPressureChart;

    @NonNull
    public final ChartDetailsCard chartDetailsCardWeek;

    @NonNull
    public final ConstraintLayout clWeekChart;

    @NonNull
    public final EmptyStateNotesCardView emptyNotesCard;

    @NonNull
    public final HRSmallCardView hrCardWeek;

    @NonNull
    public final LinearLayout llCharAndDataContainer;

    @NonNull
    public final LinearLayout llContentWeek;

    @NonNull
    public final LinearLayout llNotesContainer;

    @NonNull
    public final LinearLayout llPeriodAverageValuesAndSleep;

    /**
     * A NotesHomeCardBinding rather than a view, so the week screen reaches the notes card's inner
     * views through it.
     */
    @NonNull
    public final NotesHomeCardBinding notesListCardWeek;

    /**
     * Likewise a binding, built by OnDemandCuffMeasurementsCardBinding.bind from the view under
     * R.id.onDemandMeasurementContainerWeek.
     */
    @NonNull
    public final OnDemandCuffMeasurementsCardBinding onDemandMeasurementContainerWeek;

    @NonNull
    public final LockableScrollView scrollViewWeek;

    /**
     * Set from the root view itself rather than from a lookup, so it is never missing once
     * rootView casts.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshWeek;

    @NonNull
    public final InformationCard trendCardReInit;

    @NonNull
    public final TTRSmallCardView ttrCardWeek;

    @NonNull
    public final ElmetroButtonNormalBig tvSeeAllMeasurements;

    /**
     * Checked last in bind, so a layout lacking only this card still passes every other lookup,
     * including building both nested bindings, before the failure is raised.
     */
    @NonNull
    public final UnlockMoreInsightsDetailsCard unlockMoreInsightsCard;

    /**
     * Private and unchecked; bind supplies nineteen non-null arguments in declaration order, and a
     * field added to the layout needs a parameter, an assignment and a matching position in bind's
     * call.
     */
    private FragmentBpWeekBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull PeriodAverageBPView averagePeriodWeekCard, @NonNull BPLineChartView bloodPressureChart,
            @NonNull ChartDetailsCard chartDetailsCardWeek, @NonNull ConstraintLayout clWeekChart,
            @NonNull EmptyStateNotesCardView emptyNotesCard, @NonNull HRSmallCardView hrCardWeek,
            @NonNull LinearLayout llCharAndDataContainer, @NonNull LinearLayout llContentWeek,
            @NonNull LinearLayout llNotesContainer, @NonNull LinearLayout llPeriodAverageValuesAndSleep,
            @NonNull NotesHomeCardBinding notesListCardWeek,
            @NonNull OnDemandCuffMeasurementsCardBinding onDemandMeasurementContainerWeek,
            @NonNull LockableScrollView scrollViewWeek, @NonNull SwipeRefreshLayout swipeRefreshWeek,
            @NonNull InformationCard trendCardReInit, @NonNull TTRSmallCardView ttrCardWeek,
            @NonNull ElmetroButtonNormalBig tvSeeAllMeasurements,
            @NonNull UnlockMoreInsightsDetailsCard unlockMoreInsightsCard) {
        this.rootView = rootView;
        this.averagePeriodWeekCard = averagePeriodWeekCard;
        this.bloodPressureChart = bloodPressureChart;
        this.chartDetailsCardWeek = chartDetailsCardWeek;
        this.clWeekChart = clWeekChart;
        this.emptyNotesCard = emptyNotesCard;
        this.hrCardWeek = hrCardWeek;
        this.llCharAndDataContainer = llCharAndDataContainer;
        this.llContentWeek = llContentWeek;
        this.llNotesContainer = llNotesContainer;
        this.llPeriodAverageValuesAndSleep = llPeriodAverageValuesAndSleep;
        this.notesListCardWeek = notesListCardWeek;
        this.onDemandMeasurementContainerWeek = onDemandMeasurementContainerWeek;
        this.scrollViewWeek = scrollViewWeek;
        this.swipeRefreshWeek = swipeRefreshWeek;
        this.trendCardReInit = trendCardReInit;
        this.ttrCardWeek = ttrCardWeek;
        this.tvSeeAllMeasurements = tvSeeAllMeasurements;
        this.unlockMoreInsightsCard = unlockMoreInsightsCard;
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with no parent and no attach; the root then has no layout parameters
     * from a container.
     */
    @NonNull
    public static FragmentBpWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBpWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself even when parent is
        // given, which bind relies on; parent only shapes the root's layout parameters here.
        View root = inflater.inflate(R.layout.fragment_bp_week, parent, false);
        // Attaching happens before bind, and it dereferences parent, so a caller passing true must
        // pass a parent as well.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The casts assume the layout's root is a SwipeRefreshLayout and each id matches the declared
     * view class; a wrong type throws ClassCastException instead of reaching the missing-id
     * message.
     */
    @NonNull
    public static FragmentBpWeekBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each step writes id first and then tests the result, so whichever lookup breaks out
            // leaves its own id in place for the message after the block.
            id = R.id.averagePeriodWeekCard;
            PeriodAverageBPView averagePeriodWeekCard = (PeriodAverageBPView) ViewBindings.findChildViewById(rootView, id);
            // Only the first gap is reported: if both llNotesContainer and unlockMoreInsightsCard
            // were absent, the break happens at the ninth lookup and unlockMoreInsightsCard is
            // never examined.
            if (averagePeriodWeekCard == null) {
                break missingId;
            }

            id = R.id.bloodPressureChart;
            BPLineChartView bloodPressureChart = (BPLineChartView) ViewBindings.findChildViewById(rootView, id);
            if (bloodPressureChart == null) {
                break missingId;
            }

            id = R.id.chartDetailsCardWeek;
            ChartDetailsCard chartDetailsCardWeek = (ChartDetailsCard) ViewBindings.findChildViewById(rootView, id);
            if (chartDetailsCardWeek == null) {
                break missingId;
            }

            id = R.id.clWeekChart;
            ConstraintLayout clWeekChart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clWeekChart == null) {
                break missingId;
            }

            id = R.id.emptyNotesCard;
            EmptyStateNotesCardView emptyNotesCard = (EmptyStateNotesCardView) ViewBindings.findChildViewById(rootView, id);
            if (emptyNotesCard == null) {
                break missingId;
            }

            id = R.id.hrCardWeek;
            HRSmallCardView hrCardWeek = (HRSmallCardView) ViewBindings.findChildViewById(rootView, id);
            if (hrCardWeek == null) {
                break missingId;
            }

            id = R.id.llCharAndDataContainer;
            LinearLayout llCharAndDataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCharAndDataContainer == null) {
                break missingId;
            }

            id = R.id.llContentWeek;
            LinearLayout llContentWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContentWeek == null) {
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

            id = R.id.notesListCardWeek;
            // Found as a plain View, then wrapped by NotesHomeCardBinding.bind at once, so its
            // checks run before onDemandMeasurementContainerWeek is looked up.
            View notesListCardWeek = ViewBindings.findChildViewById(rootView, id);
            if (notesListCardWeek == null) {
                break missingId;
            }
            NotesHomeCardBinding binding_notesListCardWeek = NotesHomeCardBinding.bind(notesListCardWeek);

            id = R.id.onDemandMeasurementContainerWeek;
            View onDemandMeasurementContainerWeek = ViewBindings.findChildViewById(rootView, id);
            if (onDemandMeasurementContainerWeek == null) {
                break missingId;
            }
            // The field receives this binding; the raw View found above is not stored in this
            // class.
            OnDemandCuffMeasurementsCardBinding binding_onDemandMeasurementContainerWeek = OnDemandCuffMeasurementsCardBinding.bind(onDemandMeasurementContainerWeek);

            id = R.id.scrollViewWeek;
            LockableScrollView scrollViewWeek = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewWeek == null) {
                break missingId;
            }

            // The root is taken as is; id keeps its previous value, which the following lookup
            // overwrites before any further test.
            SwipeRefreshLayout swipeRefreshWeek = (SwipeRefreshLayout) rootView;

            id = R.id.trendCardReInit;
            InformationCard trendCardReInit = (InformationCard) ViewBindings.findChildViewById(rootView, id);
            if (trendCardReInit == null) {
                break missingId;
            }

            id = R.id.ttrCardWeek;
            TTRSmallCardView ttrCardWeek = (TTRSmallCardView) ViewBindings.findChildViewById(rootView, id);
            if (ttrCardWeek == null) {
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

            // Reached only after all seventeen lookups returned views; rootView appears twice, as
            // the private root and as swipeRefreshWeek.
            return new FragmentBpWeekBinding((SwipeRefreshLayout) rootView, averagePeriodWeekCard, bloodPressureChart,
                    chartDetailsCardWeek, clWeekChart, emptyNotesCard, hrCardWeek, llCharAndDataContainer,
                    llContentWeek, llNotesContainer, llPeriodAverageValuesAndSleep, binding_notesListCardWeek,
                    binding_onDemandMeasurementContainerWeek, scrollViewWeek, swipeRefreshWeek, trendCardReInit,
                    ttrCardWeek, tvSeeAllMeasurements, unlockMoreInsightsCard);
        }
        // Reached only through a break, with id still set to the identifier whose lookup returned
        // null. getResourceName gives a name such as com.elmetro:id/unlockMoreInsightsCard for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
