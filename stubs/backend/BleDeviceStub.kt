// Stand-in for the pod (bracelet) and the cuff over Bluetooth LE, for tests under Robolectric; not the real devices.
// Each device sits below the app's own BLE code (RxAndroidBle over Android's BluetoothGatt): it advertises through
// Robolectric's BluetoothLeScanner shadow, answers connections made with BluetoothDevice.connectGatt, offers its GATT
// services, computes what is read from its state, acts on what is written and sends notifications (protocol as in
// the app's ble/pod and ble/cuff code). Readings come from the state of the person wearing it (sys, dia, hr).
// Both take firmware updates through the Secure DFU service (0xFE59) that Nordic's DFU library speaks; a stand-in
// firmware zip (firmwareZip) holds a manifest, application.bin and an init packet application.dat = "<version> <image size>".
package com.elmetro.stubs.backend

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowLocationManager
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/** One device: a GATT table whose reads, writes and subscriptions go to the device's own handlers. */
abstract class BleDeviceStub(val name: String, val mac: String) {
    private val worker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "ble-$name").apply { isDaemon = true } }
    private val services = mutableListOf<BluetoothGattService>()
    private val chars = mutableMapOf<UUID, Char>()
    @Volatile private var gatt: BluetoothGatt? = null
    protected var appContext: Context? = null
    /** Every write the device took, in order (uuid, bytes). */
    val writes: MutableList<Pair<UUID, ByteArray>> = java.util.Collections.synchronizedList(mutableListOf())
    var connections = 0
        private set
    var inRange = true

    inner class Char(uuid: UUID, props: Int, val read: (() -> ByteArray)?, val write: ((ByteArray) -> Unit)?) :
        BluetoothGattCharacteristic(uuid, props, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE) {
        @Volatile var notifying: ByteArray? = null
        @Volatile var lastWritten: ByteArray? = null
        val cccd = Cccd(this)

        init {
            if (props and (BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) addDescriptor(cccd)
        }

        override fun getValue(): ByteArray = notifying ?: read?.invoke() ?: lastWritten ?: ByteArray(0)

        /** The value a notification carries, also where getIntValue reads it. */
        fun hold(value: ByteArray) { notifying = value; super.setValue(value) }

        override fun setValue(value: ByteArray?): Boolean {
            val v = value ?: ByteArray(0)
            lastWritten = v
            writes.add(uuid to v)
            write?.let { w -> worker.schedule({ w(v) }, 5, TimeUnit.MILLISECONDS) }
            return true
        }
    }

    /** Client Characteristic Configuration: writing 01 00 turns notifications on, 00 00 off. */
    inner class Cccd(private val owner: Char) :
        BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE) {
        @Volatile var enabled = false
        override fun getValue(): ByteArray = if (enabled) byteArrayOf(1, 0) else byteArrayOf(0, 0)
        override fun setValue(value: ByteArray?): Boolean {
            val on = value != null && value.isNotEmpty() && value[0].toInt() != 0
            enabled = on
            worker.schedule({ onSubscription(owner.uuid, on) }, 50, TimeUnit.MILLISECONDS)
            return true
        }
    }

    protected fun service(uuid: UUID, vararg cs: Char) {
        val s = BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        cs.forEach { s.addCharacteristic(it); chars[it.uuid] = it }
        services.add(s)
    }

    protected fun readable(uuid: UUID, read: () -> ByteArray) = Char(uuid, BluetoothGattCharacteristic.PROPERTY_READ, read, null)
    protected fun writable(uuid: UUID, readable: Boolean = false, write: (ByteArray) -> Unit) = Char(uuid,
        BluetoothGattCharacteristic.PROPERTY_WRITE or (if (readable) BluetoothGattCharacteristic.PROPERTY_READ else 0), null, write)
    protected fun notifiable(uuid: UUID, read: (() -> ByteArray)? = null, write: ((ByteArray) -> Unit)? = null) = Char(uuid,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_READ or
            (if (write != null) BluetoothGattCharacteristic.PROPERTY_WRITE else 0), read, write)

    /** Called on the device's thread when the app turns notifications of [uuid] on or off. */
    protected open fun onSubscription(uuid: UUID, on: Boolean) {}

    protected open fun advertisedServices(): List<UUID> = emptyList()

    /** Sends a notification of [uuid] with [value] when the app subscribed to it; false if it did not. */
    protected fun notifyApp(uuid: UUID, value: ByteArray): Boolean {
        val c = chars.getValue(uuid)
        val g = gatt ?: return false
        if (!c.cccd.enabled) return false
        val shadow = Shadow.extract<ShadowBluetoothGatt>(g)
        if (!shadow.isConnected) return false
        synchronized(c) {
            c.hold(value)
            shadow.gattCallback.onCharacteristicChanged(g, c)
            c.notifying = null
        }
        return true
    }

    protected fun later(millis: Long, action: () -> Unit) {
        worker.schedule({ try { action() } catch (e: Throwable) { e.printStackTrace() } }, millis, TimeUnit.MILLISECONDS)
    }

    /** Switches the device on near the phone: it advertises and accepts connections. */
    fun powerOn(context: Context, scanning: Boolean = false): BleDeviceStub {
        appContext = context
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice(mac)
        val shadowDevice = Shadow.extract<ShadowBluetoothDevice>(device)
        shadowDevice.setName(name)
        shadowDevice.setGattConnectionInterceptor { g -> accept(g) }
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        val result = ScanResult(device, scanRecord(), -55, System.nanoTime())
        // A scan already running sees the device as soon as it advertises; the scanner takes one call at a time
        // (ShadowSerialBluetoothLeScanner), so a scan that the app starts meanwhile sees it too.
        synchronized(scanner) {
            scanner.addScanResult(result)
            if (scanning) scanner.activeScans.filter { p -> p.scanCallback() != null && (p.scanFilters().isEmpty() || p.scanFilters().any { it.matches(result) }) }
                .forEach { it.scanCallback()?.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        }
        inRange = true
        return this
    }

    /** Stops advertising and drops the link it has, as a device that restarts or switches off. */
    fun powerOff() {
        inRange = false
        val adapter = ((appContext ?: return).getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        val results = ShadowBluetoothLeScanner::class.java.getDeclaredField("scanResults").apply { isAccessible = true }.get(scanner) as MutableSet<*>
        synchronized(scanner) { results.removeIf { (it as ScanResult).device.address == mac } }
        gatt?.let { g -> Shadow.extract<ShadowBluetoothGatt>(g).let { if (it.isConnected) it.notifyDisconnection(mac) } }
    }

    private val dfuObjects = arrayOf(ByteArrayOutputStream(), ByteArrayOutputStream())
    private var dfuType = 1

    /**
     * The Secure DFU service: the control point takes select (06), create (01), receipt-notification (02), checksum (03)
     * and execute (04) requests and answers 60 <op> 01 [...]; the packet characteristic takes the object's bytes. Once
     * the executed data reach the size the init packet names, the device installs the image and restarts.
     */
    protected fun secureDfu(install: (version: String) -> Unit) {
        service(sig(0xfe59),
            notifiable(DFU_CONTROL_POINT, write = { dfuRequest(it, install) }),
            writable(DFU_PACKET) { dfuObjects[dfuType - 1].write(it) })
    }

    private fun dfuRequest(b: ByteArray, install: (String) -> Unit) {
        val op = b[0].toInt()
        if (op == 1 || op == 6) dfuType = b[1].toInt()
        val o = dfuObjects[dfuType - 1]
        val crc = java.util.zip.CRC32().apply { update(o.toByteArray()) }.value
        if (op == 1 && dfuType == 1) dfuObjects.forEach { it.reset() }
        val reply = byteArrayOf(0x60, op.toByte(), 1) + when (op) {
            6 -> u32(1024) + u32(o.size().toLong()) + u32(crc)
            3 -> u32(o.size().toLong()) + u32(crc)
            else -> ByteArray(0)
        }
        notifyApp(DFU_CONTROL_POINT, reply)
        val init = String(dfuObjects[0].toByteArray()).split(" ")
        if (op == 4 && dfuType == 2 && init.size == 2 && dfuObjects[1].size() == init[1].toInt()) later(50) {
            install(init[0])
            gatt?.let { g -> Shadow.extract<ShadowBluetoothGatt>(g).notifyDisconnection(mac) }
        }
    }

    private fun accept(g: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(g)
        services.forEach { shadow.addDiscoverableService(it) }
        chars.values.filter { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }.forEach { shadow.allowCharacteristicNotification(it) }
        chars.values.forEach { it.cccd.enabled = false }
        gatt = g
        if (!inRange) return
        later(30) {
            connections++
            onConnected()
            g.connect()
        }
    }

    protected open fun onConnected() {}

    private fun scanRecord(): ScanRecord {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(2, 0x01, 0x06))
        val n = name.toByteArray()
        out.write(n.size + 1); out.write(0x09); out.write(n)
        advertisedServices().forEach { u ->
            out.write(17); out.write(0x07)
            val b = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            b.putLong(u.leastSignificantBits); b.putLong(u.mostSignificantBits)
            out.write(b.array())
        }
        return ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, out.toByteArray()) as ScanRecord
    }

    companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        fun sig(short: Int): UUID = UUID.fromString("0000%04x-0000-1000-8000-00805f9b34fb".format(short))
        private val DIS = sig(0x180a)
        private val BATTERY_SERVICE = sig(0x180f)
        val END_MARKER = byteArrayOf(0x93.toByte(), 0xce.toByte(), 0x58, 0x0d, 0xde.toByte())
        val DFU_CONTROL_POINT: UUID = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50")
        val DFU_PACKET: UUID = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50")
        private fun u32(v: Long) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())

        /** A stand-in firmware package of [version] with an image of [size] bytes, as the firmware server stores it. */
        fun firmwareZip(version: String, size: Int = 3000): ByteArray {
            val out = ByteArrayOutputStream()
            java.util.zip.ZipOutputStream(out).use { z ->
                z.putNextEntry(java.util.zip.ZipEntry("manifest.json"))
                z.write("""{"manifest":{"application":{"bin_file":"application.bin","dat_file":"application.dat"}}}""".toByteArray())
                z.putNextEntry(java.util.zip.ZipEntry("application.dat")); z.write("$version $size".toByteArray())
                z.putNextEntry(java.util.zip.ZipEntry("application.bin")); z.write(ByteArray(size) { (it * 7).toByte() })
            }
            return out.toByteArray()
        }

        /** Turns the phone's Bluetooth on (or off), as a user does before pairing; the system tells the apps of a change. */
        fun phoneBluetoothOn(context: Context, on: Boolean = true) {
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            val before = adapter.state
            Shadow.extract<ShadowBluetoothAdapter>(adapter).setEnabled(on)
            Shadow.extract<ShadowBluetoothAdapter>(adapter).setState(if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
            if (adapter.state != before) context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, before).putExtra(BluetoothAdapter.EXTRA_STATE, adapter.state))
        }

        /** Turns the phone's location services (GPS and network) on or off, as the quick settings switch does. */
        fun phoneLocationOn(context: Context, on: Boolean = true) {
            Shadow.extract<ShadowLocationManager>(context.getSystemService(Context.LOCATION_SERVICE)).apply {
                setLocationEnabled(on); setProviderEnabled(LocationManager.GPS_PROVIDER, on); setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
            }
            context.sendBroadcast(Intent(LocationManager.MODE_CHANGED_ACTION))
        }
    }

    /** The Device Information and Battery services both devices have. */
    protected fun deviceInformation(manufacturer: String, hardware: String, firmware: () -> String, model: String,
                                    serial: String, software: String, battery: () -> Int) {
        service(DIS,
            readable(sig(0x2a29)) { manufacturer.toByteArray() },
            readable(sig(0x2a27)) { hardware.toByteArray() },
            readable(sig(0x2a26)) { firmware().toByteArray() },
            readable(sig(0x2a24)) { model.toByteArray() },
            readable(sig(0x2a25)) { serial.toByteArray() },
            readable(sig(0x2a28)) { software.toByteArray() })
        service(BATTERY_SERVICE, readable(sig(0x2a19)) { byteArrayOf(battery().toByte()) })
    }
}

