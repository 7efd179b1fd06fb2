/*
 * Assigns MedicationSearchActivity.presenter from a provider of MedicationSearchPresenter. create
 * stores the provider, and injectMembers resolves it once per call and hands the value to
 * injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.medications.screens.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MedicationSearchActivity_MembersInjector implements MembersInjector<MedicationSearchActivity> {
  private final Provider<MedicationSearchPresenter> presenterProvider;

  private MedicationSearchActivity_MembersInjector(
      Provider<MedicationSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MedicationSearchActivity instance) {
    // The provider is queried on each call rather than cached here, so whether the presenter is
    // shared depends on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MedicationSearchActivity> create(
      Provider<MedicationSearchPresenter> presenterProvider) {
    return new MedicationSearchActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.medications.screens.search.MedicationSearchActivity.presenter")
  public static void injectPresenter(MedicationSearchActivity instance,
      MedicationSearchPresenter presenter) {
    // Plain field assignment: presenter must be non-private, and it is overwritten if injection
    // runs again.
    instance.presenter = presenter;
  }
}
