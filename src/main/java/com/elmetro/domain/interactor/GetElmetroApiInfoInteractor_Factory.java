/*
 * Hands GetElmetroApiInfoInteractor objects to Dagger. The component obtains the factory through
 * create, passing a Repository provider that is kept as the factory's only field. get() resolves
 * that provider and builds the interactor through the static newInstance.
 */
package com.elmetro.domain.interactor;

import com.elmetro.domain.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() yields a fresh GetElmetroApiInfoInteractor, and the Repository is looked up
 * anew on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetElmetroApiInfoInteractor_Factory implements Factory<GetElmetroApiInfoInteractor> {
  private final Provider<Repository> repositoryProvider;

  private GetElmetroApiInfoInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetElmetroApiInfoInteractor get() {
    // Because the Repository is read inside get() rather than at creation, the factory can be
    // built before the Repository binding itself is ready.
    return newInstance(repositoryProvider.get());
  }

  public static GetElmetroApiInfoInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetElmetroApiInfoInteractor_Factory(repositoryProvider);
  }

  // Public and static so a Repository already in hand can be wrapped directly, without a provider.
  public static GetElmetroApiInfoInteractor newInstance(Repository repository) {
    return new GetElmetroApiInfoInteractor(repository);
  }
}
