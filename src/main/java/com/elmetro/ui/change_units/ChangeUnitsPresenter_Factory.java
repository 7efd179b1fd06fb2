/*
 * Builds ChangeUnitsPresenter instances for Dagger. get() first constructs the presenter with an
 * EditUserInteractor through newInstance. It then fills the two preference fields the presenter
 * inherits, using BasePresenter_MembersInjector, and returns it. create only captures the three
 * providers, which are queried on every get(), so each call builds a new presenter object wired
 * with what the providers supply at that moment.
 */
package com.elmetro.ui.change_units;

import com.elmetro.domain.interactor.EditUserInteractor;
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
public final class ChangeUnitsPresenter_Factory implements Factory<ChangeUnitsPresenter> {
  private final Provider<EditUserInteractor> editUserInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private ChangeUnitsPresenter_Factory(Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.editUserInteractorProvider = editUserInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public ChangeUnitsPresenter get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // object to write into.
    ChangeUnitsPresenter instance = newInstance(editUserInteractorProvider.get());
    // Only the session and feature-flag preferences are set here. EducationalPresenter_Factory
    // also sets a MobileLogWriter, and this factory does not.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static ChangeUnitsPresenter_Factory create(
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new ChangeUnitsPresenter_Factory(editUserInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Only calls the constructor, so a presenter made here has its inherited preference fields unset
   * until something injects them.
   */
  public static ChangeUnitsPresenter newInstance(EditUserInteractor editUserInteractor) {
    return new ChangeUnitsPresenter(editUserInteractor);
  }
}
