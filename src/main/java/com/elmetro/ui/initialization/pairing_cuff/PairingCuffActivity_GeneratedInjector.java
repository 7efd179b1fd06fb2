/*
 * Entry point installed in the Hilt activity component, through which the cuff-pairing activity's
 * base class asks for the activity's fields to be injected.
 */
package com.elmetro.ui.initialization.pairing_cuff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = PairingCuffActivity.class)
@GeneratedEntryPoint
public interface PairingCuffActivity_GeneratedInjector {
    void injectPairingCuffActivity(PairingCuffActivity activity);
}
