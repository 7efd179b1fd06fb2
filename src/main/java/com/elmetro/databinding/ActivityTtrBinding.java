/*
 * Ties the views of the activity_ttr layout to typed, final fields, so callers reach them without
 * their own findViewById calls and casts. Either inflate overload builds R.layout.activity_ttr and
 * hands the root to bind. bind looks up each of the 38 child IDs under that root, casts each view
 * to its field type and, only when every one is present, passes them all to the private
 * constructor. A caller then uses getRoot for the FrameLayout to display and reads the public
 * fields for the children. The fields are final, so a binding keeps referring to the same view
 * objects for its whole life.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroChartCardButton;
import com.elmetro.ui.custom_component.LockableScrollView;
import com.elmetro.ui.custom_component.WrapContentHeightViewPager;
import com.elmetro.ui.custom_component.chardetailscard.DateNavigationButton;
import com.elmetro.ui.time_in_target.main.TimeSpentCategoryView;
import com.google.android.material.tabs.TabLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view plus the root. Instances come only from bind, directly or
 * through inflate, because the constructor is private.
 */
public final class ActivityTtrBinding {
    /**
     * Exposed through getRoot. bind casts the view it receives to FrameLayout, so the top-level
     * element of the layout has to be a FrameLayout or bind throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout barPercentContainer;

    @NonNull
    public final DateNavigationButton btnDateNavigation;

    @NonNull
    public final ElmetroChartCardButton btnLearnMore;

    /**
     * categoryView1 to categoryView4 are four separate lookups of four distinct IDs, all cast to
     * the app's TimeSpentCategoryView type, and none of them is optional.
     */
    @NonNull
    public final TimeSpentCategoryView categoryView1;

    @NonNull
    public final TimeSpentCategoryView categoryView2;

    @NonNull
    public final TimeSpentCategoryView categoryView3;

    @NonNull
    public final TimeSpentCategoryView categoryView4;

    @NonNull
    public final ImageView ivBarInaccurateAvg;

    @NonNull
    public final ImageView ivInaccurateAvg;

    @NonNull
    public final ImageView ivOpenBook;

    @NonNull
    public final ImageView ivOpenClassificationScreen;

    @NonNull
    public final LinearLayoutCompat llAvgContainer;

    @NonNull
    public final LinearLayoutCompat llBarAvgContainer;

    @NonNull
    public final LinearLayout llPeriodNavigation;

    @NonNull
    public final ConstraintLayout percentContainer;

    /**
     * Typed as the app's LockableScrollView, so the layout element with this ID must be that class
     * or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final LockableScrollView scrollView;

    @NonNull
    public final TabLayout tabLayoutDashboard;

    /**
     * This is the appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar carrying this
     * ID would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout topPeriodNavigation;

    @NonNull
    public final ConstraintLayout ttrChartBarDetails;

    @NonNull
    public final ConstraintLayout ttrChartDetails;

    @NonNull
    public final TextView tvAvgOfMeasurementsTopNavigation;

    @NonNull
    public final TextView tvBarAverageLabel;

    @NonNull
    public final TextView tvBarAvgOfMeasurementsTopNavigation;

    @NonNull
    public final TextView tvBarBelowTarget;

    @NonNull
    public final TextView tvBarDateTopNavigation;

    @NonNull
    public final TextView tvBarDiaLabel;

    @NonNull
    public final TextView tvBarDiaValue;

    @NonNull
    public final TextView tvBarPercentNumber;

    @NonNull
    public final TextView tvBarPercentSign;

    @NonNull
    public final TextView tvBarSysLabel;

    @NonNull
    public final TextView tvBarSysValue;

    @NonNull
    public final TextView tvBelowTarget;

    @NonNull
    public final TextView tvDateTopNavigation;

    @NonNull
    public final TextView tvPercentNumber;

    @NonNull
    public final TextView tvPercentSign;

    @NonNull
    public final TextView tvSlash;

    /**
     * This is the last view bind looks up. If it is the only one absent, the error names
     * R.id.viewPagerTTR, because id still holds that value when the block is left.
     */
    @NonNull
    public final WrapContentHeightViewPager viewPagerTTR;

