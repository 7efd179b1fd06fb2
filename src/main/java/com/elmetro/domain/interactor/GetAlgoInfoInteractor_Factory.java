/*
 * Builds GetAlgoInfoInteractor objects. create captures a Repository provider. get() resolves it
 * on every call and hands the Repository to the static newInstance, which constructs a new
 * interactor. The empty scope metadata means no instance is shared between calls.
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
public final class GetAlgoInfoInteractor_Factory implements Factory<GetAlgoInfoInteractor> {
  private final Provider<Repository> repositoryProvider;

  private GetAlgoInfoInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAlgoInfoInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAlgoInfoInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAlgoInfoInteractor_Factory(repositoryProvider);
  }

  // Static so the interactor can be constructed from a Repository the caller supplies, with no
  // provider involved.
  public static GetAlgoInfoInteractor newInstance(Repository repository) {
    return new GetAlgoInfoInteractor(repository);
  }
}
