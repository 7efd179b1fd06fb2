/*
 * Sets the presenter field of a MedicationAddTreatmentActivity from a Dagger provider of
 * MedicationAddTreatmentPresenter. create wraps the provider, and injectMembers pulls one
 * presenter per call and hands it to the static injectPresenter, which does the plain field write.
 */
package com.elmetro.ui.medications.screens.add_treatment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicationAddTreatmentActivity_MembersInjector implements MembersInjector<MedicationAddTreatmentActivity> {
  // Held unopened until injection, so building this injector does not build a presenter.
  private final Provider<MedicationAddTreatmentPresenter> presenterProvider;

  private MedicationAddTreatmentActivity_MembersInjector(
      Provider<MedicationAddTreatmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicationAddTreatmentActivity> create(
      Provider<MedicationAddTreatmentPresenter> presenterProvider) {
    return new MedicationAddTreatmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MedicationAddTreatmentActivity instance) {
    // Calls get on each injection; whether two activities share one presenter depends on the
    // provider's binding, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.medications.screens.add_treatment.MedicationAddTreatmentActivity.presenter")
  public static void injectPresenter(MedicationAddTreatmentActivity instance,
      MedicationAddTreatmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
