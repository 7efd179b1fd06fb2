/*
 * Base class that makes an ElmetroCommunityActivity inject itself once its context becomes
 * available. The constructor registers a listener whose callback runs inject, and the injected
 * flag stops that work from repeating on the same instance.
 */
package com.elmetro.ui.home.aktiiacommunity;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ElmetroCommunityActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_ElmetroCommunityActivity() {
        super();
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
        if (injected) {
            return;
        }
        // The flag is set before the component is asked, so if either cast or the injection call
        // throws, a later inject call does nothing.
        injected = true;
        ((ElmetroCommunityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectElmetroCommunityActivity((ElmetroCommunityActivity) UnsafeCasts.unsafeCast(this));
    }
}
