/*
 * Declares the entry point, installed in the singleton component, through which the receiver base
 * class injects a SyncReminderService.
 */
package com.elmetro.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SyncReminderService.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SyncReminderService_GeneratedInjector {
  void injectSyncReminderService(SyncReminderService syncReminderService);
}
