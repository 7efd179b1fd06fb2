/*
 * Creates a new DbUploadUnit on each call. Each interactor is resolved through its Provider at
 * creation time, so a unit receives whatever instances the injection graph supplies at that
 * moment.
 */
package com.elmetro.upload

import com.elmetro.domain.interactor.DeleteRawDataInteractor
import com.elmetro.domain.interactor.GetSyncUploadUrlInteractor
import com.elmetro.domain.interactor.UploadRawDataInteractor
import javax.inject.Inject
import javax.inject.Provider

/** Allows to create a brand new DbUploadUnit */
class DbUploadUnitFactory @Inject constructor(
    private val deleteRawDataInteractor: Provider<DeleteRawDataInteractor>,
    private val getSyncUploadUrlInteractor: Provider<GetSyncUploadUrlInteractor>,
    private val uploadRawDataInteractor: Provider<UploadRawDataInteractor>,
) {

    /**
     * Each call invokes get() on all three providers before constructing the unit.
     */
    fun create(): DbUploadUnit {
        return DbUploadUnit(
            deleteRawDataInteractor = deleteRawDataInteractor.get(),
            getSyncUploadUrlInteractor = getSyncUploadUrlInteractor.get(),
            uploadRawDataInteractor = uploadRawDataInteractor.get(),
        )
    }
}
