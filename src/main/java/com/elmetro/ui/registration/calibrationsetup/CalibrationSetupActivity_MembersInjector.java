/*
 * Sets the presenter field of a CalibrationSetupActivity. create stores a presenter provider, and
 * injectMembers takes one presenter from it per call and passes it to the static setter, which can
 * also be called directly.
 */
package com.elmetro.ui.registration.calibrationsetup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CalibrationSetupActivity_MembersInjector implements MembersInjector<CalibrationSetupActivity> {
	/**
	 * Called on each injectMembers; with CalibrationSetupPresenter_Factory behind it, each call
	 * would build a new presenter.
	 */
	private final Provider<CalibrationSetupPresenter> presenterProvider;

	private CalibrationSetupActivity_MembersInjector(
			Provider<CalibrationSetupPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<CalibrationSetupActivity> create(
			Provider<CalibrationSetupPresenter> presenterProvider) {
		return new CalibrationSetupActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(CalibrationSetupActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	@InjectedFieldSignature("com.elmetro.ui.registration.calibrationsetup.CalibrationSetupActivity.presenter")
	public static void injectPresenter(CalibrationSetupActivity instance,
			CalibrationSetupPresenter presenter) {
		// Writes the field directly, so it must not be made private or moved out of this package.
		instance.presenter = presenter;
	}
}
