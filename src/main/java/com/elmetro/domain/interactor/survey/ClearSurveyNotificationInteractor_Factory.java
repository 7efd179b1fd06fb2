/*
 * Builds ClearSurveyNotificationInteractor objects from a Repository provider. create wraps the
 * provider once. Each get() then asks it for a Repository and passes that to newInstance, so every
 * call yields a new interactor.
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
public final class ClearSurveyNotificationInteractor_Factory implements Factory<ClearSurveyNotificationInteractor> {
  private final Provider<Repository> repositoryProvider;

  private ClearSurveyNotificationInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearSurveyNotificationInteractor get() {
    // The provider is queried here rather than in the constructor, so the Repository is resolved
    // anew on every get().
    return newInstance(repositoryProvider.get());
  }

  public static ClearSurveyNotificationInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ClearSurveyNotificationInteractor_Factory(repositoryProvider);
  }

  public static ClearSurveyNotificationInteractor newInstance(Repository repository) {
    return new ClearSurveyNotificationInteractor(repository);
  }
}
