/*
 * Builds SyncReminderEditViewModel instances for Dagger from five dependency providers. create
 * stores the providers without resolving them. Each get call resolves all five in constructor
 * order and hands them to newInstance, which calls the constructor directly. newInstance can also
 * be used on its own when the dependencies are already at hand.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit;

import com.elmetro.domain.interactor.goals.syncreminder.api.DeleteSyncSchedulersInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.api.GetSyncScheduleInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.api.SaveSyncScheduleInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncReminderEditViewModel_Factory implements Factory<SyncReminderEditViewModel> {
  /**
   * The five provider fields are set once in the constructor and read only in get, so dependency
   * lookup waits until a view model is requested.
   */
  private final Provider<GetSyncScheduleInteractor> getSyncScheduleInteractorProvider;

  private final Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider;

  private final Provider<DeleteSyncSchedulersInteractor> deleteSyncSchedulersInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * Private, so code outside the class obtains a factory through create.
   */
  private SyncReminderEditViewModel_Factory(
      Provider<GetSyncScheduleInteractor> getSyncScheduleInteractorProvider,
      Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider,
      Provider<DeleteSyncSchedulersInteractor> deleteSyncSchedulersInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getSyncScheduleInteractorProvider = getSyncScheduleInteractorProvider;
    this.saveSyncScheduleInteractorProvider = saveSyncScheduleInteractorProvider;
    this.deleteSyncSchedulersInteractorProvider = deleteSyncSchedulersInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public SyncReminderEditViewModel get() {
    // Calls get on every provider each time, so whether view models share interactors and
    // preferences depends on how those providers are scoped. An exception from any provider ends
    // the call before construction.
    return newInstance(getSyncScheduleInteractorProvider.get(), saveSyncScheduleInteractorProvider.get(), deleteSyncSchedulersInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key-module factory, there is no shared
   * instance.
   */
  public static SyncReminderEditViewModel_Factory create(
      Provider<GetSyncScheduleInteractor> getSyncScheduleInteractorProvider,
      Provider<SaveSyncScheduleInteractor> saveSyncScheduleInteractorProvider,
      Provider<DeleteSyncSchedulersInteractor> deleteSyncSchedulersInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new SyncReminderEditViewModel_Factory(getSyncScheduleInteractorProvider, saveSyncScheduleInteractorProvider, deleteSyncSchedulersInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Performs no checks of its own; the arguments go straight to the SyncReminderEditViewModel
   * constructor in the same order.
   */
  public static SyncReminderEditViewModel newInstance(GetSyncScheduleInteractor getSyncScheduleInteractor,
      SaveSyncScheduleInteractor saveSyncScheduleInteractor,
      DeleteSyncSchedulersInteractor deleteSyncSchedulersInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new SyncReminderEditViewModel(getSyncScheduleInteractor, saveSyncScheduleInteractor, deleteSyncSchedulersInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
