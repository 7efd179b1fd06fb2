/*
 * Fills the presenter field of a DeactivateAccountActivity. create stores one provider, and
 * injectMembers fetches a presenter from it on every call and passes it to the static
 * injectPresenter, which can also be called on its own with a ready presenter.
 */
package com.elmetro.ui.home.deactivate_account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeactivateAccountActivity_MembersInjector implements MembersInjector<DeactivateAccountActivity> {
    private final Provider<DeactivateAccountPresenter> presenterProvider;

    private DeactivateAccountActivity_MembersInjector(Provider<DeactivateAccountPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeactivateAccountActivity> create(Provider<DeactivateAccountPresenter> presenterProvider) {
        return new DeactivateAccountActivity_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("com.elmetro.ui.home.deactivate_account.DeactivateAccountActivity.presenter")
    public static void injectPresenter(DeactivateAccountActivity instance, DeactivateAccountPresenter presenter) {
        // Direct field write, so DeactivateAccountActivity.presenter must stay visible to this
        // package; the annotation above records that field's name.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(DeactivateAccountActivity instance) {
        // No check for an existing value: each call asks the provider anew and overwrites the
        // field.
        injectPresenter(instance, presenterProvider.get());
    }
}
