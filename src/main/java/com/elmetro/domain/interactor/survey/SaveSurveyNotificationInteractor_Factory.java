/*
 * Creates SaveSurveyNotificationInteractor objects backed by a Repository provider. create keeps
 * the provider. Each get() asks it for a Repository and forwards that to newInstance, so no
 * interactor is reused between calls.
 */
package com.elmetro.domain.interactor.survey;

import com.elmetro.domain.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SaveSurveyNotificationInteractor_Factory implements Factory<SaveSurveyNotificationInteractor> {
  private final Provider<Repository> repositoryProvider;

  private SaveSurveyNotificationInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveSurveyNotificationInteractor get() {
    // Nothing is cached here, so the provider decides whether successive interactors share one
    // Repository.
    return newInstance(repositoryProvider.get());
  }

  public static SaveSurveyNotificationInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new SaveSurveyNotificationInteractor_Factory(repositoryProvider);
  }

  public static SaveSurveyNotificationInteractor newInstance(Repository repository) {
    return new SaveSurveyNotificationInteractor(repository);
  }
}