/**
 * The pod: worn on the wrist, it records raw PPG frames (blood pressure) and motion frames (context) from its wearer,
 * keeps them until the app says they are stored, and runs the two calibration phases. Firmware of major 3 or more
 * needs no OS bond.
 */
class PodStub(val serial: String = "P2401000123", mac: String = "C0:FF:EE:00:01:23", var firmware: String = "B-3.1.2") :
    BleDeviceStub("ELMETRO P" + serial.takeLast(4), mac) {
    var battery = 87
    var sys = 124; var dia = 81; var hr = 66
    /** Movement spoils the PPG signal: calibration reports Qi 4. */
    var moving = false
    /** Worn loosely, the pod sees only a faint pulse wave. */
    var loose = false
    var userHash: String? = null
        private set
    /** The pod clock as the app last set it: year, month, day, hour, minute, second, weekday. */
    var clockSetTo: IntArray? = null
        private set
    val bpFrames: MutableList<ByteArray> = java.util.Collections.synchronizedList(mutableListOf())
    val ctxFrames: MutableList<ByteArray> = java.util.Collections.synchronizedList(mutableListOf())
    private var ctxRequested = false
    private val calibrationQi = intArrayOf(0, 0)

    init {
        deviceInformation("Elmetro SA", "HW-2", { firmware }, "Pod-1", serial, firmware, { battery })
        service(UUID.fromString("3a350001-e7cc-4d7f-9683-ed4cb1001cd1"),
            writable(UUID.fromString("3a350002-e7cc-4d7f-9683-ed4cb1001cd1")) { userHash = String(it) })
        service(UUID.fromString("a6b41010-003d-4e65-9208-08f4db958863"),
            writable(UCP) { if (it.size >= 9 && it[0].toInt() == 2 && it[1].toInt() == 0) setClock(it.copyOfRange(2, it.size)) },
            writable(sig(0x2a2b), readable = true) { setClock(it) })
        service(UUID.fromString("a6b41001-003d-4e65-9208-08f4db958863"),
            notifiable(RAW_DATA),
            readable(NO_OF_FRAMES) { le16(bpFrames.size) },
            writable(RAW_DATA_CONTROL_POINT) { controlPoint(it) },
            readable(UUID.fromString("a6b41004-003d-4e65-9208-08f4db958863")) { byteArrayOf(((bpFrames.size + ctxFrames.size) / 10).toByte()) })
        service(UUID.fromString("dd890001-bce5-4d8a-8af8-9b2125d125a5"),
            notifiable(CALIBRATION_1, read = { byteArrayOf(calibrationQi[0].toByte()) }),
            notifiable(CALIBRATION_2, read = { byteArrayOf(calibrationQi[1].toByte()) }))
        secureDfu { firmware = it }
    }

    override fun onConnected() { ctxRequested = false }

    private fun setClock(b: ByteArray) {
        clockSetTo = IntArray(7) { i -> if (i == 0) (b[0].toInt() and 0xff) or ((b[1].toInt() and 0xff) shl 8) else b[i + 1].toInt() and 0xff }
    }

    /** Wears the pod for [hours]: one BP frame per quarter hour and one context frame per hour, from the wearer. */
    fun wear(hours: Int) {
        val start = System.currentTimeMillis() / 1000 - hours * 3600L
        for (q in 0 until hours * 4) bpFrames.add(ppgFrame(start + q * 900L, 16))
        for (h in 0 until hours) ctxFrames.add(le32(start + h * 3600L) + byteArrayOf((if (moving) 3 else 1).toByte(), (h * 37 % 250).toByte()))
    }

    /** A frame: 4 bytes time (LE), hr, then [n] PPG samples of a pulse wave at the wearer's rate and pressure. */
    private fun ppgFrame(time: Long, n: Int): ByteArray {
        val amp = if (loose) 2 else (sys - dia).coerceAtLeast(1)
        val samples = ByteArray(n) { i -> (dia + amp * (0.5 + 0.5 * sin(2 * PI * hr / 60.0 * i / 25.0))).roundToInt().coerceIn(0, 255).toByte() }
        return le32(time) + byteArrayOf(hr.toByte()) + samples
    }

    override fun onSubscription(uuid: UUID, on: Boolean) {
        if (!on) return
        when (uuid) {
            // The BP transfer starts when the app subscribes while BP frames are stored and no context transfer was asked.
            RAW_DATA -> if (!ctxRequested) { val frames = bpFrames.toList(); if (frames.isNotEmpty()) stream(frames) }
            CALIBRATION_1 -> calibrate(0)
            CALIBRATION_2 -> calibrate(1)
        }
    }

    private fun stream(frames: List<ByteArray>) {
        frames.forEachIndexed { i, f -> later(10L + i * 5) { notifyApp(RAW_DATA, f) } }
        later(15L + frames.size * 5) { notifyApp(RAW_DATA, END_MARKER) }
    }

    private fun controlPoint(b: ByteArray) {
        if (b.contentEquals(END_MARKER)) { bpFrames.clear(); return }
        when (b.firstOrNull()?.toInt()) {
            0 -> { ctxRequested = ctxFrames.isNotEmpty(); later(10) { notifyApp(RAW_DATA, le16(ctxFrames.size)) } }
            1 -> stream(ctxFrames.toList())
            7 -> { ctxFrames.clear(); ctxRequested = false }
        }
    }

    /** A calibration phase: Qi 1 while measuring, then 2 (done) or 4 (movement), raw PPG with each packet, then the end marker. */
    private fun calibrate(phase: Int) {
        calibrationQi[phase] = 1
        val now = System.currentTimeMillis() / 1000
        for (i in 0 until 4) later(20L + i * 20) { notifyApp(if (phase == 0) CALIBRATION_1 else CALIBRATION_2, byteArrayOf(1) + ppgFrame(now + i, 12)) }
        later(120) {
            val qi = if (moving) 4 else 2
            calibrationQi[phase] = qi
            val c = if (phase == 0) CALIBRATION_1 else CALIBRATION_2
            notifyApp(c, byteArrayOf(qi.toByte()) + ppgFrame(now + 5, 12))
            if (qi == 2) notifyApp(c, END_MARKER)
        }
    }

    companion object {
        val UCP: UUID = UUID.fromString("a6b41030-003d-4e65-9208-08f4db958863")
        val RAW_DATA: UUID = UUID.fromString("a6b41002-003d-4e65-9208-08f4db958863")
        val NO_OF_FRAMES: UUID = UUID.fromString("a6b41003-003d-4e65-9208-08f4db958863")
        val RAW_DATA_CONTROL_POINT: UUID = UUID.fromString("a6b41005-003d-4e65-9208-08f4db958863")
        val CALIBRATION_1: UUID = UUID.fromString("dd890004-bce5-4d8a-8af8-9b2125d125a5")
        val CALIBRATION_2: UUID = UUID.fromString("dd890005-bce5-4d8a-8af8-9b2125d125a5")
        fun le16(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())
        fun le32(v: Long) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())
    }
}

