/*
 * Exposes five BpLevelTextView children of the example_bp_level_usage layout as typed fields,
 * alongside the LinearLayout root. The two inflate overloads inflate the layout detached,
 * optionally attach it to a parent, and hand the root to bind. bind looks up the ids in the order
 * elevated, high, no_readings, normal, optimal. It builds the binding only if every lookup
 * succeeds, and otherwise names the first id it could not find.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.averagebp.bplevel.BpLevelTextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class ExampleBpLevelUsageBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five BpLevelTextView fields are declared in the same order that bind looks them up.
     */
    @NonNull
    public final BpLevelTextView bpLevelElevated;

    @NonNull
    public final BpLevelTextView bpLevelHigh;

    @NonNull
    public final BpLevelTextView bpLevelNoReadings;

    @NonNull
    public final BpLevelTextView bpLevelNormal;

    @NonNull
    public final BpLevelTextView bpLevelOptimal;

    private ExampleBpLevelUsageBinding(@NonNull LinearLayout rootView,
            @NonNull BpLevelTextView bpLevelElevated, @NonNull BpLevelTextView bpLevelHigh,
            @NonNull BpLevelTextView bpLevelNoReadings, @NonNull BpLevelTextView bpLevelNormal,
            @NonNull BpLevelTextView bpLevelOptimal) {
        this.rootView = rootView;
        this.bpLevelElevated = bpLevelElevated;
        this.bpLevelHigh = bpLevelHigh;
        this.bpLevelNoReadings = bpLevelNoReadings;
        this.bpLevelNormal = bpLevelNormal;
        this.bpLevelOptimal = bpLevelOptimal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExampleBpLevelUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExampleBpLevelUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attachToRoot is false. Attaching
        // happens through addView when attachToParent is set.
        View root = inflater.inflate(R.layout.example_bp_level_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExampleBpLevelUsageBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the error below reports the exact view that was absent.
        int id;
        missingId: {
            // Lookup order matters. If bp_level_elevated is found but bp_level_high is missing,
            // the block breaks at high, the message names bp_level_high, and the remaining three
            // ids are never checked.
            id = R.id.bp_level_elevated;
            BpLevelTextView bpLevelElevated = (BpLevelTextView) ViewBindings.findChildViewById(rootView, id);
            if (bpLevelElevated == null) {
                break missingId;
            }
            id = R.id.bp_level_high;
            BpLevelTextView bpLevelHigh = (BpLevelTextView) ViewBindings.findChildViewById(rootView, id);
            if (bpLevelHigh == null) {
                break missingId;
            }
            // Each lookup is also a cast to BpLevelTextView, so an id attached to a different view
            // class throws ClassCastException instead of reaching the missing-view path.
            id = R.id.bp_level_no_readings;
            BpLevelTextView bpLevelNoReadings = (BpLevelTextView) ViewBindings.findChildViewById(rootView, id);
            if (bpLevelNoReadings == null) {
                break missingId;
            }
            id = R.id.bp_level_normal;
            BpLevelTextView bpLevelNormal = (BpLevelTextView) ViewBindings.findChildViewById(rootView, id);
            if (bpLevelNormal == null) {
                break missingId;
            }
            id = R.id.bp_level_optimal;
            BpLevelTextView bpLevelOptimal = (BpLevelTextView) ViewBindings.findChildViewById(rootView, id);
            if (bpLevelOptimal == null) {
                break missingId;
            }
            // Reached only when all five views are non-null. The inflated root must be a
            // LinearLayout for this cast to succeed.
            return new ExampleBpLevelUsageBinding((LinearLayout) rootView, bpLevelElevated, bpLevelHigh, bpLevelNoReadings, bpLevelNormal, bpLevelOptimal);
        }
        // The id still holds the value from the failed lookup, so getResourceName turns it into
        // the full resource name used in the message.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
