/*
 * Downloads a cuff firmware package through the interactor and writes it to a file in app storage.
 * It then asks the cuff over BLE for a forced update and hands the file and the returned string to
 * the view. Work starts in forceUpdateCuffFirmware inside presenterScope. A success result goes to
 * handleForceUpdateFirmware, and an error goes to handleForceUpdateFirmwareFailure, which calls
 * hideUpdateLoader. setView must be called first, because the lateinit view is used on these
 * paths.
 */
package com.elmetro.ui.initialization.cuf_force_update

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.interactor.UpdateFirmwareCuffInteractor
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ForceUpdateCufPresenter @Inject constructor(
    var cuffBle: CuffBle,
    var updateFirmwareCuffInteractor: UpdateFirmwareCuffInteractor
) : BasePresenter() {
     private lateinit var view: ForceUpdateCufView
    private fun handleForceUpdateFirmware(body: ResponseBody) {

        // Only a length of exactly zero stops here. An unknown length of -1 still goes on to the
        // copy.
        if(body.contentLength() == 0L){
            view.hideUpdateLoader()
            return
        }

        var count: Int
        val data = ByteArray(4096)

        val inputStream = body.byteStream()
        // The file name is fixed, so each download overwrites the previous file.
        val fileFOTA = File(ElmetroApplication.instance.filesDir, "1.0.0-FW.zip")

        val outputStream: OutputStream
        try {
            outputStream = FileOutputStream(fileFOTA)

            outputStream.use {
                // read returns the byte count or -1 at the end of the stream. For example, a
                // 10000-byte body writes 4096, 4096 and then 1808 bytes.
                while (inputStream.read(data).also { count = it } != -1) {
                    outputStream.write(data, 0, count)
                }
                outputStream.flush()
            }
            inputStream.close()
            outputStream.close()

            // The copy finished without an IOException. The string the cuff returns is passed on
            // as the mac address for the update screen.
            cuffBle.forceFirmwareUpdate(object : BleCallback<String> {
                override fun onSuccess(result: String) {
                    view.openFirmwareUpdateScreen(
                        fileFOTA,
                        result
                    )
                }

                override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {
                    view.hideUpdateLoader()
                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
            view.hideUpdateLoader()
        } finally {
            inputStream.close()
        }
    }

    private fun handleForceUpdateFirmwareFailure(failure: Failure) {
        view.hideUpdateLoader()
    }

    fun forceUpdateCuffFirmware(any: Any) {
        // The requested revision is fixed here and is not read from the cuff.
        val firmwareRevision = "I1-1.2"
        presenterScope.launch {
            when (val result = updateFirmwareCuffInteractor.invoke(firmwareRevision)) {
                is ApiResult.Success -> handleForceUpdateFirmware(result.data)
                is ApiResult.Error -> handleForceUpdateFirmwareFailure(result.failure)
            }
        }


    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)

        // The cast throws if the view does not implement ForceUpdateCufView.
        this.view = view as ForceUpdateCufView
    }
}
