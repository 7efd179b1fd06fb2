/*
 * Sets the schedule-editing activity's presenter field from a Dagger provider. create wraps the
 * provider, and injectMembers fetches a presenter and assigns it through the static
 * injectPresenter, which callers can also use on their own.
 */
package com.elmetro.ui.sleeping_schedule_edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditSleepingScheduleActivity_MembersInjector implements MembersInjector<EditSleepingScheduleActivity> {
  // Not called at construction; it is resolved once per injectMembers call.
  private final Provider<EditSleepingSchedulePresenter> presenterProvider;

  private EditSleepingScheduleActivity_MembersInjector(
      Provider<EditSleepingSchedulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditSleepingScheduleActivity instance) {
    // A new get() on each call, so injecting the same activity twice could replace its presenter,
    // depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<EditSleepingScheduleActivity> create(
      Provider<EditSleepingSchedulePresenter> presenterProvider) {
    return new EditSleepingScheduleActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.sleeping_schedule_edit.EditSleepingScheduleActivity.presenter")
  public static void injectPresenter(EditSleepingScheduleActivity instance,
      EditSleepingSchedulePresenter presenter) {
    // Direct field write, which requires the activity's presenter field to be visible from this
    // package.
    instance.presenter = presenter;
  }
}
