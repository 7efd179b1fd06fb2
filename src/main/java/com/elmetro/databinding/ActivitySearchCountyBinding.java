/*
 * Wraps the inflated activity_search_county layout, a screen built from a search field, a list, an
 * empty-state block and a continue button, so callers get typed fields instead of lookups. Either
 * inflate method builds the tree and passes it to bind. bind resolves the included toolbar into a
 * nested binding, then finds the other views in a fixed order. It calls the private constructor
 * only when every lookup succeeded, so no field of a returned instance is null.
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
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of R.layout.activity_search_county. elmetroToolbar is an included
 * layout wrapped in its own binding, and the other nine fields are plain views.
 */
public final class ActivitySearchCountyBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CollapsableToolbarLayoutBinding elmetroToolbar;

    @NonNull
    public final View appBarDivider;

    @NonNull
    public final ElmetroButtonNormalBig btnNextCountry;

    @NonNull
    public final LinearLayout llNoCountry;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RecyclerView rvCounties;

    @NonNull
    public final SearchView searchCountry;

    @NonNull
    public final TextView tvCollapsablePivotTitle;

    @NonNull
    public final TextView tvCountryMessage;

    @NonNull
    public final TextView tvSearchResults;

    /**
     * Only bind calls this, with views it has already checked are non-null and the toolbar already
     * wrapped.
     */
    private ActivitySearchCountyBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
            @NonNull ElmetroButtonNormalBig btnNextCountry, @NonNull LinearLayout llNoCountry,
            @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvCounties,
            @NonNull SearchView searchCountry, @NonNull TextView tvCollapsablePivotTitle,
            @NonNull TextView tvCountryMessage, @NonNull TextView tvSearchResults) {
        this.rootView = rootView;
        this.elmetroToolbar = elmetroToolbar;
        this.appBarDivider = appBarDivider;
        this.btnNextCountry = btnNextCountry;
        this.llNoCountry = llNoCountry;
        this.rlContent = rlContent;
        this.rvCounties = rvCounties;
        this.searchCountry = searchCountry;
        this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
        this.tvCountryMessage = tvCountryMessage;
        this.tvSearchResults = tvSearchResults;
    }

    /**
     * Returns the CoordinatorLayout that bind received as its root.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCountyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCountyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the new root, not the parent,
        // while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_search_county, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCountyBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error path can name the view that was missing.
        int id;
        // A failed lookup breaks out of this block; falling through to the end is impossible,
        // because the block ends in a return.
        missingId: {
            id = R.id.elmetroToolbar;
            View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
            if (elmetroToolbar == null) {
                break missingId;
            }
            // The included toolbar's own bind runs here, before the remaining lookups.
            CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

            id = R.id.appBarDivider;
            View appBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (appBarDivider == null) {
                break missingId;
            }

            id = R.id.btnNextCountry;
            ElmetroButtonNormalBig btnNextCountry = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (btnNextCountry == null) {
                break missingId;
            }

            id = R.id.llNoCountry;
            LinearLayout llNoCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNoCountry == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rvCounties;
            // Cast to the androidx RecyclerView; any other class under this ID throws
            // ClassCastException, which the null check does not catch.
            RecyclerView rvCounties = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCounties == null) {
                break missingId;
            }

            id = R.id.searchCountry;
            // The cast is to the appcompat SearchView, so a platform android.widget.SearchView
            // under this ID would fail the cast.
            SearchView searchCountry = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchCountry == null) {
                break missingId;
            }

            id = R.id.tvCollapsablePivotTitle;
            TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCollapsablePivotTitle == null) {
                break missingId;
            }

            id = R.id.tvCountryMessage;
            TextView tvCountryMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountryMessage == null) {
                break missingId;
            }

            id = R.id.tvSearchResults;
            TextView tvSearchResults = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResults == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout, or this cast throws after all the lookups have
            // already passed.
            return new ActivitySearchCountyBinding((CoordinatorLayout) rootView, binding_elmetroToolbar, appBarDivider, btnNextCountry, llNoCountry, rlContent, rvCounties, searchCountry, tvCollapsablePivotTitle, tvCountryMessage, tvSearchResults);
        }
        // Turns the ID into its resource name, for example "com.elmetro:id/rvCounties", so the
        // failure names the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tvCountryMessage is missing, id is R.id.tvCountryMessage,
        // tvSearchResults is never checked, and the message names tvCountryMessage.
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
