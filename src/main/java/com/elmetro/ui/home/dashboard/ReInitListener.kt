/*
 * Single-method callback that passes a SyncComponentState to its implementer.
 */
package com.elmetro.ui.home.dashboard

import com.elmetro.ui.custom_component.SyncComponentState

interface ReInitListener {
    fun setReInitInSyncComponentState(state: SyncComponentState)
}
