/*
 * Supplies the CuffBle binding by taking a CuffBleImpl from its provider and passing it to
 * ApplicationModule.provideCuffBle, returning that method's result. The factory keeps no instance
 * of its own, so each get() asks the provider again and calls the module again.
 */
package com.elmetro.di.module;

import com.elmetro.ble.cuff.CuffBleImpl;
import com.elmetro.domain.ble.CuffBle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCuffBleFactory implements Factory<CuffBle> {
  /**
   * The same module object is used for every get() call and for no other purpose.
   */
  private final ApplicationModule module;

  private final Provider<CuffBleImpl> cuffBleImplProvider;

  private ApplicationModule_ProvideCuffBleFactory(ApplicationModule module,
      Provider<CuffBleImpl> cuffBleImplProvider) {
    this.module = module;
    this.cuffBleImplProvider = cuffBleImplProvider;
  }

  @Override
  public CuffBle get() {
    return provideCuffBle(module, cuffBleImplProvider.get());
  }

  public static ApplicationModule_ProvideCuffBleFactory create(ApplicationModule module,
      Provider<CuffBleImpl> cuffBleImplProvider) {
    return new ApplicationModule_ProvideCuffBleFactory(module, cuffBleImplProvider);
  }

  public static CuffBle provideCuffBle(ApplicationModule instance, CuffBleImpl cuffBleImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of get()
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideCuffBle(cuffBleImpl));
  }
}
