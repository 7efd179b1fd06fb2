/*
 * Builds EditUserProfileViewModel instances for Dagger from three dependency providers. create
 * only stores the providers. Each get call resolves all three in constructor order and passes them
 * to newInstance, which calls the constructor directly.
 */
package com.elmetro.uiCompose.screens.userProfile.edit;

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
public final class EditUserProfileViewModel_Factory implements Factory<EditUserProfileViewModel> {
  /**
   * Set once in the constructor and read only in get, so lookups wait until a view model is
   * requested.
   */
  private final Provider<EditUserInteractor> editUserInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private EditUserProfileViewModel_Factory(
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.editUserInteractorProvider = editUserInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public EditUserProfileViewModel get() {
    // Calls get on each provider every time, so whether dependencies are shared between view
    // models follows from the providers' scoping. A throwing provider stops construction.
    return newInstance(editUserInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  public static EditUserProfileViewModel_Factory create(
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    // Returns a new factory on each call, with no shared instance.
    return new EditUserProfileViewModel_Factory(editUserInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  public static EditUserProfileViewModel newInstance(EditUserInteractor editUserInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    // No checks here; the arguments go straight to the constructor in order.
    return new EditUserProfileViewModel(editUserInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
