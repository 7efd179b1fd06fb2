/*
 * Builds ForceUpdateCufPresenter objects for Dagger in two stages. First, newInstance passes the
 * BLE cuff and the firmware update interactor to the constructor. Then get sets the session
 * preferences, feature flags and log writer through BasePresenter_MembersInjector. create stores
 * the five providers, and each get call draws one value from every provider and returns a new
 * presenter.
 */
package com.elmetro.ui.initialization.cuf_force_update;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.interactor.UpdateFirmwareCuffInteractor;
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
    "KotlinInternalInJava"
})
public final class ForceUpdateCufPresenter_Factory implements Factory<ForceUpdateCufPresenter> {
  // Providers are stored rather than values, so dependencies are resolved at each get, not when
  // the factory is made.
  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private ForceUpdateCufPresenter_Factory(Provider<CuffBle> cuffBleProvider,
      Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.cuffBleProvider = cuffBleProvider;
    this.updateFirmwareCuffInteractorProvider = updateFirmwareCuffInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public ForceUpdateCufPresenter get() {
    // The constructor runs before the three base fields below are set, so code in the
    // ForceUpdateCufPresenter constructor cannot rely on the session, feature flag or logger
    // fields being injected yet.
    ForceUpdateCufPresenter instance = newInstance(cuffBleProvider.get(), updateFirmwareCuffInteractorProvider.get());
    // These are the same three assignments as
    // ForceUpdateCufPresenter_MembersInjector.injectMembers. They are done inline so that get
    // returns a fully injected presenter.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  // This is the only way to obtain a factory, since the constructor is private; the five providers
  // are kept as given.
  public static ForceUpdateCufPresenter_Factory create(Provider<CuffBle> cuffBleProvider,
      Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new ForceUpdateCufPresenter_Factory(cuffBleProvider, updateFirmwareCuffInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  // Only the constructor call, with no field injection; a presenter made here lacks the base
  // fields until a members injector runs on it.
  public static ForceUpdateCufPresenter newInstance(CuffBle cuffBle,
      UpdateFirmwareCuffInteractor updateFirmwareCuffInteractor) {
    return new ForceUpdateCufPresenter(cuffBle, updateFirmwareCuffInteractor);
  }
}
