/*
 * Builds AddNewMedicationTherapyInteractor objects for Dagger. create wraps a Repository provider,
 * and each get() asks that provider for a Repository and passes it to newInstance, which calls the
 * interactor's constructor. The empty ScopeMetadata marks the binding as unscoped, so callers get
 * a new interactor on every get().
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
public final class AddNewMedicationTherapyInteractor_Factory implements Factory<AddNewMedicationTherapyInteractor> {
  private final Provider<Repository> repositoryProvider;

  private AddNewMedicationTherapyInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddNewMedicationTherapyInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddNewMedicationTherapyInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new AddNewMedicationTherapyInteractor_Factory(repositoryProvider);
  }

  // This is static and public so that code already holding a Repository can build the interactor
  // without going through a provider.
  public static AddNewMedicationTherapyInteractor newInstance(Repository repository) {
    return new AddNewMedicationTherapyInteractor(repository);
  }
}
