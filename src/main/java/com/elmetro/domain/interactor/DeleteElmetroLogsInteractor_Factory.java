/*
 * Hands DeleteElmetroLogsInteractor objects to Dagger. The component calls create with a
 * Repository provider and keeps the returned factory. Later get() calls route through the static
 * newInstance to the interactor's one-argument constructor.
 */
package com.elmetro.domain.interactor;

import com.elmetro.domain.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get() builds a new DeleteElmetroLogsInteractor around the Repository the
 * provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteElmetroLogsInteractor_Factory implements Factory<DeleteElmetroLogsInteractor> {
  private final Provider<Repository> repositoryProvider;

  private DeleteElmetroLogsInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteElmetroLogsInteractor get() {
    // The Repository is requested inside get() rather than held as a field, so the factory itself
    // keeps no reference to a Repository between calls.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteElmetroLogsInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new DeleteElmetroLogsInteractor_Factory(repositoryProvider);
  }

  // Public and static so the same construction can run with a Repository the caller already holds,
  // bypassing the provider.
  public static DeleteElmetroLogsInteractor newInstance(Repository repository) {
    return new DeleteElmetroLogsInteractor(repository);
  }
}
