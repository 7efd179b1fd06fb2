/*
 * Builds CreateAccountDetailsPresenter objects for Dagger in two phases. get first constructs the
 * presenter from the registration and edit-user interactors. It then sets three fields through
 * BasePresenter_MembersInjector: session preferences, feature flag preferences and the log writer.
 * The five providers are kept from create and asked for a value on every get, and newInstance
 * always calls the constructor, so each get returns a new presenter.
 */
package com.elmetro.ui.registration.createaccount.details;

import com.elmetro.domain.interactor.EditUserInteractor;
import com.elmetro.domain.interactor.RegistrationInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountDetailsPresenter_Factory implements Factory<CreateAccountDetailsPresenter> {
  /**
   * The first two providers feed the constructor. The last three feed field injection, which runs
   * after construction.
   */
  private final Provider<RegistrationInteractor> registrationInteractorProvider;

  private final Provider<EditUserInteractor> editUserInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private CreateAccountDetailsPresenter_Factory(
      Provider<RegistrationInteractor> registrationInteractorProvider,
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.registrationInteractorProvider = registrationInteractorProvider;
    this.editUserInteractorProvider = editUserInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public CreateAccountDetailsPresenter get() {
    // Construction must come first because the field injection below needs an existing instance.
    // The two interactors are passed in the constructor's parameter order.
    CreateAccountDetailsPresenter instance = newInstance(registrationInteractorProvider.get(), editUserInteractorProvider.get());
    // Injection has not set these three fields yet while the constructor runs, so code in the
    // constructor cannot rely on them.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * create is the only way to obtain this factory because the constructor is private. The
   * providers are stored, not resolved, so nothing is fetched until get is called.
   */
  public static CreateAccountDetailsPresenter_Factory create(
      Provider<RegistrationInteractor> registrationInteractorProvider,
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new CreateAccountDetailsPresenter_Factory(registrationInteractorProvider, editUserInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * This is the constructor step alone. A presenter built here lacks the three injected fields
   * until a members injector such as CreateAccountDetailsPresenter_MembersInjector is run on it.
   */
  public static CreateAccountDetailsPresenter newInstance(
      RegistrationInteractor registrationInteractor, EditUserInteractor editUserInteractor) {
    return new CreateAccountDetailsPresenter(registrationInteractor, editUserInteractor);
  }
}
