/*
 * Sets MedicationEditTreatmentActivity.presenter. create wraps a provider of
 * MedicationEditTreatmentPresenter, and injectMembers asks it for one presenter per call and
 * writes it through injectPresenter. The presenter class is imported from the add_treatment
 * package, not edit_treatment.
 */
package com.elmetro.ui.medications.screens.edit_treatment;

import com.elmetro.ui.medications.screens.add_treatment.MedicationEditTreatmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MedicationEditTreatmentActivity_MembersInjector implements MembersInjector<MedicationEditTreatmentActivity> {
  private final Provider<MedicationEditTreatmentPresenter> presenterProvider;

  private MedicationEditTreatmentActivity_MembersInjector(
      Provider<MedicationEditTreatmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MedicationEditTreatmentActivity instance) {
    // Asks the provider anew each time, so whether the presenter is shared depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MedicationEditTreatmentActivity> create(
      Provider<MedicationEditTreatmentPresenter> presenterProvider) {
    return new MedicationEditTreatmentActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.medications.screens.edit_treatment.MedicationEditTreatmentActivity.presenter")
  public static void injectPresenter(MedicationEditTreatmentActivity instance,
      MedicationEditTreatmentPresenter presenter) {
    // A direct write, so the field cannot be private; the method is static, so it works without an
    // injector instance.
    instance.presenter = presenter;
  }
}
