/*
 * Builds CreateNewMedicationInteractor objects. create keeps a Repository provider, and get() asks
 * it for a Repository on each call and constructs the interactor through newInstance. With no
 * scope recorded, every call returns a separate interactor.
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
public final class CreateNewMedicationInteractor_Factory implements Factory<CreateNewMedicationInteractor> {
  private final Provider<Repository> repositoryProvider;

  private CreateNewMedicationInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateNewMedicationInteractor get() {
    // Resolving the Repository at call time rather than in the constructor lets the provider be
    // bound before its own dependencies are ready.
    return newInstance(repositoryProvider.get());
  }

  public static CreateNewMedicationInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CreateNewMedicationInteractor_Factory(repositoryProvider);
  }

  public static CreateNewMedicationInteractor newInstance(Repository repository) {
    return new CreateNewMedicationInteractor(repository);
  }
}
