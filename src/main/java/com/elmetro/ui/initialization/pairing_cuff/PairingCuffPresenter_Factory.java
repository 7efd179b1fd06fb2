/*
 * Builds cuff-pairing presenters in two stages. The constructor receives CuffBle, PodBle and the
 * pair and firmware-update interactors. The three fields inherited from the base presenter, namely
 * session preferences, feature flags and the log writer, are then set through the base presenter's
 * static injectors. create stores seven providers, and get takes one value from each on every
 * call, so each call yields a new presenter. newInstance performs only the constructor stage and
 * leaves the base fields unset.
 */
package com.elmetro.ui.initialization.pairing_cuff;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.PairCuffInteractor;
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
public final class PairingCuffPresenter_Factory implements Factory<PairingCuffPresenter> {
  /**
   * The first four providers feed the presenter's constructor. The last three feed the base
   * presenter's injected fields.
   */
  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<PairCuffInteractor> pairCuffInteractorProvider;

  private final Provider<PodBle> podBleProvider;

  private final Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private PairingCuffPresenter_Factory(Provider<CuffBle> cuffBleProvider,
      Provider<PairCuffInteractor> pairCuffInteractorProvider,
      Provider<PodBle> podBleProvider,
      Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.cuffBleProvider = cuffBleProvider;
    this.pairCuffInteractorProvider = pairCuffInteractorProvider;
    this.podBleProvider = podBleProvider;
    this.updateFirmwareCuffInteractorProvider = updateFirmwareCuffInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public PairingCuffPresenter get() {
    // The arguments are fetched in newInstance's parameter order: CuffBle, PairCuffInteractor,
    // PodBle, UpdateFirmwareCuffInteractor.
    PairingCuffPresenter instance = newInstance(cuffBleProvider.get(), pairCuffInteractorProvider.get(), podBleProvider.get(), updateFirmwareCuffInteractorProvider.get());
    // The base fields are filled only after construction, so the presenter's constructor must not
    // rely on the session preference, feature flags or log writer already being set.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the private constructor. It stores the providers without
   * calling any of them.
   */
  public static PairingCuffPresenter_Factory create(Provider<CuffBle> cuffBleProvider,
      Provider<PairCuffInteractor> pairCuffInteractorProvider,
      Provider<PodBle> podBleProvider,
      Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new PairingCuffPresenter_Factory(cuffBleProvider, pairCuffInteractorProvider, podBleProvider, updateFirmwareCuffInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Constructs the presenter without the base fields. A caller that uses this directly must set
   * those fields itself, for example through PairingCuffPresenter_MembersInjector.
   */
  public static PairingCuffPresenter newInstance(CuffBle cuffBle,
      PairCuffInteractor pairCuffInteractor, PodBle podBle,
      UpdateFirmwareCuffInteractor updateFirmwareCuffInteractor) {
    return new PairingCuffPresenter(cuffBle, pairCuffInteractor, podBle, updateFirmwareCuffInteractor);
  }
}
