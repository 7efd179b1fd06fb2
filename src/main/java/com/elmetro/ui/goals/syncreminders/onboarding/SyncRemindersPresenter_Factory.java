/*
 * Builds SyncRemindersPresenter instances in two steps: the three interactors go into the
 * constructor through newInstance, then the session and feature-flag preferences are assigned
 * through BasePresenter_MembersInjector. create() captures five providers once; each get() asks
 * all five for values and constructs a new presenter. The two preference steps match
 * SyncRemindersPresenter_MembersInjector.injectMembers, so a change to the base presenter's
 * injected fields touches both places.
 */
package com.elmetro.ui.goals.syncreminders.onboarding;

import com.elmetro.domain.interactor.RefreshTokenInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.api.GetSyncScheduleInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.api.SaveSyncScheduleInteractor;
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
public final class SyncRemindersPresenter_Factory implements Factory<SyncRemindersPresenter> {
  /**
   * Supplies the first constructor argument, a GetSyncScheduleInteractor.
   */
  private final Provider<GetSyncScheduleInteractor> syncSchedulersInteractorProvider;

  private final Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  /**
   * This provider and the next are not constructor inputs; they feed the field assignments made
   * after construction in get().
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private SyncRemindersPresenter_Factory(
      Provider<GetSyncScheduleInteractor> syncSchedulersInteractorProvider,
      Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.syncSchedulersInteractorProvider = syncSchedulersInteractorProvider;
    this.saveSyncScheduleInteractorProvider = saveSyncScheduleInteractorProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public SyncRemindersPresenter get() {
    // Provider order matches the constructor's parameter order: get-schedule, save-schedule, then
    // refresh-token interactor.
    SyncRemindersPresenter instance = newInstance(syncSchedulersInteractorProvider.get(), saveSyncScheduleInteractorProvider.get(), refreshTokenInteractorProvider.get());
    // Runs only after the constructor returns, so the constructor cannot see the injected session
    // preference or feature flags.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static SyncRemindersPresenter_Factory create(
      Provider<GetSyncScheduleInteractor> syncSchedulersInteractorProvider,
      Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    // Stores the providers without calling them; no value is requested until get().
    return new SyncRemindersPresenter_Factory(syncSchedulersInteractorProvider, saveSyncScheduleInteractorProvider, refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  public static SyncRemindersPresenter newInstance(
      GetSyncScheduleInteractor syncSchedulersInteractor,
      SaveSyncScheduleInteractor saveSyncScheduleInteractor,
      RefreshTokenInteractor refreshTokenInteractor) {
    // Skips both preference assignments, so a presenter made only through here lacks the injected
    // base fields unless a members injector runs on it.
    return new SyncRemindersPresenter(syncSchedulersInteractor, saveSyncScheduleInteractor, refreshTokenInteractor);
  }
}
