/*
 * Declares the activity-component entry point whose single method Hilt_DeactivateAccountActivity
 * calls, after casting its component, to inject a DeactivateAccountActivity.
 */
package com.elmetro.ui.home.deactivate_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DeactivateAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DeactivateAccountActivity_GeneratedInjector {
    void injectDeactivateAccountActivity(DeactivateAccountActivity deactivateAccountActivity);
}
