/*
 * Applies a stored ApiResult.Success to an incoming SettingsState through one of two static
 * helpers, chosen by classId when invoke runs, and returns the state the helper builds.
 */
package com.elmetro.uiCompose.screens.settings.main;

import com.elmetro.domain.core.ApiResult;

import kotlin.jvm.functions.Function1;

public final class SuccessStateReducer implements Function1 {
    // Selects which state update this function applies.
    public final int classId;
    public final ApiResult.Success result;

    public SuccessStateReducer(ApiResult.Success success, int i) {
        this.classId = i;
        this.result = success;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SettingsState backendVersion;
        int i = this.classId;
        // A non-SettingsState argument fails here with ClassCastException.
        SettingsState loadState = (SettingsState) obj;
        // Only 0 selects the algo-version helper; every other value, such as 1 or 7, sets the
        // backend version from the same stored result.
        switch (i) {
            case 0:
                backendVersion = SettingsViewModel$loadAlgoInfo$1.setAlgoVersion(this.result, loadState);
                return backendVersion;
            default:
                ApiResult.Success success = this.result;
                backendVersion = SettingsViewModel$loadApiInfo$1.setBackendVersion(success, loadState);
                return backendVersion;
        }
    }
}
