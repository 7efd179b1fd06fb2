/*
 * Supplies FirstMeasurementPresenter objects to Dagger. The constructor receives the motivation
 * goal and refresh token interactors, and then the session preference, feature flags preference
 * and log writer are set through BasePresenter_MembersInjector. get performs both steps on every
 * call and returns a new presenter each time. create wraps the five providers once, and
 * newInstance performs only the constructor step.
 */
package com.elmetro.ui.goals.firstmeasurement;

import com.elmetro.domain.interactor.RefreshTokenInteractor;
import com.elmetro.domain.interactor.goals.motivation.SendMotivationGoalInteractor;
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
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class FirstMeasurementPresenter_Factory implements Factory<FirstMeasurementPresenter> {
    // Only the first two providers reach the constructor; the other three are used after
    // construction.
    private final Provider<SendMotivationGoalInteractor> sendMotivationGoalProvider;

    private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    private final Provider<MobileLogWriter> mobileLogWriterProvider;

    private FirstMeasurementPresenter_Factory(
            Provider<SendMotivationGoalInteractor> sendMotivationGoalProvider,
            Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        this.sendMotivationGoalProvider = sendMotivationGoalProvider;
        this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
        this.mobileLogWriterProvider = mobileLogWriterProvider;
    }

    @Override
    public FirstMeasurementPresenter get() {
        // The presenter is constructed before any of the three fields below are set, so its
        // constructor cannot depend on them.
        FirstMeasurementPresenter instance = newInstance(sendMotivationGoalProvider.get(), refreshTokenInteractorProvider.get());
        // These three calls mirror FirstMeasurementPresenter_MembersInjector.injectMembers; adding
        // or removing an injected field means changing both.
        BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
        return instance;
    }

    // The provider order here is the order the private constructor expects, and this method is the
    // only way to obtain a factory.
    public static FirstMeasurementPresenter_Factory create(
            Provider<SendMotivationGoalInteractor> sendMotivationGoalProvider,
            Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        return new FirstMeasurementPresenter_Factory(sendMotivationGoalProvider, refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
    }

    // Leaves the session preference, feature flags preference and log writer unset; a presenter
    // built here needs FirstMeasurementPresenter_MembersInjector or equivalent calls to set them.
    public static FirstMeasurementPresenter newInstance(
            SendMotivationGoalInteractor sendMotivationGoalInteractor,
            RefreshTokenInteractor refreshTokenInteractor) {
        return new FirstMeasurementPresenter(sendMotivationGoalInteractor, refreshTokenInteractor);
    }
}
