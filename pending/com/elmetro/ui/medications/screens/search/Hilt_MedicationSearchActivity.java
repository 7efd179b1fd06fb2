/*
 * Hilt base for MedicationSearchActivity. The constructor adds a listener that runs inject when
 * the activity's Context becomes available. inject reaches the activity component through
 * GeneratedComponentManagerHolder and calls injectMedicationSearchActivity on its
 * MedicationSearchActivity_GeneratedInjector view.
 */
package com.elmetro.ui.medications.screens.search;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MedicationSearchActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_MedicationSearchActivity() {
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
        // Guards against a second run, from the listener or from an explicit call, keeping
        // injection to one pass.
        if (!injected) {
            injected = true;
            ((MedicationSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMedicationSearchActivity(UnsafeCasts.<MedicationSearchActivity>unsafeCast(this));
        }
    }
}
