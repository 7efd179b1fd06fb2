/*
 * Builds ChangePasswordViewModel instances for dependency injection: create() stores three
 * providers, and each get() resolves them all and hands the values to newInstance(), which calls
 * the constructor. No qualifier applies to any of the three dependencies.
 */
package com.elmetro.uiCompose.screens.settings.changePassword;

import com.elmetro.domain.interactor.ChangePasswordInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {

	private final Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

	private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

	private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

	// Private, so instances come only from create(); providers stay unresolved until get() runs.
	private ChangePasswordViewModel_Factory(Provider<ChangePasswordInteractor> changePasswordInteractorProvider,
																					Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
																					Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
		this.changePasswordInteractorProvider = changePasswordInteractorProvider;
		this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
		this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
	}

	// Calls every provider anew on each invocation, so the dependencies' lifetimes follow their
	// own scopes, not this factory.
	@Override
	public ChangePasswordViewModel get() {
		// Providers resolve in constructor order before construction, so a failing provider
		// prevents any ViewModel from being created.
		return newInstance(changePasswordInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
	}

	// Only wraps the providers without calling them, keeping component setup cheap until the
	// ViewModel is requested.
	public static ChangePasswordViewModel_Factory create(Provider<ChangePasswordInteractor> changePasswordInteractorProvider,
																											 Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
																											 Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
		return new ChangePasswordViewModel_Factory(changePasswordInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
	}

	// Builds from already-resolved values; get() goes through here so both paths construct the
	// ViewModel identically.
	public static ChangePasswordViewModel newInstance(ChangePasswordInteractor changePasswordInteractor,
																										SessionSharedPreference sessionSharedPreference,
																										FeatureFlagsSharedPreference featureFlagsSharedPreference) {
		return new ChangePasswordViewModel(changePasswordInteractor, sessionSharedPreference, featureFlagsSharedPreference);
	}
}
