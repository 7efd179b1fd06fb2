/*
 * Turns an incoming SettingsState into a new one by passing the stored CommonError and that state
 * to one of four static helpers; classId picks the helper each time invoke runs.
 */
package com.elmetro.uiCompose.screens.settings.main;

import com.elmetro.uiCompose.base.UiEvent;

import kotlin.jvm.functions.Function1;

public final class ErrorStateReducer implements Function1 {
    public final UiEvent.CommonError error;
    // Selects which state update this function applies.
    public final int classId;

    public ErrorStateReducer(UiEvent.CommonError commonError, int i) {
        this.classId = i;
        this.error = commonError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SettingsState algoError;
        int i = this.classId;
        // The argument must be a SettingsState; anything else throws ClassCastException before the
        // switch is reached.
        SettingsState loadState = (SettingsState) obj;
        // Values 0, 1 and 2 each pick their own helper; any other value, such as 3 or -1, falls to
        // the default branch, so an unexpected classId still yields a state and does not throw.
        switch (i) {
            case 0:
                algoError = SettingsViewModel$loadAlgoInfo$1.setAlgoError(this.error, loadState);
                break;
            case 1:
                algoError = SettingsViewModel$loadApiInfo$1.setApiError(this.error, loadState);
                break;
            case 2:
                algoError = SettingsViewModel$logout$1.setLogoutError(this.error, loadState);
                break;
            default:
                algoError = SettingsViewModel$skipOnboarding$2.setSkipError(this.error, loadState);
                break;
        }
        return algoError;
    }
}
