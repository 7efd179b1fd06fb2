/*
 * Builds DeleteTreatmentInteractor objects for Dagger. The only state is the Repository provider
 * passed to create. Each get() resolves it and hands the result to newInstance, which constructs a
 * new interactor, since no scope is recorded.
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
public final class DeleteTreatmentInteractor_Factory implements Factory<DeleteTreatmentInteractor> {
  private final Provider<Repository> repositoryProvider;

  private DeleteTreatmentInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteTreatmentInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteTreatmentInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new DeleteTreatmentInteractor_Factory(repositoryProvider);
  }

  // Static entry point that builds the interactor from a Repository already in hand, with no
  // provider involved.
  public static DeleteTreatmentInteractor newInstance(Repository repository) {
    return new DeleteTreatmentInteractor(repository);
  }
}
