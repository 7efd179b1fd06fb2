/*
 * Sets the three base presenter fields (session preference, feature flag preference and log
 * writer) on an OnDemandMeasurementPresenter that was built elsewhere. It holds the providers
 * given to create. Each injectMembers call takes one value from each provider and passes it to the
 * base presenter's injector in a fixed order. These are the same three steps the factory performs
 * after construction.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnDemandMeasurementPresenter_MembersInjector implements MembersInjector<OnDemandMeasurementPresenter> {
    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    private final Provider<MobileLogWriter> mobileLogWriterProvider;

    /**
     * provider, provider2 and provider3 map in order to session preference, feature flags and log
     * writer. Their generic types differ, so passing them in the wrong order fails to compile.
     */
    private OnDemandMeasurementPresenter_MembersInjector(Provider<SessionSharedPreference> provider, Provider<FeatureFlagsSharedPreference> provider2, Provider<MobileLogWriter> provider3) {
        this.sessionSharedPreferenceProvider = provider;
        this.featureFlagsSharedPreferenceProvider = provider2;
        this.mobileLogWriterProvider = provider3;
    }

    public static MembersInjector<OnDemandMeasurementPresenter> create(Provider<SessionSharedPreference> provider, Provider<FeatureFlagsSharedPreference> provider2, Provider<MobileLogWriter> provider3) {
        return new OnDemandMeasurementPresenter_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(OnDemandMeasurementPresenter onDemandMeasurementPresenter) {
        // Each call draws one value per provider, in the order session, feature flags, then log
        // writer.
        com.elmetro.ui.base.BasePresenter_MembersInjector.injectSessionSharedPreference(onDemandMeasurementPresenter, this.sessionSharedPreferenceProvider.get());
        com.elmetro.ui.base.BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(onDemandMeasurementPresenter, this.featureFlagsSharedPreferenceProvider.get());
        com.elmetro.ui.base.BasePresenter_MembersInjector.injectMobileLogWriter(onDemandMeasurementPresenter, this.mobileLogWriterProvider.get());
    }
}
