/*
 * Sets the three base-presenter fields, session preference, feature flags and logger, on an
 * ElmetroCommunityPresenter that already exists. It holds one provider per field and forwards each
 * value to the matching static setter in BasePresenter_MembersInjector. The setters run in the
 * same order ElmetroCommunityPresenter_Factory.get uses, so both paths leave a presenter in the
 * same state.
 */
package com.elmetro.ui.home.aktiiacommunity;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ElmetroCommunityPresenter_MembersInjector implements MembersInjector<ElmetroCommunityPresenter> {
    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    private final Provider<MobileLogWriter> mobileLogWriterProvider;

    /**
     * Private, so instances come only from create.
     */
    private ElmetroCommunityPresenter_MembersInjector(
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
        this.mobileLogWriterProvider = mobileLogWriterProvider;
    }

    /**
     * Returns the injector typed as MembersInjector; the providers are stored, not called, until
     * injectMembers runs.
     */
    public static MembersInjector<ElmetroCommunityPresenter> create(
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        return new ElmetroCommunityPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
    }

    /**
     * Touches only base-class fields. The two interactors the constructor takes are not set here,
     * so the instance must already have been built.
     */
    @Override
    public void injectMembers(ElmetroCommunityPresenter instance) {
        // Every call pulls fresh values from all three providers. Calling injectMembers again
        // overwrites the session, feature-flag and logger fields on the same instance.
        BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
        // The logger is set last, so if an earlier provider throws, the logger field is left
        // untouched.
        BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    }
}
