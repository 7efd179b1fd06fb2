/*
 * Builds an AllNotesPresenter in two steps. The constructor receives a GetNotesInteractor, and
 * then the session and feature-flag preferences are set through BasePresenter_MembersInjector,
 * making the same calls that AllNotesPresenter_MembersInjector makes. create stores the three
 * providers. get draws from each provider on every call, so each get returns a newly constructed
 * presenter.
 */
package com.elmetro.ui.notes.allnotes;

import com.elmetro.domain.interactor.notes.GetNotesInteractor;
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
public final class AllNotesPresenter_Factory implements Factory<AllNotesPresenter> {
  private final Provider<GetNotesInteractor> getNotesInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  // Private, so instances come only from create.
  private AllNotesPresenter_Factory(Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getNotesInteractorProvider = getNotesInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public AllNotesPresenter get() {
    // The object has to exist before its inherited preference fields can be assigned. Until the
    // next two calls run, this method has not set either preference.
    AllNotesPresenter instance = newInstance(getNotesInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static AllNotesPresenter_Factory create(
      Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new AllNotesPresenter_Factory(getNotesInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // Takes only the interactor. A caller that uses newInstance directly must set both preferences
  // itself, because this path never assigns them.
  public static AllNotesPresenter newInstance(GetNotesInteractor getNotesInteractor) {
    return new AllNotesPresenter(getNotesInteractor);
  }
}
