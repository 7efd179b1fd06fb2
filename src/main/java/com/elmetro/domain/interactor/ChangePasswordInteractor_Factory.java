/*
 * Builds ChangePasswordInteractor objects. The component stores a Repository provider through
 * create, and each get() resolves a Repository and constructs a new interactor through the static
 * newInstance. No scope is recorded, so no instance is reused between calls.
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
public final class ChangePasswordInteractor_Factory implements Factory<ChangePasswordInteractor> {
  private final Provider<Repository> repositoryProvider;

  private ChangePasswordInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordInteractor get() {
    // The provider is consulted at each call rather than once at creation, so each interactor
    // wraps the Repository the binding resolves to at that time.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new ChangePasswordInteractor_Factory(repositoryProvider);
  }

  public static ChangePasswordInteractor newInstance(Repository repository) {
    return new ChangePasswordInteractor(repository);
  }
}
