/*
 * Enables notifications on a characteristic over an RxAndroidBle connection and writes opcodes to
 * characteristics. startNotificationsWithCheck reads the CCCD and writes the enable value only if
 * neither notifications nor indications are already on. It then sets up the notification and, when
 * that stream is subscribed, writes an opcode to RAW_DATA_CONTROL_POINT through writeOpcode. Work
 * runs on the io scheduler and results arrive on the main thread. Only the notification
 * subscription is kept, so stopNotifications ends it but not opcode writes; errors are written to
 * the shared CtxSyncPodTrackInfo record.
 */
package com.elmetro.ble.pod

import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleCharacteristic
import com.elmetro.domain.ble.BleEventForAnalytics
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.model.Sync
import com.polidea.rxandroidble2.NotificationSetupMode
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * If connection is null, every public call does nothing. Otherwise each call takes only the first
 * connection emitted, and a stream that completes empty fails the chain into its error handler.
 */
class BleControlPoint(val connection: Observable<RxBleConnection>?) {

    private val TAG: String = "BleControlPoint"

    /**
     * Holds only the latest notification subscription; a new start disposes the old one first.
     */
    private var notificationDisposable: Disposable? = null // Store disposable reference

    /**
     * Client characteristic configuration descriptor, which is read and written here to turn
     * notifications on.
     */
    private val CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    private val ENABLE_NOTIFICATIONS =
        byteArrayOf(0x01, 0x00) /* Values: (Disable-0x00-00, Enable-0x01-00, Indicate-0x02-00) */

    fun startNotificationsWithCheck(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        bleCallbackSync: BleCallback<Sync>?,
        onData: (ByteArray) -> Unit
    ) {
        notificationDisposable?.dispose()

        // Each notification payload reaches onData on the main thread. Any error along the chain
        // ends the subscription and goes to reportNotificationError.
        connection
            ?.firstOrError()
            ?.flatMap { connection ->
                readDescriptorThenEnable(
                    serviceUuid,
                    characteristicUuid,
                    this,
                    connection
                )
            }
            ?.flatMapObservable { connection ->
                setupNotificationObservable(
                    characteristicUuid,
                    this,
                    bleCallbackSync,
                    connection
                )
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { data ->
                    onData(data)
                },
                { throwable ->
                    reportNotificationError(bleCallbackSync, throwable)
                }
            )
            ?.let { notificationDisposable = it }
    }

    fun stopNotifications() {
        notificationDisposable?.dispose()
        notificationDisposable = null
    }


    /**
     * The subscription is not stored, so nothing here can cancel it. On failure,
     * reportWriteOpcodeError records the error and raises the analytics event, but onFailure is
     * never called.
     */
    fun writeOpcode(
        characteristicUuid: UUID,
        opcodeBytes: ByteArray,
        bleCallbackSync: BleCallback<Sync>?
    ) {
        connection
            ?.firstOrError()
            ?.flatMap { connection ->
                writeCharacteristicSingle(
                    characteristicUuid,
                    opcodeBytes,
                    connection
                )
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { writtenBytes ->
                    logWrittenOpcode(
                        opcodeBytes,
                        this,
                        writtenBytes
                    )
                },
                { throwable -> reportWriteOpcodeError(this, bleCallbackSync, throwable) }
            )
    }

    private fun readDescriptorThenEnable(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        bleControlPoint: BleControlPoint,
        connection: RxBleConnection
    ): Single<RxBleConnection> {
        return connection.readDescriptor(
            serviceUuid,
            characteristicUuid,
            bleControlPoint.CCCD_UUID
        )
            .flatMap { descriptorValue ->
                checkAndEnableNotifications(
                    connection,
                    serviceUuid,
                    characteristicUuid,
                    bleControlPoint,
                    descriptorValue
                )
            }
    }

    // Write descriptor if needed, then return connection
    private fun checkAndEnableNotifications(
        connection: RxBleConnection,
        serviceUuid: UUID,
        characteristicUuid: UUID,
        bleControlPoint: BleControlPoint,
        currentValue: ByteArray
    ): Single<RxBleConnection> {
        // Check if notifications are already enabled (0x0001 or 0x0002)
        val isEnabled = if (currentValue.size >= 2) {
            // The bytes are combined little-endian after masking with 0xFF. So [0x01, 0x00] gives
            // 0x0001 and skips the write, while [0x00, 0x00] or [0x03, 0x00] lead to writing the
            // enable value; fewer than two bytes also counts as not enabled.
            val value = (currentValue[0].toInt() and 0xFF) or
                    ((currentValue[1].toInt() and 0xFF) shl 8)
            value == 0x0001 || value == 0x0002
        } else false

        return if (isEnabled) {
            Single.just(connection)
        } else {
            // andThen emits the connection only after the descriptor write completes, so
            // notification setup never starts early; a failed write fails the whole chain.
            connection.writeDescriptor(
                serviceUuid,
                characteristicUuid,
                bleControlPoint.CCCD_UUID,
                bleControlPoint.ENABLE_NOTIFICATIONS
            ).andThen(Single.just(connection))
        }
    }



