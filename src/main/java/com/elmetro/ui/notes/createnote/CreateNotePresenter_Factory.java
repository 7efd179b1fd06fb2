/*
 * Builds a CreateNotePresenter in two steps. The constructor receives a CreateNoteInteractor, and
 * then the session and feature-flag preferences are set through BasePresenter_MembersInjector,
 * making the same calls that CreateNotePresenter_MembersInjector makes. create stores the three
 * providers. get draws from each provider on every call, so each get returns a newly constructed
 * presenter.
 */
package com.elmetro.ui.notes.createnote;

import com.elmetro.domain.interactor.notes.CreateNoteInteractor;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateNotePresenter_Factory implements Factory<CreateNotePresenter> {
  private final Provider<CreateNoteInteractor> createNoteInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  // Private, so instances come only from create.
  private CreateNotePresenter_Factory(
      Provider<CreateNoteInteractor> createNoteInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.createNoteInteractorProvider = createNoteInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public CreateNotePresenter get() {
    // The object has to exist before its inherited preference fields can be assigned. Until the
    // next two calls run, this method has not set either preference.
    CreateNotePresenter instance = newInstance(createNoteInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static CreateNotePresenter_Factory create(
      Provider<CreateNoteInteractor> createNoteInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new CreateNotePresenter_Factory(createNoteInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // Takes only the interactor. A caller that uses newInstance directly must set both preferences
  // itself, because this path never assigns them.
  public static CreateNotePresenter newInstance(CreateNoteInteractor createNoteInteractor) {
    return new CreateNotePresenter(createNoteInteractor);
  }
}
