/*
 * Fills the presenter field of a CuffMeasurementActivity. injectMembers asks the held provider for
 * a presenter and passes it to the static injectPresenter, which writes the field directly. create
 * is the only way to build this injector, because the constructor is private.
 */
package com.elmetro.ui.initialization.cuffmeasurements;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CuffMeasurementActivity_MembersInjector implements MembersInjector<CuffMeasurementActivity> {
  /**
   * Read on every injectMembers call; whether repeated calls yield the same presenter depends on
   * how the provider is bound.
   */
  private final Provider<CuffMeasurementPresenter> presenterProvider;

  private CuffMeasurementActivity_MembersInjector(Provider<CuffMeasurementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CuffMeasurementActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<CuffMeasurementActivity> create(
      Provider<CuffMeasurementPresenter> presenterProvider) {
    return new CuffMeasurementActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.initialization.cuffmeasurements.CuffMeasurementActivity.presenter")
  public static void injectPresenter(CuffMeasurementActivity instance,
      CuffMeasurementPresenter presenter) {
    // This is a direct field write, so the activity's presenter field must stay accessible from
    // this package and must not be private.
    instance.presenter = presenter;
  }
}