    private ActivityTtrBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout barPercentContainer,
            @NonNull DateNavigationButton btnDateNavigation,
            @NonNull ElmetroChartCardButton btnLearnMore,
            @NonNull TimeSpentCategoryView categoryView1,
            @NonNull TimeSpentCategoryView categoryView2,
            @NonNull TimeSpentCategoryView categoryView3,
            @NonNull TimeSpentCategoryView categoryView4,
            @NonNull ImageView ivBarInaccurateAvg, @NonNull ImageView ivInaccurateAvg,
            @NonNull ImageView ivOpenBook, @NonNull ImageView ivOpenClassificationScreen,
            @NonNull LinearLayoutCompat llAvgContainer,
            @NonNull LinearLayoutCompat llBarAvgContainer,
            @NonNull LinearLayout llPeriodNavigation,
            @NonNull ConstraintLayout percentContainer, @NonNull LockableScrollView scrollView,
            @NonNull TabLayout tabLayoutDashboard, @NonNull Toolbar toolbar,
            @NonNull FrameLayout topPeriodNavigation,
            @NonNull ConstraintLayout ttrChartBarDetails,
            @NonNull ConstraintLayout ttrChartDetails,
            @NonNull TextView tvAvgOfMeasurementsTopNavigation,
            @NonNull TextView tvBarAverageLabel,
            @NonNull TextView tvBarAvgOfMeasurementsTopNavigation,
            @NonNull TextView tvBarBelowTarget, @NonNull TextView tvBarDateTopNavigation,
            @NonNull TextView tvBarDiaLabel, @NonNull TextView tvBarDiaValue,
            @NonNull TextView tvBarPercentNumber, @NonNull TextView tvBarPercentSign,
            @NonNull TextView tvBarSysLabel, @NonNull TextView tvBarSysValue,
            @NonNull TextView tvBelowTarget, @NonNull TextView tvDateTopNavigation,
            @NonNull TextView tvPercentNumber, @NonNull TextView tvPercentSign,
            @NonNull TextView tvSlash,
            @NonNull WrapContentHeightViewPager viewPagerTTR) {
        // Many parameters share a type (sixteen of them are TextViews), so the argument order at
        // the call in bind must match this parameter order exactly. A swapped pair would still
        // compile and would silently bind the wrong view.
        this.rootView = rootView;
        this.barPercentContainer = barPercentContainer;
        this.btnDateNavigation = btnDateNavigation;
        this.btnLearnMore = btnLearnMore;
        this.categoryView1 = categoryView1;
        this.categoryView2 = categoryView2;
        this.categoryView3 = categoryView3;
        this.categoryView4 = categoryView4;
        this.ivBarInaccurateAvg = ivBarInaccurateAvg;
        this.ivInaccurateAvg = ivInaccurateAvg;
        this.ivOpenBook = ivOpenBook;
        this.ivOpenClassificationScreen = ivOpenClassificationScreen;
        this.llAvgContainer = llAvgContainer;
        this.llBarAvgContainer = llBarAvgContainer;
        this.llPeriodNavigation = llPeriodNavigation;
        this.percentContainer = percentContainer;
        this.scrollView = scrollView;
        this.tabLayoutDashboard = tabLayoutDashboard;
        this.toolbar = toolbar;
        this.topPeriodNavigation = topPeriodNavigation;
        this.ttrChartBarDetails = ttrChartBarDetails;
        this.ttrChartDetails = ttrChartDetails;
        this.tvAvgOfMeasurementsTopNavigation = tvAvgOfMeasurementsTopNavigation;
        this.tvBarAverageLabel = tvBarAverageLabel;
        this.tvBarAvgOfMeasurementsTopNavigation = tvBarAvgOfMeasurementsTopNavigation;
        this.tvBarBelowTarget = tvBarBelowTarget;
        this.tvBarDateTopNavigation = tvBarDateTopNavigation;
        this.tvBarDiaLabel = tvBarDiaLabel;
        this.tvBarDiaValue = tvBarDiaValue;
        this.tvBarPercentNumber = tvBarPercentNumber;
        this.tvBarPercentSign = tvBarPercentSign;
        this.tvBarSysLabel = tvBarSysLabel;
        this.tvBarSysValue = tvBarSysValue;
        this.tvBelowTarget = tvBelowTarget;
        this.tvDateTopNavigation = tvDateTopNavigation;
        this.tvPercentNumber = tvPercentNumber;
        this.tvPercentSign = tvPercentSign;
        this.tvSlash = tvSlash;
        this.viewPagerTTR = viewPagerTTR;
    }

    /**
     * Returns the same FrameLayout that bind received. This is the view to display or add to a
     * container so that the children held in the other fields become visible.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached. The caller attaches getRoot itself.
     */
    @NonNull
    public static ActivityTtrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is then called on
     * it. When attachToParent is false, parent may be null and only takes part in the inflation.
     */
    @NonNull
    public static ActivityTtrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false still lets a given parent supply layout parameters for the
        // root. It also makes LayoutInflater return the inflated root rather than the parent, and
        // that root is the view bind needs.
        View root = inflater.inflate(R.layout.activity_ttr, parent, false);
        // Attaching happens here, after inflation, so the returned binding wraps the layout's own
        // root whether or not that root was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the inflated layout lacks any required ID, bind ends in BindingErrors.fail instead of
        // returning a binding.
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout, or any tree that contains every required
     * ID below a FrameLayout root.
     */
    @NonNull
    public static ActivityTtrBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the constructor call
        // and falls through to the error path below. id is assigned before each lookup, so after a
        // break it holds the ID of the view that was not found.
        missingId: {
            id = R.id.barPercentContainer;
            // findChildViewById searches below rootView. A view of the wrong class under this ID
            // makes the cast throw ClassCastException rather than take the missing-ID path.
            ConstraintLayout barPercentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // A null here means no view under rootView carries this ID, so the break sends control
            // to the error path with id still set to R.id.barPercentContainer.
            if (barPercentContainer == null) {
                break missingId;
            }

            id = R.id.btnDateNavigation;
            DateNavigationButton btnDateNavigation = (DateNavigationButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDateNavigation == null) {
                break missingId;
            }

            id = R.id.btnLearnMore;
            ElmetroChartCardButton btnLearnMore = (ElmetroChartCardButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLearnMore == null) {
                break missingId;
            }

            id = R.id.categoryView1;
            TimeSpentCategoryView categoryView1 = (TimeSpentCategoryView) ViewBindings.findChildViewById(rootView, id);
            if (categoryView1 == null) {
                break missingId;
            }

            id = R.id.categoryView2;
            TimeSpentCategoryView categoryView2 = (TimeSpentCategoryView) ViewBindings.findChildViewById(rootView, id);
            if (categoryView2 == null) {
                break missingId;
            }

            id = R.id.categoryView3;
            TimeSpentCategoryView categoryView3 = (TimeSpentCategoryView) ViewBindings.findChildViewById(rootView, id);
            if (categoryView3 == null) {
                break missingId;
            }

            id = R.id.categoryView4;
            TimeSpentCategoryView categoryView4 = (TimeSpentCategoryView) ViewBindings.findChildViewById(rootView, id);
            if (categoryView4 == null) {
                break missingId;
            }

            id = R.id.ivBarInaccurateAvg;
            ImageView ivBarInaccurateAvg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBarInaccurateAvg == null) {
                break missingId;
            }

            id = R.id.ivInaccurateAvg;
            ImageView ivInaccurateAvg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInaccurateAvg == null) {
                break missingId;
            }

            id = R.id.ivOpenBook;
            ImageView ivOpenBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOpenBook == null) {
                break missingId;
            }

            id = R.id.ivOpenClassificationScreen;
            ImageView ivOpenClassificationScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOpenClassificationScreen == null) {
                break missingId;
            }

            id = R.id.llAvgContainer;
            LinearLayoutCompat llAvgContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llAvgContainer == null) {
                break missingId;
            }

            id = R.id.llBarAvgContainer;
            LinearLayoutCompat llBarAvgContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llBarAvgContainer == null) {
                break missingId;
            }

            id = R.id.llPeriodNavigation;
            LinearLayout llPeriodNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPeriodNavigation == null) {
                break missingId;
            }

            id = R.id.percentContainer;
            ConstraintLayout percentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (percentContainer == null) {
                break missingId;
            }

            // Lookups run in field order. If both scrollView and toolbar were absent, only
            // R.id.scrollView would be reported: the first break leaves the block before toolbar's
            // ID is ever assigned to id.
            id = R.id.scrollView;
            LockableScrollView scrollView = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tabLayoutDashboard;
            TabLayout tabLayoutDashboard = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutDashboard == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topPeriodNavigation;
            FrameLayout topPeriodNavigation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topPeriodNavigation == null) {
                break missingId;
            }

            id = R.id.ttrChartBarDetails;
            ConstraintLayout ttrChartBarDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ttrChartBarDetails == null) {
                break missingId;
            }

            id = R.id.ttrChartDetails;
            ConstraintLayout ttrChartDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ttrChartDetails == null) {
                break missingId;
            }

            id = R.id.tvAvgOfMeasurementsTopNavigation;
            TextView tvAvgOfMeasurementsTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvgOfMeasurementsTopNavigation == null) {
                break missingId;
            }

            id = R.id.tvBarAverageLabel;
            TextView tvBarAverageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarAverageLabel == null) {
                break missingId;
            }

            id = R.id.tvBarAvgOfMeasurementsTopNavigation;
            TextView tvBarAvgOfMeasurementsTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarAvgOfMeasurementsTopNavigation == null) {
                break missingId;
            }

            id = R.id.tvBarBelowTarget;
            TextView tvBarBelowTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarBelowTarget == null) {
                break missingId;
            }

            id = R.id.tvBarDateTopNavigation;
            TextView tvBarDateTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarDateTopNavigation == null) {
                break missingId;
            }

            id = R.id.tvBarDiaLabel;
            TextView tvBarDiaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarDiaLabel == null) {
                break missingId;
            }

            id = R.id.tvBarDiaValue;
            TextView tvBarDiaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarDiaValue == null) {
                break missingId;
            }

            id = R.id.tvBarPercentNumber;
            TextView tvBarPercentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarPercentNumber == null) {
                break missingId;
            }

            id = R.id.tvBarPercentSign;
            TextView tvBarPercentSign = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarPercentSign == null) {
                break missingId;
            }

            id = R.id.tvBarSysLabel;
            TextView tvBarSysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarSysLabel == null) {
                break missingId;
            }

            id = R.id.tvBarSysValue;
            TextView tvBarSysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBarSysValue == null) {
                break missingId;
            }

            id = R.id.tvBelowTarget;
            TextView tvBelowTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBelowTarget == null) {
                break missingId;
            }

            id = R.id.tvDateTopNavigation;
            TextView tvDateTopNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateTopNavigation == null) {
                break missingId;
            }

            id = R.id.tvPercentNumber;
            TextView tvPercentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPercentNumber == null) {
                break missingId;
            }

            id = R.id.tvPercentSign;
            TextView tvPercentSign = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPercentSign == null) {
                break missingId;
            }

            id = R.id.tvSlash;
            TextView tvSlash = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSlash == null) {
                break missingId;
            }

            // If this lookup is non-null, every one of the 38 required views has been found and
            // the constructor call below runs.
            id = R.id.viewPagerTTR;
            WrapContentHeightViewPager viewPagerTTR = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTTR == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. rootView is cast to FrameLayout
            // here, after the child lookups, so a root of another class throws ClassCastException
            // only once every child has been found.
            return new ActivityTtrBinding((FrameLayout) rootView, barPercentContainer,
                    btnDateNavigation, btnLearnMore, categoryView1, categoryView2, categoryView3,
                    categoryView4, ivBarInaccurateAvg, ivInaccurateAvg, ivOpenBook,
                    ivOpenClassificationScreen, llAvgContainer, llBarAvgContainer,
                    llPeriodNavigation, percentContainer, scrollView, tabLayoutDashboard, toolbar,
                    topPeriodNavigation, ttrChartBarDetails, ttrChartDetails,
                    tvAvgOfMeasurementsTopNavigation, tvBarAverageLabel,
                    tvBarAvgOfMeasurementsTopNavigation, tvBarBelowTarget, tvBarDateTopNavigation,
                    tvBarDiaLabel, tvBarDiaValue, tvBarPercentNumber, tvBarPercentSign,
                    tvBarSysLabel, tvBarSysValue, tvBelowTarget, tvDateTopNavigation,
                    tvPercentNumber, tvPercentSign, tvSlash, viewPagerTTR);
        }
        // getResourceName turns the numeric id left by the failed lookup into its full resource
        // name, so the message names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to that resource name. What follows is up to
        // BindingErrors.fail.
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingErrors.fail returns; in that case bind returns null.
        return null;
    }
}
