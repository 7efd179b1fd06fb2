/*
 * Binds the views of the fragment_bp_month layout to typed public fields, so callers read them
 * directly instead of repeating id lookups. Callers get an instance in one of two ways: through
 * inflate, which inflates the layout and then calls bind, or through bind on a root they already
 * inflated. bind looks up each required child in a fixed order and wraps the two embedded cards in
 * their own binding classes. It builds the instance through the private constructor only after
 * every lookup succeeds. At the first missing id it passes that id's resource name to
 * BindingErrors.fail instead of building a binding.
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
import com.elmetro.ui.custom_component.ttrsmallcard.TTRSmallCardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding keeps the same view objects
 * for its whole life; binding again produces a new instance rather than refreshing this one.
 */
public final class FragmentBpMonthBinding {
    /**
     * Same object as swipeRefreshMonth, because bind passes its one root view for both; it is
     * private, so outside code reaches it only through getRoot.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final PeriodAverageBPView averagePeriodMonthCard;

    @NonNull
    public final BPLineChartView bloodPressureChart;

    @NonNull
    public final ChartDetailsCard chartDetailsCardMonth;

    @NonNull
    public final ConstraintLayout clMonthChart;

    @NonNull
    public final EmptyStateNotesCardView emptyNotesCard;

    @NonNull
    public final HRSmallCardView hrCardMonth;

    @NonNull
    public final LinearLayout llContentMonth;

    @NonNull
    public final LinearLayout llPeriodAverageValuesAndSleep;

    /**
     * Holds a binding rather than a view: bind builds it from the view found under
     * R.id.notesListCardMonth, and the card's inner views are reached through that binding, not
     * through lookups here.
     */
    @NonNull
    public final NotesHomeCardBinding notesListCardMonth;

    @NonNull
    public final OnDemandCuffMeasurementsCardBinding onDemandMeasurementContainerMonth;

    @NonNull
    public final LockableScrollView scrollViewMonth;

