/*
 * Fills the three injectable fields of a BasePresenter: a SessionSharedPreference, a
 * FeatureFlagsSharedPreference and a MobileLogWriter. create captures one provider per field, and
 * injectMembers resolves each provider and writes the value through a static setter.
 * BPAllDataPeriodPresenter_Factory and BPAllDataPeriodPresenter_MembersInjector also call these
 * setters directly, so a change to a setter affects those classes too.
 */
package com.elmetro.ui.base;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private BasePresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  public static MembersInjector<BasePresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new BasePresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Fields are set in a fixed order: session, then feature flags, then logger. Each provider is
   * asked once per call, so injecting the same presenter twice overwrites the fields with freshly
   * resolved values.
   */
  @Override
  public void injectMembers(BasePresenter instance) {
    injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and reachable from this package.
   * The annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.elmetro.ui.base.BasePresenter.sessionSharedPreference")
  public static void injectSessionSharedPreference(BasePresenter instance,
      SessionSharedPreference sessionSharedPreference) {
    instance.sessionSharedPreference = sessionSharedPreference;
  }

  @InjectedFieldSignature("com.elmetro.ui.base.BasePresenter.featureFlagsSharedPreference")
  public static void injectFeatureFlagsSharedPreference(BasePresenter instance,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    instance.featureFlagsSharedPreference = featureFlagsSharedPreference;
  }

  @InjectedFieldSignature("com.elmetro.ui.base.BasePresenter.mobileLogWriter")
  public static void injectMobileLogWriter(BasePresenter instance, MobileLogWriter mobileLogWriter) {
    instance.mobileLogWriter = mobileLogWriter;
  }
}
