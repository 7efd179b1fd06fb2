/*
 * Runs a Bluetooth LE cuff through RxAndroidBle in four flows: pairing (scan by service UUID and
 * name, connect, read battery, read device info), reading an already paired cuff by MAC, taking a
 * measurement, and firmware update (write a command, rescan for an OTA_ device, connect to it).
 * Every step subscribes to the same shared connection observable from prepareConnectionObservable,
 * and each success handler starts the next step. Results and failures go to one of three lateinit
 * callbacks, always posted to the main looper. The connection observable, the cached DeviceInfo
 * and the callbacks are shared state, so only one flow at a time can run cleanly.
 */
package com.elmetro.ble.cuff

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.text.TextUtils
import androidx.annotation.RequiresPermission
import com.elmetro.aktiiacuff.model.DeviceInfo
import com.elmetro.aktiiacuff.model.ScanDevice
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleCharacteristic
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.logger.MobileLogTag
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.CuffMeasurement
import com.elmetro.domain.model.PairCuffInfo
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.domain.util.byteArrayToHex
import com.elmetro.domain.util.hexStringToByteArray
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException
import com.polidea.rxandroidble2.exceptions.BleGattException
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import io.reactivex.Single
import io.reactivex.Observable
import com.jakewharton.rx.ReplayingShare
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

/**
 * Holds one device, one shared connection and one set of callbacks at a time. Each public entry
 * point overwrites its callback and the macAddress and advertisingName fields, so results go to
 * whichever callback was set last.
 */
