/*
 * Builds SyncRemindersEditPresenter instances on demand. create captures five providers: the three
 * schedule interactors for get, save and delete feed the constructor through newInstance, and the
 * session and feature-flag preferences are written afterwards through
 * BasePresenter_MembersInjector. Every get call runs both steps, so it returns a fully populated
 * presenter, while newInstance alone returns one without the base-class preferences.
 */
package com.elmetro.ui.goals.syncreminders.edit;

import com.elmetro.domain.interactor.goals.syncreminder.api.DeleteSyncSchedulersInteractor;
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
public final class SyncRemindersEditPresenter_Factory implements Factory<SyncRemindersEditPresenter> {
  /**
   * Supplies the first constructor argument; the order of the three interactor providers matches
   * the constructor's parameter order, which newInstance relies on.
   */
  private final Provider<GetSyncScheduleInteractor> syncSchedulersInteractorProvider;

  private final Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider;

  private final Provider<DeleteSyncSchedulersInteractor> deleteSyncSchedulersInteractorProvider;

  /**
   * These two providers are read only in get, after construction, and are never passed to
   * newInstance.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private SyncRemindersEditPresenter_Factory(
      Provider<GetSyncScheduleInteractor> syncSchedulersInteractorProvider,
      Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider,
      Provider<DeleteSyncSchedulersInteractor> deleteSyncSchedulersInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.syncSchedulersInteractorProvider = syncSchedulersInteractorProvider;
    this.saveSyncScheduleInteractorProvider = saveSyncScheduleInteractorProvider;
    this.deleteSyncSchedulersInteractorProvider = deleteSyncSchedulersInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public SyncRemindersEditPresenter get() {
    // The three interactors are fetched in declaration order and each get constructs a new
    // presenter, so repeated calls never return the same instance even if the providers hand back
    // shared interactors.
    SyncRemindersEditPresenter instance = newInstance(syncSchedulersInteractorProvider.get(), saveSyncScheduleInteractorProvider.get(), deleteSyncSchedulersInteractorProvider.get());
    // Base preferences go in after the constructor returns, so the constructor cannot depend on
    // them; session comes first, then feature flags, as in the members injector.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static SyncRemindersEditPresenter_Factory create(
      Provider<GetSyncScheduleInteractor> syncSchedulersInteractorProvider,
      Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider,
      Provider<DeleteSyncSchedulersInteractor> deleteSyncSchedulersInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new SyncRemindersEditPresenter_Factory(syncSchedulersInteractorProvider, saveSyncScheduleInteractorProvider, deleteSyncSchedulersInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Bypasses the base-field step; a caller using it directly must follow up with
   * SyncRemindersEditPresenter_MembersInjector.injectMembers or set the two preferences some other
   * way.
   */
  public static SyncRemindersEditPresenter newInstance(
      GetSyncScheduleInteractor syncSchedulersInteractor,
      SaveSyncScheduleInteractor saveSyncScheduleInteractor,
      DeleteSyncSchedulersInteractor deleteSyncSchedulersInteractor) {
    return new SyncRemindersEditPresenter(syncSchedulersInteractor, saveSyncScheduleInteractor, deleteSyncSchedulersInteractor);
  }
}
