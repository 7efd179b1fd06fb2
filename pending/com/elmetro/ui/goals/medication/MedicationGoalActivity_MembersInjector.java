/*
 * Sets the presenter field of a MedicationGoalActivity from a provider: injectMembers fetches one
 * presenter from the provider given to create and passes it to the static injectPresenter, which
 * performs the field assignment.
 */
package com.elmetro.ui.goals.medication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MedicationGoalActivity_MembersInjector implements MembersInjector<MedicationGoalActivity> {
  private final Provider<MedicationGoalPresenter> presenterProvider;

  private MedicationGoalActivity_MembersInjector(
      Provider<MedicationGoalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MedicationGoalActivity instance) {
    // Each call asks the provider again, so whether the activity gets a new or a shared presenter
    // depends on the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MedicationGoalActivity> create(
      Provider<MedicationGoalPresenter> presenterProvider) {
    return new MedicationGoalActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.goals.medication.MedicationGoalActivity.presenter")
  public static void injectPresenter(MedicationGoalActivity instance,
      MedicationGoalPresenter presenter) {
    instance.presenter = presenter;
  }
}
