/*
 * Forwards each one-shot event from the upload manager's flow to onSyncUploadEvent, which resets
 * analytics records and starts firmware checks.
 */
package com.elmetro.ui.home.insights

import com.elmetro.upload.SyncUploadEvent
import kotlinx.coroutines.flow.FlowCollector

class SyncUploadEventCollector(private val presenter: InsightsPresenter) :
    FlowCollector<SyncUploadEvent> {
    override suspend fun emit(value: SyncUploadEvent) {
        presenter.onSyncUploadEvent(value)
    }
}
