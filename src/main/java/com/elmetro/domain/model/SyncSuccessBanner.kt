/*
 * Wraps one nullable, mutable Long device sync time.
 */
package com.elmetro.domain.model

class SyncSuccessBanner(var deviceSyncTime: Long?)
