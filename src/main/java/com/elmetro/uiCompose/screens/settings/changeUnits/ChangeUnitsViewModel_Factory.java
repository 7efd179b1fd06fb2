/*
 * Builds ChangeUnitsViewModel instances for the Dagger graph from three providers: the edit-user
 * interactor, session preferences and feature-flag preferences. create wraps the providers once.
 * get resolves each provider at call time and passes the results to newInstance, which is the only
 * place that calls the view model constructor.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits;

import com.elmetro.domain.interactor.EditUserInteractor;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeUnitsViewModel_Factory implements Factory<ChangeUnitsViewModel> {
  // The fields hold providers rather than values, so each get() call resolves its dependencies
  // again; whether that returns a new object or a shared one depends on each provider's own
  // binding.
  private final Provider<EditUserInteractor> editUserInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private ChangeUnitsViewModel_Factory(Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.editUserInteractorProvider = editUserInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public ChangeUnitsViewModel get() {
    // Java evaluates the three get() calls left to right, so dependencies resolve in the
    // constructor's parameter order, and every call builds a new view model.
    return newInstance(editUserInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  public static ChangeUnitsViewModel_Factory create(
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new ChangeUnitsViewModel_Factory(editUserInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // This method is static and needs no providers, so a caller that already holds the three
  // dependencies can build the view model directly.
  public static ChangeUnitsViewModel newInstance(EditUserInteractor editUserInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new ChangeUnitsViewModel(editUserInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
