/*
 * Names each profile screen section that onboarding progress can make visible.
 */
package com.elmetro.calibrationonboarding

enum class ProfileScreenSections {
  FirstSectionCard,
  HealthConnectSection,
  SubscriptionUnlockSection,
  Subscription,
  Notes,
  Medications,
  SyncReminder,
  BloodPressureReport
}
