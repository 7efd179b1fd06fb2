/*
 * Builds HelpPresenter instances: newInstance passes the pod and cuff BLE objects and the logs
 * interactor to the constructor, then get() assigns the session and feature-flag preferences
 * through BasePresenter_MembersInjector. Each get() asks all five providers and constructs a new
 * presenter; the preference steps repeat HelpPresenter_MembersInjector.injectMembers.
 */
package com.elmetro.ui.help;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.GetElmetroLogsInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  /**
   * The first three providers map one-to-one to constructor parameters; the last two only feed
   * field assignments.
   */
  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<GetElmetroLogsInteractor> getElmetroLogsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private HelpPresenter_Factory(Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider,
      Provider<GetElmetroLogsInteractor> getElmetroLogsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
    this.getElmetroLogsInteractorProvider = getElmetroLogsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public HelpPresenter get() {
    // Argument order is pod, cuff, then logs interactor, matching HelpPresenter's constructor.
    HelpPresenter instance = newInstance(podBleProvider.get(), cuffBleProvider.get(), getElmetroLogsInteractorProvider.get());
    // Assigned after construction, so HelpPresenter's constructor runs before these fields hold
    // the injected values.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static HelpPresenter_Factory create(Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider,
      Provider<GetElmetroLogsInteractor> getElmetroLogsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    // Only stores the providers; no value is fetched until get().
    return new HelpPresenter_Factory(podBleProvider, cuffBleProvider, getElmetroLogsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  public static HelpPresenter newInstance(PodBle podBle, CuffBle cuffBle,
      GetElmetroLogsInteractor getElmetroLogsInteractor) {
    // Leaves the base preference fields uninjected, so callers that use it alone get a presenter
    // without the injected session and feature-flag values.
    return new HelpPresenter(podBle, cuffBle, getElmetroLogsInteractor);
  }
}
