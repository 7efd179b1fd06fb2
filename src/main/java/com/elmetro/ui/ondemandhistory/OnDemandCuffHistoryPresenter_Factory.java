/*
 * Builds OnDemandCuffHistoryPresenter objects for the dependency graph. get creates the presenter
 * with its no-argument constructor and then sets three base-class fields: session preferences,
 * feature flags and the log writer. It sets them through BasePresenter_MembersInjector in the same
 * order as OnDemandCuffHistoryPresenter_MembersInjector. Each get call returns a new presenter and
 * asks every provider afresh.
 */
package com.elmetro.ui.ondemandhistory;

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
public final class OnDemandCuffHistoryPresenter_Factory implements Factory<OnDemandCuffHistoryPresenter> {
	/**
	 * One of three providers held for the life of the factory; each is called once per get.
	 */
	private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

	private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

	private final Provider<MobileLogWriter> mobileLogWriterProvider;

	private OnDemandCuffHistoryPresenter_Factory(
			Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
			Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
			Provider<MobileLogWriter> mobileLogWriterProvider) {
		this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
		this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
		this.mobileLogWriterProvider = mobileLogWriterProvider;
	}

	@Override
	public OnDemandCuffHistoryPresenter get() {
		// Construction comes first because the field setters need an existing object; the
		// presenter's fields are unset until the three calls below finish.
		OnDemandCuffHistoryPresenter instance = newInstance();
		// These three setters write fields declared in the base presenter class, so changing those
		// fields means changing both this factory and the members injector for this presenter.
		BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
		BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
		BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
		// Returns a new object on each call; two calls to get give two different presenters.
		return instance;
	}

	/**
	 * Only stores the providers; none of them is called until get runs.
	 */
	public static OnDemandCuffHistoryPresenter_Factory create(
			Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
			Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
			Provider<MobileLogWriter> mobileLogWriterProvider) {
		return new OnDemandCuffHistoryPresenter_Factory(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
	}

	/**
	 * Creates a bare presenter with its base fields unset; callers using this directly must inject
	 * them themselves.
	 */
	public static OnDemandCuffHistoryPresenter newInstance() {
		return new OnDemandCuffHistoryPresenter();
	}
}