/**
 * The cuff: advertises its measurement service; once the app subscribes to the measurement characteristic it inflates,
 * measures its wearer and notifies [mean, sys, dia, hr]; the status characteristic then reads 2 (OK) or an error
 * status, with the error code in the third byte.
 */
class CuffStub(val serial: String = "C2401000456", mac: String = "C0:FF:EE:00:04:56", var firmware: String = "I1-1.2") :
    BleDeviceStub("ELMETRO C" + serial.takeLast(4), mac) {
    var battery = 64
    var sys = 126; var dia = 82; var hr = 68
    /** The arm moved during the measurement: status 1 and error code 2. */
    var moving = false
    var measurements = 0
        private set
    private var status = 0

    init {
        deviceInformation("Elmetro SA", "CUFF-HW1", { firmware }, "Cuff-1", serial, "SW-1.0", { battery })
        service(MEASUREMENT_SERVICE,
            notifiable(MEASUREMENT),
            readable(STATUS) { byteArrayOf(status.toByte()) },
            writable(UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb")) { if (it.contentEquals(byteArrayOf(0x55, 0xaa.toByte()))) enterDfuMode() })
    }

    /** The cuff's boot loader: advertises as OTA_ under the next address and takes the update, then the cuff restarts. */
    inner class Bootloader : BleDeviceStub("OTA_" + this@CuffStub.serial.takeLast(4), this@CuffStub.mac.dropLast(2) +
        "%02X".format((this@CuffStub.mac.takeLast(2).toInt(16) + 1) and 0xff)) {
        init { secureDfu { v -> firmware = v; later(20) { powerOff(); this@CuffStub.powerOn(appContext!!) } } }
    }
    val bootloader = Bootloader()

    /**
     * Command 55 AA: the cuff drops its link and restarts into its boot loader, which a running scan sees a moment later
     * (as on the phone, the app learns of the disconnection before the boot loader advertises).
     */
    fun enterDfuMode(context: Context? = null) {
        if (appContext == null) { bootloader.powerOn(context!!); return }
        powerOff()
        later(100) { bootloader.powerOn(appContext!!, scanning = true) }
    }

    override fun advertisedServices() = listOf(MEASUREMENT_SERVICE)

    override fun onSubscription(uuid: UUID, on: Boolean) {
        if (uuid != MEASUREMENT || !on) return
        later(150) {
            measurements++
            if (battery > 5) battery--
            val packet = if (moving) {
                status = 1; byteArrayOf(0, 0, 2, 0)
            } else {
                status = 2
                val mean = dia + (sys - dia) / 3
                byteArrayOf(mean.toByte(), sys.toByte(), dia.toByte(), hr.toByte())
            }
            notifyApp(MEASUREMENT, packet)
        }
    }

    companion object {
        val MEASUREMENT_SERVICE: UUID = UUID.fromString("b1e71568-047b-47c4-88c9-0f90e397acf7")
        val MEASUREMENT: UUID = UUID.fromString("a6b40002-003d-4e65-9208-08f4db958863")
        val STATUS: UUID = UUID.fromString("a6b40003-003d-4e65-9208-08f4db958863")
    }
}
