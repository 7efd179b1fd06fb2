/*
 * Fills the presenter field of a PhysicianReportActivity. injectMembers takes one presenter from
 * the provider on each call and hands it to the static injectPresenter, which writes the field
 * directly, so that field must be reachable from this package.
 */
package com.elmetro.ui.home.physician_report;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhysicianReportActivity_MembersInjector implements MembersInjector<PhysicianReportActivity> {
  /**
   * Asked for one presenter on each injectMembers call.
   */
  private final Provider<PhysicianReportPresenter> presenterProvider;

  private PhysicianReportActivity_MembersInjector(
      Provider<PhysicianReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain an injector.
   */
  public static MembersInjector<PhysicianReportActivity> create(
      Provider<PhysicianReportPresenter> presenterProvider) {
    return new PhysicianReportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhysicianReportActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.home.physician_report.PhysicianReportActivity.presenter")
  public static void injectPresenter(PhysicianReportActivity instance,
      PhysicianReportPresenter presenter) {
    // Replaces whatever presenter the activity already held.
    instance.presenter = presenter;
  }
}
