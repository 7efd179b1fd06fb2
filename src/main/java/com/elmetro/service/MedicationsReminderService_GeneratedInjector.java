/*
 * Declares the entry point, installed in the singleton component, through which the receiver base
 * class injects a MedicationsReminderService. The component implements this interface.
 */
package com.elmetro.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicationsReminderService.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MedicationsReminderService_GeneratedInjector {
  void injectMedicationsReminderService(MedicationsReminderService medicationsReminderService);
}
