/*
 * Wraps the inflated activity_search_county_new layout in typed fields for its ten views. Unlike a
 * layout with an included toolbar, every field here is found directly, with no nested binding. The
 * inflate methods create the tree and delegate to bind. bind looks up each ID in turn and builds
 * the instance through the private constructor only when all are found. On the first missing ID,
 * it turns that ID into a resource name for the error message.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchCountyNewBinding implements ViewBinding {
    /**
     * Private root of the tree; getRoot returns it, and bind fills it by casting its argument to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final View appBarDivider;

    @NonNull
    public final LinearLayout llAddNewMedications;

    @NonNull
    public final LinearLayout llMedicationsEmptyState;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RecyclerView rvCounties;

    @NonNull
    public final SearchView searchCountry;

    @NonNull
    public final TextView tvAddNewMedication;

    @NonNull
    public final TextView tvAddNewMedicationEmptyState;

    @NonNull
    public final TextView tvCollapsablePivotTitle;

    @NonNull
    public final TextView tvSearchResults;

    /**
     * Called only from bind, after each of the ten lookups returned a non-null view.
     */
    private ActivitySearchCountyNewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull View appBarDivider, @NonNull LinearLayout llAddNewMedications,
            @NonNull LinearLayout llMedicationsEmptyState, @NonNull RelativeLayout rlContent,
            @NonNull RecyclerView rvCounties, @NonNull SearchView searchCountry,
            @NonNull TextView tvAddNewMedication, @NonNull TextView tvAddNewMedicationEmptyState,
            @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvSearchResults) {
        this.rootView = rootView;
        this.appBarDivider = appBarDivider;
        this.llAddNewMedications = llAddNewMedications;
        this.llMedicationsEmptyState = llMedicationsEmptyState;
        this.rlContent = rlContent;
        this.rvCounties = rvCounties;
        this.searchCountry = searchCountry;
        this.tvAddNewMedication = tvAddNewMedication;
        this.tvAddNewMedicationEmptyState = tvAddNewMedicationEmptyState;
        this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
        this.tvSearchResults = tvSearchResults;
    }

    /**
     * Returns the CoordinatorLayout that all the other fields sit under.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCountyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCountyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is returned and passed
        // to bind; parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_search_county_new, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCountyNewBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup, so a failure reports the first missing view rather
        // than a later one.
        int id;
        // A null from any lookup breaks out of this labeled block to the error path after it.
        missingId: {
            id = R.id.appBarDivider;
            View appBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (appBarDivider == null) {
                break missingId;
            }

            id = R.id.llAddNewMedications;
            LinearLayout llAddNewMedications = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAddNewMedications == null) {
                break missingId;
            }

            id = R.id.llMedicationsEmptyState;
            LinearLayout llMedicationsEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMedicationsEmptyState == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rvCounties;
            RecyclerView rvCounties = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCounties == null) {
                break missingId;
            }

            id = R.id.searchCountry;
            // Cast to the appcompat SearchView; any other class under this ID throws
            // ClassCastException rather than taking the missing-view path.
            SearchView searchCountry = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchCountry == null) {
                break missingId;
            }

            id = R.id.tvAddNewMedication;
            TextView tvAddNewMedication = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddNewMedication == null) {
                break missingId;
            }

            id = R.id.tvAddNewMedicationEmptyState;
            TextView tvAddNewMedicationEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddNewMedicationEmptyState == null) {
                break missingId;
            }

            id = R.id.tvCollapsablePivotTitle;
            TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCollapsablePivotTitle == null) {
                break missingId;
            }

            id = R.id.tvSearchResults;
            TextView tvSearchResults = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResults == null) {
                break missingId;
            }

            // The cast of rootView to CoordinatorLayout throws if bind receives a tree with
            // another root type.
            return new ActivitySearchCountyNewBinding((CoordinatorLayout) rootView, appBarDivider, llAddNewMedications, llMedicationsEmptyState, rlContent, rvCounties, searchCountry, tvAddNewMedication, tvAddNewMedicationEmptyState, tvCollapsablePivotTitle, tvSearchResults);
        }
        // Turns the numeric ID into its resource name. For example, if llMedicationsEmptyState is
        // absent, id is R.id.llMedicationsEmptyState and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        // Passes the message naming the first missing view to BindingErrors.fail.
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
