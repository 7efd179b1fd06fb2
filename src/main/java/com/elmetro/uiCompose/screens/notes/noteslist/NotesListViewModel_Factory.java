/*
 * Builds NotesListViewModel instances for Dagger. create stores three providers, and each get call
 * pulls a value from every provider and hands them to newInstance, which calls the view model
 * constructor. Each call to get yields a new view model.
 */
package com.elmetro.uiCompose.screens.notes.noteslist;

import com.elmetro.domain.interactor.notes.GetNotesInteractor;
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
public final class NotesListViewModel_Factory implements Factory<NotesListViewModel> {
  /**
   * Each provider is read at every get call rather than once here, so the providers' own scoping
   * decides whether the dependencies are shared between view models.
   */
  private final Provider<GetNotesInteractor> getNotesInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private NotesListViewModel_Factory(Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getNotesInteractorProvider = getNotesInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public NotesListViewModel get() {
    // The argument order must match the view model constructor's parameter order: notes
    // interactor, then session preference, then feature flags preference.
    return newInstance(getNotesInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain the factory. It
   * wraps the providers without reading them.
   */
  public static NotesListViewModel_Factory create(
      Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new NotesListViewModel_Factory(getNotesInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * going through providers.
   */
  public static NotesListViewModel newInstance(GetNotesInteractor getNotesInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new NotesListViewModel(getNotesInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
