/*
 * Builds a `ChangePasswordPresenter` in two phases. The presenter is first constructed with its
 * interactor, and then the two base-presenter fields are filled. `create` stores three providers.
 * `get()` calls `newInstance` for construction and `BasePresenter_MembersInjector` for the session
 * and feature-flag preferences, which matches what `ChangePasswordPresenter_MembersInjector` does
 * for an existing instance.
 */
package com.elmetro.ui.change_password;

import com.elmetro.domain.interactor.ChangePasswordInteractor;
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
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private ChangePasswordPresenter_Factory(
      Provider<ChangePasswordInteractor> changePasswordInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Construction comes first, so the preferences are still unset while the constructor runs.
    // Code in the constructor must not rely on them.
    ChangePasswordPresenter instance = newInstance(changePasswordInteractorProvider.get());
    // The field injection happens after construction and before the instance is returned, so
    // callers only ever see a fully populated presenter.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordInteractor> changePasswordInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  public static ChangePasswordPresenter newInstance(
      ChangePasswordInteractor changePasswordInteractor) {
    // `newInstance` creates the presenter without the base-class fields. Anything built through it
    // alone has to go through the members injector before use.
    return new ChangePasswordPresenter(changePasswordInteractor);
  }
}
