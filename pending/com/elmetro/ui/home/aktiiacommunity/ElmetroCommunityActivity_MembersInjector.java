/*
 * Fills the presenter field of an ElmetroCommunityActivity from a provider. create wraps the
 * provider, and injectMembers asks it for a presenter on each call and hands the result to the
 * static injectPresenter, which callers can also use directly.
 */
package com.elmetro.ui.home.aktiiacommunity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ElmetroCommunityActivity_MembersInjector implements MembersInjector<ElmetroCommunityActivity> {
    private final Provider<ElmetroCommunityPresenter> presenterProvider;

    private ElmetroCommunityActivity_MembersInjector(Provider<ElmetroCommunityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ElmetroCommunityActivity> create(Provider<ElmetroCommunityPresenter> presenterProvider) {
        return new ElmetroCommunityActivity_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("com.elmetro.ui.home.aktiiacommunity.ElmetroCommunityActivity.presenter")
    public static void injectPresenter(ElmetroCommunityActivity instance, ElmetroCommunityPresenter presenter) {
        // Writes the field directly, so presenter on ElmetroCommunityActivity cannot be private;
        // the signature annotation above names that same field.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ElmetroCommunityActivity instance) {
        // A second call asks the provider again and replaces the field with whatever it returns.
        injectPresenter(instance, presenterProvider.get());
    }
}
