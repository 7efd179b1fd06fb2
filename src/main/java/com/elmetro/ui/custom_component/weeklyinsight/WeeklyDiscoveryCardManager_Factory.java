/*
 * Supplies WeeklyDiscoveryCardManager objects to Dagger by taking one value from each of four
 * providers and passing them to the manager's constructor. create wraps the providers into a
 * factory once. get then resolves all four on every call and always constructs a new manager, so
 * whether the dependencies themselves are shared depends only on how their providers are bound.
 * newInstance makes the same constructor call without going through providers.
 */
package com.elmetro.ui.custom_component.weeklyinsight;

import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.domain.interactor.GetWeeklyInsightInteractor;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;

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
public final class WeeklyDiscoveryCardManager_Factory implements Factory<WeeklyDiscoveryCardManager> {
    // Providers rather than instances are stored so that nothing is resolved until get is called.
    private final Provider<GetWeeklyInsightInteractor> getWeeklyInsightInteractorProvider;

    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<MobileLogWriter> mobileLogWriterProvider;

    private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

    // Private so that factories are obtained only through create.
    private WeeklyDiscoveryCardManager_Factory(
            Provider<GetWeeklyInsightInteractor> getWeeklyInsightInteractorProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider,
            Provider<OnboardingStepManager> onboardingStepManagerProvider) {
        this.getWeeklyInsightInteractorProvider = getWeeklyInsightInteractorProvider;
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.mobileLogWriterProvider = mobileLogWriterProvider;
        this.onboardingStepManagerProvider = onboardingStepManagerProvider;
    }

    @Override
    public WeeklyDiscoveryCardManager get() {
        // The arguments must stay in the constructor's parameter order: interactor, session
        // preference, log writer, onboarding step manager.
        return newInstance(getWeeklyInsightInteractorProvider.get(), sessionSharedPreferenceProvider.get(), mobileLogWriterProvider.get(), onboardingStepManagerProvider.get());
    }

    public static WeeklyDiscoveryCardManager_Factory create(
            Provider<GetWeeklyInsightInteractor> getWeeklyInsightInteractorProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider,
            Provider<OnboardingStepManager> onboardingStepManagerProvider) {
        return new WeeklyDiscoveryCardManager_Factory(getWeeklyInsightInteractorProvider, sessionSharedPreferenceProvider, mobileLogWriterProvider, onboardingStepManagerProvider);
    }

    // Builds a manager from values the caller already holds, with no provider lookup.
    public static WeeklyDiscoveryCardManager newInstance(
            GetWeeklyInsightInteractor getWeeklyInsightInteractor,
            SessionSharedPreference sessionSharedPreference, MobileLogWriter mobileLogWriter,
            OnboardingStepManager onboardingStepManager) {
        return new WeeklyDiscoveryCardManager(getWeeklyInsightInteractor, sessionSharedPreference, mobileLogWriter, onboardingStepManager);
    }
}
