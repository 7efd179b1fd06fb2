/*
 * Sets SplashActivity's saveSurveyNotificationInteractor field from a provider. create wraps the
 * provider, and injectMembers fetches one value per call and passes it to the static setter.
 */
package com.elmetro.ui.splash;

import com.elmetro.domain.interactor.survey.SaveSurveyNotificationInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider;

  private SplashActivity_MembersInjector(
      Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider) {
    this.saveSurveyNotificationInteractorProvider = saveSurveyNotificationInteractorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider) {
    return new SplashActivity_MembersInjector(saveSurveyNotificationInteractorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get is called on every injection, so whether the interactor is shared or new depends on the
    // provider.
    injectSaveSurveyNotificationInteractor(instance, saveSurveyNotificationInteractorProvider.get());
  }

  /**
   * Static, so code that already holds an interactor can set the field without a provider.
   */
  @InjectedFieldSignature("com.elmetro.ui.splash.SplashActivity.saveSurveyNotificationInteractor")
  public static void injectSaveSurveyNotificationInteractor(SplashActivity instance,
      SaveSurveyNotificationInteractor saveSurveyNotificationInteractor) {
    // A direct field write with no null check, so the field must be visible to this package.
    instance.saveSurveyNotificationInteractor = saveSurveyNotificationInteractor;
  }
}
