/*
 * Builds FcmMessagingInteractor objects for Dagger. The Repository provider given to create is the
 * factory's only state. Each get() resolves a Repository and passes it to newInstance, which calls
 * the constructor. Because the binding is unscoped, no interactor is reused.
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
public final class FcmMessagingInteractor_Factory implements Factory<FcmMessagingInteractor> {
  private final Provider<Repository> repositoryProvider;

  private FcmMessagingInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FcmMessagingInteractor get() {
    // Any failure from the provider propagates out of get() before construction begins.
    return newInstance(repositoryProvider.get());
  }

  public static FcmMessagingInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new FcmMessagingInteractor_Factory(repositoryProvider);
  }

  public static FcmMessagingInteractor newInstance(Repository repository) {
    return new FcmMessagingInteractor(repository);
  }
}
