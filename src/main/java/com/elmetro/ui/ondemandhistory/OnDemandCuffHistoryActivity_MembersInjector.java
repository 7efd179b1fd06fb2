/*
 * Sets the presenter field of an OnDemandCuffHistoryActivity. create stores a presenter provider,
 * and injectMembers asks it for a presenter each time and passes it to the static setter, which
 * callers can also use directly.
 */
package com.elmetro.ui.ondemandhistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnDemandCuffHistoryActivity_MembersInjector implements MembersInjector<OnDemandCuffHistoryActivity> {
	/**
	 * Queried once per injectMembers call; with the shown OnDemandCuffHistoryPresenter_Factory as
	 * provider, each call would yield a new presenter.
	 */
	private final Provider<OnDemandCuffHistoryPresenter> presenterProvider;

	private OnDemandCuffHistoryActivity_MembersInjector(
			Provider<OnDemandCuffHistoryPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OnDemandCuffHistoryActivity> create(
			Provider<OnDemandCuffHistoryPresenter> presenterProvider) {
		return new OnDemandCuffHistoryActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(OnDemandCuffHistoryActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	@InjectedFieldSignature("com.elmetro.ui.ondemandhistory.OnDemandCuffHistoryActivity.presenter")
	public static void injectPresenter(OnDemandCuffHistoryActivity instance,
			OnDemandCuffHistoryPresenter presenter) {
		// Direct field write, so the activity's presenter field must stay non-private and in this
		// package.
		instance.presenter = presenter;
	}
}
