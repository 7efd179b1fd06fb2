/*
 * Writes a MedicationTreatmentsPresenter into MedicationTreatmentsActivity.presenter. The private
 * constructor is reached only through create, which keeps the provider. injectMembers resolves
 * that provider and routes the value through the static injectPresenter.
 */
package com.elmetro.ui.medications.screens.treatments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MedicationTreatmentsActivity_MembersInjector implements MembersInjector<MedicationTreatmentsActivity> {
  private final Provider<MedicationTreatmentsPresenter> presenterProvider;

  private MedicationTreatmentsActivity_MembersInjector(
      Provider<MedicationTreatmentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MedicationTreatmentsActivity instance) {
    // One provider lookup per injection; the activity receives whatever instance its binding
    // supplies at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MedicationTreatmentsActivity> create(
      Provider<MedicationTreatmentsPresenter> presenterProvider) {
    return new MedicationTreatmentsActivity_MembersInjector(presenterProvider);
  }

  /**
   * Callable statically with any presenter, which lets a caller set the field without a provider.
   */
  @InjectedFieldSignature("com.elmetro.ui.medications.screens.treatments.MedicationTreatmentsActivity.presenter")
  public static void injectPresenter(MedicationTreatmentsActivity instance,
      MedicationTreatmentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
