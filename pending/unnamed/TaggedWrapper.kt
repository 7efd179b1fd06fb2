/*
 * Implements many unrelated roles in one class, chosen by the integer kind fixed in each
 * constructor. The roles include reading and skipping in byte streams, building arc segment
 * tables, binding and unbinding Android services through a connection map, scanning ID3 tags ahead
 * of MPEG frames, writing length-delimited messages, forwarding reactive callbacks and creating a
 * cipher from the first working security provider. Each constructor stores the object its role
 * works on in instanceCache, and most methods cast that field to the type they expect, so calling
 * a method meant for another kind fails with a ClassCastException. The companion lazily creates
 * one shared kind-1 instance, whose concurrent map tracks bound service connections, and also
 * formats timestamped logging errors.
 */
package unnamed

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Holder whose behaviour is selected by [kind]; [instanceCache] holds the object the selected
 * behaviour works on.
 */
class TaggedWrapper : StreamReader, ThumbnailQuery, StreamRewinder, ImageTarget, LoaderFactory, ProviderFactory, InsetsListener, RemoteCall, PairFunction, ResultSupplier, Consumer2, MessageListener, ThrowableConsumer, SubscriberSink {
    /**
     * Fixed at construction and read only by the constructor(kind) container choice and by
     * accept(obj), which branches on 21, 22 and anything else.
     */
    @JvmField
    val kind: Int

    /**
     * Only constructor(kind, flag) leaves this null, so on such an instance every method that
     * casts it fails.
     */
    @JvmField
    var instanceCache: Any? = null

