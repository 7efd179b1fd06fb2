/*
 * Supplies the Repository binding by passing a RepositoryImpl from its provider to
 * ApplicationModule.provideRepository. The factory holds only the module and that provider, so
 * every get() fetches a new argument and calls the module again.
 */
package com.elmetro.di.module;

import com.elmetro.data.repository.RepositoryImpl;
import com.elmetro.domain.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final ApplicationModule module;

  /**
   * Read once per get(), before the module method runs.
   */
  private final Provider<RepositoryImpl> repositoryImplProvider;

  private ApplicationModule_ProvideRepositoryFactory(ApplicationModule module,
      Provider<RepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public Repository get() {
    // Provider first, module second; any exception from either step propagates to the caller
    // unchanged.
    return provideRepository(module, repositoryImplProvider.get());
  }

  public static ApplicationModule_ProvideRepositoryFactory create(ApplicationModule module,
      Provider<RepositoryImpl> repositoryImplProvider) {
    // Construction does nothing else, and no dependency is resolved at this point.
    return new ApplicationModule_ProvideRepositoryFactory(module, repositoryImplProvider);
  }

  public static Repository provideRepository(ApplicationModule instance,
      RepositoryImpl repositoryImpl) {
    // A null from the module method causes an exception rather than a null Repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repositoryImpl));
  }
}
