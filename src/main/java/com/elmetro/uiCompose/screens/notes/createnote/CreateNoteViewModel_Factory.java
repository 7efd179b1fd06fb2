/*
 * Builds CreateNoteViewModel instances for Dagger from four providers. create stores the
 * providers. Each time get is called, it calls get on every provider and passes the results to
 * newInstance. newInstance calls the constructor directly, so code that already holds the four
 * dependencies can skip the providers. The parameter order in create, the constructor, get and
 * newInstance must match the CreateNoteViewModel constructor. The four types differ, so a
 * reordering that breaks this fails to compile.
 */
package com.elmetro.uiCompose.screens.notes.createnote;

import com.elmetro.domain.interactor.notes.CreateNoteInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNoteViewModel_Factory implements Factory<CreateNoteViewModel> {
  /**
   * Providers are stored instead of values, so each get call resolves its dependencies again,
   * following whatever scoping each provider applies.
   */
  private final Provider<CreateNoteInteractor> createNoteInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private CreateNoteViewModel_Factory(Provider<CreateNoteInteractor> createNoteInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.createNoteInteractorProvider = createNoteInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateNoteViewModel get() {
    // Providers are called in constructor-parameter order: interactor, session preference, feature
    // flags, then saved state.
    return newInstance(createNoteInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateNoteViewModel_Factory create(
      Provider<CreateNoteInteractor> createNoteInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateNoteViewModel_Factory(createNoteInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, savedStateHandleProvider);
  }

  /**
   * This method is static, so it needs no factory instance and takes ready-made dependencies
   * instead of providers.
   */
  public static CreateNoteViewModel newInstance(CreateNoteInteractor createNoteInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference,
      SavedStateHandle savedStateHandle) {
    return new CreateNoteViewModel(createNoteInteractor, sessionSharedPreference, featureFlagsSharedPreference, savedStateHandle);
  }
}
