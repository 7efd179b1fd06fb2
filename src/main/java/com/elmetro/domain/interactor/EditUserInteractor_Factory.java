/*
 * Builds EditUserInteractor objects. create keeps a Repository provider. Each get() resolves a
 * Repository and passes it to newInstance, which invokes the interactor's constructor. No scope is
 * recorded, so each call yields its own instance.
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
public final class EditUserInteractor_Factory implements Factory<EditUserInteractor> {
  private final Provider<Repository> repositoryProvider;

  private EditUserInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditUserInteractor get() {
    // The Repository is fetched fresh at each call instead of being cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static EditUserInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new EditUserInteractor_Factory(repositoryProvider);
  }

  public static EditUserInteractor newInstance(Repository repository) {
    return new EditUserInteractor(repository);
  }
}
