/*
 * Asks the dependency graph to inject the concrete OnDemandCuffMeasurementActivity once a context
 * becomes available. The constructor registers a listener that calls inject at that moment. A flag
 * guards inject, so a repeated call does nothing.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_OnDemandCuffMeasurementActivity extends BaseActivity {
    /**
     * This flag is set before the injection call, so a second inject, from the listener or from a
     * subclass, returns without injecting again.
     */
    private boolean injected = false;

    public Hilt_OnDemandCuffMeasurementActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OnDemandCuffMeasurementActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OnDemandCuffMeasurementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnDemandCuffMeasurementActivity((OnDemandCuffMeasurementActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
