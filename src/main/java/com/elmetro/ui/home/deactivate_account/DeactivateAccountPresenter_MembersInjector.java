/*
 * Sets the session and feature-flag preference fields on a DeactivateAccountPresenter that already
 * exists, the same two fields DeactivateAccountPresenter_Factory.get fills. create wraps one
 * provider per field, and injectMembers calls each provider and forwards its value to
 * BasePresenter_MembersInjector.
 */
package com.elmetro.ui.home.deactivate_account;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeactivateAccountPresenter_MembersInjector implements MembersInjector<DeactivateAccountPresenter> {
    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    /**
     * Private; create is the only way in.
     */
    private DeactivateAccountPresenter_MembersInjector(
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    }

    public static MembersInjector<DeactivateAccountPresenter> create(
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
        return new DeactivateAccountPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
    }

    /**
     * Asks both providers anew on every call, so injecting twice replaces both fields. No logger
     * is set, which matches the factory.
     */
    @Override
    public void injectMembers(DeactivateAccountPresenter instance) {
        BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
        // Feature flags are set after the session preference, so if the session provider throws,
        // neither field changes.
        BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    }
}
