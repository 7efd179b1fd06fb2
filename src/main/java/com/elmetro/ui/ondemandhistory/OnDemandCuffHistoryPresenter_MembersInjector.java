/*
 * Fills the three fields that OnDemandCuffHistoryPresenter gets from its base presenter class, for
 * a presenter that already exists. injectMembers takes one value from each stored provider and
 * passes it to the matching static setter in BasePresenter_MembersInjector. It uses the same
 * setters and order as OnDemandCuffHistoryPresenter_Factory.get, which repeats this work itself
 * instead of calling this class.
 */
package com.elmetro.ui.ondemandhistory;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnDemandCuffHistoryPresenter_MembersInjector implements MembersInjector<OnDemandCuffHistoryPresenter> {
	/**
	 * Called once per injectMembers call; this class keeps no values between calls.
	 */
	private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

	private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

	private final Provider<MobileLogWriter> mobileLogWriterProvider;

	private OnDemandCuffHistoryPresenter_MembersInjector(
			Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
			Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
			Provider<MobileLogWriter> mobileLogWriterProvider) {
		this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
		this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
		this.mobileLogWriterProvider = mobileLogWriterProvider;
	}

	/**
	 * Only wraps the three providers; no provider is called until injectMembers runs.
	 */
	public static MembersInjector<OnDemandCuffHistoryPresenter> create(
			Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
			Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
			Provider<MobileLogWriter> mobileLogWriterProvider) {
		return new OnDemandCuffHistoryPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
	}

	@Override
	public void injectMembers(OnDemandCuffHistoryPresenter instance) {
		// Order is session preference, feature flags, then log writer; if a provider throws, the
		// fields before it are already set and the later ones are not.
		BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
		BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
		// Only base-class fields are set here, so the presenter's own class has no injected fields
		// that this step fills.
		BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
	}
}
