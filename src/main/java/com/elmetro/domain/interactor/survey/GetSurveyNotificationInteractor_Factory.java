/*
 * Supplies GetSurveyNotificationInteractor objects from a Repository provider. create stores the
 * provider, and each get() resolves a Repository and hands it to newInstance, which returns a new
 * interactor per call.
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
public final class GetSurveyNotificationInteractor_Factory implements Factory<GetSurveyNotificationInteractor> {
  private final Provider<Repository> repositoryProvider;

  private GetSurveyNotificationInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSurveyNotificationInteractor get() {
    // The Repository is looked up on each call, not cached, so whatever the provider returns at
    // that moment is used.
    return newInstance(repositoryProvider.get());
  }

  public static GetSurveyNotificationInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetSurveyNotificationInteractor_Factory(repositoryProvider);
  }

  public static GetSurveyNotificationInteractor newInstance(Repository repository) {
    return new GetSurveyNotificationInteractor(repository);
  }
}
