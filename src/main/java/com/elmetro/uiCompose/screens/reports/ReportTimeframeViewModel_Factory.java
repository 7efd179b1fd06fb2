/*
 * Builds ReportTimeframeViewModel instances for dependency injection. create() stores six
 * providers, and each get() resolves every provider and passes the values, in constructor order,
 * to newInstance(), which calls the ViewModel constructor. The qualifier metadata ties the Context
 * to Hilt's application-context qualifier, the only Context-typed dependency here.
 */
package com.elmetro.uiCompose.screens.reports;

import android.content.Context;

import com.elmetro.domain.interactor.DownloadPhysicianReportInteractor;
import com.elmetro.domain.interactor.GetFirstMeasurementInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.tracking.FirebaseTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class ReportTimeframeViewModel_Factory implements Factory<ReportTimeframeViewModel> {

	private final Provider<Context> contextProvider;

	private final Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider;

	private final Provider<DownloadPhysicianReportInteractor> downloadPhysicianReportInteractorProvider;

	private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

	private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

	private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

	// Private, so instances come only from create(); providers are kept unresolved, so no
	// dependency is built until get() runs.
	private ReportTimeframeViewModel_Factory(Provider<Context> contextProvider,
																					 Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider,
																					 Provider<DownloadPhysicianReportInteractor> downloadPhysicianReportInteractorProvider,
																					 Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
																					 Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
																					 Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
		this.contextProvider = contextProvider;
		this.getFirstMeasurementInteractorProvider = getFirstMeasurementInteractorProvider;
		this.downloadPhysicianReportInteractorProvider = downloadPhysicianReportInteractorProvider;
		this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
		this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
		this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
	}

	// Resolves all six providers on every call, so whether two ViewModels share a dependency
	// depends on that provider's own scoping, not on this factory.
	@Override
	public ReportTimeframeViewModel get() {
		// Providers are resolved left to right before the constructor runs, so one that throws
		// stops creation before any ViewModel exists.
		return newInstance(contextProvider.get(), getFirstMeasurementInteractorProvider.get(), downloadPhysicianReportInteractorProvider.get(), firebaseTrackingManagerProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
	}

	// Only wraps the providers without calling any of them, which keeps component setup cheap
	// until a ViewModel is actually requested.
	public static ReportTimeframeViewModel_Factory create(Provider<Context> contextProvider,
																												Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider,
																												Provider<DownloadPhysicianReportInteractor> downloadPhysicianReportInteractorProvider,
																												Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
																												Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
																												Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
		return new ReportTimeframeViewModel_Factory(contextProvider, getFirstMeasurementInteractorProvider, downloadPhysicianReportInteractorProvider, firebaseTrackingManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
	}

	// Builds from already-resolved values, bypassing the providers; get() funnels through here so
	// both paths construct the ViewModel the same way.
	public static ReportTimeframeViewModel newInstance(Context context,
																										 GetFirstMeasurementInteractor getFirstMeasurementInteractor,
																										 DownloadPhysicianReportInteractor downloadPhysicianReportInteractor,
																										 FirebaseTrackingManager firebaseTrackingManager,
																										 SessionSharedPreference sessionSharedPreference,
																										 FeatureFlagsSharedPreference featureFlagsSharedPreference) {
		return new ReportTimeframeViewModel(context, getFirstMeasurementInteractor, downloadPhysicianReportInteractor, firebaseTrackingManager, sessionSharedPreference, featureFlagsSharedPreference);
	}
}
