/*
 * Collects banner states from the upload manager: each value is stored through the presenter, then
 * sent to the view with the last sync's battery level, or null when no sync exists yet.
 */
package com.elmetro.ui.home.insights

import com.elmetro.ui.custom_component.SyncComponentState
import kotlinx.coroutines.flow.FlowCollector

class SyncComponentStateCollector(private val presenter: InsightsPresenter):
 FlowCollector<SyncComponentState> {
  override suspend fun emit(value: SyncComponentState) {
   presenter.setCurrentSyncComponentState(value)
   var batteryLvl : Int? = null
   presenter.sync?.let {
       batteryLvl = it.batteryLevel
   }
   presenter.view.setSyncComponentState(value,batteryLvl)
  }
}
