/*
 * Builds ElmetroCommunityPresenter instances from five providers. get constructs the presenter
 * through newInstance from the two interactor providers, then sets its base-class session
 * preference, feature flags and logger through BasePresenter_MembersInjector before returning it.
 * The constructor is private, so create is the only way to obtain a factory, and newInstance is
 * exposed on its own for callers that supply the interactors themselves.
 */
package com.elmetro.ui.home.aktiiacommunity;

import com.elmetro.domain.interactor.social.GetElmetroSocialInfoInteractor;
import com.elmetro.domain.interactor.social.UpdateElmetroSocialInfoInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElmetroCommunityPresenter_Factory implements Factory<ElmetroCommunityPresenter> {
    /**
     * Only this provider and the next feed the constructor; the other three feed field injection
     * after construction.
     */
    private final Provider<GetElmetroSocialInfoInteractor> getElmetroSocialInfoInteractorProvider;

    private final Provider<UpdateElmetroSocialInfoInteractor> updateElmetroSocialInfoInteractorProvider;

    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    private final Provider<MobileLogWriter> mobileLogWriterProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get runs.
     */
    private ElmetroCommunityPresenter_Factory(
            Provider<GetElmetroSocialInfoInteractor> getElmetroSocialInfoInteractorProvider,
            Provider<UpdateElmetroSocialInfoInteractor> updateElmetroSocialInfoInteractorProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        this.getElmetroSocialInfoInteractorProvider = getElmetroSocialInfoInteractorProvider;
        this.updateElmetroSocialInfoInteractorProvider = updateElmetroSocialInfoInteractorProvider;
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
        this.mobileLogWriterProvider = mobileLogWriterProvider;
    }

    /**
     * The factory keeps no presenter between calls, so any reuse has to happen outside this class.
     */
    @Override
    public ElmetroCommunityPresenter get() {
        // Providers are called in argument order, get interactor then update interactor, and each
        // call to get builds a new presenter because newInstance uses new; calling get twice
        // yields two distinct presenters.
        ElmetroCommunityPresenter instance = newInstance(getElmetroSocialInfoInteractorProvider.get(), updateElmetroSocialInfoInteractorProvider.get());
        // The session preference is set before the feature flags, then the logger. All three are
        // set before the instance is returned, so callers of get() always receive a fully injected
        // presenter.
        BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
        return instance;
    }

    /**
     * Static entry point used in place of the private constructor; the five providers pass through
     * unchanged.
     */
    public static ElmetroCommunityPresenter_Factory create(
            Provider<GetElmetroSocialInfoInteractor> getElmetroSocialInfoInteractorProvider,
            Provider<UpdateElmetroSocialInfoInteractor> updateElmetroSocialInfoInteractorProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        return new ElmetroCommunityPresenter_Factory(getElmetroSocialInfoInteractorProvider, updateElmetroSocialInfoInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
    }

    /**
     * This only builds the presenter and leaves its base preference and logger fields unset. Callers
     * that use it directly must also run ElmetroCommunityPresenter_MembersInjector or the three
     * static inject calls.
     */
    public static ElmetroCommunityPresenter newInstance(
            GetElmetroSocialInfoInteractor getElmetroSocialInfoInteractor,
            UpdateElmetroSocialInfoInteractor updateElmetroSocialInfoInteractor) {
        // Passes both interactors straight to the constructor without checking them, get
        // interactor first, then update interactor.
        return new ElmetroCommunityPresenter(getElmetroSocialInfoInteractor, updateElmetroSocialInfoInteractor);
    }
}
