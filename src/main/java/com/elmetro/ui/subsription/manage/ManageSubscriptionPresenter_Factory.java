/*
 * Builds ManageSubscriptionPresenter objects in two stages. First it calls the constructor with
 * the refresh-token and trial-expiration interactors, then it injects the session preference,
 * feature flags and log writer declared on the base presenter. The five providers are captured
 * once through create and read on every get(), so each call yields a separately constructed
 * presenter. newInstance covers only the constructor stage and leaves the three base fields unset
 * unless a caller injects them, for example with ManageSubscriptionPresenter_MembersInjector.
 */
package com.elmetro.ui.subsription.manage;

import com.elmetro.domain.interactor.GetG1TrialExpirationDateInteractor;
import com.elmetro.domain.interactor.RefreshTokenInteractor;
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
public final class ManageSubscriptionPresenter_Factory implements Factory<ManageSubscriptionPresenter> {
  /**
   * Providers are stored rather than values, so each get() asks them again.
   */
  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<GetG1TrialExpirationDateInteractor> getG1TrialExpirationDateInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private ManageSubscriptionPresenter_Factory(
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<GetG1TrialExpirationDateInteractor> getG1TrialExpirationDateInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.getG1TrialExpirationDateInteractorProvider = getG1TrialExpirationDateInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public ManageSubscriptionPresenter get() {
    // Constructor arguments come first; the presenter must exist before its inherited fields can
    // be set.
    ManageSubscriptionPresenter instance = newInstance(refreshTokenInteractorProvider.get(), getG1TrialExpirationDateInteractorProvider.get());
    // Field injection happens after construction, so these three fields are not yet injected while
    // the ManageSubscriptionPresenter constructor runs. The calls follow the same order as in
    // ManageSubscriptionPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * This is the only way to get a factory, since the constructor is private; the argument order
   * must match the constructor's.
   */
  public static ManageSubscriptionPresenter_Factory create(
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<GetG1TrialExpirationDateInteractor> getG1TrialExpirationDateInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new ManageSubscriptionPresenter_Factory(refreshTokenInteractorProvider, getG1TrialExpirationDateInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Static, so callers can construct a presenter directly without providers; the result still
   * needs its base fields injected.
   */
  public static ManageSubscriptionPresenter newInstance(
      RefreshTokenInteractor refreshTokenInteractor,
      GetG1TrialExpirationDateInteractor getG1TrialExpirationDateInteractor) {
    return new ManageSubscriptionPresenter(refreshTokenInteractor, getG1TrialExpirationDateInteractor);
  }
}
