/*
 * Builds EditNotePresenter instances from four providers: get constructs the presenter with the
 * edit and delete interactors, then sets the session and feature-flag preferences through
 * BasePresenter_MembersInjector before returning it. create stores the providers, and newInstance
 * performs only the constructor call, so a presenter obtained from newInstance alone still has
 * both preference members unset.
 */
package com.elmetro.ui.notes.editnote;

import com.elmetro.domain.interactor.notes.DeleteNoteInteractor;
import com.elmetro.domain.interactor.notes.EditNoteInteractor;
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
public final class EditNotePresenter_Factory implements Factory<EditNotePresenter> {
  private final Provider<EditNoteInteractor> editNoteInteractorProvider;

  private final Provider<DeleteNoteInteractor> deleteNoteInteractorProvider;

  /**
   * These two providers are not passed to the constructor; they serve the member injection that
   * get runs after construction.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private EditNotePresenter_Factory(Provider<EditNoteInteractor> editNoteInteractorProvider,
      Provider<DeleteNoteInteractor> deleteNoteInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.editNoteInteractorProvider = editNoteInteractorProvider;
    this.deleteNoteInteractorProvider = deleteNoteInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public EditNotePresenter get() {
    // Each get call pulls fresh values from every provider and builds a new presenter; the factory
    // holds no instance of its own.
    EditNotePresenter instance = newInstance(editNoteInteractorProvider.get(), deleteNoteInteractorProvider.get());
    // Member injection can only start once newInstance has returned an object to fill.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static EditNotePresenter_Factory create(
      Provider<EditNoteInteractor> editNoteInteractorProvider,
      Provider<DeleteNoteInteractor> deleteNoteInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new EditNotePresenter_Factory(editNoteInteractorProvider, deleteNoteInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Called by get, and usable on its own when the caller supplies both interactors; the result
   * lacks its preference members until they are injected.
   */
  public static EditNotePresenter newInstance(EditNoteInteractor editNoteInteractor,
      DeleteNoteInteractor deleteNoteInteractor) {
    return new EditNotePresenter(editNoteInteractor, deleteNoteInteractor);
  }
}