    /**
     * Builds one row of arc segments for every interval between two consecutive [times],
     * using the arc mode given in [types] and the control points in [points].
     */
    constructor(types: IntArray, times: FloatArray, points: Array<FloatArray>) {
        this.kind = 6
        // One row per interval between consecutive times, so three times give two rows; types
        // needs at least segmentCount entries and points one more.
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment>>(segmentCount)
        // Remembers the last direction chosen (1 or 2) so type 3 can flip it; starting at 1 makes
        // the first type 3 pick 2, e.g. types 3, 3, 1, 3 give modes 2, 1, 1, 2.
        var lastArcMode = 1
        // A type value outside 0 to 5 matches no branch, so its interval reuses the previous
        // interval's mode, or 1 for the first.
        var mode = 1
        var index = 0
        while (index < segmentCount) {
            when (types[index]) {
                0 -> {
                    mode = 3
                }
                1 -> {
                    lastArcMode = 1
                    mode = lastArcMode
                }
                2 -> {
                    lastArcMode = 2
                    mode = lastArcMode
                }
                3 -> {
                    // Alternates between the two arc directions.
                    lastArcMode = if (lastArcMode != 1) 1 else 2
                    mode = lastArcMode
                }
                4 -> {
                    mode = 4
                }
                5 -> {
                    mode = 5
                }
            }
            val start = points[index]
            val next = index + 1
            val end = points[next]
            val startTime = times[index]
            val endTime = times[next]
            // Each ArcSegment covers one x, y pair of the control points, so a point array of 4
            // values gives 2 segments; the end point array must be at least as long as the start
            // array.
            val pairCount = start.size / 2 + start.size % 2
            val segmentMode = mode
            segments[index] = Array(pairCount) { pair ->
                val x = pair * 2
                val y = x + 1
                ArcSegment(segmentMode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            index = next
        }
        // The stored table is indexed first by interval and then by coordinate pair.
        instanceCache = segments
    }

    /**
     * Stores delegate unchanged; the caller must pass the kind whose methods expect that
     * delegate's type.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        instanceCache = delegate
    }

    constructor(preferences: SharedPreferences) {
        this.kind = 4
        instanceCache = preferences
    }

    constructor(stream: InputStream, bufferPool: BufferPool) {
        this.kind = 24
        val rewindable = RewindableStream(stream, bufferPool)
        instanceCache = rewindable
        // The mark is set before any read, so the reset in rewindAndGet returns to the start of
        // the stream.
        rewindable.mark(5242880)
    }

    constructor(output: CodedOutput?) {
        this.kind = 10
        // A null output is reported by name and then rejected before any state is set.
        if (output == null) {
            NullArguments.report("output")
            throw NullPointerException()
        }
        instanceCache = output
        // The back-reference is set before writeMessage can pass this wrapper to a schema.
        output.wrapper = this
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 1 gives the connection map used by bindServiceCompat and unbindSafely, 13 the cache
        // used by build and 23 the scratch buffer used by parseId3Tag; any other kind gets an
        // empty HashSet.
        when (kind) {
            1 -> {
                instanceCache = ConcurrentHashMap<Any, Any>()
            }
            13 -> {
                instanceCache = LoaderCache(15)
            }
            16 -> {
                instanceCache = ArrayDeque<Any>()
            }
            23 -> {
                instanceCache = ScratchBuffer(10)
            }
            28 -> {
                instanceCache = SizedLruCache(500L)
            }
            else -> {
                instanceCache = HashSet<Any>()
            }
        }
    }

    constructor(kind: Int, flag: Boolean) {
        // The flag is ignored and instanceCache stays null.
        this.kind = kind
    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // Big-endian: the first byte is the high byte, so bytes 0x12 then 0x34 give 0x1234.
        val high = readByte().toInt() shl 8
        return readByte().toInt() or high
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        // Returns 0 to 255 as a Short; end of stream throws StreamEndException instead of
        // returning -1.
        val read = (instanceCache as InputStream).read()
        if (read == -1) {
            throw StreamEndException()
        }
        return read.toShort()
    }

    override fun accept(obj: Any?) {
        when (kind) {
            // Kind 21 ignores obj and just runs the task, kind 22 wraps a non-null value in a
            // ValueNotice, and every other kind treats obj as a Throwable.
            21 -> {
                (instanceCache as ActionTask).run()
            }
            22 -> {
                val consumer = instanceCache as Consumer2
                NullChecks.requireNonNull(obj, "value is null")
                consumer.accept(ValueNotice(obj))
            }
            else -> {
                val th = obj as Throwable
                (instanceCache as ErrorSink).onError(th)
            }
        }
    }

    /**
     * Hands the pair to the consumer and returns the same target, so a fold keeps collecting into
     * one container.
     */
    override fun apply(target: Any?, element: Any?): Any? {
        val item = element as CollectedItem?
        (instanceCache as PairConsumer).accept(target, item)
        return target
    }

    override fun rewindAndGet(): Any {
        val rewindable = instanceCache as RewindableStream
        // Resets to the mark on every call, so each caller reads from the start of the stream.
        rewindable.reset()
        return rewindable
    }

    override fun cleanup() {
        (instanceCache as RewindableStream).release()
    }

    override fun onLoadSuccess(drawable: Drawable?) {}

    override fun onLoadError(drawable: Drawable?) {}

    override fun query(uri: Uri): Cursor? {
        // Selects the _data column of thumbnails with kind 1 whose video_id equals the URI's last
        // path segment; ContentResolver.query may return null.
        return (instanceCache as ContentResolver).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND video_id = ?", arrayOf(uri.lastPathSegment), null)
    }

    @Throws(GeneralSecurityException::class)
    override fun getInstance(): Any {
        // Providers are tried in this order, and names that are not installed are skipped.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (index in 0..2) {
            val provider = Security.getProvider(providerNames[index])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var exc: Exception? = null
        val it = providers.iterator()
        while (it.hasNext()) {
            val provider = it.next()
            try {
                // The first provider whose createCipher succeeds wins; later providers are not
                // tried.
                return (instanceCache as ProviderBoundFactory).createCipher(provider)
            } catch (e: Exception) {
                if (exc == null) {
                    exc = e
                }
            }
        }
        // Reached when all installed providers fail, with the first failure as cause, or when none
        // is installed, with a null cause.
        throw GeneralSecurityException("No good Provider found.", exc)
    }

    override fun onLoadStart(drawable: Drawable?) {
        val painter = instanceCache as ImagePainter
        // A null placeholder drawable still moves the painter into the loading state, with no
        // painter attached.
        painter.updateState(LoadingState(if (drawable != null) painter.toPainter(drawable) else null))
    }

    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var lastRead = 0
        var total = 0
        // InputStream.read may return fewer bytes than asked, so reading repeats until byteCount
        // bytes fill the buffer from index 0 or the stream ends.
        while (total < byteCount) {
            lastRead = (instanceCache as InputStream).read(buffer, total, byteCount - total)
            if (lastRead == -1) {
                break
            }
            total += lastRead
        }
        // A short count is returned when the stream ends part way, e.g. 4 of 10 bytes; only an end
        // before any byte throws, and byteCount 0 returns 0.
        if (total == 0 && lastRead == -1) {
            throw StreamEndException()
        }
        return total
    }

    fun bindServiceWithDefaults(context: Context, intent: Intent, serviceConnection: ServiceConnection, flags: Int): Boolean {
        // Uses the context's class name as the caller name and passes no executor, so the
        // three-argument bindService is used.
        return bindServiceCompat(context, context.javaClass.name, intent, serviceConnection, flags, null)
    }

    fun validate() {
        instanceCache as CheckedTarget
    }

    fun getPreferenceInt(defaultValue: Int, key: String): Int {
        return (instanceCache as SharedPreferences).getInt(key, defaultValue)
    }

    override fun build(registry: LoaderRegistry?): LoaderHandle {
        // Each call builds a new loader over the same shared cache; the registry argument is not
        // used.
        return CachedLoader(instanceCache as LoaderCache, 1)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        return (instanceCache as CoordinatorLayout).setWindowInsets(insets)
    }

    override fun onComplete() {
        ((instanceCache as ObserverHolder).downstream as SubscriberSink).onComplete()
    }

    override fun onError(th: Throwable) {
        ((instanceCache as ObserverHolder).downstream as SubscriberSink).onError(th)
    }

    override fun onMessageTriggered(messageType: Int, bundle: Bundle) {
        // Only message type 2 is forwarded; Bundle.getString returns null when the events key is
        // absent.
        if (messageType == 2) {
            (instanceCache as EventEmitter).onNext(bundle.getString("events"))
        }
    }

    override fun onSubscribe(handle: DisposableHandle) {
        // Stores the upstream handle in the holder through DisposableSlots.setOnce rather than by
        // direct assignment.
        DisposableSlots.setOnce(instanceCache as ObserverHolder, handle)
    }

    override fun onSuccess(value: Any?) {
        ((instanceCache as ObserverHolder).downstream as SubscriberSink).onSuccess(value)
    }

    /**
     * Peeks the ID3 tags at the start of [input], then searches up to [searchLimit] further
     * bytes for an MPEG audio frame header. The peek position is reset and advanced past the
     * ID3 tags before returning.
     *
     * @return the metadata decoded from the first ID3 tag, or `null` if there is none.
     */
    fun parseId3Tag(input: PeekableInput, predicate: FramePredicate, searchLimit: Int): Id3Metadata? {
        val scratch = instanceCache as ScratchBuffer
        // Total bytes of all ID3 tags found so far, header included; the peek position ends up
        // advanced by this amount.
        var height = 0
        var metadata: Id3Metadata? = null
        while (true) {
            var attempt = 0
            while (true) {
                // The ten-byte window sits at data[offset, offset + 10); each attempt after the
                // first peeks one new byte at offset + 9, e.g. attempt 12 uses data[2, 12) and
                // writes data[11].
                val offset = attempt % 10
                val peekId3FrameLength = offset + 10
                // When the offset wraps to 0, the window's last nine bytes at data[10, 19) move to
                // the front so the window keeps sliding one byte at a time.
                if (offset == 0 && attempt != 0) {
                    val data = scratch.data
                    System.arraycopy(data, 10, data, 0, 9)
                }
                val bytesToPeek = if (attempt == 0) 10 else 1
                try {
                    input.peekFully(scratch.data, peekId3FrameLength - bytesToPeek, bytesToPeek)
                } catch (unused: EOFException) {
                    input.resetPeekPosition()
                    input.advancePeekPosition(height)
                    return metadata
                }
                scratch.setPosition(offset)
                scratch.setLimit(peekId3FrameLength)
                // With fewer than three readable bytes no tag id can be read; the bounds are
                // checked and null is returned, dropping any metadata decoded so far.
                if (scratch.bytesLeft() < 3) {
                    FramePredicate.checkBounds(scratch.position, scratch.limit)
                    return null
                }
                val tag = scratch.readUnsignedInt24()
                // Stepping back three bytes lets the header or frame check below read from the
                // window start.
                scratch.position -= 3
                val currentPosition = scratch.position
                // 4801587 is the "ID3" tag.
                if (tag == 4801587) {
                    // Skipping 6 bytes from the window start lands on the four-byte synch-safe
                    // size at bytes 6 to 9 of the ten-byte ID3 header.
                    scratch.skipBytes(6)
                    val tagSize = scratch.readSynchSafeInt()
                    val tagLength = tagSize + 10
                    // Only the first tag is decoded from its copied header plus peeked body; later
                    // tags are just skipped over.
                    if (metadata == null) {
                        val tagBytes = ByteArray(tagLength)
                        System.arraycopy(scratch.data, currentPosition, tagBytes, 0, 10)
                        input.peekFully(tagBytes, 10, tagSize)
                        metadata = Id3TagDecoder(predicate).decode(tagLength, tagBytes)
                    } else {
                        input.advancePeekPosition(tagSize)
                    }
                    // Tags of size 100 and 200 give heights 110 and 320; break restarts the scan
                    // at attempt 0 directly after this tag.
                    height += tagLength
                    break
                }
                // readInt reads four bytes at the window start; a frame size of -1 means no valid
                // MPEG header here.
                if (MpegHeaders.frameSize(scratch.readInt()) == -1) {
                    if (attempt == 0) {
                        // Later windows reach index 19, so the buffer is grown before the window
                        // starts sliding.
                        scratch.grow(20)
                    }
                    attempt++
                    if (attempt <= searchLimit) {
                        continue
                    }
                }
                // A valid header or an exhausted search leaves the peek position just past the ID3
                // tags, not at the found frame.
                input.resetPeekPosition()
                input.advancePeekPosition(height)
                return metadata
            }
        }
    }

    /**
     * Unbinds `serviceConnection` from `context`, ignoring failures. Tracked connections are
     * unbound through their registered proxy and then forgotten.
     *
     * @param context a `Context`
     * @param serviceConnection a `ServiceConnection`
     */
    fun unbindSafely(context: Context, serviceConnection: ServiceConnection) {
        @Suppress("UNCHECKED_CAST")
        val concurrentHashMap = instanceCache as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        // Tracked connections are looked up in the map that bindServiceCompat fills, which maps
        // each connection to itself.
        if (serviceConnection !is UntrackedServiceConnection && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                val serviceConnectionProxy = concurrentHashMap[serviceConnection] as ServiceConnection
                try {
                    context.unbindService(serviceConnectionProxy)
                } catch (unused: IllegalArgumentException) {
                } catch (unused2: IllegalStateException) {
                } catch (unused3: NoSuchElementException) {
                }
            } finally {
                // The entry is removed even if unbinding throws something not caught here.
                concurrentHashMap.remove(serviceConnection)
            }
            return
        }
        // Untracked connections, and connections never recorded in the map, are unbound directly.
        try {
            context.unbindService(serviceConnection)
        } catch (unused: IllegalArgumentException) {
        } catch (unused2: IllegalStateException) {
        } catch (unused3: NoSuchElementException) {
        }
    }

