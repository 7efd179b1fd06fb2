package com.elmetro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the singleton component; its implementation injects ElmetroApplication's members.
 */
@OriginatingElement(
    topLevelClass = ElmetroApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ElmetroApplication_GeneratedInjector {
  void injectElmetroApplication(ElmetroApplication elmetroApplication);
}