    private fun setupNotificationObservable(
        characteristicUuid: UUID,
        bleControlPoint: BleControlPoint,
        bleCallbackSync: BleCallback<Sync>?,
        connection: RxBleConnection
    ): Observable<ByteArray> {
        // In COMPAT mode the library does not write the descriptor itself, leaving that to the
        // manual CCCD step before it.
        return connection.setupNotification(
            characteristicUuid,
            NotificationSetupMode.COMPAT
        )
            .flatMap { observable ->
                writeOpcodeAfterSetup(bleControlPoint, bleCallbackSync, observable)
            }
    }

    private fun writeOpcodeAfterSetup(
        bleControlPoint: BleControlPoint,
        bleCallbackSync: BleCallback<Sync>?,
        observable: Observable<ByteArray>
    ): Observable<ByteArray> {
        return observable
            .doOnSubscribe {
                // setupNotification emits this inner stream only after setup, so the notification
                // is already active when the opcode write starts on subscription.
                writeOpcodeOnSubscribe(it, bleControlPoint, bleCallbackSync)
            }
    }

    /**
     * The write runs as its own writeOpcode subscription, apart from the notification's
     * disposable, so stopNotifications does not cancel it.
     */
    private fun writeOpcodeOnSubscribe(
        disposable: Disposable,
        bleControlPoint: BleControlPoint,
        bleCallbackSync: BleCallback<Sync>?
    ) {
        // Send opcode 0x00 to the raw data control point
        bleControlPoint.writeOpcode(RAW_DATA_CONTROL_POINT, byteArrayOf(OPCODE_NUMBER_OF_FRAMES), bleCallbackSync)
    }

    private fun writeCharacteristicSingle(
        characteristicUuid: UUID,
        opcodeBytes: ByteArray,
        connection: RxBleConnection
    ): Single<ByteArray> {
        return connection.writeCharacteristic(characteristicUuid, opcodeBytes)
    }

    private fun logWrittenOpcode(
        opcodeBytes: ByteArray,
        bleControlPoint: BleControlPoint,
        writtenBytes: ByteArray
    ) {
        opcodeBytes.joinToString(
            "",
            transform = { byte ->
                formatByteHex(
                    byte
                )
            }
        )
        val TAG = bleControlPoint.TAG
    }

    /**
     * Gives two uppercase hex digits per byte; Java's formatter adds 256 to a negative byte, so -1
     * gives "FF" and 10 gives "0A".
     */
    private fun formatByteHex(byte: Byte): CharSequence = "%02X".format(byte)

    /**
     * Every notification error reaches the callback as CHARACTERISTIC_NOT_AVAILABLE on
     * CONTROL_POINT, whatever the throwable was; the throwable's text goes only to the shared
     * record.
     */
    private fun reportNotificationError(
        bleCallbackSync: BleCallback<Sync>?,
        throwable: Throwable
    ) {
        if (bleCallbackSync != null) {
            bleCallbackSync.onFailure(
                BleFailureReason.CHARACTERISTIC_NOT_AVAILABLE,
                BleFailureInfo(
                    BleCharacteristic.CONTROL_POINT
                )
            )
        }

        // The shared record is filled before the analytics event is raised, so it holds this
        // failure when the event fires; a later failure overwrites it.
        CtxSyncPodTrackInfo.podBleFunctionName = "startNotificationsWithCheck"
        CtxSyncPodTrackInfo.errorDescriptionFromPodBleFunction =
            "error: $throwable"

        if (bleCallbackSync != null) {
            bleCallbackSync.onEventForAnalytics(BleEventForAnalytics.CTX_SYNC_ERROR)
        }
    }

    private fun reportWriteOpcodeError(
        bleControlPoint: BleControlPoint,
        bleCallbackSync: BleCallback<Sync>?,
        throwable: Throwable
    ) {
        val TAG = bleControlPoint.TAG
        CtxSyncPodTrackInfo.podBleFunctionName = "writeOpcode"
        CtxSyncPodTrackInfo.errorDescriptionFromPodBleFunction =
            "error: $throwable"

        if (bleCallbackSync != null) {
            bleCallbackSync.onEventForAnalytics(BleEventForAnalytics.CTX_SYNC_ERROR)
        }
    }
}
