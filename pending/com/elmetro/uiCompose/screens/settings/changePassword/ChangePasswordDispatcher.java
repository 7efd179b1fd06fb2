/*
 * Turns a ChangePasswordState into the next state through one of three save-outcome helpers,
 * picked by the action index given at construction.
 */
package com.elmetro.uiCompose.screens.settings.changePassword;

import kotlin.jvm.functions.Function1;

// Shared state-update lambda; the action index selects which update runs.
public final class ChangePasswordDispatcher implements Function1 {
	public final int action;

	public ChangePasswordDispatcher(int action) {
		this.action = action;
	}

	@Override
	public final Object invoke(Object newState) {
		int i = this.action;
		ChangePasswordState state = (ChangePasswordState) newState;
		switch (i) {
			case 0:
				return ChangePasswordViewModel$save$2.setSavingSaved(state);
			case 1:
				return ChangePasswordViewModel$save$2.setSavingIdle(state);
			// Any index other than 0 and 1, including negatives, marks the current password as
			// incorrect.
			default:
				return ChangePasswordViewModel$save$2.setCurrentPasswordIncorrect(state);
		}
	}
}
