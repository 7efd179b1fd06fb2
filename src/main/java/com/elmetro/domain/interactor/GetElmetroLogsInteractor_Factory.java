/*
 * Hands GetElmetroLogsInteractor objects to Dagger. create stores the Repository provider as the
 * factory's only field. Each get() goes through the static newInstance, which passes the resolved
 * Repository to the interactor's one-argument constructor.
 */
package com.elmetro.domain.interactor;

import com.elmetro.domain.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get() builds a new GetElmetroLogsInteractor around the Repository the provider
 * returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetElmetroLogsInteractor_Factory implements Factory<GetElmetroLogsInteractor> {
  private final Provider<Repository> repositoryProvider;

  private GetElmetroLogsInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetElmetroLogsInteractor get() {
    // A provider failure propagates out of get() before the constructor runs, so no interactor is
    // created.
    return newInstance(repositoryProvider.get());
  }

  public static GetElmetroLogsInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new GetElmetroLogsInteractor_Factory(repositoryProvider);
  }

  // Lets a caller that already has a Repository build the interactor directly, bypassing the
  // provider.
  public static GetElmetroLogsInteractor newInstance(Repository repository) {
    return new GetElmetroLogsInteractor(repository);
  }
}
