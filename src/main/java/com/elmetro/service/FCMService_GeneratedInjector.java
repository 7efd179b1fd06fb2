/*
 * Declares the entry point, installed in the service-scoped component, through which that
 * component injects an FCMService's fields.
 */
package com.elmetro.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FCMService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fCMService);
}
