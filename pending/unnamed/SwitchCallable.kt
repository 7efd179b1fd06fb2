/*
 * Runs one of many unrelated actions on a single target object, with the action chosen by an
 * integer selector fixed at construction. invoke switches on the selector, and each private method
 * casts target to the type it expects. If selector and target do not match, the cast throws
 * ClassCastException. No state is shared between branches beyond the two constructor fields. The
 * largest branch lists classpath roots by reading zip central directories. Another delivers
 * pending change sets to observers under a lock.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

import com.elmetro.ui.initialization.tutorial.SettingUpBraceletActivity
import com.elmetro.uiCompose.screens.reports.ReportsActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Callable

import kotlinx.serialization.descriptors.SerialDescriptorImpl

import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/** Runs the action chosen by [selector] against [target]. */
class SwitchCallable(val target: Any?, val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Selectors 0 to 28 are matched explicitly; every other value, including negative ones,
        // runs createTransactionArguments.
        return when (selector) {
            0 -> newUuidString()
            1 -> invokeRealWebSocket()
            2 -> invokeWebSocketWriter()
            3 -> buildItemList()
            4 -> invokeReportsActivity()
            5 -> listClasspathRoots()
            6 -> invokeRoomRunnable()
            7 -> invokeRoomCallable()
            8 -> isWindowExtensionsValid()
            9 -> saveValue()
            10 -> collectBundle()
            11 -> handleTarget()
            12 -> observeLifecycle()
            13 -> isOwnerAttached()
            14 -> updateEnvironment()
            15 -> updateLatestValue()
            16 -> invokeSerialDescriptor()
            17 -> invokeSettingUpBracelet()
            18 -> createShader()
            19 -> invokeSharedStatement()
            20 -> readResult()
            21 -> dismiss()
            22 -> notifyChanges()
            23 -> resetLayoutCache()
            24 -> sendRemoteAction()
            25 -> queryNode()
            26 -> snapshotValue()
            27 -> resetMeasureCache()
            28 -> toggle()
            else -> createTransactionArguments()
        }
    }

    private fun newUuidString(): String {
        // The cast only checks the target's type; the result is a fresh random UUID whatever the
        // target holds.
        target as UuidSource
        return UUID.randomUUID().toString()
    }

    private fun invokeRealWebSocket(): Any? {
        return RealWebSocket.b(target as RealWebSocket)
    }

    private fun invokeWebSocketWriter(): Any? {
        return RealWebSocket.a(target as WebSocketWriter)
    }

    private fun buildItemList(): Any? {
        val items = target as Array<ListItem>
        return ItemList(ItemListBuilder().apply {
            // The array is copied before it is wrapped, so later writes to the caller's array do
            // not reach the built list.
            this.addAll(ArrayCollections.asCollection(Arrays.copyOf(items,
                items.size)))
        })
    }

    private fun invokeReportsActivity(): Any? {
        return ReportsActivity.provideValue(target as ReportsActivity)
    }

    private fun listClasspathRoots(): Any? {
        val scanner = target as ClasspathRootScanner
        val classLoader = scanner.classLoader
        val fileStore = scanner.fileStore
        // Directory roots come first: each resource found under the empty name with protocol
        // "file" becomes a pair of the file store and that directory's path. Other protocols are
        // dropped.
        return Collections.list(classLoader.getResources("")).mapNotNull { url ->
            if (url.protocol == "file") Pair(fileStore, PathUtils.fromFile(File(url.toURI()))) else null
        } + Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
            val urlString = url.toString()
            // Only manifests inside jars are used. For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF",
            // substring(4, separatorIndex) drops the leading "jar:" and everything from "!",
            // leaving "file:/a/b.jar".
            if (!urlString.startsWith("jar:file:")) {
                return@mapNotNull null
            }
            val separatorIndex = urlString.indexOf("!")
            if (separatorIndex == -1) {
                return@mapNotNull null
            }
            val archivePath = PathUtils.fromFile(File(URI.create(urlString.substring(4, separatorIndex))))
            val openFile = fileStore.openReadOnly(archivePath)
            val archive = try {
                val fileSize = openFile.size()
                // The scan starts 22 bytes before the end of the file, so any file shorter than
                // that is rejected immediately.
                var scanOffset = fileSize - 22L
                if (scanOffset < 0L) {
                    throw IOException("not a zip: size=" + openFile.size())
                }
                // This is the lowest offset the backward scan may reach. For a 100-byte file,
                // scanning starts at 78 and may go down to 0; for a large file it stops 65558
                // bytes before the end.
                val stopOffset = Math.max(fileSize - 65558L, 0L)
                var commentLength = 0
                var found: CentralDirectoryInfo? = null
                // Scan backwards for the end of central directory record.
                while (found == null) {
                    val eocdReader = ByteReader(openFile.source(scanOffset))
                    try {
                        if (eocdReader.readIntLe() == 101010256) {
                            // Two-byte and four-byte fields are masked so they are read as
                            // unsigned. A stored 0xFFFF count becomes 65535, not -1.
                            val diskNumber = eocdReader.readShortLe().toInt() and 0xffff
                            val directoryDisk = eocdReader.readShortLe().toInt() and 0xffff
                            val entryCount = (eocdReader.readShortLe().toInt() and 0xffff).toLong()
                            // The two counts read here must be equal and both disk fields must be
                            // zero; anything else is rejected as spanned.
                            if (entryCount != (eocdReader.readShortLe().toInt() and 0xffff).toLong()
                                || diskNumber != 0 || directoryDisk != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Four bytes between the entry counts and the directory offset are
                            // skipped unread.
                            eocdReader.skip(4L)
                            val directoryOffset = eocdReader.readIntLe().toLong() and 0xffffffffL
                            commentLength = eocdReader.readShortLe().toInt() and 0xffff
                            found = CentralDirectoryInfo(entryCount, directoryOffset, commentLength)
                            // The comment bytes are consumed, so a length that runs past the end
                            // of the file makes the read fail inside this try.
                            eocdReader.readBytes(commentLength.toLong())
                        }
                    } catch (e: Throwable) {
                        eocdReader.close()
                        throw e
                    }
                    eocdReader.close()
                    // On a miss the record start moves back one byte. Once it drops below
                    // stopOffset, the file is rejected.
                    if (found == null) {
                        scanOffset += -1L
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                }
                // The classic record is the default; the block below replaces it only when a zip64
                // locator is present.
                var directory: CentralDirectoryInfo = found

                // A zip64 locator may precede the record and point at the real directory.
                val locatorOffset = scanOffset - 20L
                // The locator is looked for only when its expected position lies after the start
                // of the file.
                if (locatorOffset > 0L) {
                    val locatorReader = ByteReader(openFile.source(locatorOffset))
                    try {
                        // When this signature matches, the entry count and directory offset come
                        // from the record the locator points to. The comment length is kept from
                        // the classic record.
                        if (locatorReader.readIntLe() == 117853008) {
                            val directoryDisk = locatorReader.readIntLe()
                            val zip64RecordOffset = locatorReader.readLongLe()
                            val diskCount = locatorReader.readIntLe()
                            if (diskCount != 1 || directoryDisk != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            val zip64Reader = ByteReader(openFile.source(zip64RecordOffset))
                            try {
                                val signature = zip64Reader.readIntLe()
                                if (signature != 101075792) {
                                    throw IOException("bad zip: expected "
                                            + ZipParsing.formatSignature(101075792) + " but was "
                                            + ZipParsing.formatSignature(signature))
                                }
                                zip64Reader.skip(12L)
                                val diskNumber = zip64Reader.readIntLe()
                                val zip64DirectoryDisk = zip64Reader.readIntLe()
                                val entryCount = zip64Reader.readLongLe()
                                // The same spanned-archive checks as in the classic record apply,
                                // here on 64-bit counts and 32-bit disk numbers.
                                if (entryCount != zip64Reader.readLongLe() || diskNumber != 0
                                    || zip64DirectoryDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                zip64Reader.skip(8L)
                                val directoryOffset = zip64Reader.readLongLe()
                                directory = CentralDirectoryInfo(entryCount, directoryOffset, commentLength)
                            } catch (e: Throwable) {
                                // A failure while closing is attached to the original error as
                                // suppressed, so the first error is the one rethrown.
                                try {
                                    zip64Reader.close()
                                } catch (closeError: Throwable) {
                                    ThrowableSupport.addSuppressed(e, closeError)
                                }
                                throw e
                            }
                            zip64Reader.close()
                        }
                    } catch (e: Throwable) {
                        try {
                            locatorReader.close()
                        } catch (closeError: Throwable) {
                            ThrowableSupport.addSuppressed(e, closeError)
                        }
                        throw e
                    }
                    locatorReader.close()
                }

                // Each central directory entry must start its local header before the directory
                // itself. Entries rejected by PathUtils.isIncluded are read but not kept.
                val entries = ArrayList<Any?>()
                val entryReader = ByteReader(openFile.source(directory.offset))
                try {
                    val entryCount = directory.entryCount
                    var index = 0L
                    while (index < entryCount) {
                        val entry = ZipParsing.readEntry(entryReader)
                        if (entry.localHeaderOffset >= directory.offset) {
                            throw IOException("bad zip: local file header offset >= central directory offset")
                        }
                        if (PathUtils.isIncluded(entry.path)) {
                            entries.add(entry)
                        }
                        index += 1L
                    }
                } catch (e: Throwable) {
                    try {
                        entryReader.close()
                    } catch (closeError: Throwable) {
                        ThrowableSupport.addSuppressed(e, closeError)
                    }
                    throw e
                }
                entryReader.close()
                // The kept entries are indexed by ZipParsing.buildIndex, and the archive keeps the
                // file store so it can reopen the jar later.
                ZipArchive(archivePath, fileStore, ZipParsing.buildIndex(entries))
            } catch (e: Throwable) {
                try {
                    // On any parse failure the open file is closed before the error propagates, so
                    // a bad jar does not leave a handle open.
                    openFile.close()
                } catch (closeError: Throwable) {
                    ThrowableSupport.addSuppressed(e, closeError)
                }
                throw e
            }
            try {
                // On the success path a close failure is swallowed, so a fully parsed archive is
                // still returned.
                openFile.close()
            } catch (ignored: Throwable) {
            }
            // Each jar is paired with ClasspathRootScanner.ROOT, while directories are paired with
            // their own path.
            Pair(archive, ClasspathRootScanner.ROOT)
        }
    }

    private fun invokeRoomRunnable(): Any? {
        return RoomDatabase.d(target as Runnable)
    }

    private fun invokeRoomCallable(): Any? {
        return RoomDatabase.b(target as Callable<*>)
    }

    private fun isWindowExtensionsValid(): Boolean {
        val holder = target as ExtensionLoaderHolder
        // Both classes are loaded through the holder's loader. A missing class or method throws
        // instead of returning false.
        val queryWindowExtensions = (holder.loader as ClassLoader)
            .loadClass("androidx.window.extensions.WindowExtensionsProvider")
            .getDeclaredMethod("getWindowExtensions")
        val extensionsClass = (holder.loader as ClassLoader)
            .loadClass("androidx.window.extensions.WindowExtensions")
        // The result is true only if getWindowExtensions returns exactly the WindowExtensions
        // class and is public.
        return queryWindowExtensions.returnType == extensionsClass
                && Modifier.isPublic(queryWindowExtensions.modifiers)
    }

    private fun saveValue(): Any? {
        val entry = target as SaveableEntry
        val saver = entry.saver
        val value = entry.value
        var saved: Any? = null
        // The saver is only called with a non-null value. A null value goes to Checks.fail, and
        // saved stays null.
        if (value != null) {
            saved = saver.save(entry, value)
        } else {
            Checks.fail("Value should be initialized")
        }
        return saved
    }

    private fun collectBundle(): Any? {
        val contributor = (target as BundleContributorHolder).contributor
        // The result is null both when there is no contributor and when the contributor adds
        // nothing, so callers only ever receive a non-empty bundle.
        if (contributor != null) {
            val bundle = BundleBuilder.bundleOf(*emptyArray<Pair<String, Any?>>())
            contributor.contributeTo(bundle)
            if (!bundle.isEmpty) {
                return bundle
            }
        }
        return null
    }

    private fun handleTarget(): Any? {
        return TargetActions.handle(target as PendingTarget)
    }

    private fun observeLifecycle(): Unit {
        val host = target as LifecycleHost
        // Each call registers a new observer instance, so calling this repeatedly adds one
        // observer per call.
        host.lifecycle.addObserver(HostLifecycleObserver(host, 0))
    }

    private fun isOwnerAttached(): Boolean {
        return (target as AttachableOwner).isAttached()
    }

    private fun updateEnvironment(): Unit {
        val node = target as EnvironmentAwareNode
        // If the local has no value, both the raw values and the derived NodeEnvironment are
        // cleared to null.
        val values = NodeLocals.currentValueOf(node, EnvironmentLocals.key) as EnvironmentValues?
        node.environmentValues = values
        node.environment = if (values == null) {
            null
        } else NodeEnvironment(values.context, values.extras, values.token, values
            .settings)
    }

    private fun updateLatestValue(): Unit {
        val tracker = target as ValueTracker
        val source = tracker.source
        // With no source the tracked value falls back to 0. A state value that is not a Number
        // throws ClassCastException.
        tracker.latestValue = if (source == null) { 0L } else
            (source.state.value as Number).toLong()
    }

    private fun invokeSerialDescriptor(): Any? {
        return SerialDescriptorImpl.a(target as SerialDescriptorImpl)
    }

    private fun invokeSettingUpBracelet(): Any? {
        return SettingUpBraceletActivity.provideValue(target as SettingUpBraceletActivity)
    }

    private fun createShader(): Any? {
        val cache = target as ShaderBrushCache
        val sizeState = cache.sizeState
        // Two packed NaN floats mark an unspecified size.
        if (((sizeState.value as PackedSize).packedValue ==
                9205357640488583168L) || PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
            return null
        }
        return cache.brush.createShader_uvyYCjk((sizeState.value as PackedSize).packedValue)
    }

    private fun invokeSharedStatement(): Any? {
        return SharedSQLiteStatement.a(target as SharedSQLiteStatement)
    }

    private fun readResult(): Any? {
        return (target as ResultHolder).result
    }

    private fun dismiss(): Boolean {
        val continuation = (target as DismissibleRequestImpl).continuation
        // The continuation is resumed only while it is still active, so repeated dismissals never
        // resume it twice. The method returns true either way.
        if (continuation.isActive()) {
            continuation.resumeWith(Result.success(DismissOutcome.Dismissed))
        }
        return true
    }

    private fun notifyChanges(): Unit {
        val notifier = target as ChangeNotifier
        // The loop repeats while drainChanges reports more work. Changes queued during delivery
        // are therefore picked up before returning.
        do {
            synchronized(notifier.lock) {
                // Another thread blocks on the lock, so this flag only stops a call made from
                // inside onChanged on the same thread. Such a call skips delivery and goes
                // straight to drainChanges.
                if (!notifier.isNotifying) {
                    notifier.isNotifying = true
                    try {
                        val observers = notifier.observers
                        val content = observers.content
                        val size = observers.size
                        for (i in 0 until size) {
                            val scope = content[i] as ObservedScope
                            val changedValues = scope.changedValues
                            val onChanged = scope.onChanged
                            val elements = changedValues.elements
                            val metadata = changedValues.metadata
                            // Each metadata Long holds eight one-byte slots, and the last Long is
                            // not read as a group.
                            val lastGroup = metadata.size - 2
                            // Visit every occupied slot of the set's metadata groups.
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // A group is skipped only when every byte has its high bit set
                                    // and its low bit clear. Otherwise its slots are examined one
                                    // by one.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) !=
                                        -9187201950435737472L) {
                                        // This gives 8 slots for every group before the last and 7
                                        // for the last. For example, with lastGroup 3, groups 0 to
                                        // 2 scan 8 slots and group 3 scans 7, after which the loop
                                        // breaks.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (j in 0 until slotCount) {
                                            // A slot byte below 128 marks an occupied slot. Its
                                            // element sits at index group * 8 + j.
                                            if ((slot and 0xffL) < 128L) {
                                                onChanged.invoke(elements[(group shl 3) + j])
                                            }
                                            slot = slot shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                            // The set is cleared after delivery, so each change is passed to
                            // onChanged at most once per call.
                            changedValues.clear()
                        }
                    } finally {
                        // The flag is reset even if an onChanged callback throws, so later calls
                        // can still deliver.
                        notifier.isNotifying = false
                    }
                }
            }
        } while (notifier.drainChanges())
    }

    private fun resetLayoutCache(): Boolean {
        val node = target as LayoutCacheNode
        // The cache is dropped before measurement, layer and draw are invalidated, so the next
        // pass recomputes the layout. requireOwner is expected to fail for a node without an
        // owner.
        node.cachedLayout = null
        NodeOwners.requireOwner(node).invalidateMeasurements()
        NodeOwners.requireOwner(node).invalidateLayer()
        NodeInvalidation.invalidateDraw(node)
        return true
    }

    private fun sendRemoteAction(): Unit {
        val actionIntent = (target as RemoteAction).actionIntent
        // On API 34 and later the intent is sent with options from ActivityOptionsSupport, and a
        // CanceledException is caught and not rethrown. On older versions it propagates to the
        // caller.
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                actionIntent.send(ActivityOptionsSupport.configure(ActivityOptions.makeBasic()).toBundle())
            } catch (canceledException: PendingIntent.CanceledException) {
                Objects.toString(actionIntent)
                canceledException.toString()
            }
        } else {
            actionIntent.send()
        }
    }

    private fun queryNode(): Any? {
        val node = target as ObservingNode
        // A detached node is not queried; it gets QueryDefaults.fallback instead.
        return if (node.isAttached()) NodeQueries.query(node) else QueryDefaults.fallback
    }

    private fun snapshotValue(): Any {
        val source = target as LongSource
        // The value is read once, so the snapshot does not follow later changes to the source.
        return LongSnapshot(source.currentValue())
    }

    private fun resetMeasureCache(): Boolean {
        val node = target as MeasureCacheNode
        // The same invalidation sequence as resetLayoutCache, applied to the measure cache.
        node.cachedMeasure = null
        NodeOwners.requireOwner(node).invalidateMeasurements()
        NodeOwners.requireOwner(node).invalidateLayer()
        NodeInvalidation.invalidateDraw(node)
        return true
    }

    private fun toggle(): Unit {
        val control = target as ToggleControl
        // The inverse of the current state is only passed to onToggle; checked itself is not
        // changed here.
        control.onToggle.invoke(!control.checked)
    }

    private fun createTransactionArguments(): Any {
        val activity = target as TransactionActivity
        // An intent without "transaction_id" yields id 0.
        val transactionId = activity.getIntent().getLongExtra("transaction_id",
            0L)
        return TransactionArguments(transactionId)
    }
}