@Singleton
class CuffBleImpl
@Inject
constructor(
    @ApplicationContext
    var context: Context,
    private val mobileLogger: MobileLogger
) : CuffBle {

    // Receives pairing and read results. It is set by pair,
    // connectAndReadBatteryLevelAndDeviceInfo and connectAfterFwUpdate and is never cleared, so
    // isInitialized only tells whether one was ever set.
    private lateinit var bleCallback: BleCallback<PairCuffInfo>
    // Receives measurement results and failures. It is set by startMeasurement and
    // startMeasurementOnDemand.
    private lateinit var bleCallbackRequestInitialization: BleCallback<RequestInitialization>
    // Set by writeFotaCommand and forceFirmwareUpdate. On success it receives the MAC of the
    // device found in DFU mode.
    private lateinit var bleCallbackFota: BleCallback<String>
    // True after a firmware-update entry point and false after the pair and read entry points.
    // onConnectionFailure reads it to skip notifying the pairing and measurement callbacks. The
    // measurement entry points leave it unchanged.
    private var fota = false
    private val rxBleClient = RxBleClient.create(context)
    // Replaced by each connect variant. prepareConnectionObservable builds the connection from it,
    // and isConnected reads its state.
    private lateinit var rxBleDevice: RxBleDevice
    // Name and address of the last matching scan result, or of the arguments to
    // connectAfterFwUpdate. connectToPair and connectToOtaDevice connect to its macAddress.
    lateinit var scanDevice: ScanDevice
    // The cached shared connection observable, where null means none has been built.
    // prepareConnectionObservable sets it and triggerDisconnect clears it, and isConnected reports
    // false while it is null.
    private var connection: Observable<RxBleConnection>? = null
    // One emission ends every connection chain built by prepareConnectionObservable through
    // takeUntil.
    private val disconnectTriggerSubject = PublishSubject.create<Boolean>()
    // The subscriber that the three connect methods use to open the link. triggerDisconnect
    // disposes it.
    private var connectSubscription: Disposable? = null
    var readDeviceInfoSubscription: Disposable? = null
    var readBatteryLevelSubscription: Disposable? = null
    var readStatusSubscription: Disposable? = null
    var triggerBloodPressureMeasurementSubscription: Disposable? = null
    var writeCommandForFirmwareUpdateSubscription: Disposable? = null
    private var scanSubscription: Disposable? = null
    // Per-connection cache of the device info. When it is set, both device-info Singles return it
    // without any GATT reads. It is cleared by triggerDisconnect and writeFotaCommand.
    private var currentConnectionDeviceInfo: DeviceInfo? = null

    // Notification characteristic subscribed in triggerMeasurement. triggerMeasurement parses each
    // value as four one-byte fields.
    val MEASUREMENT_UUID = UUID.fromString("a6b40002-003d-4e65-9208-08f4db958863")
    // Used only as the service filter of the pairing scan.
    val MEASUREMENT_UUID_SERVICE = UUID.fromString("b1e71568-047b-47c4-88c9-0f90e397acf7")
    // Read once per measurement notification by readMeasurementStatus.
    val MEASUREMENT_STATUS_UUID = UUID.fromString("a6b40003-003d-4e65-9208-08f4db958863")
    // Written with the DFU command by writeFotaCommand.
    val FIRMWARE_UPDATE_COMMAND = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb")

    // Set by the entry points and by both scan-result handlers. connect() connects to it,
    // readDeviceInfo reports it, and the FOTA success callback returns it.
    lateinit var macAddress: String
    lateinit var advertisingName: String
    // Stored as a decimal string by readBatteryLevel and parsed back to Int in
    // readMeasurementStatus. A measurement that reaches status 2 therefore needs a battery read
    // earlier in the process.
    lateinit var batteryLevel: String
    // Last status code read after a measurement notification.
    var measurementStatus: Int = 0
    // Last parsed measurement notification. readMeasurementStatus reads it for the success result
    // and for the error code.
    lateinit var measurement: CuffMeasurement

    // Last device info read. Unlike currentConnectionDeviceInfo it survives disconnects;
    // getCufDeviceInfo returns it, and triggerMeasurement copies its firmware and serial into each
    // measurement.
    lateinit var deviceInfo: DeviceInfo
    // Latest scan stream, replaced by each scan.
    private lateinit var scanObservable: Observable<ScanResult>

    // Connects to the stored macAddress for the read flow, then continues with readBatteryLevel.
    // The connection is attempted only when the device is DISCONNECTED; in any other state the
    // method returns without subscribing or calling a callback.
    private fun connect() {
        unsubscribeScanSubscription()
        mobileLogger.info("BLE cuff read phase: CONNECT started", tag = BLE_HILO, metadata = mapOf(SOURCE, "mac" to macAddress))
        rxBleDevice = rxBleClient.getBleDevice(macAddress)

        rxBleDevice.connectionState.toString()
        if (rxBleDevice.connectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
            // The first timeout argument requires the first RxBleConnection within
            // CONNECT_TIMEOUT_SECONDS (5 s) of subscribing. Observable.never for later items means
            // an established link never times out. A missed deadline reaches the error handler as
            // a TimeoutException.
            connectSubscription = prepareConnectionObservable()?.timeout(
                Observable.timer(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            ) { Observable.never<Any>() }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        mobileLogger.info(
                            "BLE cuff read phase: CONNECT completed",
                            tag = BLE_HILO,
                            metadata = mapOf(SOURCE)
                        )
                        // Continues the chain: battery level, then device info, then
                        // bleCallback.onSuccess with a PairCuffInfo.
                        readBatteryLevel()
                    },
                    { error ->
                        if (error is TimeoutException) {
                            mobileLogger.warn(
                                "BLE cuff read phase: CONNECT timeout",
                                tag = BLE_HILO,
                                metadata = mapOf(SOURCE)
                            )
                        }
                        // Handles any error, including a drop of the link after connecting,
                        // because the connection observable then errors.
                        onConnectionFailure(error)
                    }
                )
        }
    }

    // Connects to the device found by the DFU scan and reports its address to bleCallbackFota.
    // Like the other connect methods, it does nothing unless the device is DISCONNECTED.
    private fun connectToOtaDevice() {
        unsubscribeScanSubscription()
        mobileLogger.info("BLE cuff FOTA phase: CONNECT started", tag = BLE_HILO, metadata = mapOf(SOURCE))
        // Clears the cached connection first, so that prepareConnectionObservable below builds a
        // new one from the new rxBleDevice instead of reusing the old link.
        disconnect()
        rxBleDevice = rxBleClient.getBleDevice(scanDevice.macAddress)

        rxBleDevice.connectionState.toString()
        if (rxBleDevice.connectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
            connectSubscription = prepareConnectionObservable()?.timeout(
                Observable.timer(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            ) { Observable.never<Any>() }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        mobileLogger.info(
                            "BLE cuff FOTA phase: CONNECT completed",
                            tag = BLE_HILO,
                            metadata = mapOf(SOURCE)
                        )
                        // macAddress was set by onScanResultFota to the address of the OTA_ device
                        // just connected.
                        bleCallbackFota.onSuccess(macAddress)
                    },
                    { error ->
                        if (error is java.util.concurrent.TimeoutException) {
                            mobileLogger.warn(
                                "BLE cuff FOTA phase: CONNECT timeout",
                                tag = BLE_HILO,
                                metadata = mapOf(SOURCE)
                            )
                        }
                        // In this flow a connection error is reported to the FOTA callback as
                        // FW_UPDATE_ERROR.
                        onConnectionFailureFota(error)
                    }
                )
        }
    }

    // Same as connect() except that the address comes from scanDevice, which onScanResult or
    // connectAfterFwUpdate set. The pair flow and the post-update flow use it.
    private fun connectToPair() {
        unsubscribeScanSubscription()

        mobileLogger.info("BLE cuff pair phase: CONNECT started", tag = BLE_HILO, metadata = mapOf(SOURCE))
        rxBleDevice = rxBleClient.getBleDevice(scanDevice.macAddress)

        rxBleDevice.connectionState.toString()
        if (rxBleDevice.connectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
            connectSubscription = prepareConnectionObservable()?.timeout(
                Observable.timer(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            ) { Observable.never<Any>() }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        mobileLogger.info(
                            "BLE cuff pair phase: CONNECT completed",
                            tag = BLE_HILO,
                            metadata = mapOf(SOURCE)
                        )
                        readBatteryLevel()
                    },
                    { error ->
                        if (error is java.util.concurrent.TimeoutException) {
                            mobileLogger.warn(
                                "BLE cuff pair phase: CONNECT timeout",
                                tag = BLE_HILO,
                                metadata = mapOf(SOURCE)
                            )
                        }
                        onConnectionFailure(error)
                    }
                )
        }
    }

    // Applied after the service-UUID filter in scan(). A result without a name is rejected even if
    // its service matches.
    private fun isMatchingCuff(scanResult: ScanResult): Boolean {
        val name = scanResult.bleDevice?.name ?: return false
        // Accept regular cuffs and OTA_ devices (DFU mode)
        return name.startsWith("ELMETRO C", ignoreCase = true) || name.startsWith("OTA_", ignoreCase = true)
    }

    // For example, a result with the expected MAC passes whatever its name is. A different MAC
    // named "OTA_..." passes. A different MAC with any other name fails. A result with no name
    // fails even when its MAC matches.
    private fun isMatchingCuffForRead(scanResult: ScanResult, expectedMac: String): Boolean {
        val bleDevice = scanResult.bleDevice ?: return false
        val name = bleDevice.name ?: return false
        val macAddress = bleDevice.macAddress ?: return false
        // Match by MAC (stored value) or accept OTA_ devices (cuff is in DFU mode)
        return TextUtils.equals(expectedMac, macAddress) || name.startsWith("OTA_", ignoreCase = true)
    }

    // Only the name decides here, because scanForOtaDevice scans with an empty filter.
    private fun isMatchingDfuCuff(scanResult: ScanResult): Boolean {
        val name = scanResult.bleDevice?.name ?: return false
        return name.startsWith("OTA_", ignoreCase = true)
    }

    // Shared connect-failure path of the pair and read flows. In fota mode no callback is
    // notified. triggerDisconnect afterwards makes isConnected false and forces the next attempt
    // to build a fresh connection.
    private fun onConnectionFailure(throwable: Throwable) {
        throwable.message.toString()
        mobileLogger.error(
            "BLE cuff pair phase: CONNECT failed",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "error" to (throwable.message ?: "unknown"))
        )
        if (!fota) {
            // The isInitialized guards are needed because a flow may run before the other callback
            // was ever set. Because neither callback is ever cleared, both are notified once both
            // have been set.
            if (this::bleCallback.isInitialized) {
                Handler(Looper.getMainLooper()).post {
                    bleCallback.onFailure(BleFailureReason.CONNECTION_FAILURE)
                }
            }
            if (this::bleCallbackRequestInitialization.isInitialized) {
                Handler(Looper.getMainLooper()).post {
                    bleCallbackRequestInitialization.onFailure(BleFailureReason.CONNECTION_FAILURE)
                }
            }
        }
        triggerDisconnect()
    }

    // FOTA connect failure: reports FW_UPDATE_ERROR unconditionally and clears the connection
    // state.
    private fun onConnectionFailureFota(throwable: Throwable) {
        throwable.message.toString()
        mobileLogger.error(
            "BLE cuff FOTA phase: CONNECT failed",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "error" to (throwable.message ?: "unknown"))
        )
        Handler(Looper.getMainLooper()).post { bleCallbackFota.onFailure(BleFailureReason.FW_UPDATE_ERROR) }
        triggerDisconnect()
    }

    // Called for scan errors and scan timeouts of the pair and read flows. It uses bleCallback
    // without a guard, relying on both flows setting it before scanning.
    internal fun onScanFailure(throwable: Throwable) {
        throwable.message.toString()
        mobileLogger.warn(
            "BLE cuff pair phase: SCAN failed",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "error" to (throwable.message ?: "timeout"))
        )
        unsubscribeScanSubscription()
        Handler(Looper.getMainLooper()).post { bleCallback.onFailure(BleFailureReason.SCAN_FAILURE) }
    }

    // Scan error or timeout of the DFU scan. After it no device is connected for the update.
    internal fun onScanFailureFota(throwable: Throwable) {
        mobileLogger.warn(
            "BLE cuff FOTA phase: SCAN failed",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "error" to (throwable.message ?: "timeout"))
        )
        unsubscribeScanSubscription()
        Handler(Looper.getMainLooper()).post { bleCallbackFota.onFailure(BleFailureReason.FW_UPDATE_ERROR) }
    }

    // Receives the single result of scan(), which already passed isMatchingCuff, so exactly one
    // branch runs. macAddress and advertisingName are overwritten before branching.
    internal fun onScanResult(bleScanResult: ScanResult) {
        if (bleScanResult.bleDevice != null && bleScanResult.bleDevice.name != null) {
            macAddress = bleScanResult.bleDevice.macAddress
            advertisingName = bleScanResult.bleDevice.name.toString()
            // An ELMETRO C name goes on to pairing. An OTA_ name means the cuff is in DFU mode and
            // pairing is refused. connectToPair also stops the scan.
            if (advertisingName.startsWith("ELMETRO C", ignoreCase = true)) {
                mobileLogger.info(
                    "BLE cuff pair phase: SCAN completed",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE, "deviceFound" to "true", "mac" to macAddress, "advertisingName" to advertisingName)
                )
                scanDevice = ScanDevice(advertisingName, macAddress)
                connectToPair()
            } else if (advertisingName.startsWith("OTA_", ignoreCase = true)) {
                mobileLogger.warn(
                    "BLE cuff pair phase: SCAN found DFU mode",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE, "mac" to macAddress)
                )
                scanDevice = ScanDevice(advertisingName, macAddress)
                unsubscribeScanSubscription()
                Handler(Looper.getMainLooper()).post {
                    bleCallback.onFailure(BleFailureReason.CUFF_IS_IN_DFU)
                }
            }
        }
    }

    // The filter in scanForOtaDevice already guarantees an OTA_ name, so results from that scan
    // always pass the check and lead to connectToOtaDevice.
    internal fun onScanResultFota(bleScanResult: ScanResult) {
        if (bleScanResult.bleDevice != null && bleScanResult.bleDevice.name != null) {
            macAddress = bleScanResult.bleDevice.macAddress
            advertisingName = bleScanResult.bleDevice.name.toString()
            if (advertisingName.startsWith("OTA_", ignoreCase = true)) {
                mobileLogger.info(
                    "BLE cuff FOTA phase: SCAN found DFU device",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE, "mac" to macAddress)
                )
                scanDevice = ScanDevice(advertisingName, macAddress)
                connectToOtaDevice()
            }
        }
    }

    // First step of startMeasurement. It reads or reuses the device info, stores it in both
    // fields, then starts the measurement.
    private fun readDeviceInfoBeforeMeasurement() {
        readDeviceInfoSubscription = prepareConnectionObservable()?.flatMapSingle { rxBleConnection ->
            readDeviceInfoBeforeMeasurementSingle(rxBleConnection)
        }?.subscribe(
            { deviceInfoRead ->
                mobileLogger.info(
                    "BLE cuff measurement phase: DEVICE_INFO completed",
                    tag = BLE_HILO,
                    metadata = mapOf(
                        SOURCE,
                        "serial" to deviceInfoRead.serialNumber,
                        "firmware" to deviceInfoRead.firmwareRevision
                    )
                )
                deviceInfo = deviceInfoRead
                currentConnectionDeviceInfo = deviceInfoRead
                triggerMeasurement()
            },
            { throwable ->
                mobileLogger.error(
                    "BLE cuff measurement phase: DEVICE_INFO failed",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE, "error" to (throwable.message ?: "unknown"))
                )
                // A failure is reported only while the link is still up. When the link itself
                // dropped, this handler sends no callback.
                if (isConnected()) {
                    Handler(Looper.getMainLooper()).post {
                        bleCallbackRequestInitialization.onFailure(
                            BleFailureReason.CUFF_ERROR,
                            BleFailureInfo(BleCharacteristic.READ_DEVICE_INFO)
                        )
                    }
                }
                unsubscribeReadDeviceInfo()
            }
        )
    }

    // Returns the cached info when there is one. Otherwise it subscribes to five reads and emits
    // once all five complete, and any failed read fails the whole Single. The values arrive in zip
    // order but are passed to DeviceInfo as manufacturer, software, firmware, model, serial.
    private fun readDeviceInfoBeforeMeasurementSingle(rxBleConnection: RxBleConnection) =
        currentConnectionDeviceInfo?.let { Single.just(it) } ?: Single.zip(
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_FIRMWARE),
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_MANUFACTURER),
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_MODEL),
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_SOFTWARE_REVISION),
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_SERIAL_NUMBER)
        ) { firmware: ByteArray, manufacturer: ByteArray, model: ByteArray, software: ByteArray, serial: ByteArray ->
            DeviceInfo(manufacturer, software, firmware, model, serial)
        }

    // Final step of a measurement. It stops the notification stream, reads one status value and
    // maps it to a success or to a failure reason.
    private fun readMeasurementStatus() {
        readStatusSubscription = prepareConnectionObservable()?.flatMapSingle { rxBleConnection ->
            readMeasurementStatusCharacteristic(rxBleConnection)
        }?.subscribe(
            { statusBytes ->
                stopMeasurement()
                // For example, a status value whose hex string is "02" gives statusCode 2.
                val hex = byteArrayToHex(statusBytes)
                val statusCode = hex.toInt(16)
                measurementStatus = statusCode
                // Only status 2 counts as a valid measurement; every other value goes to the error
                // mapping below.
                if (statusCode == 2) {
                    mobileLogger.info(
                        "BLE cuff measurement phase: STATUS ok",
                        tag = BLE_HILO,
                        metadata = mapOf(SOURCE, "status" to statusCode.toString())
                    )
                    // Combines the last notification with the stored battery level. parseInt turns
                    // "75" back into 75.
                    val requestInitialization = RequestInitialization().apply {
                        sysCuff = measurement.systolic
                        diaCuff = measurement.diastolic
                        meanCuff = measurement.mean
                        hrCuff = measurement.hr
                        firmwareRevisionCuff = measurement.firmwareRevisionCuff
                        serialNumberCuff = measurement.serialNumberCuff
                        batteryLevelCuff = Integer.parseInt(batteryLevel)
                    }
                    Handler(Looper.getMainLooper()).post {
                        bleCallbackRequestInitialization.onSuccess(requestInitialization)
                    }
                } else {
                    mobileLogger.warn(
                        "BLE cuff measurement phase: STATUS error",
                        tag = BLE_HILO,
                        metadata = mapOf(SOURCE, "statusCode" to statusCode.toString(), "errorCode" to measurement.diastolic.toString())
                    )
                    // On a bad status, the diastolic field of the last notification is treated as
                    // an error code. For example, 1 or 3 gives CUFF_1_3_ERROR, 2 gives
                    // CUFF_MOVE_ERROR, and 4, 5 or any other value gives CUFF_MEASUREMENT_ERROR.
                    when (measurement.diastolic) {
                        1, 3 -> Handler(Looper.getMainLooper()).post {
                            bleCallbackRequestInitialization.onFailure(
                                BleFailureReason.CUFF_1_3_ERROR,
                                BleFailureInfo(BleCharacteristic.CUFF_STATUS, measurement.diastolic)
                            )
                        }

                        2 -> Handler(Looper.getMainLooper()).post {
                            bleCallbackRequestInitialization.onFailure(
                                BleFailureReason.CUFF_MOVE_ERROR,
                                BleFailureInfo(BleCharacteristic.CUFF_STATUS, measurement.diastolic)
                            )
                        }

                        4, 5 -> Handler(Looper.getMainLooper()).post {
                            bleCallbackRequestInitialization.onFailure(
                                BleFailureReason.CUFF_MEASUREMENT_ERROR,
                                BleFailureInfo(BleCharacteristic.CUFF_STATUS, measurement.diastolic)
                            )
                        }

                        else -> Handler(Looper.getMainLooper()).post {
                            bleCallbackRequestInitialization.onFailure(
                                BleFailureReason.CUFF_MEASUREMENT_ERROR,
                                BleFailureInfo(BleCharacteristic.CUFF_STATUS, measurement.diastolic)
                            )
                        }
                    }
                }
                // Runs after both branches, so each notification gets one status read at most.
                unsubscribeReadStatus()
            },
            { throwable ->
                mobileLogger.error(
                    "BLE cuff measurement phase: STATUS failed",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE, "error" to (throwable.message ?: "unknown"))
                )
                if (isConnected()) {
                    Handler(Looper.getMainLooper()).post {
                        bleCallbackRequestInitialization.onFailure(
                            BleFailureReason.CUFF_ERROR,
                            BleFailureInfo(BleCharacteristic.CUFF_STATUS)
                        )
                    }
                }
                unsubscribeReadStatus()
            }
        )
    }

    private fun readMeasurementStatusCharacteristic(rxBleConnection: RxBleConnection) =
        rxBleConnection.readCharacteristic(MEASUREMENT_STATUS_UUID)

    // Pairing scan with low-latency mode. It keeps only advertisers of MEASUREMENT_UUID_SERVICE
    // and then applies the name check.
    private fun scan() {
        mobileLogger.info("BLE cuff pair phase: SCAN started", tag = BLE_HILO, metadata = mapOf(SOURCE))
        val scanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(MEASUREMENT_UUID_SERVICE))
            .build()

        val settings =
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build()

        scanObservable = rxBleClient.scanBleDevices(settings)
        // firstOrError turns the scan into a Single of the first match, and disposing the scan
        // upstream stops scanning. The timeout covers the whole search, so no match within
        // SCAN_TIMEOUT_SECONDS (5 s) ends in onScanFailure with a TimeoutException.
        scanSubscription = scanObservable
            .filter { scanResult -> isMatchingCuff(scanResult) }
            .firstOrError()
            .timeout(SCAN_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onScanResult, ::onScanFailure)
    }

    // DFU scan used by writeFotaCommand and forceFirmwareUpdate. Its first OTA_ result goes to
    // onScanResultFota, and no match within 5 s goes to onScanFailureFota.
    private fun scanForOtaDevice() {
        mobileLogger.info("BLE cuff FOTA phase: SCAN started", tag = BLE_HILO, metadata = mapOf(SOURCE))
        // An empty filter is passed; devices are matched by name afterwards.
        // Use LOW_LATENCY for fastest possible detection.
        val settings =
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build()
        scanObservable = rxBleClient.scanBleDevices(settings, ScanFilter.Builder().build())
        scanSubscription = scanObservable
            .filter { scanResult -> isMatchingDfuCuff(scanResult) }
            .firstOrError()
            .timeout(SCAN_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onScanResultFota, ::onScanFailureFota)
    }

    // Clears local connection state without emitting on disconnectTriggerSubject. Because the
    // connection is shared, the link stays up while other subscriptions, such as a running
    // measurement, still hold it; disconnect() also emits to end them.
    private fun triggerDisconnect() {
        connectSubscription?.dispose()
        connectSubscription = null
        connection = null
        // Clearing the cache makes the next connection read the device info from the cuff again.
        currentConnectionDeviceInfo = null
    }

    // Subscribes to measurement notifications on the shared connection. Each notification is
    // parsed into measurement and followed by a status read. The 120-second timeout applies before
    // the first notification and between later ones.
    private fun triggerMeasurement() {
        DateTime.now().toString()
        mobileLogger.info("BLE cuff measurement phase: MEASUREMENT started", tag = BLE_HILO, metadata = mapOf(SOURCE))
        unsubscribeReadDeviceInfo()
        // setupNotification emits an inner Observable once notifications are enabled, and the
        // second flatMap flattens it into single notification values.
        triggerBloodPressureMeasurementSubscription = prepareConnectionObservable()
            ?.flatMap { conn -> conn.setupNotification(MEASUREMENT_UUID) }
            ?.flatMap { it }
            // On timeout nothing is emitted; the failure is reported and the measurement stopped
            ?.timeout(120, TimeUnit.SECONDS, ObservableSource<ByteArray> { _ ->
                mobileLogger.warn(
                    "BLE cuff measurement phase: MEASUREMENT timeout",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE)
                )
                Handler(Looper.getMainLooper()).post {
                    bleCallbackRequestInitialization.onFailure(
                        BleFailureReason.TIMEOUT,
                        BleFailureInfo(BleCharacteristic.CUFF_MEASUREMENT)
                    )
                }
                stopMeasurement()
            })
            ?.subscribe(
                { bytes ->
                    if (bytes != null) {
                        val hex = byteArrayToHex(bytes)
                        // Each field takes two hex characters, one byte. For example, "5a785048"
                        // gives mean 90, systolic 120, diastolic 80 and hr 72.
                        val mean = (hex.substring(0, 2)).toLong(16)
                        val systolic = (hex.substring(2, 4)).toLong(16)
                        val diastolic = (hex.substring(4, 6)).toLong(16)
                        val hr = (hex.substring(6, 8)).toLong(16)
                        measurement = CuffMeasurement(
                            systolic.toInt(),
                            diastolic.toInt(),
                            mean.toInt(),
                            hr.toInt(),
                            deviceInfo.firmwareRevision,
                            deviceInfo.serialNumber
                        )
                        mobileLogger.info(
                            "BLE cuff measurement phase: MEASUREMENT data received",
                            tag = BLE_HILO,
                            metadata = mapOf(SOURCE, "sys" to measurement.systolic.toString(), "dia" to measurement.diastolic.toString(), "hr" to measurement.hr.toString())
                        )
                        // readMeasurementStatus disposes this subscription first, so only the
                        // first notification leads to a result.
                        readMeasurementStatus()
                    }
                },
                { error ->
                    mobileLogger.error(
                        "BLE cuff measurement phase: MEASUREMENT error",
                        tag = BLE_HILO,
                        metadata = mapOf(SOURCE, "error" to (error.message ?: "unknown"))
                    )
                    // As in the other handlers, an error while the link is down sends no callback.
                    if (isConnected()) {
                        Handler(Looper.getMainLooper()).post {
                            bleCallbackRequestInitialization.onFailure(
                                BleFailureReason.CUFF_ERROR,
                                BleFailureInfo(BleCharacteristic.CUFF_MEASUREMENT)
                            )
                        }
                    }
                }
            )
    }

    private fun unsubscribeReadDeviceInfo() {
        readDeviceInfoSubscription?.dispose()
    }

    private fun unsubscribeReadStatus() {
        readStatusSubscription?.dispose()
    }

    // Called by every connect path and by the scan failure and DFU handlers, so a finished or
    // abandoned scan is always released.
    private fun unsubscribeScanSubscription() {
        scanSubscription?.dispose()
        scanSubscription = null
    }

    // Reconnects to a cuff after a firmware update without scanning. It goes straight to
    // connectToPair with the given address and then runs the usual battery and device-info reads.
    override fun connectAfterFwUpdate(macAddress: String, advertisingName: String, bleCallback: BleCallback<PairCuffInfo>) {
        fota = false
        this.bleCallback = bleCallback
        scanDevice = ScanDevice(advertisingName, macAddress)
        this.macAddress = macAddress
        this.advertisingName = advertisingName
        connectToPair()
    }

    // Read flow for a known cuff. If the link is already up it reuses it. Otherwise it scans for
    // the stored MAC, connects and reads, and the result reaches bleCallback as a PairCuffInfo.
    override fun connectAndReadBatteryLevelAndDeviceInfo(macAddress: String, advertisingName: String, bleCallback: BleCallback<PairCuffInfo>) {
        fota = false
        this.bleCallback = bleCallback
        this.macAddress = macAddress
        this.advertisingName = advertisingName

        // On an existing link, readDeviceInfo may return the cached info of this connection
        // without reading from the cuff.
        if (isConnected()) {
            readBatteryLevel()
            return
        }

        mobileLogger.info("BLE cuff read phase: SCAN started", tag = BLE_HILO, metadata = mapOf(SOURCE))
        val settings =
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build()

        scanObservable = rxBleClient.scanBleDevices(settings)
        // Scans with no service filter and keeps the first result that passes
        // isMatchingCuffForRead. A missing result within 5 s times out.
        scanSubscription = scanObservable
            .filter { scanResult -> isMatchingCuffForRead(scanResult, macAddress) }
            .firstOrError()
            .timeout(SCAN_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { scanResult ->
                    if (scanResult.bleDevice.macAddress == macAddress) {
                        mobileLogger.info(
                            "BLE cuff read phase: SCAN completed",
                            tag = BLE_HILO,
                            metadata = mapOf(SOURCE, "deviceFound" to "true", "advertisingName" to (scanResult.bleDevice.name ?: ""))
                        )
                        connect()
                    } else {
                        mobileLogger.warn(
                            "BLE cuff read phase: SCAN found DFU mode",
                            tag = BLE_HILO,
                            metadata = mapOf(SOURCE, "mac" to macAddress)
                        )
                        unsubscribeScanSubscription()
                        Handler(Looper.getMainLooper()).post {
                            bleCallback.onFailure(BleFailureReason.CUFF_IS_IN_DFU)
                        }
                    }
                },
                { throwable ->
                    if (throwable is java.util.concurrent.TimeoutException) {
                        mobileLogger.warn(
                            "BLE cuff read phase: SCAN timeout",
                            tag = BLE_HILO,
                            metadata = mapOf(SOURCE)
                        )
                    }
                    // Both a timeout and other scan errors end as SCAN_FAILURE through
                    // onScanFailure.
                    onScanFailure(throwable)
                }
            )
    }

    // Ends every chain built on the shared connection, then clears the cached observable and
    // device info, so isConnected is false afterwards.
    override fun disconnect() {
        mobileLogger.debug("BLE cuff disconnect called", tag = BLE_HILO, metadata = mapOf(SOURCE))
        // Through takeUntil, this emission completes the connection observable for every
        // subscriber, including running reads and measurements, rather than making it fail.
        disconnectTriggerSubject.onNext(true)
        triggerDisconnect()
    }

    // Starts the update flow at the DFU scan and skips the command write. It succeeds only if an
    // OTA_ device advertises within the scan timeout.
    override fun forceFirmwareUpdate(bleCallback: BleCallback<String>) {
        fota = true
        this.bleCallbackFota = bleCallback
        scanForOtaDevice()
    }

    // Returns the last info read in this process, even after a disconnect, or null if none was
    // ever read.
    override fun getCufDeviceInfo(): DeviceInfo? {
        if (this::deviceInfo.isInitialized) {
            return deviceInfo
        }
        return null
    }

    // Both conditions must hold: a connection observable has been built and not cleared, and the
    // device reports CONNECTED.
    override fun isConnected(): Boolean {
        if (connection == null) {
            return false
        }
        // rxBleDevice is initialized here because a non-null connection is only ever built from
        // it.
        return rxBleDevice.connectionState === RxBleConnection.RxBleConnectionState.CONNECTED
    }

    // Starts pairing with no known address: scan, connect to the first matching cuff, then read
    // battery and device info.
    override fun pair(bleCallback: BleCallback<PairCuffInfo>) {
        fota = false
        this.bleCallback = bleCallback
        mobileLogger.info("BLE cuff pair phase: STARTED", tag = BLE_HILO, metadata = mapOf(SOURCE, "deviceType" to "cuff"))
        scan()
    }

    // Synchronized so that concurrent callers build one connection, not several. It returns the
    // cached observable when there is one. Without a device it returns null and posts
    // CONNECTION_FAILURE to every callback already set, and callers then use ?. and subscribe to
    // nothing.
    @Synchronized
    fun prepareConnectionObservable(): Observable<RxBleConnection>? {
        if (connection == null) {
            if (this::rxBleDevice.isInitialized) {
                // establishConnection(false) connects directly instead of waiting with
                // autoConnect. ReplayingShare shares one GATT connection among all subscribers and
                // replays the last RxBleConnection, so later steps get it at once. The link is
                // released once every subscriber is gone or disconnectTriggerSubject emits.
                connection = rxBleDevice
                    .establishConnection(false).takeUntil(disconnectTriggerSubject).compose(ReplayingShare.instance())
            } else {
                mobileLogger.error(
                    "BLE cuff connection: device not initialized",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE)
                )
                if (this::bleCallback.isInitialized) {
                    Handler(Looper.getMainLooper()).post {
                        bleCallback.onFailure(BleFailureReason.CONNECTION_FAILURE)
                    }
                }
                if (this::bleCallbackRequestInitialization.isInitialized) {
                    Handler(Looper.getMainLooper()).post {
                        bleCallbackRequestInitialization.onFailure(BleFailureReason.CONNECTION_FAILURE)
                    }
                }
            }
        }
        return connection
    }

    // Reads the battery characteristic over the shared connection and continues with
    // readDeviceInfo. A 30-second timeout reports CONNECTION_FAILURE and then emits nothing. GATT
    // callback timeouts and GATT errors cause up to two resubscriptions, which means three
    // attempts in all, before the error handler runs.
    override fun readBatteryLevel() {
        readBatteryLevelSubscription = prepareConnectionObservable()?.flatMapSingle { rxBleConnection ->
            rxBleConnection.readCharacteristic(CuffCharacteristics.BATTERY_LEVEL)
        }
            // On timeout nothing is emitted; a connection failure is reported instead
            ?.timeout(30, TimeUnit.SECONDS, ObservableSource<ByteArray> { _ ->
                mobileLogger.warn(
                    "BLE cuff read phase: BATTERY timeout",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE)
                )
                Handler(Looper.getMainLooper()).post {
                    bleCallback.onFailure(BleFailureReason.CONNECTION_FAILURE)
                }
            })?.retry(2) { throwable ->
                throwable is BleGattCallbackTimeoutException || throwable is BleGattException
            }?.subscribe(
                { byteArray ->
                    val hex = byteArrayToHex(byteArray)
                    // For example, a single byte whose hex string is "4b" gives batt 75, stored as
                    // "75".
                    val batt = hex.toInt(16)

                    batteryLevel = batt.toString()
                    mobileLogger.debug(
                        "BLE cuff read phase: BATTERY completed",
                        tag = BLE_HILO,
                        metadata = mapOf(SOURCE, "batteryLevel" to batt.toString())
                    )
                    // The battery subscription is disposed at the start of readDeviceInfo, so it
                    // drops its hold on the shared connection.
                    readDeviceInfo()
                },
                { throwable ->
                    throwable.toString()
                    mobileLogger.error(
                        "BLE cuff read phase: BATTERY failed",
                        tag = BLE_HILO,
                        metadata = mapOf(SOURCE, "error" to (throwable.message ?: "unknown"))
                    )
                    Handler(Looper.getMainLooper()).post {
                        bleCallback.onFailure(BleFailureReason.CONNECTION_FAILURE)
                    }
                }
            )
    }

    // Reads or reuses the device info and reports a PairCuffInfo with the stored battery level,
    // advertising name and MAC. batteryLevel and advertisingName must already be set, which the
    // connect flows ensure by reading the battery first.
    override fun readDeviceInfo() {
        readBatteryLevelSubscription?.dispose()
        readDeviceInfoSubscription = prepareConnectionObservable()?.flatMapSingle { rxBleConnection ->
            readDeviceInfoSingle(rxBleConnection = rxBleConnection)
        }?.subscribe(
            { deviceInfoRead ->
                deviceInfoRead.toString()
                mobileLogger.info(
                    "BLE cuff read phase: DEVICE_INFO completed",
                    tag = BLE_HILO,
                    metadata = mapOf(
                        SOURCE,
                        "serial" to deviceInfoRead.serialNumber,
                        "firmware" to deviceInfoRead.firmwareRevision,
                        "manufacturer" to deviceInfoRead.manufacturerName
                    )
                )
                deviceInfo = deviceInfoRead
                currentConnectionDeviceInfo = deviceInfoRead
                // Builds and delivers the result on the main looper, then releases this read's
                // subscription to the shared connection.
                Handler(Looper.getMainLooper()).post {
                    val pairCuffInfo =
                        PairCuffInfo(deviceInfo, batteryLevel, advertisingName, macAddress)
                    bleCallback.onSuccess(pairCuffInfo)
                    readDeviceInfoSubscription?.dispose()
                }
            },
            { throwable ->
                mobileLogger.error(
                    "BLE cuff read phase: DEVICE_INFO failed",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE, "error" to (throwable.message ?: "unknown"))
                )
                Handler(Looper.getMainLooper()).post {
                    bleCallback.onFailure(
                        BleFailureReason.CUFF_ERROR,
                        BleFailureInfo(BleCharacteristic.READ_DEVICE_INFO)
                    )
                }
            }
        )
    }

    // Same as readDeviceInfoBeforeMeasurementSingle and shares the same per-connection cache, so
    // either read fills it for the other.
    private fun readDeviceInfoSingle(rxBleConnection: RxBleConnection) =
        currentConnectionDeviceInfo?.let { Single.just(it) } ?: Single.zip(
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_FIRMWARE),
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_MANUFACTURER),
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_MODEL),
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_SOFTWARE_REVISION),
            rxBleConnection.readCharacteristic(CuffCharacteristics.DEVICE_INFO_SERIAL_NUMBER)
        ) { firmware: ByteArray, manufacturer: ByteArray, model: ByteArray, software: ByteArray, serial: ByteArray ->
            DeviceInfo(manufacturer, software, firmware, model, serial)
        }

    // Removes the system bond for the address. It returns true if the device was not bonded, the
    // result of the hidden call if it was, and false when there is no adapter or any exception is
    // thrown.
    @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
    override fun removeBond(macAddress: String): Boolean {
        try {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val adapter = bluetoothManager?.adapter
            if (adapter != null) {
                val device = adapter.getRemoteDevice(macAddress)
                if (device.bondState == BluetoothDevice.BOND_BONDED) {
                    // removeBond is hidden from the public API, so it is called by reflection
                    val method = device.javaClass.getMethod("removeBond")
                    // A result that is not a Boolean counts as false.
                    return method.invoke(device) as? Boolean ?: false
                } else {
                    return true
                }
            }
        } catch (e: Exception) {
            e.message
            // Errors such as an invalid address or a failed reflective call end up here and return
            // false.
            return false
        }
        return false
    }

    // Full measurement: device info first (cached when possible), then notifications, then the
    // status read. Without a link it fails at once with CONNECTION_FAILURE.
    override fun startMeasurement(bleCallback: BleCallback<RequestInitialization>) {
        bleCallbackRequestInitialization = bleCallback
        if (!isConnected()) {
            mobileLogger.warn(
                "BLE cuff measurement phase: not connected",
                tag = BLE_HILO,
                metadata = mapOf(SOURCE)
            )
            Handler(Looper.getMainLooper()).post {
                bleCallbackRequestInitialization.onFailure(BleFailureReason.CONNECTION_FAILURE)
            }
            return
        }
        readDeviceInfoBeforeMeasurement()
    }

    // Starts notifications directly without reading the device info. Each parsed measurement takes
    // its firmware and serial from deviceInfo, which an earlier read must have set.
    override fun startMeasurementOnDemand(bleCallback: BleCallback<RequestInitialization>) {
        bleCallbackRequestInitialization = bleCallback
        if (!isConnected()) {
            mobileLogger.warn(
                "BLE cuff measurement phase: not connected (on-demand)",
                tag = BLE_HILO,
                metadata = mapOf(SOURCE)
            )
            Handler(Looper.getMainLooper()).post {
                bleCallbackRequestInitialization.onFailure(BleFailureReason.CONNECTION_FAILURE)
            }
            return
        }
        triggerMeasurement()
    }

    // Ends only the notification subscription. The connection and the other subscriptions stay.
    override fun stopMeasurement() {
        triggerBloodPressureMeasurementSubscription?.dispose()
    }

    // Requires an existing link. It writes the DFU command, then scans for the cuff advertising as
    // OTA_ and connects to it, reporting the device address to bleCallbackFota.
    override fun writeFotaCommand(bleCallback: BleCallback<String>) {
        fota = true
        this.bleCallbackFota = bleCallback
        // Forces a fresh device-info read on the next connection, since the cuff will come back
        // after the update.
        currentConnectionDeviceInfo = null

        if (!isConnected()) {
            mobileLogger.warn(
                "BLE cuff FOTA phase: not connected",
                tag = BLE_HILO,
                metadata = mapOf(SOURCE)
            )
            Handler(Looper.getMainLooper()).post {
                bleCallbackFota.onFailure(BleFailureReason.FW_UPDATE_ERROR)
            }
            return
        }

        // Command 0x55aa switches the cuff to DFU mode for firmware update
        val command = hexStringToByteArray("55aa")

        // The write Single emits the bytes written once the write completes, and only then does
        // the DFU scan start.
        writeCommandForFirmwareUpdateSubscription = prepareConnectionObservable()?.flatMapSingle { conn ->
            conn.writeCharacteristic(FIRMWARE_UPDATE_COMMAND, command)
        }?.subscribe(
            { commandWritten ->
                byteArrayToHex(commandWritten)
                mobileLogger.info(
                    "BLE cuff FOTA phase: command sent",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE)
                )
                // Scan for the cuff advertising in DFU mode
                scanForOtaDevice()
            },
            { throwable ->
                throwable.toString()
                mobileLogger.error(
                    "BLE cuff FOTA phase: command failed",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE, "error" to (throwable.message ?: "unknown"))
                )
                Handler(Looper.getMainLooper()).post {
                    bleCallbackFota.onFailure(BleFailureReason.FW_UPDATE_ERROR)
                }
            }
        )
    }

    // SCAN_TIMEOUT_SECONDS and CONNECT_TIMEOUT_SECONDS apply to every scan and every connect
    // attempt in all flows.
    companion object {
        const val SCAN_TIMEOUT_SECONDS = 5L
        const val CONNECT_TIMEOUT_SECONDS = 5L
        const val TAG = "CuffBle"
        private val BLE_HILO = MobileLogTag.BLE_HILO.value
        /**
         * Spread into the metadata map of every log entry in this class, so each entry names its
         * source.
         */
        private val SOURCE = "source" to "CuffBleImpl"
    }
}
