/*
 * Injects the presenter field of OnDemandCuffMeasurementActivity. create wraps a single presenter
 * provider. Each injectMembers call takes one value from it and assigns it through the static
 * setter, which writes the field directly.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnDemandCuffMeasurementActivity_MembersInjector implements MembersInjector<OnDemandCuffMeasurementActivity> {
    private final Provider<OnDemandMeasurementPresenter> presenterProvider;

    private OnDemandCuffMeasurementActivity_MembersInjector(Provider<OnDemandMeasurementPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<OnDemandCuffMeasurementActivity> create(Provider<OnDemandMeasurementPresenter> provider) {
        return new OnDemandCuffMeasurementActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(OnDemandCuffMeasurementActivity onDemandCuffMeasurementActivity) {
        // get() runs once per injection; whether it returns a new or a shared presenter is decided
        // by the provider passed to create.
        injectPresenter(onDemandCuffMeasurementActivity, this.presenterProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance. The annotation names the exact
     * field being written.
     */
    @InjectedFieldSignature("com.elmetro.ui.home.onDemandCuffMeasurement.OnDemandCuffMeasurementActivity.presenter")
    public static void injectPresenter(OnDemandCuffMeasurementActivity onDemandCuffMeasurementActivity, OnDemandMeasurementPresenter onDemandMeasurementPresenter) {
        onDemandCuffMeasurementActivity.presenter = onDemandMeasurementPresenter;
    }
}
