/*
 * Supplies the PodBle binding. get() takes a PodBleImpl from its provider, passes it to
 * ApplicationModule.providePodBle and returns the result; the factory keeps no instance between
 * calls.
 */
package com.elmetro.di.module;

import com.elmetro.ble.pod.PodBleImpl;
import com.elmetro.domain.ble.PodBle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePodBleFactory implements Factory<PodBle> {
  private final ApplicationModule module;

  /**
   * Its value becomes the argument to providePodBle on each get().
   */
  private final Provider<PodBleImpl> podBleImplProvider;

  private ApplicationModule_ProvidePodBleFactory(ApplicationModule module,
      Provider<PodBleImpl> podBleImplProvider) {
    this.module = module;
    this.podBleImplProvider = podBleImplProvider;
  }

  @Override
  public PodBle get() {
    return providePodBle(module, podBleImplProvider.get());
  }

  public static ApplicationModule_ProvidePodBleFactory create(ApplicationModule module,
      Provider<PodBleImpl> podBleImplProvider) {
    // Only stores its arguments.
    return new ApplicationModule_ProvidePodBleFactory(module, podBleImplProvider);
  }

  public static PodBle providePodBle(ApplicationModule instance, PodBleImpl podBleImpl) {
    // Throws if providePodBle returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePodBle(podBleImpl));
  }
}
