/*
 * Builds pod-pairing presenters in two stages. The constructor receives PodBle and the pair,
 * firmware-update and verify interactors. The three fields inherited from the base presenter,
 * namely session preferences, feature flags and the log writer, are then set through the base
 * presenter's static injectors. create stores seven providers, and get takes one value from each
 * on every call, so each call yields a new presenter. newInstance performs only the constructor
 * stage and leaves the base fields unset.
 */
package com.elmetro.ui.initialization.pairing_pod;

import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.PairPodInteractor;
import com.elmetro.domain.interactor.UpdateFirmwarePodInteractor;
import com.elmetro.domain.interactor.VerifyPodInteractor;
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
public final class PairingPodPresenter_Factory implements Factory<PairingPodPresenter> {
  /**
   * The first four providers feed the presenter's constructor. The last three feed the base
   * presenter's injected fields.
   */
  private final Provider<PodBle> podBleProvider;

  private final Provider<PairPodInteractor> pairPodInteractorProvider;

  /**
   * Holds providers of UpdateFirmwarePodInteractor under the field name
   * updateFirmwareInteractorProvider.
   */
  private final Provider<UpdateFirmwarePodInteractor> updateFirmwareInteractorProvider;

  private final Provider<VerifyPodInteractor> verifyPodInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private PairingPodPresenter_Factory(Provider<PodBle> podBleProvider,
      Provider<PairPodInteractor> pairPodInteractorProvider,
      Provider<UpdateFirmwarePodInteractor> updateFirmwareInteractorProvider,
      Provider<VerifyPodInteractor> verifyPodInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.podBleProvider = podBleProvider;
    this.pairPodInteractorProvider = pairPodInteractorProvider;
    this.updateFirmwareInteractorProvider = updateFirmwareInteractorProvider;
    this.verifyPodInteractorProvider = verifyPodInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public PairingPodPresenter get() {
    // The arguments are fetched in newInstance's parameter order: PodBle, PairPodInteractor,
    // UpdateFirmwarePodInteractor, VerifyPodInteractor.
    PairingPodPresenter instance = newInstance(podBleProvider.get(), pairPodInteractorProvider.get(), updateFirmwareInteractorProvider.get(), verifyPodInteractorProvider.get());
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
  public static PairingPodPresenter_Factory create(Provider<PodBle> podBleProvider,
      Provider<PairPodInteractor> pairPodInteractorProvider,
      Provider<UpdateFirmwarePodInteractor> updateFirmwareInteractorProvider,
      Provider<VerifyPodInteractor> verifyPodInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new PairingPodPresenter_Factory(podBleProvider, pairPodInteractorProvider, updateFirmwareInteractorProvider, verifyPodInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Constructs the presenter without the base fields. A caller that uses this directly must set
   * those fields itself, for example through PairingPodPresenter_MembersInjector.
   */
  public static PairingPodPresenter newInstance(PodBle podBle,
      PairPodInteractor pairPodInteractor, UpdateFirmwarePodInteractor updateFirmwareInteractor,
      VerifyPodInteractor verifyPodInteractor) {
    return new PairingPodPresenter(podBle, pairPodInteractor, updateFirmwareInteractor, verifyPodInteractor);
  }
}
