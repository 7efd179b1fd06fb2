/*
 * Builds CompleteCalibrationStepInteractor objects for Dagger. The factory holds only a Repository
 * provider, set once through create. Each get() resolves a Repository and passes it to
 * newInstance, which invokes the interactor's one-argument constructor. The binding is unscoped,
 * so no interactor is ever reused.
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
public final class CompleteCalibrationStepInteractor_Factory implements Factory<CompleteCalibrationStepInteractor> {
  private final Provider<Repository> repositoryProvider;

  private CompleteCalibrationStepInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteCalibrationStepInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompleteCalibrationStepInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CompleteCalibrationStepInteractor_Factory(repositoryProvider);
  }

  // Public and static, so a caller holding a Repository can build the interactor directly without
  // a provider.
  public static CompleteCalibrationStepInteractor newInstance(Repository repository) {
    return new CompleteCalibrationStepInteractor(repository);
  }
}
