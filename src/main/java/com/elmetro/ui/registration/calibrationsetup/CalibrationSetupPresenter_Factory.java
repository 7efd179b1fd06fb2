/*
 * Creates CalibrationSetupPresenter objects for the dependency graph. get builds the presenter
 * with its no-argument constructor and then fills the session preference, feature flag and log
 * writer fields from the base presenter class. It fills them through BasePresenter_MembersInjector
 * in the same order as CalibrationSetupPresenter_MembersInjector. Each get call produces a new
 * presenter and calls each provider once.
 */
package com.elmetro.ui.registration.calibrationsetup;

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
public final class CalibrationSetupPresenter_Factory implements Factory<CalibrationSetupPresenter> {
	/**
	 * Each provider is held for the factory's lifetime and called again on every get.
	 */
	private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

	private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

	private final Provider<MobileLogWriter> mobileLogWriterProvider;

	private CalibrationSetupPresenter_Factory(
			Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
			Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
			Provider<MobileLogWriter> mobileLogWriterProvider) {
		this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
		this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
		this.mobileLogWriterProvider = mobileLogWriterProvider;
	}

	@Override
	public CalibrationSetupPresenter get() {
		// The object must exist before its base fields can be assigned; until the next three lines
		// finish, those fields are unset.
		CalibrationSetupPresenter instance = newInstance();
		// The setters belong to the base presenter class, so adding or removing an injected base
		// field means updating this factory and the members injector alike.
		BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
		BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
		BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
		// A new presenter per call; no instance is cached in this factory.
		return instance;
	}

	/**
	 * Only stores the providers; none is called until get runs.
	 */
	public static CalibrationSetupPresenter_Factory create(
			Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
			Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
			Provider<MobileLogWriter> mobileLogWriterProvider) {
		return new CalibrationSetupPresenter_Factory(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
	}

	/**
	 * Creates a presenter with its base fields unset; direct callers must inject them separately.
	 */
	public static CalibrationSetupPresenter newInstance() {
		return new CalibrationSetupPresenter();
	}
}
