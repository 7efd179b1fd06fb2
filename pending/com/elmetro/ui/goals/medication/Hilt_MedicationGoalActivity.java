/*
 * Makes the activity inject its own dependencies once a context is available: the constructor
 * registers a listener, and that listener calls inject, which casts the activity's component to
 * the injector interface and hands it the activity.
 */
package com.elmetro.ui.goals.medication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MedicationGoalActivity extends BaseActivity {

    /**
     * Guards inject so its body runs at most once per instance; the first call sets it, and any
     * later call, from the listener or elsewhere, does nothing.
     */
    private boolean injected = false;

    /**
     * Constructor to initialize Hilt.
     */
    public Hilt_MedicationGoalActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((MedicationGoalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMedicationGoalActivity((MedicationGoalActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
