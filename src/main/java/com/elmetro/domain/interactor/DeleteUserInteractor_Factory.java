/*
 * Builds DeleteUserInteractor objects. create wraps a Repository provider, and get() resolves a
 * Repository on every call and passes it to newInstance for construction. With the binding
 * unscoped, the factory never returns the same interactor twice.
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
public final class DeleteUserInteractor_Factory implements Factory<DeleteUserInteractor> {
  private final Provider<Repository> repositoryProvider;

  private DeleteUserInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteUserInteractor get() {
    // Each call asks the provider again, so the Repository behind each interactor is whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteUserInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new DeleteUserInteractor_Factory(repositoryProvider);
  }

  public static DeleteUserInteractor newInstance(Repository repository) {
    return new DeleteUserInteractor(repository);
  }
}