    /**
     * Always the root view itself, so this field and getRoot() return the same SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshMonth;

    @NonNull
    public final InformationCard trendCardReInit;

    @NonNull
    public final TTRSmallCardView ttrCardMonth;

    @NonNull
    public final ElmetroButtonNormalBig tvSeeAllMeasurements;

    /**
     * Private, so instances come only from bind, which null-checks every looked-up argument before
     * the call; the constructor itself checks nothing.
     */
    private FragmentBpMonthBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull PeriodAverageBPView averagePeriodMonthCard, @NonNull BPLineChartView bloodPressureChart,
            @NonNull ChartDetailsCard chartDetailsCardMonth, @NonNull ConstraintLayout clMonthChart,
            @NonNull EmptyStateNotesCardView emptyNotesCard, @NonNull HRSmallCardView hrCardMonth,
            @NonNull LinearLayout llContentMonth, @NonNull LinearLayout llPeriodAverageValuesAndSleep,
            @NonNull NotesHomeCardBinding notesListCardMonth,
            @NonNull OnDemandCuffMeasurementsCardBinding onDemandMeasurementContainerMonth,
            @NonNull LockableScrollView scrollViewMonth, @NonNull SwipeRefreshLayout swipeRefreshMonth,
            @NonNull InformationCard trendCardReInit, @NonNull TTRSmallCardView ttrCardMonth,
            @NonNull ElmetroButtonNormalBig tvSeeAllMeasurements) {
        this.rootView = rootView;
        this.averagePeriodMonthCard = averagePeriodMonthCard;
        this.bloodPressureChart = bloodPressureChart;
        this.chartDetailsCardMonth = chartDetailsCardMonth;
        this.clMonthChart = clMonthChart;
        this.emptyNotesCard = emptyNotesCard;
        this.hrCardMonth = hrCardMonth;
        this.llContentMonth = llContentMonth;
        this.llPeriodAverageValuesAndSleep = llPeriodAverageValuesAndSleep;
        this.notesListCardMonth = notesListCardMonth;
        this.onDemandMeasurementContainerMonth = onDemandMeasurementContainerMonth;
        this.scrollViewMonth = scrollViewMonth;
        this.swipeRefreshMonth = swipeRefreshMonth;
        this.trendCardReInit = trendCardReInit;
        this.ttrCardMonth = ttrCardMonth;
        this.tvSeeAllMeasurements = tvSeeAllMeasurements;
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentBpMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBpMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, which bind needs to cast. A non-null parent still supplies the root's layout
        // parameters, and attaching is done by hand, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_bp_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The casts below require that rootView is a SwipeRefreshLayout and that each id names a view
     * of the declared type; a mismatch raises ClassCastException, which this method does not catch
     * and which never reaches the missing-id message.
     */
    @NonNull
    public static FragmentBpMonthBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each assignment to id comes before its test, so every break leaves id definitely
            // assigned and naming the failed lookup; a new check placed before this first
            // assignment would also need one.
            id = R.id.averagePeriodMonthCard;
            PeriodAverageBPView averagePeriodMonthCard = (PeriodAverageBPView) ViewBindings.findChildViewById(rootView, id);
            // Lookups run top to bottom and stop at the first null, so only one missing view is
            // reported: with emptyNotesCard and ttrCardMonth both absent, the break comes at the
            // fifth lookup and the message names emptyNotesCard alone.
            if (averagePeriodMonthCard == null) {
                break missingId;
            }

            id = R.id.bloodPressureChart;
            BPLineChartView bloodPressureChart = (BPLineChartView) ViewBindings.findChildViewById(rootView, id);
            if (bloodPressureChart == null) {
                break missingId;
            }

            id = R.id.chartDetailsCardMonth;
            ChartDetailsCard chartDetailsCardMonth = (ChartDetailsCard) ViewBindings.findChildViewById(rootView, id);
            if (chartDetailsCardMonth == null) {
                break missingId;
            }

            id = R.id.clMonthChart;
            ConstraintLayout clMonthChart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMonthChart == null) {
                break missingId;
            }

            id = R.id.emptyNotesCard;
            EmptyStateNotesCardView emptyNotesCard = (EmptyStateNotesCardView) ViewBindings.findChildViewById(rootView, id);
            if (emptyNotesCard == null) {
                break missingId;
            }

            id = R.id.hrCardMonth;
            HRSmallCardView hrCardMonth = (HRSmallCardView) ViewBindings.findChildViewById(rootView, id);
            if (hrCardMonth == null) {
                break missingId;
            }

            id = R.id.llContentMonth;
            LinearLayout llContentMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContentMonth == null) {
                break missingId;
            }

            id = R.id.llPeriodAverageValuesAndSleep;
            LinearLayout llPeriodAverageValuesAndSleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPeriodAverageValuesAndSleep == null) {
                break missingId;
            }

            id = R.id.notesListCardMonth;
            // Kept as a plain View and handed to NotesHomeCardBinding.bind, which maps the views
            // under it; that call happens at this point, so anything it checks is checked before
            // the remaining lookups below.
            View notesListCardMonth = ViewBindings.findChildViewById(rootView, id);
            if (notesListCardMonth == null) {
                break missingId;
            }
            NotesHomeCardBinding binding_notesListCardMonth = NotesHomeCardBinding.bind(notesListCardMonth);

            id = R.id.onDemandMeasurementContainerMonth;
            View onDemandMeasurementContainerMonth = ViewBindings.findChildViewById(rootView, id);
            if (onDemandMeasurementContainerMonth == null) {
                break missingId;
            }
            // Same pattern as the notes card: the field stores this
            // OnDemandCuffMeasurementsCardBinding, not the View found above.
            OnDemandCuffMeasurementsCardBinding binding_onDemandMeasurementContainerMonth = OnDemandCuffMeasurementsCardBinding.bind(onDemandMeasurementContainerMonth);

            id = R.id.scrollViewMonth;
            LockableScrollView scrollViewMonth = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewMonth == null) {
                break missingId;
            }

            // No lookup and no null check, because the root is this SwipeRefreshLayout; id is not
            // updated, so it can never be the reported missing id.
            SwipeRefreshLayout swipeRefreshMonth = (SwipeRefreshLayout) rootView;

            id = R.id.trendCardReInit;
            InformationCard trendCardReInit = (InformationCard) ViewBindings.findChildViewById(rootView, id);
            if (trendCardReInit == null) {
                break missingId;
            }

            id = R.id.ttrCardMonth;
            TTRSmallCardView ttrCardMonth = (TTRSmallCardView) ViewBindings.findChildViewById(rootView, id);
            if (ttrCardMonth == null) {
                break missingId;
            }

            id = R.id.tvSeeAllMeasurements;
            ElmetroButtonNormalBig tvSeeAllMeasurements = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAllMeasurements == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null; rootView is passed twice,
            // once as the private root and once as swipeRefreshMonth.
            return new FragmentBpMonthBinding((SwipeRefreshLayout) rootView, averagePeriodMonthCard, bloodPressureChart,
                    chartDetailsCardMonth, clMonthChart, emptyNotesCard, hrCardMonth, llContentMonth,
                    llPeriodAverageValuesAndSleep, binding_notesListCardMonth, binding_onDemandMeasurementContainerMonth,
                    scrollViewMonth, swipeRefreshMonth, trendCardReInit, ttrCardMonth, tvSeeAllMeasurements);
        }
        // Reached only through a break, with id still set to the identifier whose lookup returned
        // null. getResourceName gives a name such as com.elmetro:id/bloodPressureChart for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
