/*
 * Builds DeleteRawDataInteractor objects. create captures a Repository provider, and each get()
 * resolves that provider and passes the Repository to newInstance, which calls the constructor.
 * The binding carries no scope, so each call yields a new interactor.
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
public final class DeleteRawDataInteractor_Factory implements Factory<DeleteRawDataInteractor> {
  private final Provider<Repository> repositoryProvider;

  private DeleteRawDataInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteRawDataInteractor get() {
    // If the provider throws, the exception passes straight out of get() and no interactor is
    // created.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteRawDataInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new DeleteRawDataInteractor_Factory(repositoryProvider);
  }

  public static DeleteRawDataInteractor newInstance(Repository repository) {
    return new DeleteRawDataInteractor(repository);
  }
}
