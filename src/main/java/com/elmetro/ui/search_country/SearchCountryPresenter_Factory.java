/*
 * Builds SearchCountryPresenter instances from eleven providers. Eight of them feed the
 * constructor, and the last three fill the base-presenter fields (session preferences, feature
 * flags, log writer) through BasePresenter_MembersInjector after construction. get draws a value
 * from every provider on each call, so a provider that hands out new objects gives each presenter
 * its own. create bundles the providers in the order the constructor needs. newInstance constructs
 * the presenter without setting the base fields.
 */
package com.elmetro.ui.search_country;

import com.elmetro.domain.interactor.FcmMessagingInteractor;
import com.elmetro.domain.interactor.GetCountriesInteractor;
import com.elmetro.domain.interactor.GetDevicesInteractor;
import com.elmetro.domain.interactor.GetLatestInitializationInteractor;
import com.elmetro.domain.interactor.GetUserInteractor;
import com.elmetro.domain.interactor.alldata.bloodpressure.GetBPAllMeasurementsInteractor;
import com.elmetro.domain.interactor.sso.SSORegistrationInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.tracking.FirebaseTrackingManager;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchCountryPresenter_Factory implements Factory<SearchCountryPresenter> {
  /**
   * The providers from here through firebaseTrackingManagerProvider feed the constructor, in the
   * order newInstance takes them.
   */
  private final Provider<GetCountriesInteractor> getCountriesInteractorProvider;

  private final Provider<SSORegistrationInteractor> registrationSSOInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider;

  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider;

  private final Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  /**
   * These last three providers feed only the base-presenter fields, which are set after
   * construction.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * Private, so instances come from create; every parameter has a distinct type, so passing them
   * in the wrong order would fail to compile rather than mix up dependencies.
   */
  private SearchCountryPresenter_Factory(
      Provider<GetCountriesInteractor> getCountriesInteractorProvider,
      Provider<SSORegistrationInteractor> registrationSSOInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider,
      Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.getCountriesInteractorProvider = getCountriesInteractorProvider;
    this.registrationSSOInteractorProvider = registrationSSOInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.fcmMessagingInteractorProvider = fcmMessagingInteractorProvider;
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.getLatestInitializationInteractorProvider = getLatestInitializationInteractorProvider;
    this.getBPAllMeasurementsInteractorProvider = getBPAllMeasurementsInteractorProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public SearchCountryPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in this order and a
    // failure stops the rest before any presenter exists. For example, if
    // getUserInteractorProvider.get() throws, the messaging, devices, initialization,
    // blood-pressure and tracking providers are never called.
    SearchCountryPresenter instance = newInstance(getCountriesInteractorProvider.get(), registrationSSOInteractorProvider.get(), getUserInteractorProvider.get(), fcmMessagingInteractorProvider.get(), getDevicesInteractorProvider.get(), getLatestInitializationInteractorProvider.get(), getBPAllMeasurementsInteractorProvider.get(), firebaseTrackingManagerProvider.get());
    // Field injection follows construction: the presenter's constructor cannot rely on these three
    // base fields, which still hold their default values at that point.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // If a provider throws before this point, the fields after it stay unset and no presenter is
    // returned.
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static SearchCountryPresenter_Factory create(
      Provider<GetCountriesInteractor> getCountriesInteractorProvider,
      Provider<SSORegistrationInteractor> registrationSSOInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider,
      Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    // Arguments go through unchanged and in constructor order.
    return new SearchCountryPresenter_Factory(getCountriesInteractorProvider, registrationSSOInteractorProvider, getUserInteractorProvider, fcmMessagingInteractorProvider, getDevicesInteractorProvider, getLatestInitializationInteractorProvider, getBPAllMeasurementsInteractorProvider, firebaseTrackingManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  public static SearchCountryPresenter newInstance(
      GetCountriesInteractor getCountriesInteractor,
      SSORegistrationInteractor registrationSSOInteractor, GetUserInteractor getUserInteractor,
      FcmMessagingInteractor fcmMessagingInteractor, GetDevicesInteractor getDevicesInteractor,
      GetLatestInitializationInteractor getLatestInitializationInteractor,
      GetBPAllMeasurementsInteractor getBPAllMeasurementsInteractor,
      FirebaseTrackingManager firebaseTrackingManager) {
    // A presenter made here has none of the three base fields set; a caller must inject them, for
    // example with SearchCountryPresenter_MembersInjector.
    return new SearchCountryPresenter(getCountriesInteractor, registrationSSOInteractor, getUserInteractor, fcmMessagingInteractor, getDevicesInteractor, getLatestInitializationInteractor, getBPAllMeasurementsInteractor, firebaseTrackingManager);
  }
}
