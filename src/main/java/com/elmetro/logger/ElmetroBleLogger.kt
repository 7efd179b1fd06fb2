package com.elmetro.logger

import com.elmetro.domain.interactor.SaveElmetroLogInteractor
import com.elmetro.domain.logger.MobileLogTag
import com.elmetro.domain.model.ElmetroLog
import com.polidea.rxandroidble2.LogOptions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Captures log output from the RxAndroidBle library
 * and routes it to both the mobile file logger (for upload) and the saved app logs.
 */
@Singleton
class ElmetroBleLogger @Inject constructor(
    var saveElmetroLogInteractor : SaveElmetroLogInteractor,
    private val mobileLogWriter: MobileLogWriter,
): LogOptions.Logger {

    /**
     * Saves run on the IO dispatcher instead of the caller's thread. SupervisorJob keeps one
     * failed save from cancelling the scope for later ones.
     */
    private val loggerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun log(level: Int, tag: String?, msg: String?) {
        // Ignore logs about this characteristic, empty logs, and scan results
        // that are not about Elmetro devices or OTA
        if (msg != null &&
            !msg.contains("a6b41002-003d-4e65-9208-08f4db958863") &&
            msg.isNotEmpty() &&
            (!msg.contains("ScanResult") || (msg.contains("ELMETRO P")||msg.contains("ELMETRO C")||msg.contains("OTA_")))
        ) {
            // log() returns without waiting for this save, so saved entries may be stored in a
            // different order from the calls.
            loggerScope.launch {
                saveElmetroLogInteractor(ElmetroLog("BLE LIB", msg))
            }
            mobileLogWriter.debug(msg, MobileLogTag.BLE_LIB)
        }
    }
}
