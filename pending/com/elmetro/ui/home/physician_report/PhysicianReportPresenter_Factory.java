/*
 * Builds PhysicianReportPresenter instances in two steps: first the constructor, which takes the
 * first-measurement interactor, the report download interactor and the tracking manager, then
 * field injection of the session and feature-flag preferences through
 * BasePresenter_MembersInjector. Each get call asks all five providers for a value and returns a
 * new presenter, with nothing cached in this class. create wraps the providers without resolving
 * any of them. newInstance runs the constructor alone, so a presenter built through it has neither
 * preference set until something else injects them.
 */
package com.elmetro.ui.home.physician_report;

import com.elmetro.domain.interactor.DownloadPhysicianReportInteractor;
import com.elmetro.domain.interactor.GetFirstMeasurementInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.tracking.FirebaseTrackingManager;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhysicianReportPresenter_Factory implements Factory<PhysicianReportPresenter> {
  /**
   * The first three providers feed the constructor, in the order newInstance takes its arguments.
   */
  private final Provider<GetFirstMeasurementInteractor> firstMeasurementInteractorProvider;

  private final Provider<DownloadPhysicianReportInteractor> downloadPhysicianReportInteractorProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  /**
   * This provider and the next feed fields set after construction, not constructor arguments.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private PhysicianReportPresenter_Factory(
      Provider<GetFirstMeasurementInteractor> firstMeasurementInteractorProvider,
      Provider<DownloadPhysicianReportInteractor> downloadPhysicianReportInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    // Only the providers are stored; no dependency is resolved until get runs.
    this.firstMeasurementInteractorProvider = firstMeasurementInteractorProvider;
    this.downloadPhysicianReportInteractorProvider = downloadPhysicianReportInteractorProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public PhysicianReportPresenter get() {
    // Java evaluates the three get calls left to right before the constructor runs, so all three
    // dependencies exist before the presenter does.
    PhysicianReportPresenter instance = newInstance(firstMeasurementInteractorProvider.get(), downloadPhysicianReportInteractorProvider.get(), firebaseTrackingManagerProvider.get());
    // The preferences are set only after the constructor returns, so the presenter's constructor
    // must not rely on either of them.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    // Feature flags are set after the session preference, the same order
    // PhysicianReportPresenter_MembersInjector uses.
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // No instance is kept, so each get call yields a distinct presenter.
    return instance;
  }

  /**
   * Resolves nothing; it only keeps the five providers for later get calls.
   */
  public static PhysicianReportPresenter_Factory create(
      Provider<GetFirstMeasurementInteractor> firstMeasurementInteractorProvider,
      Provider<DownloadPhysicianReportInteractor> downloadPhysicianReportInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new PhysicianReportPresenter_Factory(firstMeasurementInteractorProvider, downloadPhysicianReportInteractorProvider, firebaseTrackingManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Skips field injection, so the caller must set both preference fields, for example with
   * PhysicianReportPresenter_MembersInjector.
   */
  public static PhysicianReportPresenter newInstance(
      GetFirstMeasurementInteractor firstMeasurementInteractor,
      DownloadPhysicianReportInteractor downloadPhysicianReportInteractor,
      FirebaseTrackingManager firebaseTrackingManager) {
    return new PhysicianReportPresenter(firstMeasurementInteractor, downloadPhysicianReportInteractor, firebaseTrackingManager);
  }
}
