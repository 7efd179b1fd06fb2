/*
 * Fills the presenter field of a PhysicianReportPreviewActivity. injectMembers takes one presenter
 * from the provider on each call and hands it to the static injectPresenter, which assigns the
 * field directly, so that field must be reachable from this package.
 */
package com.elmetro.ui.home.physician_report_preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhysicianReportPreviewActivity_MembersInjector implements MembersInjector<PhysicianReportPreviewActivity> {
  /**
   * Asked for one preview presenter on every injectMembers call.
   */
  private final Provider<PhysicianReportPreviewPresenter> presenterProvider;

  private PhysicianReportPreviewActivity_MembersInjector(
      Provider<PhysicianReportPreviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The constructor is private, so this static method is the only way to obtain an injector.
   */
  public static MembersInjector<PhysicianReportPreviewActivity> create(
      Provider<PhysicianReportPreviewPresenter> presenterProvider) {
    return new PhysicianReportPreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhysicianReportPreviewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.home.physician_report_preview.PhysicianReportPreviewActivity.presenter")
  public static void injectPresenter(PhysicianReportPreviewActivity instance,
      PhysicianReportPreviewPresenter presenter) {
    // Overwrites whatever presenter the activity already held.
    instance.presenter = presenter;
  }
}
