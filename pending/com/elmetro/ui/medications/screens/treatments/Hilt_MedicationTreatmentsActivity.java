/*
 * Triggers Hilt field injection for MedicationTreatmentsActivity. Construction registers an
 * OnContextAvailableListener whose callback runs inject. inject casts this object to
 * GeneratedComponentManagerHolder, gets its component, and calls
 * injectMedicationTreatmentsActivity on it as a MedicationTreatmentsActivity_GeneratedInjector.
 */
package com.elmetro.ui.medications.screens.treatments;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MedicationTreatmentsActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_MedicationTreatmentsActivity() {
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
            // The flag is set before the injector call, so a reentrant inject during injection
            // returns immediately.
            injected = true;
            ((MedicationTreatmentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMedicationTreatmentsActivity(UnsafeCasts.<MedicationTreatmentsActivity>unsafeCast(this));
        }
    }
}
