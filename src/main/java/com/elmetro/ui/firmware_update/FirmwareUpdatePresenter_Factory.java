/*
 * Supplies FirmwareUpdatePresenter objects to Dagger in two steps. First the constructor receives
 * the pod BLE, cuff BLE and firmware update objects. Then BasePresenter_MembersInjector sets the
 * session preference, feature flags preference and log writer. get runs both steps on every call,
 * so each call returns a new presenter with all six values in place, while newInstance runs only
 * the first step.
 */
package com.elmetro.ui.firmware_update;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;
import com.elmetro.update.FirmwareUpdate;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class FirmwareUpdatePresenter_Factory implements Factory<FirmwareUpdatePresenter> {
    // The first three providers feed the constructor; the last three feed field injection after
    // construction.
    private final Provider<PodBle> podBleProvider;

    private final Provider<CuffBle> cuffBleProvider;

    private final Provider<FirmwareUpdate> firmwareUpdateProvider;

    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    private final Provider<MobileLogWriter> mobileLogWriterProvider;

    private FirmwareUpdatePresenter_Factory(Provider<PodBle> podBleProvider,
            Provider<CuffBle> cuffBleProvider, Provider<FirmwareUpdate> firmwareUpdateProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        this.podBleProvider = podBleProvider;
        this.cuffBleProvider = cuffBleProvider;
        this.firmwareUpdateProvider = firmwareUpdateProvider;
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
        this.mobileLogWriterProvider = mobileLogWriterProvider;
    }

    @Override
    public FirmwareUpdatePresenter get() {
        // Construction must come first because fields can only be set on an existing object, so
        // the constructor runs before the session preference, feature flags and log writer are set
        // and cannot use them.
        FirmwareUpdatePresenter instance = newInstance(podBleProvider.get(), cuffBleProvider.get(), firmwareUpdateProvider.get());
        BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
        // Returned only after all three field setters have run.
        return instance;
    }

    public static FirmwareUpdatePresenter_Factory create(Provider<PodBle> podBleProvider,
            Provider<CuffBle> cuffBleProvider, Provider<FirmwareUpdate> firmwareUpdateProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider) {
        return new FirmwareUpdatePresenter_Factory(podBleProvider, cuffBleProvider, firmwareUpdateProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
    }

    // Returns a presenter whose session preference, feature flags and log writer are not set by
    // this method; a caller using it directly must inject them, as
    // FirmwareUpdatePresenter_MembersInjector does.
    public static FirmwareUpdatePresenter newInstance(PodBle podBle, CuffBle cuffBle,
            FirmwareUpdate firmwareUpdate) {
        return new FirmwareUpdatePresenter(podBle, cuffBle, firmwareUpdate);
    }
}
