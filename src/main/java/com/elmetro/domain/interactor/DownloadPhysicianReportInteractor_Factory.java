/*
 * Builds DownloadPhysicianReportInteractor objects for Dagger. The factory stores a Repository
 * provider through create. Each get() pulls a Repository and constructs the interactor through the
 * static newInstance. The binding is unscoped, so every request returns a new interactor.
 */
package com.elmetro.domain.interactor;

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
    "rawtypes"
})
public final class DownloadPhysicianReportInteractor_Factory implements Factory<DownloadPhysicianReportInteractor> {
  private final Provider<Repository> repositoryProvider;

  private DownloadPhysicianReportInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadPhysicianReportInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadPhysicianReportInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new DownloadPhysicianReportInteractor_Factory(repositoryProvider);
  }

  // Callers that already hold a Repository can use this directly and skip the provider lookup in
  // get().
  public static DownloadPhysicianReportInteractor newInstance(Repository repository) {
    return new DownloadPhysicianReportInteractor(repository);
  }
}
