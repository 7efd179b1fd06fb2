/*
 * Manages one Bluetooth LE link to a pod through RxAndroidBle and runs four kinds of flow over it:
 * pairing, reading battery and device info, raw-data sync, and a two-phase initialization
 * measurement. Each flow stores its own BleCallback and Disposable, so calling a flow again
 * replaces the earlier run. All flows share one cached, replay-shared connection observable.
 * connectSubscription keeps that link open, disconnectTriggerSubject ends it, and
 * triggerDisconnect clears it together with the per-connection state. A new connection runs
 * prepareSession before anything is read or synced, and a successful session sets
 * connectionPrepared. Sync and initialization deliver through the callback, and sync then waits
 * for confirmRawDataPersisted before it tells the pod to drop its copy.
 */
package com.elmetro.ble.pod

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.elmetro.aktiiacuff.model.DeviceInfo
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleCharacteristic
import com.elmetro.domain.ble.BleEventForAnalytics
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.BleNotification
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.logger.MobileLogTag
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.PairPodInfo
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.domain.model.dto.TYPE_CONTEXTUALISATION
import com.elmetro.domain.util.byteArrayToHex
import com.elmetro.domain.util.hexStringToByteArray
import com.jakewharton.rx.ReplayingShare
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleCustomOperation
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.exceptions.BleScanException
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Singleton that holds the one pod connection. Every flow ends in a callback posted to the main
 * looper: pairing (scan, connect, bond when the firmware needs it, token, time, battery and device
 * info), reading, sync (BP raw data, then contextualisation raw data through BleControlPoint) and
 * the two initialization phases.
 */
@Singleton
class PodBleImpl
/**
 * Hilt injects the application context, which lives as long as the process. The bond receiver and
 * the cache-dir files use this context outside any single screen.
 */