    @Throws(CodedOutputException::class)
    fun writeMessage(fieldNumber: Int, value: Any, schema: MessageSchema) {
        val message = value as MessageBase
        val output = instanceCache as CodedOutput
        // Wire type 2 marks a length-delimited field: the tag comes first, then the byte length,
        // then the body.
        output.writeTag(fieldNumber, 2)
        // The length written here must equal the bytes schema.writeTo then writes through this
        // wrapper, or the encoded stream is corrupt.
        output.writeUInt32NoTag(message.serializedSize(schema))
        schema.writeTo(message, this)
    }

    /**
     * Binds to `serviceConnection` with the specified `context`.
     *
     * @param context a `Context`
     * @param callerName name of the caller, used in the duplicate-binding message
     * @param serviceConnection a `ServiceConnection`
     * @param flags bind options passed to `Context.bindService`
     * @param executor executor for the callbacks on API 29 and above, or `null`
     * @return `true` if the bind was successful; `false` otherwise
     */
    fun bindServiceCompat(context: Context, callerName: String, intent: Intent, serviceConnection: ServiceConnection, flags: Int, executor: Executor?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val concurrentHashMap = instanceCache as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        // Only explicit intents are checked; intents without a component skip the stopped-package
        // test.
        val component: ComponentName? = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            try {
                // Packages in the stopped state are not bound.
                if ((PackageWrappers.of(context).applicationInfo(0, packageName).flags and 0x200000) != 0) {
                    return false
                }
            } catch (unused: PackageManager.NameNotFoundException) {
            }
        }
        val bindService: Boolean
        if (serviceConnection !is UntrackedServiceConnection) {
            // Records the connection mapped to itself; a connection that is already present keeps
            // its existing entry.
            val serviceConnectionProxy = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection)
            if (serviceConnectionProxy != null && serviceConnection !== serviceConnectionProxy) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.action)
            }
            bindService = try {
                // The executor overload is used only on API 29 or later and only when an executor
                // is given.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    context.bindService(intent, flags, executor, serviceConnection)
                } else {
                    context.bindService(intent, serviceConnection, flags)
                }
            } catch (e: Throwable) {
                // remove(key, value) drops the entry only while it still maps to this connection,
                // so an entry made by an earlier bind is kept.
                concurrentHashMap.remove(serviceConnection, serviceConnection)
                throw e
            }
            if (!bindService) {
                concurrentHashMap.remove(serviceConnection, serviceConnection)
                return false
            }
        } else {
            // Untracked connections are bound without touching the map, so unbindSafely unbinds
            // them directly.
            bindService = if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                context.bindService(intent, flags, executor, serviceConnection)
            } else {
                context.bindService(intent, serviceConnection, flags)
            }
        }
        return bindService
    }

    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        val inputStream = instanceCache as InputStream
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0L
        }
        var remaining = count
        while (remaining > 0) {
            var skip = inputStream.skip(remaining)
            // InputStream.skip may return 0 before the end, so one byte is read to tell end of
            // stream from a stall; asking 10 bytes of a 3-byte stream returns 3.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break
                }
                skip = 1L
            }
            remaining -= skip
        }
        return count - remaining
    }

    override fun apply(): Any {
        // Only casts and returns the stored value; a value of another type throws
        // ClassCastException.
        return instanceCache as SuppliedValue
    }

    override fun accept(client: Any, completion: Any) {
        val request = instanceCache as ServiceRequest
        val serviceClient: ServiceClientBase = client as ServiceClient
        val result = completion as CompletionSource
        // The callback binder wraps the completion source and is written after the request, so the
        // parcel holds the request first.
        val binderAPICalls = CallbackBinder(1, result)
        val proxy: BinderProxyBase = serviceClient.getService() as RemoteService as ServiceProxy
        val parcel: Parcel = proxy.obtainData()
        ParcelWriter.write(parcel, request)
        parcel.writeStrongBinder(binderAPICalls)
        // Sends the parcel with transaction code 3 through the service proxy.
        proxy.transact(parcel, 3)
    }

    companion object {
        @JvmField
        @Volatile
        var primaryInstance: TaggedWrapper? = null

        /**
         * Volatile so the double-checked creation in sharedInstance publishes a fully built
         * instance to other threads.
         */
        @JvmField
        @Volatile
        var instanceHolder: TaggedWrapper? = null

        @JvmField
        val lock = Any()

        @JvmField
        val dataColumns = arrayOf("_data")

        @JvmField
        val sharedHelper = LogHelper()

        @JvmStatic
        fun sharedInstance(): TaggedWrapper {
            // Double-checked locking creates the kind-1 instance, whose concurrent map holds
            // tracked connections, at most once.
            if (instanceHolder == null) {
                synchronized(lock) {
                    if (instanceHolder == null) {
                        instanceHolder = TaggedWrapper(1)
                    }
                }
            }
            val helper = instanceHolder!!
            Checks.checkNotNull(helper)
            return helper
        }

        @JvmStatic
        fun logError(actionName: String, markerInfo: LogRecordData) {
            val stringBuilder = StringBuilder()
            // Nanoseconds become milliseconds by dividing by 1000000, e.g. 1500000000 ns gives
            // 1500 ms.
            val timestampInMS = Date(markerInfo.timestampNanos / 1000000L)
            stringBuilder.append(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(timestampInMS))
            stringBuilder.append(": logging error [")
            val clientInfo = markerInfo.logSite
            // Without a log site nothing is printed; the message goes to ClientLog.fail instead.
            if (clientInfo != null) {
                LogSiteFormatter.append(1, clientInfo, stringBuilder)
                val message = stringBuilder.append("]: ").append(actionName)
                System.err.println(message)
                System.err.flush()
                return
            }
            ClientLog.fail("cannot request log site information prior to postProcess()")
        }
    }
}
