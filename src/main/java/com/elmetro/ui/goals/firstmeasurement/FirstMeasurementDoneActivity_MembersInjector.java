/*
 * Fills the presenter field of a FirstMeasurementDoneActivity with a FirstMeasurementPresenter:
 * injectMembers fetches a value from the provider and passes it to injectPresenter, which assigns
 * it directly.
 */
package com.elmetro.ui.goals.firstmeasurement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirstMeasurementDoneActivity_MembersInjector implements MembersInjector<FirstMeasurementDoneActivity> {
  // Resolved only inside injectMembers, never at construction.
  private final Provider<FirstMeasurementPresenter> presenterProvider;

  private FirstMeasurementDoneActivity_MembersInjector(
      Provider<FirstMeasurementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirstMeasurementDoneActivity> create(
      Provider<FirstMeasurementPresenter> presenterProvider) {
    return new FirstMeasurementDoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstMeasurementDoneActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the field written; because the assignment is direct, that field must stay
  // accessible from this package.
  @InjectedFieldSignature("com.elmetro.ui.goals.firstmeasurement.FirstMeasurementDoneActivity.presenter")
  public static void injectPresenter(FirstMeasurementDoneActivity instance,
      FirstMeasurementPresenter presenter) {
    instance.presenter = presenter;
  }
}
