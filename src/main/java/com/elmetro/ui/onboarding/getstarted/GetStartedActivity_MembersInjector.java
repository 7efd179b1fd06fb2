/*
 * Fills the sessionSharedPreference field of a GetStartedActivity. create wraps a provider, and
 * injectMembers asks that provider for a value on every call and passes it to the static setter.
 * Other code can also call the setter directly with a value it already holds.
 */
package com.elmetro.ui.onboarding.getstarted;

import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GetStartedActivity_MembersInjector implements MembersInjector<GetStartedActivity> {
	/**
	 * Asked for a value on each injectMembers call; nothing is cached in this class, so whether
	 * instances are shared depends on the provider.
	 */
	private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

	private GetStartedActivity_MembersInjector(
			Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
		this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
	}

	public static MembersInjector<GetStartedActivity> create(
			Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
		return new GetStartedActivity_MembersInjector(sessionSharedPreferenceProvider);
	}

	@Override
	public void injectMembers(GetStartedActivity instance) {
		injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
	}

	@InjectedFieldSignature("com.elmetro.ui.onboarding.getstarted.GetStartedActivity.sessionSharedPreference")
	public static void injectSessionSharedPreference(GetStartedActivity instance,
			SessionSharedPreference sessionSharedPreference) {
		// Assigns the field directly, so the field cannot be private; it must stay visible to this
		// class in the same package.
		instance.sessionSharedPreference = sessionSharedPreference;
	}
}
