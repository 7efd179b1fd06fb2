/*
 * Sets the session preference, feature flags preference and log writer on a
 * FirmwareUpdatePresenter that already exists, taking each value from its provider. It applies the
 * same three BasePresenter_MembersInjector setters, in the same order, that
 * FirmwareUpdatePresenter_Factory.get applies after construction. A change to these injected
 * fields therefore has to be made in both places.
 */
package com.elmetro.ui.firmware_update;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class FirmwareUpdatePresenter_MembersInjector implements MembersInjector<FirmwareUpdatePresenter> {
    // Held as providers so that each injectMembers call resolves values at that moment rather than
    // ones captured at creation.
    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    private final Provider<MobileLogWriter> mobileLogWriterProvider;

    private FirmwareUpdatePresenter_MembersInjector(
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
        this.mobileLogWriterProvider = mobileLogWriterProvider;
    }

    @Override
    public void injectMembers(FirmwareUpdatePresenter instance) {
        // Nothing is cached between calls: all three providers are queried again every time.
        BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    }

    // Returns the MembersInjector interface type, so callers depend only on injectMembers; the
    // private constructor makes this the only way to obtain one.
    public static MembersInjector<FirmwareUpdatePresenter> create(
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        return new FirmwareUpdatePresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
    }
}
