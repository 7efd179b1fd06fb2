/*
 * Closed set of upload result events, all carrying the isCtx flag; the two failure cases also
 * carry the Failure that caused them.
 */
package com.elmetro.upload

import com.elmetro.domain.exception.Failure

sealed class SyncUploadEvent {
    /**
     * Declared abstract so that code can read the flag from any event without matching on its
     * case.
     */
    abstract val isCtx: Boolean

    data class UploadSucceeded(override val isCtx: Boolean) : SyncUploadEvent()
    data class PersistFailed(override val isCtx: Boolean) : SyncUploadEvent()
    data class UploadFailed(val failure: Failure, override val isCtx: Boolean) : SyncUploadEvent()
    data class GetUrlFailed(val failure: Failure, override val isCtx: Boolean) : SyncUploadEvent()
}
