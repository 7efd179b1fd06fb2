/*
 * Builds ResetPasswordPresenter instances. get constructs one with the interactor, then fills the
 * three base-presenter fields (session preferences, feature flags, log writer) through
 * BasePresenter_MembersInjector. All values come from the four providers held here, and each
 * provider is called again on every call to get. create wraps the providers, while newInstance
 * only runs the constructor and sets no base fields.
 */
package com.elmetro.ui.reset_password;

import com.elmetro.domain.interactor.ResetPasswordInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  /**
   * Only this provider feeds the constructor; the other three feed fields set after construction.
   */
  private final Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * Private, so instances come from create, which passes its arguments through in the same order.
   */
  private ResetPasswordPresenter_Factory(
      Provider<ResetPasswordInteractor> resetPasswordInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // The interactor is the only constructor argument, so between this line and the return the
    // presenter exists with its base fields still at their default values.
    ResetPasswordPresenter instance = newInstance(resetPasswordInteractorProvider.get());
    // Field injection follows construction: code in the presenter's constructor cannot rely on
    // these three base fields yet.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // If a provider throws before this point, the fields after it stay unset and no presenter is
    // returned.
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordInteractor> resetPasswordInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new ResetPasswordPresenter_Factory(resetPasswordInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  public static ResetPasswordPresenter newInstance(
      ResetPasswordInteractor resetPasswordInteractor) {
    // A presenter made here has none of the three base fields set; a caller must inject them, for
    // example with ResetPasswordPresenter_MembersInjector.
    return new ResetPasswordPresenter(resetPasswordInteractor);
  }
}
