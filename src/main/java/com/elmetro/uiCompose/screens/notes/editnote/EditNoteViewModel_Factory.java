/*
 * Builds EditNoteViewModel instances for Dagger from five providers. create stores the providers.
 * Each time get is called, it calls get on every provider and passes the results to newInstance.
 * newInstance calls the constructor directly, so code that already holds all five dependencies can
 * skip the providers. The edit and delete interactors both reach the ViewModel through this one
 * factory. The parameter order in create, the constructor, get and newInstance must match the
 * EditNoteViewModel constructor. The five types differ, so a reordering that breaks this fails to
 * compile.
 */
package com.elmetro.uiCompose.screens.notes.editnote;

import com.elmetro.domain.interactor.notes.DeleteNoteInteractor;
import com.elmetro.domain.interactor.notes.EditNoteInteractor;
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
public final class EditNoteViewModel_Factory implements Factory<EditNoteViewModel> {
  /**
   * Providers are stored instead of values, so each get call resolves its dependencies again,
   * following whatever scoping each provider applies.
   */
  private final Provider<EditNoteInteractor> editNoteInteractorProvider;

  private final Provider<DeleteNoteInteractor> deleteNoteInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private EditNoteViewModel_Factory(Provider<EditNoteInteractor> editNoteInteractorProvider,
      Provider<DeleteNoteInteractor> deleteNoteInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.editNoteInteractorProvider = editNoteInteractorProvider;
    this.deleteNoteInteractorProvider = deleteNoteInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditNoteViewModel get() {
    // Providers are called in constructor-parameter order: edit interactor, delete interactor,
    // session preference, feature flags, then saved state.
    return newInstance(editNoteInteractorProvider.get(), deleteNoteInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get(), savedStateHandleProvider.get());
  }

  public static EditNoteViewModel_Factory create(
      Provider<EditNoteInteractor> editNoteInteractorProvider,
      Provider<DeleteNoteInteractor> deleteNoteInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditNoteViewModel_Factory(editNoteInteractorProvider, deleteNoteInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, savedStateHandleProvider);
  }

  /**
   * This method is static, so it needs no factory instance and takes ready-made dependencies
   * instead of providers.
   */
  public static EditNoteViewModel newInstance(EditNoteInteractor editNoteInteractor,
      DeleteNoteInteractor deleteNoteInteractor, SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference, SavedStateHandle savedStateHandle) {
    return new EditNoteViewModel(editNoteInteractor, deleteNoteInteractor, sessionSharedPreference, featureFlagsSharedPreference, savedStateHandle);
  }
}
