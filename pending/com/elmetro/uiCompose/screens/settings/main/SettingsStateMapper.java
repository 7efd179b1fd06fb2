/*
 * Maps a SettingsState through one of three static helpers chosen by classId; no payload is
 * stored, so the incoming state is the only input.
 */
package com.elmetro.uiCompose.screens.settings.main;

import kotlin.jvm.functions.Function1;

public final class SettingsStateMapper implements Function1 {
    // Selects which state update this function applies.
    public final int classId;

    public SettingsStateMapper(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SettingsState setSavingIdle;
        int i = this.classId;
        SettingsState setLoading = (SettingsState) obj;
        // With 0 the calibration helper's result is returned, and with 1 the saved helper's; every
        // other value, for example 2 or 9, uses the idle helper.
        switch (i) {
            case 0:
                return SettingsViewModel$checkCalibrationSettingsVisibility$1.hideCalibrationSettings(setLoading);
            case 1:
                setSavingIdle = SettingsViewModel$skipOnboarding$2.setSavingSaved(setLoading);
                return setSavingIdle;
            default:
                setSavingIdle = SettingsViewModel$skipOnboarding$2.setSavingIdle(setLoading);
                return setSavingIdle;
        }
    }
}
