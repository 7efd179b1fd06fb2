/*
 * Builds PeriodNotesPresenter instances from three providers: get constructs the presenter with
 * the notes interactor, then sets the session and feature-flag preferences through
 * BasePresenter_MembersInjector before returning it. create stores the providers, while
 * newInstance runs only the constructor and leaves both preference members unset.
 */
package com.elmetro.ui.notes.periodnotes;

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
public final class PeriodNotesPresenter_Factory implements Factory<PeriodNotesPresenter> {
  private final Provider<GetNotesInteractor> getNotesInteractorProvider;

  /**
   * These two providers are not passed to the constructor; they serve the member injection that
   * get runs after construction.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private PeriodNotesPresenter_Factory(Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getNotesInteractorProvider = getNotesInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public PeriodNotesPresenter get() {
    // Every get call builds a new presenter from fresh provider values; nothing is cached here.
    PeriodNotesPresenter instance = newInstance(getNotesInteractorProvider.get());
    // Member injection needs the object that newInstance has just returned.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static PeriodNotesPresenter_Factory create(
      Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new PeriodNotesPresenter_Factory(getNotesInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Called by get, and usable on its own when the caller supplies the interactor; the result still
   * lacks its preference members.
   */
  public static PeriodNotesPresenter newInstance(GetNotesInteractor getNotesInteractor) {
    return new PeriodNotesPresenter(getNotesInteractor);
  }
}
