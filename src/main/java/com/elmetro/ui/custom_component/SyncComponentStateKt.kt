/*
 * Returns true only when the state is listed in SyncComponentState.EXCLUDED_STATES.
 */
@file:JvmName("SyncComponentStateKt")

package com.elmetro.ui.custom_component

fun SyncComponentState.shouldCheckForPerimissionState(): Boolean =
    this in SyncComponentState.EXCLUDED_STATES