@Inject
constructor(
    @ApplicationContext
    var context: Context,
    private val mobileLogger: MobileLogger
) : PodBle {

    val TAG: String = "PodBle"

    // There is one callback per flow. Starting the same flow again overwrites it, so an earlier
    // caller gets no further results from that flow.
    private var bleCallbackVerify: BleCallback<String>? = null
    private var bleCallbackPair: BleCallback<PairPodInfo>? = null
    // The sync callback is used directly by the sync chain, by progress updates posted from
    // receiveRawData, and by the contextualisation control-point wrapper.
    private var bleCallbackSync: BleCallback<Sync>? = null
    private var bleCallbackInitialization: BleCallback<RequestInitialization>? = null

    // A single RxBleClient serves every scan and connection of this singleton.
    private val rxBleClient = RxBleClient.create(context)
    // Only selectDevice sets this. isConnected and selectDevice check isInitialized before they
    // read it, because nothing is selected until the first connect.
    private lateinit var rxBleDevice: RxBleDevice
    // Holds the shared connection observable built by prepareConnectionObservable. A null value
    // means the next caller builds a new one, and isConnected treats null as not connected.
    private var connection: Observable<RxBleConnection>? = null
    // Emitting true here ends every connection built by prepareConnectionObservable.
    private val disconnectTriggerSubject = PublishSubject.create<Boolean>()
    // Posts results to the main thread. Some results are produced on RxAndroidBle threads. Early
    // failures are posted rather than called directly, so they reach the caller after the public
    // method has returned.
    private val mainHandler = Handler(Looper.getMainLooper())

    private var scanSubscription: Disposable? = null
    // Keeps one subscriber on the shared connection. ReplayingShare then keeps the link up between
    // short operations, such as a pair read followed by a later sync.
    private var connectSubscription: Disposable? = null
    // Watches the state of the currently selected device only. It is replaced each time another
    // device is selected.
    private var connectionStateSubscription: Disposable? = null
    private var readSubscription: Disposable? = null
    private var syncSubscription: Disposable? = null
    private var initializationSubscription: Disposable? = null
    private var gattCacheSubscription: Disposable? = null
    // Kept so that disconnect can stop the contextualisation notifications while they are running.
    private var bleControlPoint: BleControlPoint? = null

    // Set by scanAndVerify and selectDevice. Readers outside the connect path, such as
    // isPodBonded, check isInitialized first.
    lateinit var macAddress: String
    // The last known pod name. pair uses it as the expected name, and it is copied into every
    // PairPodInfo.
    private var advertisingName: String? = null
    // When this is null, writeTokenAuthorization skips the token write.
    private var userNameHash: String? = null
    // The battery level as decimal text. It stays "0" until the first read, and buildSync parses
    // it back to an Int.
    private var batteryLevel: String = "0"
    // deviceInfo keeps the last info read and survives disconnects. currentConnectionDeviceInfo
    // covers only the current link. buildSync and initialization prefer the current one.
    private var deviceInfo: DeviceInfo? = null
    private var currentConnectionDeviceInfo: DeviceInfo? = null

    // Token and time are written once per connection, before the first read.
    private var connectionPrepared = false
    // Captured in connect before any bond attempt, so it shows whether the OS bond already
    // existed. isPodBondedBeforeConnection reports it for the same MAC only.
    private var bondedBeforeConnection = false
    // While true, a drop of a connected pod starts a background reconnection. Every public
    // connect-type call sets it to true, and stopAutoconnect sets it to false.
    private var autoConnect = true
    // While true, syncs are refused and no background reconnection starts after a drop.
    private var dfuInProgress = false
    // A one-shot flag. The next prepareSession refreshes the GATT cache and clears the flag,
    // whether or not the refresh succeeds.
    private var refreshGattCacheOnConnect = false

    // The sync waits for confirmRawDataPersisted before it lets the pod drop its copy.
    private var persistAck: SingleSubject<Boolean>? = null
    // The type of the Sync awaiting confirmation: null for blood-pressure data and
    // TYPE_CONTEXTUALISATION for contextualisation data. confirmRawDataPersisted must pass the
    // same value.
    private var persistAckType: String? = null

    // Hex lines of the initialization payloads, one line per packet without its first byte. Each
    // startInitialization call resets it.
    private var initializationRawData = StringBuilder()
    // Starts at NO_CALIBRATION_DONE. An end marker that arrives before any packet therefore
    // reports POD_MEASUREMENT_ERROR instead of success.
    private var initializationQi = PodQi.NO_CALIBRATION_DONE.qi

    /**
     * A failure with the reason the callbacks get. Errors without one are mapped by the flow.
     */
    private class PodBleException(
        val reason: BleFailureReason,
        val bleCharacteristic: BleCharacteristic? = null,
        val statusCode: Int = -1,
        cause: Throwable? = null
    ) : Exception(cause)

    // Wraps any error into a PodBleException with the given reason. An error that is already a
    // PodBleException passes through unchanged, so the reason assigned first wins. For example, a
    // BleDisconnectedException during the token write becomes PAIRING_FAILURE, but a
    // CONNECTION_FAILURE from the firmware read keeps its reason through every later failWith.
    private fun <T> Single<T>.failWith(
        reason: BleFailureReason,
        bleCharacteristic: BleCharacteristic? = null
    ): Single<T> = onErrorResumeNext(Function<Throwable, Single<T>> { error ->
        Single.error(error as? PodBleException ?: PodBleException(reason, bleCharacteristic, cause = error))
    })

    // region Connect

    override fun scanAndVerify(bleCallback: BleCallback<String>) {
        // Only finds the pod. No connection is opened; the MAC and name are stored for a later
        // pair.
        bleCallbackVerify = bleCallback
        autoConnect = true
        mobileLogger.info("BLE pod scan phase: SCAN started", tag = BLE_HILO, metadata = mapOf(SOURCE))
        // Disposes any running scan, so only one scan at a time delivers to bleCallbackVerify.
        unsubscribeScanSubscription()
        // Matches the first result whose name starts with the normal-mode prefix. Errors,
        // including the scan timeout, arrive already mapped by scanForPod.
        scanSubscription = scanForPod { scanResult -> isPodAdvertising(scanResult) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { scanResult ->
                    macAddress = scanResult.bleDevice.macAddress
                    // The name can be null, so the log and the callback use orEmpty.
                    advertisingName = scanResult.bleDevice.name
                    mobileLogger.info(
                        "BLE pod scan phase: SCAN completed",
                        tag = BLE_HILO,
                        metadata = mapOf(SOURCE, "mac" to macAddress, "advertisingName" to advertisingName.orEmpty())
                    )
                    bleCallbackVerify?.onSuccess(advertisingName.orEmpty())
                },
                { error ->
                    val reason = scanFailureReason(error)
                    mobileLogger.warn(
                        "BLE pod scan phase: SCAN failed",
                        tag = BLE_HILO,
                        metadata = mapOf(SOURCE, "reason" to reason.name, "error" to (error.message ?: "timeout"))
                    )
                    // scanFailureReason reads the cause wrapped inside the PodBleException, so
                    // this usually yields SCAN_FAILURE; only a throttle error that arrives
                    // unwrapped maps to UNDOCUMENTED_SCAN_THROTTLE.
                    bleCallbackVerify?.onFailure(reason)
                }
            )
    }

    /**
     * Pairs the pod found by scanAndVerify, or the one named advertisingName. With
     * checkBraceletAdvertisingName false any pod is accepted.
     */
    override fun pair(
        userNameHash: String?,
        advertisingName: String?,
        bleCallback: BleCallback<PairPodInfo>,
        checkBraceletAdvertisingName: Boolean
    ) {
        bleCallbackPair = bleCallback
        this.userNameHash = userNameHash
        autoConnect = true
        // Chooses the name to look for. With the check on, the argument wins and the stored name
        // is the fallback: if the argument is null and the stored name is "X", it looks for "X".
        // With the check off the result is null, and any prefixed pod matches.
        val expectedName = if (checkBraceletAdvertisingName) advertisingName ?: this.advertisingName else null
        mobileLogger.info(
            "BLE pod pair phase: STARTED",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "advertisingName" to expectedName.orEmpty())
        )
        // Stops an earlier pair or read, so its result no longer reaches the replaced
        // bleCallbackPair.
        readSubscription?.dispose()
        // A connected pod does not advertise, so its open connection is used as it is.
        val connected = if (isConnected() && (expectedName == null || expectedName == this.advertisingName)) {
            // prepareSession runs again even when the connection is already prepared, so the token
            // is rewritten with the userNameHash passed here.
            prepareConnectionObservable().firstOrError()
                .flatMap { rxBleConnection -> prepareSession(rxBleConnection, pairing = true) }
        } else {
            scanForPod { scanResult ->
                isPodAdvertising(scanResult) && (expectedName == null || scanResult.bleDevice.name == expectedName)
            }
                .flatMap { scanResult -> connect(scanResult.bleDevice, pairing = true) }
        }
        // Both branches end in a prepared connection. Battery and device info are then read and
        // delivered on the main thread.
        readSubscription = connected
            .flatMap { rxBleConnection -> readPairPodInfo(rxBleConnection) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::acceptBatteryLevelSubscriber) { error ->
                onConnectionFlowFailure("pair", error)
            }
    }

    override fun connectAndReadDeviceInfoBattery(
        macAddress: String,
        advertisingName: String,
        userNameHash: String?,
        bleCallback: BleCallback<PairPodInfo>?
    ) {
        // The callback may be null. In that case the flow still runs and updates the battery and
        // device-info fields, but no result is delivered.
        bleCallbackPair = bleCallback
        this.userNameHash = userNameHash
        // Stored before connecting, because readPairPodInfo copies this field into the PairPodInfo
        // it returns.
        this.advertisingName = advertisingName
        autoConnect = true
        readSubscription?.dispose()
        // Uses the open link when the MAC matches, otherwise scans for that exact MAC.
        readSubscription = connectToPod(macAddress)
            .flatMap { rxBleConnection -> readPairPodInfo(rxBleConnection) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::acceptBatteryLevelSubscriber) { error ->
                onConnectionFlowFailure("connectAndReadDeviceInfoBattery", error)
            }
    }

    // Runs on the main thread after both reads have succeeded.
    private fun acceptBatteryLevelSubscriber(pairPodInfo: PairPodInfo) {
        mobileLogger.info(
            "BLE pod read phase: DEVICE_INFO completed",
            tag = BLE_HILO,
            metadata = mapOf(
                SOURCE,
                "serial" to pairPodInfo.deviceInfo.serialNumber,
                "firmware" to pairPodInfo.deviceInfo.firmwareRevision,
                "batteryLevel" to pairPodInfo.batteryLevel
            )
        )
        bleCallbackPair?.onSuccess(pairPodInfo)
    }

    // Errors that do not carry a reason count as CONNECTION_FAILURE.
    private fun onConnectionFlowFailure(phase: String, error: Throwable) {
        val failure = error as? PodBleException
        val reason = failure?.reason ?: BleFailureReason.CONNECTION_FAILURE
        mobileLogger.error(
            "BLE pod $phase failed",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "reason" to reason.name, "error" to ((failure?.cause ?: error).message ?: "unknown"))
        )
        // Only a connection failure drops the cached link, so the next call reconnects. For other
        // reasons, such as a refused bond, the link is kept.
        if (reason == BleFailureReason.CONNECTION_FAILURE) {
            triggerDisconnect()
        }
        // Failure info is attached only when a characteristic was recorded. The exceptions built
        // in this class never set statusCode, so it stays at -1.
        bleCallbackPair?.onFailure(reason, failure?.bleCharacteristic?.let { BleFailureInfo(it, failure.statusCode) })
    }

    /**
     * Reuses the open connection to this pod, otherwise scans for its address and connects.
     */
    private fun connectToPod(macAddress: String): Single<RxBleConnection> {
        // The MAC comparison ignores case, so "aa:bb..." matches "AA:BB...".
        if (isConnected() && this.macAddress.equals(macAddress, ignoreCase = true)) {
            // A link that is still prepared skips prepareSession. Token and time are written only
            // once per connection.
            return prepareConnectionObservable().firstOrError()
                .flatMap { rxBleConnection ->
                    if (connectionPrepared) Single.just(rxBleConnection) else prepareSession(rxBleConnection, pairing = false)
                }
        }
        // Accepts any advertiser with this MAC. Unlike pair, the name is not checked.
        return scanForPod { scanResult -> scanResult.bleDevice.macAddress.equals(macAddress, ignoreCase = true) }
            .flatMap { scanResult -> connect(scanResult.bleDevice, pairing = false) }
    }

    // The SCAN_TIMEOUT_SECONDS timeout covers the whole scan. Every error, the timeout included,
    // becomes a PodBleException: a throttle error gives UNDOCUMENTED_SCAN_THROTTLE, and anything
    // else gives SCAN_FAILURE.
    private fun scanForPod(matches: (ScanResult) -> Boolean): Single<ScanResult> {
        // The scan uses low-latency mode and reports every advertisement. The filter passed to the
        // scan is empty, so all matching is done by the predicate in code.
        val settings =
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build()
        // Only the first matching result is used. A scan that finds nothing fails after
        // SCAN_TIMEOUT_SECONDS.
        return rxBleClient.scanBleDevices(settings, ScanFilter.Builder().build())
            .filter { scanResult -> matches(scanResult) }
            .firstOrError()
            .timeout(SCAN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .onErrorResumeNext(Function<Throwable, Single<ScanResult>> { error ->
                Single.error(PodBleException(scanFailureReason(error), cause = error))
            })
    }

    private fun isPodAdvertising(scanResult: ScanResult): Boolean {
        // A device without a name never matches.
        val name = scanResult.bleDevice?.name ?: return false
        // The prefix test ignores case.
        return name.startsWith(Constants.BLE.POD_ADVERTISING_PREFIX_NORMAl_MODE, ignoreCase = true)
    }

    private fun scanFailureReason(error: Throwable): BleFailureReason =
        if (error is BleScanException && error.reason == BleScanException.UNDOCUMENTED_SCAN_THROTTLE) {
            BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE
        } else {
            BleFailureReason.SCAN_FAILURE
        }

    private fun connect(bleDevice: RxBleDevice, pairing: Boolean): Single<RxBleConnection> {
        // Stops a scan still running from scanAndVerify, so it cannot deliver to the verify
        // callback once a connection starts.
        unsubscribeScanSubscription()
        selectDevice(bleDevice)
        // Read before bondIfRequired can create a bond.
        bondedBeforeConnection = isBonded(macAddress)
        mobileLogger.info("BLE pod connection: CONNECT started", tag = BLE_HILO, metadata = mapOf(SOURCE, "mac" to macAddress))
        val connectionObservable = prepareConnectionObservable()
        // The holder subscribes before firstOrError, so the link outlives the Single that
        // completes after the first emission.
        holdConnection(connectionObservable)
        // The timeout covers only the wait for the first RxBleConnection. The session steps that
        // follow have their own failures and timeouts.
        return connectionObservable.firstOrError()
            .timeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .failWith(BleFailureReason.CONNECTION_FAILURE)
            .flatMap { rxBleConnection -> prepareSession(rxBleConnection, pairing) }
    }

    /**
     * Keeps the link open between the operations that share it. The new holder subscribes before
     * the old one lets go, so an open link is not dropped on the way.
     */
    private fun holdConnection(connectionObservable: Observable<RxBleConnection>) {
        val previous = connectSubscription
        // The error handler clears the cache only while this observable is still the cached one. A
        // late error from a replaced connection therefore cannot drop a newer link.
        connectSubscription = connectionObservable.subscribe({ }, {
            if (connection === connectionObservable) triggerDisconnect()
        })
        // Disposed after the new subscription, so the shared upstream never reaches zero
        // subscribers in between.
        previous?.dispose()
    }

    /**
     * Switches to another pod. A connection to the previous one is dropped.
     */
    private fun selectDevice(bleDevice: RxBleDevice) {
        // For the same device the selection is kept. A cached observable whose device is not
        // connected is dropped, so the next prepareConnectionObservable starts again.
        if (this::rxBleDevice.isInitialized && rxBleDevice.macAddress == bleDevice.macAddress) {
            if (!isConnected()) triggerDisconnect()
            return
        }
        if (this::rxBleDevice.isInitialized) {
            // Ends any connection to the previous device through takeUntil before the cache is
            // cleared.
            disconnectTriggerSubject.onNext(true)
        }
        triggerDisconnect()
        rxBleDevice = bleDevice
        macAddress = bleDevice.macAddress
        bleDevice.name?.let { advertisingName = it }
        // A fresh flag for each selected device, captured by the state lambda. A DISCONNECTED that
        // arrives before any CONNECTED is then not treated as a drop.
        val wasConnected = Ref.BooleanRef()
        // Disposes the watcher of the previous device, so it no longer changes the state.
        connectionStateSubscription?.dispose()
        connectionStateSubscription = bleDevice.observeConnectionStateChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state -> onConnectionStateChange(wasConnected, state) }, { })
    }

    /**
     * After a pod that was connected drops, the cached connection is cleared and, while
     * autoconnect is on, a background connection waits for the pod to come back.
     */
    private fun onConnectionStateChange(wasConnected: Ref.BooleanRef, state: RxBleConnection.RxBleConnectionState) {
        // Only the CONNECTED to DISCONNECTED transition acts. Connecting and disconnecting states
        // are ignored.
        when (state) {
            RxBleConnection.RxBleConnectionState.CONNECTED -> wasConnected.element = true
            RxBleConnection.RxBleConnectionState.DISCONNECTED -> {
                if (wasConnected.element) {
                    wasConnected.element = false
                    mobileLogger.info("BLE pod connection: DISCONNECTED", tag = BLE_HILO, metadata = mapOf(SOURCE))
                    // Clears the cache, so isConnected is false and the next flow prepares a new
                    // session.
                    triggerDisconnect()
                    if (autoConnect && !dfuInProgress) {
                        // The new cache entry is a background autoconnect link. It waits for the
                        // pod to advertise again and needs a new prepareSession before it is used.
                        holdConnection(prepareConnectionObservable(autoConnect = true))
                    }
                }
            }
            else -> {}
        }
    }

    // Synchronized, so callers on different threads cannot both see null and build two
    // connections.
    @Synchronized
    private fun prepareConnectionObservable(autoConnect: Boolean = false): Observable<RxBleConnection> {
        val current = connection
        if (current != null) {
            // Every flow shares the cached observable, whatever autoConnect value the caller
            // passed.
            return current
        }
        // takeUntil ends this connection once disconnect() emits on disconnectTriggerSubject.
        val newConnection = rxBleDevice
            .establishConnection(autoConnect)
            .takeUntil(disconnectTriggerSubject)
            .compose(ReplayingShare.instance())
        // Cached only after it is fully built. triggerDisconnect is the only step that clears it.
        connection = newConnection
        return newConnection
    }

    /**
     * Runs once per connection: GATT cache refresh after a firmware update, bonding when the
     * firmware needs it, the user token and the pod time.
     */
    private fun prepareSession(rxBleConnection: RxBleConnection, pairing: Boolean): Single<RxBleConnection> =
        refreshGattCacheIfNeeded(rxBleConnection)
            .flatMap<ByteArray> { rxBleConnection.readCharacteristic(FIRMWARE_REVISION_STRING) }
            .failWith(BleFailureReason.CONNECTION_FAILURE, BleCharacteristic.READ_DEVICE_INFO)
            .flatMap { firmware -> bondIfRequired(String(firmware, Charsets.UTF_8), pairing) }
            .flatMap { writeTokenAuthorization(rxBleConnection) }
            .flatMap { writeTimestamp(rxBleConnection) }
            .map {
                // Set only after every step has succeeded. A failure anywhere leaves the session
                // unprepared, so it runs again on the next use.
                connectionPrepared = true
                rxBleConnection
            }

    private fun refreshGattCacheIfNeeded(rxBleConnection: RxBleConnection): Single<RxBleConnection> {
        // Without the flag the connection passes straight through.
        if (!refreshGattCacheOnConnect) {
            return Single.just(rxBleConnection)
        }
        // Cleared before the attempt, so a refresh that fails is not tried again on later
        // connections.
        refreshGattCacheOnConnect = false
        // After the refresh, discoverServices reloads the services. Any error is swallowed and the
        // session goes on with the connection.
        return refreshGattCache(rxBleConnection)
            .flatMap { rxBleConnection.discoverServices() }
            .map { rxBleConnection }
            .onErrorReturnItem(rxBleConnection)
    }

    // The queued operation emits only one item, which firstOrError turns into a Single.
    @Suppress("UNCHECKED_CAST")
    private fun refreshGattCache(rxBleConnection: RxBleConnection): Single<Any> =
        rxBleConnection.queue(GattCacheRefreshOperation() as RxBleCustomOperation<Any>).firstOrError()

    /**
     * Firmware below major 3 needs an OS bond. While pairing a refused bond is a pairing failure;
     * for a pod paired before it means the pod is bonded to another phone.
     */
    private fun bondIfRequired(firmwareRevision: String, pairing: Boolean): Single<Boolean> {
        // No bond is needed when the firmware is bond-free or the OS already has a bond for this
        // MAC.
        if (PodPairingHelper.isFwBondFree(firmwareRevision) || isBonded(macAddress)) {
            return Single.just(true)
        }
        mobileLogger.info("BLE pod connection: BOND started", tag = BLE_HILO, metadata = mapOf(SOURCE, "firmware" to firmwareRevision))
        // A bond that times out becomes BONDING_TIMEOUT. Any other bond error becomes
        // PAIRING_FAILURE.
        return bond()
            .onErrorResumeNext(Function<Throwable, Single<Boolean>> { error ->
                val reason = if (error is TimeoutException) BleFailureReason.BONDING_TIMEOUT else BleFailureReason.PAIRING_FAILURE
                Single.error(PodBleException(reason, cause = error))
            })
            .flatMap { bonded ->
                if (bonded) {
                    Single.just(true)
                } else {
                    // A bond that ends in BOND_NONE is a pairing failure while pairing, and
                    // POD_BONDED_ELSEWHERE on a reconnect.
                    Single.error(PodBleException(if (pairing) BleFailureReason.PAIRING_FAILURE else BleFailureReason.POD_BONDED_ELSEWHERE))
                }
            }
    }

    // The receiver is registered before createBond, so no state change is missed. The cancellable
    // unregisters it when the Single ends or is disposed.
    private fun bond(): Single<Boolean> =
        Observable.create<Int?> { emitter ->
            val receiver = BondStateReceiver(this, emitter)
            context.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
            emitter.setCancellable { context.unregisterReceiver(receiver) }
            val bluetoothDevice = rxBleDevice.bluetoothDevice
            // createBond is refused while a bond exists or is being made, so the state is taken
            // as it is.
            if (!bluetoothDevice.createBond()) {
                // When createBond returns false, the current state is emitted. BOND_BONDED then
                // gives success, and BOND_NONE gives failure.
                emitter.onNext(bluetoothDevice.bondState)
            }
        }
            .filter { bondState -> bondState == BluetoothDevice.BOND_BONDED || bondState == BluetoothDevice.BOND_NONE }
            .firstOrError()
            .timeout(BONDING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .map { bondState -> bondState == BluetoothDevice.BOND_BONDED }

    // The pod answers only the user whose hash it was paired with.
    private fun writeTokenAuthorization(rxBleConnection: RxBleConnection): Single<ByteArray> {
        // With no hash the token write is skipped, and an empty result keeps the chain going.
        val hash = userNameHash ?: return Single.just(ByteArray(0))
        // The hash is sent as UTF-8 bytes. Any write error is PAIRING_FAILURE, on a reconnect as
        // well as during pairing.
        return rxBleConnection.writeCharacteristic(TOKEN_AUTHORIZATION, hash.toByteArray(Charsets.UTF_8))
            .failWith(BleFailureReason.PAIRING_FAILURE)
    }

    /**
     * Sets the pod clock through the utils control point when the pod has one, otherwise through
     * the Current Time characteristic.
     */
    private fun writeTimestamp(rxBleConnection: RxBleConnection): Single<Boolean> =
        rxBleConnection.discoverServices()
            .map { services ->
                services.bluetoothGattServices.any { service ->
                    service.uuid == HBS_SERVICE && service.getCharacteristic(UTILS_CONTROL_POINT) != null
                }
            }
            .onErrorReturnItem(false)
            .flatMap { ucpAvailable -> writeTimestampViaUcpWhenChecked(rxBleConnection, ucpAvailable) }
            .flatMap { writtenViaUcp -> writeTimestampViaCtsIfNeeded(rxBleConnection, writtenViaUcp) }

    // If the service check failed or found no utils control point, this step returns false and the
    // Current Time characteristic is used instead.
    private fun writeTimestampViaUcpWhenChecked(rxBleConnection: RxBleConnection, ucpAvailable: Boolean): Single<Boolean> {
        if (!ucpAvailable) {
            return Single.just(false)
        }
        // A UCP write that fails also falls back to Current Time instead of failing the session.
        return rxBleConnection.writeCharacteristic(UTILS_CONTROL_POINT, buildUcpSetCurrentTimePacket())
            .map { true }
            .onErrorReturnItem(false)
    }

    // A clock that could not be set is logged only; the pod stays usable.
    private fun writeTimestampViaCtsIfNeeded(rxBleConnection: RxBleConnection, writtenViaUcp: Boolean): Single<Boolean> {
        // The clock is already set, so Current Time is not written.
        if (writtenViaUcp) {
            return Single.just(true)
        }
        // A failed CTS write is logged and mapped to false, so writeTimestamp never fails
        // prepareSession.
        return rxBleConnection.writeCharacteristic(CURRENT_TIME, buildCtsCurrentTimePacket())
            .map<Boolean> { true }
            .onErrorReturn { error: Throwable ->
                mobileLogger.warn(
                    "BLE pod connection: TIME not set",
                    tag = BLE_HILO,
                    metadata = mapOf(SOURCE, "error" to (error.message ?: "unknown"))
                )
                false
            }
    }

    // Reads battery and device info together. A failure in either one is reported as
    // CONNECTION_FAILURE with READ_DEVICE_INFO. advertisingName and macAddress are read from the
    // fields when both reads have finished.
    private fun readPairPodInfo(rxBleConnection: RxBleConnection): Single<PairPodInfo> =
        Single.zip(
            readBatteryLevel(rxBleConnection),
            readDeviceInfoSingle(rxBleConnection)
        ) { battery: String, deviceInfoRead: DeviceInfo ->
            PairPodInfo(deviceInfoRead, battery, advertisingName.orEmpty(), macAddress)
        }
            .failWith(BleFailureReason.CONNECTION_FAILURE, BleCharacteristic.READ_DEVICE_INFO)

    private fun readBatteryLevel(rxBleConnection: RxBleConnection): Single<String> =
        rxBleConnection.readCharacteristic(BATTERY_LEVEL).map(::applyBatteryLevelResult)

    // The battery level is one unsigned byte, stored as its decimal text, e.g. 0x5F as "95".
    private fun applyBatteryLevelResult(bytes: ByteArray): String {
        // The byte is masked to 0..255, so 0xC8 gives "200" instead of "-56". An empty read gives
        // "0". The value is also stored in batteryLevel for buildSync.
        batteryLevel = if (bytes.isEmpty()) "0" else (bytes[0].toInt() and 0xFF).toString()
        return batteryLevel
    }

    // Device info read on this connection is reused; triggerDisconnect clears it.
    private fun readDeviceInfoSingle(rxBleConnection: RxBleConnection): Single<DeviceInfo> =
        currentConnectionDeviceInfo?.let { Single.just(it) } ?: Single.zip(
            rxBleConnection.readCharacteristic(MANUFACTURER_NAME_STRING),
            rxBleConnection.readCharacteristic(HARDWARE_REVISION_STRING),
            rxBleConnection.readCharacteristic(FIRMWARE_REVISION_STRING),
            rxBleConnection.readCharacteristic(MODEL_NUMBER_STRING),
            rxBleConnection.readCharacteristic(SERIAL_NUMBER_STRING)
        ) { manufacturer: ByteArray, hardware: ByteArray, firmware: ByteArray, model: ByteArray, serial: ByteArray ->
            DeviceInfo(manufacturer, hardware, firmware, model, serial).also {
                // deviceInfo keeps this after disconnect for getPodDeviceInfo.
                // currentConnectionDeviceInfo lets later reads on the same link skip the five
                // reads.
                deviceInfo = it
                currentConnectionDeviceInfo = it
            }
        }

    // endregion

    // region Sync

    /**
     * Pulls the BP raw data, then the contextualisation raw data. Each data set goes to the
     * callback as a Sync with its file; the pod is told to drop it only after
     * confirmRawDataPersisted. BP progress is reported as a Sync without raw data.
     */
    override fun connectAndReadDeviceInfoBatteryAndSync(
        macAddress: String,
        advertisingName: String,
        userNameHash: String?,
        bleCallbackSync: BleCallback<Sync>?
    ) {
        // The later steps read this field, not the parameter, so a newer sync call redirects
        // callbacks from an older chain.
        this.bleCallbackSync = bleCallbackSync
        this.userNameHash = userNameHash
        this.advertisingName = advertisingName
        autoConnect = true
        syncSubscription?.dispose()
        // Reset happens before the DFU check, so every call starts from reset tracking info.
        SyncPodTrackInfo.reset()
        // During DFU the sync is refused without touching the link. The failure is posted so it
        // arrives after this call returns.
        if (dfuInProgress) {
            mainHandler.post { this.bleCallbackSync?.onFailure(BleFailureReason.SYNC_ERROR) }
            return
        }
        mobileLogger.info("BLE pod sync phase: STARTED", tag = BLE_HILO, metadata = mapOf(SOURCE, "mac" to macAddress))
        // connectToPod errors keep their own reasons, such as SCAN_FAILURE. The info read maps its
        // failures to SYNC_ERROR. Contextualisation runs after blood pressure whatever that step
        // returned, and the final value only reports whether contextualisation had data.
        syncSubscription = connectToPod(macAddress)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { this.bleCallbackSync?.onConnect() }
            .flatMap { rxBleConnection ->
                Single.zip(readBatteryLevel(rxBleConnection), readDeviceInfoSingle(rxBleConnection)) { _: String, _: DeviceInfo -> rxBleConnection }
                    .failWith(BleFailureReason.SYNC_ERROR, BleCharacteristic.READ_DEVICE_INFO)
            }
            .flatMap { rxBleConnection -> syncBloodPressure(rxBleConnection) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { syncContextualisation() }
            .subscribe(
                { ctxHadData ->
                    mobileLogger.info(
                        "BLE pod sync phase: COMPLETED",
                        tag = BLE_HILO,
                        metadata = mapOf(SOURCE, "ctxData" to ctxHadData.toString())
                    )
                },
                { error -> onSyncFailure(error) }
            )
    }

    // Reasons missing on plain errors default to SYNC_ERROR. The description is stored in
    // SyncPodTrackInfo for later reporting.
    private fun onSyncFailure(error: Throwable) {
        val failure = error as? PodBleException
        val reason = failure?.reason ?: BleFailureReason.SYNC_ERROR
        SyncPodTrackInfo.podBleFunctionName = "connectAndReadDeviceInfoBatteryAndSync"
        SyncPodTrackInfo.errorDescriptionFromPodBleFunction = "error: ${failure?.cause ?: error}"
        mobileLogger.error(
            "BLE pod sync phase: FAILED",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "reason" to reason.name, "error" to SyncPodTrackInfo.errorDescriptionFromPodBleFunction)
        )
        // As in the pair flow, only a connection failure clears the cached link.
        if (reason == BleFailureReason.CONNECTION_FAILURE) {
            triggerDisconnect()
        }
        // No failure info is attached when no characteristic was recorded.
        bleCallbackSync?.onFailure(reason, failure?.bleCharacteristic?.let { BleFailureInfo(it, failure.statusCode) })
    }

    /**
     * NO_OF_FRAMES gives the stored BP frames. With none, NO_DATA is reported with an empty Sync;
     * otherwise the frames arrive as RAW_DATA notifications once they are enabled.
     */
    private fun syncBloodPressure(rxBleConnection: RxBleConnection): Single<Boolean> =
        rxBleConnection.readCharacteristic(NO_OF_FRAMES)
            .map { bytes -> littleEndianToInt(bytes) }
            .failWith(BleFailureReason.SYNC_ERROR, BleCharacteristic.RAW_DATA)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { numberOfFrames ->
                if (numberOfFrames == 0) {
                    // With zero frames the sync is not failed. The chain continues with false, so
                    // contextualisation is still pulled.
                    bleCallbackSync?.onNotification(BleNotification.NO_BP_DATA)
                    bleCallbackSync?.onFailure(BleFailureReason.NO_DATA, buildSync(null, null, 0, 0, null))
                    Single.just(false)
                } else {
                    bleCallbackSync?.onNotification(BleNotification.HAS_BP_DATA)
                    // Notifications are enabled only once the frame count is known.
                    // setupNotification emits an inner observable, which flatMap flattens into the
                    // frame stream.
                    receiveRawData(
                        rxBleConnection.setupNotification(RAW_DATA).flatMap { it },
                        numberOfFrames,
                        null
                    )
                        .failWith(BleFailureReason.SYNC_ERROR, BleCharacteristic.RAW_DATA)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { sync -> deliverAndAwaitPersistAck(sync) }
                        .flatMap { persisted -> if (persisted) writeMeasurementEnd(rxBleConnection) else Single.just(false) }
                }
            }

    // Tells the pod that the BP data is stored on the phone, so it can drop its copy.
    private fun writeMeasurementEnd(rxBleConnection: RxBleConnection): Single<Boolean> =
        rxBleConnection.writeCharacteristic(RAW_DATA_CONTROL_POINT, hexStringToByteArray(MEASUREMENT_END_COMMAND))
            .map { true }
            .onErrorReturn { error ->
                SyncPodTrackInfo.podBleFunctionName = "writeMeasurementEnd"
                // A failed end write is recorded but not raised. The sync goes on to
                // contextualisation.
                SyncPodTrackInfo.errorDescriptionFromPodBleFunction = "error: $error"
                false
            }

    /**
     * Writes each frame as one hex line of a file in the cache dir. The stream ends with the
     * MEASUREMENT_END_COMMAND packet or after numberOfFrames frames.
     */
    private fun receiveRawData(frames: Observable<ByteArray>, numberOfFrames: Int, type: String?): Single<Sync> {
        // Blood-pressure and contextualisation data use separate files, chosen by whether type is
        // null.
        val rawDataFile = File(context.cacheDir, if (type == null) BP_RAW_DATA_FILE else CTX_RAW_DATA_FILE)
        // Removes the previous run's file, because frames are appended line by line.
        rawDataFile.delete()
        var received = 0
        var lastProgress = -1
        return frames
            .takeUntil { frame -> isEndMarker(frame) }
            .filter { frame -> !isEndMarker(frame) }
            .take(numberOfFrames.toLong())
            .timeout(RAW_DATA_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .doOnNext { frame ->
                rawDataFile.appendText(byteArrayToHex(frame) + "\n")
                // Progress uses integer division. With 300 frames, frames 1 and 2 give 0 and frame
                // 3 gives 1, so lastProgress skips unchanged values. With 7 frames the steps are
                // 14, 28, 42, 57, 71, 85 and 100.
                received++
                val progress = received * 100 / numberOfFrames
                // Only BP progress is reported: a contextualisation Sync always starts an upload.
                if (type == null && progress != lastProgress) {
                    lastProgress = progress
                    // doOnNext runs on the notification thread, so the update is posted to the
                    // main thread.
                    mainHandler.post { bleCallbackSync?.onSuccess(buildSync(null, null, progress, numberOfFrames, null)) }
                }
            }
            .ignoreElements()
            .toSingle {
                // Built when the stream completes, either by the end marker or after
                // numberOfFrames frames. Progress is therefore 100 even when the end marker came
                // early. The timeout allows at most RAW_DATA_TIMEOUT_SECONDS between frames.
                buildSync(
                    rawDataFile.asRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    rawDataFile,
                    100,
                    numberOfFrames,
                    type
                )
            }
    }

    private fun deliverAndAwaitPersistAck(sync: Sync): Single<Boolean> {
        // A fresh subject for each data set, so an ack for an earlier set cannot complete this
        // one.
        val ack = SingleSubject.create<Boolean>()
        persistAckType = sync.type
        persistAck = ack
        // The subject is stored before onSuccess, so a confirmRawDataPersisted called from inside
        // the callback already finds it.
        bleCallbackSync?.onSuccess(sync)
        // If no ack arrives within PERSIST_ACK_TIMEOUT_SECONDS, the result is false and an
        // analytics event is sent. A confirm that comes later is then ignored.
        return ack
            .timeout(PERSIST_ACK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                persistAck = null
                bleCallbackSync?.onEventForAnalytics(
                    if (sync.type == null) BleEventForAnalytics.PERSIST_ACK_TIMEOUT_BP else BleEventForAnalytics.PERSIST_ACK_TIMEOUT_CTX
                )
                false
            }
    }

    // The call is ignored when nothing is pending or when the type differs, for example
    // confirm(null, true) while a contextualisation ack is awaited.
    override fun confirmRawDataPersisted(type: String?, persisted: Boolean) {
        val ack = persistAck ?: return
        if (type == persistAckType) {
            // Cleared before onSuccess, so a duplicate confirm is ignored.
            persistAck = null
            ack.onSuccess(persisted)
        }
    }

    /**
     * BleControlPoint enables RAW_DATA notifications and writes opcode 0x00; the first answer is
     * the number of contextualisation frames. Opcode 0x01 then starts them, and opcode 0x07
     * deletes them once they are stored. Emits whether there was data.
     */
    private fun syncContextualisation(): Single<Boolean> {
        // The link may have dropped during the blood-pressure step, and BleControlPoint is built
        // on the cached connection.
        if (!isConnected()) {
            return Single.error(PodBleException(BleFailureReason.CONNECTION_FAILURE))
        }
        bleCallbackSync?.onEventForAnalytics(BleEventForAnalytics.CTX_SYNC_STARTED)
        // numberOfFrames receives the first notification, the count. frames receives every later
        // one.
        val numberOfFrames = SingleSubject.create<Int>()
        val frames = PublishSubject.create<ByteArray>()
        // Set when the control point reported CTX_SYNC_ERROR itself, so onErrorReturn does not
        // send the event a second time.
        var reportedByControlPoint = false
        // BleControlPoint reports its own errors; they also end the waiting here.
        val controlPointCallback = object : BleCallback<Sync> {
            // Results from the control point are passed through to the sync caller unchanged.
            override fun onSuccess(result: Sync) {
                bleCallbackSync?.onSuccess(result)
            }

            override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {
                bleCallbackSync?.onFailure(reason, failureInfo)
            }

            override fun onEventForAnalytics(bleEventForAnalytics: BleEventForAnalytics) {
                bleCallbackSync?.onEventForAnalytics(bleEventForAnalytics)
                // A control-point error fails whichever subject is still open. The hasValue and
                // hasThrowable guards avoid a second terminal event, which RxJava would route to
                // its global error handler.
                if (bleEventForAnalytics == BleEventForAnalytics.CTX_SYNC_ERROR) {
                    reportedByControlPoint = true
                    val error = IllegalStateException(CtxSyncPodTrackInfo.errorDescriptionFromPodBleFunction)
                    if (!numberOfFrames.hasValue() && !numberOfFrames.hasThrowable()) numberOfFrames.onError(error)
                    if (!frames.hasComplete() && !frames.hasThrowable()) frames.onError(error)
                }
            }
        }
        // Uses the same shared connection as the rest of the sync, so no second link is opened.
        val controlPoint = BleControlPoint(prepareConnectionObservable())
        // Stored so that disconnect can stop these notifications.
        bleControlPoint = controlPoint
        controlPoint.startNotificationsWithCheck(RAW_DATA_SERVICE, RAW_DATA, controlPointCallback) { data ->
            if (!numberOfFrames.hasValue()) {
                numberOfFrames.onSuccess(littleEndianToInt(data))
            } else {
                frames.onNext(data)
            }
        }
        // If the count does not arrive within RAW_DATA_TIMEOUT_SECONDS, onErrorReturn maps the
        // timeout to false.
        return numberOfFrames
            .timeout(RAW_DATA_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { count ->
                if (count == 0) {
                    // With zero frames the notifications are stopped and no start opcode is
                    // written.
                    controlPoint.stopNotifications()
                    bleCallbackSync?.onNotification(BleNotification.NO_CTX_DATA)
                    bleCallbackSync?.onEventForAnalytics(BleEventForAnalytics.CTX_SYNC_NO_DATA)
                    Single.just(false)
                } else {
                    bleCallbackSync?.onNotification(BleNotification.HAS_CTX_DATA)
                    receiveRawData(frames, count, TYPE_CONTEXTUALISATION)
                        .doOnSubscribe {
                            // The start opcode is written only after receiveRawData has subscribed
                            // to frames. frames is a PublishSubject, which drops items that arrive
                            // before any subscriber.
                            controlPoint.writeOpcode(RAW_DATA_CONTROL_POINT, byteArrayOf(OPCODE_CONTEXTUALISATION_RAW_DATA), controlPointCallback)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { controlPoint.stopNotifications() }
                        .flatMap { sync -> deliverAndAwaitPersistAck(sync) }
                        .map { persisted ->
                            if (persisted) {
                                // The delete opcode is sent only after a positive ack, so unsaved
                                // data stays on the pod.
                                controlPoint.writeOpcode(RAW_DATA_CONTROL_POINT, byteArrayOf(OPCODE_DELETE_CONTEXTUALISATION_RAW_DATA), controlPointCallback)
                            }
                            // true means the pod had data, even when it was not persisted.
                            true
                        }
                }
            }
            .onErrorReturn { error ->
                controlPoint.stopNotifications()
                if (!reportedByControlPoint) {
                    CtxSyncPodTrackInfo.podBleFunctionName = "syncContextualisation"
                    CtxSyncPodTrackInfo.errorDescriptionFromPodBleFunction = "error: $error"
                    bleCallbackSync?.onEventForAnalytics(BleEventForAnalytics.CTX_SYNC_ERROR)
                }
                false
            }
    }

    // Prefers info from the current connection and falls back to the last info read. Missing
    // values become empty strings, and a battery text that does not parse becomes 0.
    private fun buildSync(rawData: okhttp3.RequestBody?, rawDataFile: File?, progress: Int, numberOfFrames: Int, type: String?): Sync {
        val info = currentConnectionDeviceInfo ?: deviceInfo
        return Sync(
            info?.serialNumber.orEmpty(),
            info?.firmwareRevision.orEmpty(),
            info?.manufacturerName.orEmpty(),
            batteryLevel.toIntOrNull() ?: 0,
            rawData,
            rawDataFile,
            progress,
            numberOfFrames,
            type
        )
    }

    // A packet counts as the end marker when its hex text equals MEASUREMENT_END_COMMAND.
    private fun isEndMarker(bytes: ByteArray): Boolean = byteArrayToHex(bytes) == MEASUREMENT_END_COMMAND

    // Unsigned little-endian, e.g. [0x10, 0x02] gives 528.
    private fun littleEndianToInt(bytes: ByteArray): Int {
        // An empty array gives 0.
        var value = 0
        // Walks from the last byte to the first, so [0x03, 0x00, 0x01] gives 0x01, then 0x0100,
        // then 0x010003 = 65539. With more than four bytes only the first four survive the shifts,
        // and a fourth byte of 0x80 or more gives a negative result.
        for (index in bytes.indices.reversed()) {
            value = (value shl 8) or (bytes[index].toInt() and 0xFF)
        }
        return value
    }

    // endregion

    // region Initialization

    override fun triggerInitializationFirstPart(bleCallback: BleCallback<RequestInitialization>) {
        // The first phase uses the CALIBRATION_1 characteristic and its own timeout.
        startInitialization(CALIBRATION_1, BleCharacteristic.CALIB_1, FIRST_PHASE_INITIALIZATION_TIME_OUT, bleCallback)
    }

    // The second phase differs only in its characteristic and timeout.
    override fun triggerInitializationSecondPart(bleCallback: BleCallback<RequestInitialization>) {
        startInitialization(CALIBRATION_2, BleCharacteristic.CALIB_2, SECOND_PHASE_INITIALIZATION_TIME_OUT, bleCallback)
    }

    /**
     * Enabling the calibration notifications starts the pod measurement. Each packet is the Qi
     * byte followed by raw data, and the MEASUREMENT_END_COMMAND packet ends it. A pod that is
     * still calibrating is reported as POD_CALIBRATION_IN_PROGRESS.
     */
    private fun startInitialization(
        characteristicUuid: UUID,
        bleCharacteristic: BleCharacteristic,
        timeoutSeconds: Long,
        bleCallback: BleCallback<RequestInitialization>
    ) {
        // The callback is stored even when the call fails right away, so onInitializationFailure
        // and the packet handler report to the latest caller.
        bleCallbackInitialization = bleCallback
        // Disposes an earlier measurement, so its packets stop reaching the shared raw-data
        // buffer.
        initializationSubscription?.dispose()
        if (!isConnected()) {
            // Posted so the failure arrives after this call returns. No connection attempt is
            // made.
            mainHandler.post { bleCallback.onFailure(BleFailureReason.CONNECTION_FAILURE, BleFailureInfo(bleCharacteristic)) }
            return
        }
        mobileLogger.info(
            "BLE pod initialization phase: STARTED",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "characteristic" to bleCharacteristic.value)
        )
        // Reset before subscribing, so data from a previous phase cannot leak into this one.
        initializationRawData = StringBuilder()
        initializationQi = PodQi.NO_CALIBRATION_DONE.qi
        // Device info is read first, using the cached per-connection copy when there is one, so
        // the result can carry serial and firmware. The characteristic is then read once to check
        // the status byte. The timeout is the longest allowed gap between packets, not a limit on
        // the whole measurement.
        initializationSubscription = prepareConnectionObservable()
            .flatMapSingle { rxBleConnection ->
                readDeviceInfoSingle(rxBleConnection)
                    .flatMap { rxBleConnection.readCharacteristic(characteristicUuid) }
                    .map { status -> rxBleConnection to status }
            }
            .flatMap { (rxBleConnection, status) ->
                if (status.isNotEmpty() && (status[0].toInt() and 0xFF) == PodQi.CALIBRATION_IN_PROGRESS.qi) {
                    // A pod already measuring is refused before notifications are enabled, so a
                    // second measurement is not started.
                    Observable.error<ByteArray>(PodBleException(BleFailureReason.POD_CALIBRATION_IN_PROGRESS, bleCharacteristic))
                } else {
                    // Subscribing here enables the notifications, which starts the measurement.
                    rxBleConnection.setupNotification(characteristicUuid).flatMap { it }
                }
            }
            .timeout(timeoutSeconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { packet -> onInitializationRawDataReceived(packet, bleCharacteristic) },
                { error -> onInitializationFailure(error, bleCharacteristic) }
            )
    }

    private fun onInitializationRawDataReceived(packet: ByteArray, bleCharacteristic: BleCharacteristic) {
        // Empty packets are ignored: they hold neither a Qi nor data.
        if (packet.isEmpty()) {
            return
        }
        if (isEndMarker(packet)) {
            // Disposes the notification subscription, so no more packets are handled after the
            // end.
            stopMeasurements()
            // Success depends only on the Qi of the last data packet before the end marker.
            if (initializationQi == PodQi.CALIBRATION_DONE.qi) {
                val info = currentConnectionDeviceInfo ?: deviceInfo
                val requestInitialization = RequestInitialization().apply {
                    // The collected hex lines form the multipart body. The serial is sent as plain
                    // text, and manufacturer and firmware as strings.
                    rawData = initializationRawData.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    serialNumberPod = info?.serialNumber.orEmpty().toRequestBody("text/plain".toMediaTypeOrNull())
                    manufacturerNamePod = info?.manufacturerName.orEmpty()
                    firmwareRevisionPod = info?.firmwareRevision.orEmpty()
                }
                mobileLogger.info("BLE pod initialization phase: COMPLETED", tag = BLE_HILO, metadata = mapOf(SOURCE))
                bleCallbackInitialization?.onSuccess(requestInitialization)
            } else {
                // Any other final Qi fails the measurement, and the failure info carries that Qi.
                bleCallbackInitialization?.onFailure(
                    BleFailureReason.POD_MEASUREMENT_ERROR,
                    BleFailureInfo(bleCharacteristic, initializationQi)
                )
            }
            return
        }
        // The first byte of each packet is the Qi, masked to 0..255.
        val qi = packet[0].toInt() and 0xFF
        val failureReason = when (qi) {
            PodQi.ERROR.qi -> BleFailureReason.POD_QI_ERROR
            PodQi.MOVEMENT_DETECTED.qi -> BleFailureReason.POD_QI_MOVEMENT
            PodQi.BAD_PPG_QUALITY.qi -> BleFailureReason.POD_QI_BAD_PPG
            else -> null
        }
        // An error Qi stops the measurement at once and reports only that reason. Data after it is
        // not used.
        if (failureReason != null) {
            stopMeasurements()
            mobileLogger.warn(
                "BLE pod initialization phase: QI error",
                tag = BLE_HILO,
                metadata = mapOf(SOURCE, "qi" to qi.toString())
            )
            bleCallbackInitialization?.onFailure(failureReason, BleFailureInfo(bleCharacteristic, qi))
            return
        }
        // Every other Qi is kept as the latest one, so the end marker judges only the last packet.
        initializationQi = qi
        // A one-byte packet updates only the Qi. Longer packets add their payload after the first
        // byte as one hex line.
        if (packet.size > 1) {
            initializationRawData.append(byteArrayToHex(packet.copyOfRange(1, packet.size))).append('\n')
        }
    }

    // The stream has already terminated here, so stopMeasurements is not needed.
    private fun onInitializationFailure(error: Throwable, bleCharacteristic: BleCharacteristic) {
        val failure = error as? PodBleException
        // An explicit reason wins. A timeout becomes TIMEOUT, a disconnect becomes
        // CONNECTION_FAILURE, and anything else becomes POD_MEASUREMENT_ERROR.
        val reason = when {
            failure != null -> failure.reason
            error is TimeoutException -> BleFailureReason.TIMEOUT
            error is BleDisconnectedException -> BleFailureReason.CONNECTION_FAILURE
            else -> BleFailureReason.POD_MEASUREMENT_ERROR
        }
        mobileLogger.error(
            "BLE pod initialization phase: FAILED",
            tag = BLE_HILO,
            metadata = mapOf(SOURCE, "reason" to reason.name, "error" to (error.message ?: "unknown"))
        )
        bleCallbackInitialization?.onFailure(reason, BleFailureInfo(bleCharacteristic))
    }

    // After disposing, no callback follows, not even a failure.
    override fun stopMeasurements() {
        initializationSubscription?.dispose()
        initializationSubscription = null
    }

    // endregion

    // region State

    override fun isConnected(): Boolean {
        // False after triggerDisconnect even when the OS link is still up, because the cached
        // connection is gone.
        if (connection == null || !this::rxBleDevice.isInitialized) {
            return false
        }
        // Uses the device's own state, so a cached observable that is still waiting for an
        // autoconnect is not counted as connected.
        return rxBleDevice.connectionState == RxBleConnection.RxBleConnectionState.CONNECTED
    }

    // Ready means connected with the token and time already written.
    override fun isBleDeviceReady(): Boolean = isConnected() && connectionPrepared

    // Only the verify and pair callbacks are cleared. The sync and initialization callbacks keep
    // receiving results.
    override fun resetBleCallBack() {
        bleCallbackVerify = null
        bleCallbackPair = null
    }

    override fun isDfuInProgress(): Boolean = dfuInProgress

    /**
     * The DFU service needs the pod to itself, so the link is dropped while it runs. Afterwards
     * the GATT cache is refreshed on the next connection, because the services may have changed.
     */
    override fun setDfuInProgress(dfuInProgress: Boolean) {
        // Starting DFU ends every running flow and the link. Autoconnect stays on, but
        // onConnectionStateChange does not reconnect while the flag is set.
        this.dfuInProgress = dfuInProgress
        if (dfuInProgress) {
            disconnect()
        } else {
            refreshGattCacheOnConnect = true
        }
    }

    // When not connected, the refresh is deferred to the next prepareSession.
    override fun invalidateGattCache() {
        if (!isConnected()) {
            refreshGattCacheOnConnect = true
            return
        }
        gattCacheSubscription?.dispose()
        // When connected, the refresh runs on the open link. If it fails, it is retried on the
        // next connection.
        gattCacheSubscription = prepareConnectionObservable()
            .firstOrError()
            .flatMap { rxBleConnection -> refreshGattCache(rxBleConnection) }
            .subscribe({ }, { refreshGattCacheOnConnect = true })
    }

    // Returns the last info read, which can come from an earlier connection. It is null until the
    // first successful read.
    override fun getPodDeviceInfo(): DeviceInfo? = deviceInfo

    override fun stopAutoconnect() {
        autoConnect = false
        // A background connection still waiting for the pod is cancelled.
        if (!isConnected()) {
            // Clears only a cached link that is not connected, such as a pending background
            // connection. An open link is kept.
            triggerDisconnect()
        }
    }

    // Bond-free firmware (major 3 and up) counts as bonded, as in bondIfRequired.
    override fun isPodBonded(): Boolean = this::macAddress.isInitialized &&
        (PodPairingHelper.isFwBondFree(deviceInfo?.firmwareRevision) || isBonded(macAddress))

    // True only for the MAC captured by the last connect, compared without regard to case, and
    // only if that MAC was bonded before connecting.
    override fun isPodBondedBeforeConnection(macAddress: String): Boolean =
        this::macAddress.isInitialized && this.macAddress.equals(macAddress, ignoreCase = true) && bondedBeforeConnection

    // Returns true when the device is not bonded. Returns false when there is no adapter, when
    // reflection throws, or when the result is not a Boolean.
    override fun removeBond(macAddress: String): Boolean {
        try {
            // No Bluetooth service or no adapter gives false.
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val adapter = bluetoothManager?.adapter
            if (adapter != null) {
                // getRemoteDevice throws for a malformed MAC, and the catch then returns false.
                val device = adapter.getRemoteDevice(macAddress)
                if (device.bondState == BluetoothDevice.BOND_BONDED) {
                    // removeBond is hidden from the public API, so it is called by reflection
                    val method = device.javaClass.getMethod("removeBond")
                    // Returns the Boolean from the hidden method, or false if the result is not a
                    // Boolean.
                    return method.invoke(device) as? Boolean ?: false
                } else {
                    // An address that is not bonded is reported as already removed.
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Ends every running operation and the link. Autoconnect stays on unless stopAutoConnect.
     */
    override fun disconnect(stopAutoConnect: Boolean) {
        mobileLogger.debug("BLE pod disconnect called", tag = BLE_HILO, metadata = mapOf(SOURCE))
        if (stopAutoConnect) {
            stopAutoconnect()
        }
        // The flows are stopped before the link, so none of them is left waiting on a connection
        // that is going away.
        unsubscribeScanSubscription()
        readSubscription?.dispose()
        syncSubscription?.dispose()
        stopMeasurements()
        bleControlPoint?.stopNotifications()
        // Drops a pending ack, so a later confirmRawDataPersisted is ignored.
        persistAck = null
        // Emitting ends every connection built by prepareConnectionObservable through takeUntil,
        // including ones that other subscribers still hold.
        disconnectTriggerSubject.onNext(true)
        triggerDisconnect()
    }

    // Drops the cached connection, so the next prepareConnectionObservable builds a new one and
    // isConnected returns false.
    private fun triggerDisconnect() {
        // Disposing the holder alone does not close the link while another subscriber, such as a
        // running sync, still uses the shared observable.
        connectSubscription?.dispose()
        connectSubscription = null
        connection = null
        // Set to false so the next use of a link runs prepareSession again and clears the
        // per-connection device info.
        connectionPrepared = false
        currentConnectionDeviceInfo = null
    }

    // The scan stops, and the field is nulled so a later dispose does nothing.
    private fun unsubscribeScanSubscription() {
        scanSubscription?.dispose()
        scanSubscription = null
    }

    // endregion

    companion object {
        /**
         * The scan timeout covers the whole scan. The connect timeout covers only the wait for the
         * first connection.
         */
        const val SCAN_TIMEOUT_SECONDS = 10L
        const val CONNECT_TIMEOUT_SECONDS = 10L
        /**
         * The bonding timeout is measured until the bond reaches BOND_BONDED or BOND_NONE.
         */
        const val BONDING_TIMEOUT_SECONDS = 30L
        /**
         * The same value limits the gap between raw-data frames and the wait for the
         * contextualisation frame count.
         */
        const val RAW_DATA_TIMEOUT_SECONDS = 30L
        /**
         * How long a delivered data set waits for confirmRawDataPersisted before the pod is left
         * untouched.
         */
        const val PERSIST_ACK_TIMEOUT_SECONDS = 30L
        /**
         * The files sit in the cache dir and are replaced on every run of the same data type.
         */
        private const val BP_RAW_DATA_FILE = "pod_bp_raw_data.txt"
        private const val CTX_RAW_DATA_FILE = "pod_ctx_raw_data.txt"
        /**
         * The log tag and the source pair are added to every log entry of this class.
         */
        private val BLE_HILO = MobileLogTag.BLE_HILO.value
        private val SOURCE = "source" to "PodBleImpl"
    }
}
