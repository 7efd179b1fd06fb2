/*
 * Builds EducationalPresenter instances for Dagger. get() constructs the presenter with a
 * RefreshTokenInteractor through newInstance. It then sets three fields inherited from the base
 * presenter, in this order: session preference, feature-flag preference and MobileLogWriter. Every
 * get() queries all four providers and returns a new presenter object, while create only stores
 * the providers and builds nothing.
 */
package com.elmetro.ui.education;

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
public final class EducationalPresenter_Factory implements Factory<EducationalPresenter> {
  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private EducationalPresenter_Factory(
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public EducationalPresenter get() {
    // The interactor is the only constructor argument; the other three providers feed field
    // setters after the object exists.
    EducationalPresenter instance = newInstance(refreshTokenInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // The MobileLogWriter is set here, but ChangeUnitsPresenter_Factory never sets it on the
    // presenters it builds.
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static EducationalPresenter_Factory create(
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new EducationalPresenter_Factory(refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Only constructs the presenter; its inherited fields stay unset until get() or
   * EducationalPresenter_MembersInjector fills them.
   */
  public static EducationalPresenter newInstance(
      RefreshTokenInteractor refreshTokenInteractor) {
    return new EducationalPresenter(refreshTokenInteractor);
  }
}
