/*
 * Builds DeactivateAccountPresenter instances from seven providers. get passes five of them, the
 * delete-user interactor, the two counter interactors and the pod and cuff BLE objects, to the
 * presenter constructor through newInstance. It then sets the session and feature-flag preferences
 * through BasePresenter_MembersInjector. Unlike ElmetroCommunityPresenter_Factory, it injects no
 * logger. create is the public way to obtain the factory.
 */
package com.elmetro.ui.home.deactivate_account;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.DeleteUserInteractor;
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeactivateAccountPresenter_Factory implements Factory<DeactivateAccountPresenter> {
    private final Provider<DeleteUserInteractor> deleteUserInteractorProvider;

    /**
     * Passed as the second constructor argument; the matching newInstance parameter has a
     * different name, and the two are matched by position.
     */
    private final Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider;

    private final Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider;

    /**
     * The pod and cuff providers fill the fourth and fifth constructor arguments, in that order.
     */
    private final Provider<PodBle> podBleProvider;

    private final Provider<CuffBle> cuffBleProvider;

    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    /**
     * Keeps all seven providers uncalled; resolution waits for get.
     */
    private DeactivateAccountPresenter_Factory(
            Provider<DeleteUserInteractor> deleteUserInteractorProvider,
            Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider,
            Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider,
            Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
        this.deleteUserInteractorProvider = deleteUserInteractorProvider;
        this.medicationTreatmentsNotificationsCounterInteractorProvider = medicationTreatmentsNotificationsCounterInteractorProvider;
        this.medicationSyncNotificationsCounterInteractorProvider = medicationSyncNotificationsCounterInteractorProvider;
        this.podBleProvider = podBleProvider;
        this.cuffBleProvider = cuffBleProvider;
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    }

    @Override
    public DeactivateAccountPresenter get() {
        // Providers are called left to right: delete-user, treatment counter, sync counter, pod,
        // cuff. Each call builds a fresh presenter, since newInstance uses new.
        DeactivateAccountPresenter instance = newInstance(deleteUserInteractorProvider.get(), medicationTreatmentsNotificationsCounterInteractorProvider.get(), medicationSyncNotificationsCounterInteractorProvider.get(), podBleProvider.get(), cuffBleProvider.get());
        // The session preference is set before the feature flags, and both before return. A caller
        // of get never sees these fields unset: if a provider throws, nothing is returned.
        BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
        return instance;
    }

    /**
     * Public replacement for the private constructor; the seven providers are passed through in
     * the same order.
     */
    public static DeactivateAccountPresenter_Factory create(
            Provider<DeleteUserInteractor> deleteUserInteractorProvider,
            Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider,
            Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider,
            Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
        return new DeactivateAccountPresenter_Factory(deleteUserInteractorProvider, medicationTreatmentsNotificationsCounterInteractorProvider, medicationSyncNotificationsCounterInteractorProvider, podBleProvider, cuffBleProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
    }

    /**
     * Builds the presenter only. The caller must still set the two base-class fields, either
     * through DeactivateAccountPresenter_MembersInjector or through the two static setters that
     * get uses.
     */
    public static DeactivateAccountPresenter newInstance(
            DeleteUserInteractor deleteUserInteractor,
            GetTreatmentsNotificationsCounterInteractor getTreatmentsNotificationsCounterInteractor,
            GetSyncNotificationsCounterInteractor getSyncNotificationsCounterInteractor, PodBle podBle,
            CuffBle cuffBle) {
        return new DeactivateAccountPresenter(deleteUserInteractor, getTreatmentsNotificationsCounterInteractor, getSyncNotificationsCounterInteractor, podBle, cuffBle);
    }
}
