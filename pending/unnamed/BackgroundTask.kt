/*
 * Runs one of nine unrelated background jobs, chosen by taskId, with first and second as that
 * job's two untyped inputs, each cast to the type the chosen branch expects, so a mismatched input
 * fails at its cast. Branches 0, 5 and 6 write or read an app-private file while holding a lock on
 * the store or file object. Branch 2 queues a messaging intent, resolves and starts this app's
 * service for it, and returns a status number. Branches 1, 3, 4 and 7 hand off to a library or
 * loader call, and any other id applies the outcome of a unit of work to its stored state.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import androidx.room.util.DBUtil
import com.airbnb.lottie.LottieAnimationView
import com.elmetro.ble.pod.GattCacheRefreshOperation
import com.polidea.rxandroidble2.ConnectionSetup
import com.polidea.rxandroidble2.internal.connection.ConnectorImpl
import com.polidea.rxandroidble2.internal.operations.ServiceDiscoveryOperation
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.Callable

class BackgroundTask(
    val taskId: Int,
    val first: Any?,
    val second: Any?
) : Callable<Any?> {

    /**
     * IOException is declared because the file branches can throw it while opening or writing;
     * only FileNotFoundException in branch 5 is caught, and every other exception reaches the
     * caller.
     */
    @kotlin.jvm.Throws(IOException::class)
    override fun call(): Any? {
        when (taskId) {
            0 -> {
                val store = first as PersistentStore
                val snapshot = second as StoreSnapshot
                val file = store.backingFile
                // Locking on the backing file object serializes writers that lock the same object,
                // and mode 0 opens the file privately and replaces its old contents, so each call
                // leaves one whole snapshot.
                synchronized(file) {
                    file.context.openFileOutput(file.fileName, 0).use {
                        // The snapshot is stored as the toString text of its values in UTF-8, so
                        // any reader of this file has to parse that text form.
                        it.write(snapshot.values.toString().toByteArray(Charsets.UTF_8))
                    }
                }
                return null
            }
            1 -> {
                val connector = first as ConnectorImpl
                val setup = second as ConnectionSetup
                return ConnectorImpl.b(connector, setup)
            }
            2 -> {
                val context = first as Context; val event = second as Intent
                val config = LoaderConfig.getInstance()
                (config.pendingEvents as ArrayDeque<Intent>).offer(event)
                // Setting the package limits resolution to services declared in this app.
                val intent = Intent("com.google.firebase.MESSAGING_EVENT")
                intent.setPackage(context.packageName)
                // Resolution runs under the config lock and caches the class name in
                // config.serviceClassName; until a name has been found every call asks the package
                // manager, and after that calls reuse the cached name.
                synchronized(config) {
                    val cached = config.serviceClassName as String?
                    if (cached != null) return@synchronized cached
                    val resolveInfo: ResolveInfo = context.packageManager.resolveService(intent, 0)
                        ?: return@synchronized null
                    val serviceInfo: ServiceInfo = resolveInfo.serviceInfo ?: return@synchronized null
                    // A service from another package, or one with no name, is not cached and
                    // leaves the intent without an explicit class.
                    if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                        // A name starting with a dot is relative to the package, e.g. package
                        // com.example with .Svc becomes com.example.Svc.
                        config.serviceClassName = if (serviceInfo.name.startsWith(".")) {
                            context.packageName + serviceInfo.name
                        } else {
                            serviceInfo.name
                        }
                        return@synchronized config.serviceClassName as String?
                    }
                    null
                }?.let { intent.setClassName(context.packageName, it) }
                var status: Int
                try {
                    // useWakefulStart chooses between WakefulStarter.start and a plain
                    // startService call.
                    val started = if (config.useWakefulStart(context)) {
                        WakefulStarter.start(context, intent)
                    } else {
                        context.startService(intent)
                    }
                    // A null result from the start call returns 404 and a non-null one returns -1;
                    // SecurityException returns 401 and IllegalStateException returns 402.
                    status = if (started == null) {
                        404
                    } else {
                        -1
                    }
                } catch (e: SecurityException) {
                    status = 401
                } catch (e: IllegalStateException) {
                    e.toString()
                    status = 402
                }
                return status
            }
            3 -> {
                val operation = first as GattCacheRefreshOperation
                val gatt = second as BluetoothGatt
                return GattCacheRefreshOperation.runRefreshDeviceCache(operation, gatt)
            }
            4 -> {
                val view = first as LottieAnimationView; val assetName = second as String
                // When view.j is true the asset is loaded under the key "asset_" plus its name,
                // e.g. "intro.json" becomes "asset_intro.json"; otherwise the key passed is null.
                return if (view.j) {
                    val context: Context = view.context
                    val cache: HashMap<*, *> = CompositionLoader.cache
                    CompositionLoader.loadAsset(context, assetName, "asset_$assetName")
                } else {
                    CompositionLoader.loadAsset(view.context, assetName, null)
                }
            }
            5 -> {
                val store = first as ProtoFileStore
                val parser = second as MessageParser
                // Reads lock the same store object as the writes in branch 6, so a read and a
                // write on one store never run at the same time.
                synchronized(store) {
                    val parsed = try {
                        store.context.openFileInput(store.fileName).use { stream ->
                            val defaultParser = parser as DefaultMessageParser
                            val registry = DefaultMessageParser.registry
                            // A null stream is parsed as an empty byte array, so the parser gets
                            // zero bytes of input rather than a null.
                            val input: CodedInput = if (stream == null) {
                                val empty = ByteArrays.EMPTY
                                CodedInput.fromBytes(empty, 0, empty.size, false)
                            } else {
                                StreamCodedInput(stream)
                            }
                            val message = defaultParser.parsePartial(input, registry)
                            input.checkLastTagWas(0)
                            // A message missing required fields is turned into
                            // InvalidProtoException, which the catch below turns into a null
                            // return.
                            if (!ProtoMessage.isInitialized(message, true)) {
                                val error = UninitializedError()
                                throw InvalidProtoException(error.message)
                            }
                            message
                        }
                    } catch (e: InvalidProtoException) {
                        e.message
                        // An invalid or incomplete message and a missing file both return null.
                        return null
                    } catch (e: FileNotFoundException) {
                        e.message
                        return null
                    }
                    return parsed
                }
            }
            6 -> {
                val store = first as ProtoFileStore; val message = second as SerializableMessage
                synchronized(store) {
                    // The serialized message replaces the file's contents under the store lock,
                    // and the same message object is returned.
                    store.context.openFileOutput(store.fileName, 0).use { it.write(message.toByteArray()) }
                }
                return message
            }
            7 -> {
                val gatt = first as BluetoothGatt; val callback = second as GattCallbackBridge
                return ServiceDiscoveryOperation.c(gatt, callback)
            }
            else -> {
                // Any other id treats first as the outcome of a work run and second as its runner;
                // the result is true only where the work is rescheduled or set back to ENQUEUED,
                // false otherwise, and null when the outcome is none of the three known kinds.
                val resolution = first as WorkOutcome
                val runner = second as WorkRunner
                val workId = runner.workId; val specStore = runner.specStore; val spec = runner.spec
                return if (resolution is FinishedOutcome) {
                    val result = resolution.result
                    val state = specStore.getState(workId)
                    val progressStore = runner.database.progressStore() as ProgressStore
                    // This blocking progress-store operation for workId runs before the state is
                    // checked, so it happens for every finished outcome whatever branch follows.
                    DBUtil.performBlocking(progressStore.database, false, true, StringQueryLambda(workId, 4))
                    val rescheduled = if (state != null) {
                        // Only a RUNNING state applies the worker's result; a null or finished
                        // state returns false, and any other unfinished state is rescheduled with
                        // -512.
                        if (state == WorkState.RUNNING) {
                            if (result is SuccessResult) {
                                WorkerLog.tagId
                                WorkLogger.get()
                                // Periodic work is reset for its next run instead of being marked
                                // SUCCEEDED, and its dependents are not touched.
                                if (spec.isPeriodic()) {
                                    runner.resetPeriodic()
                                } else {
                                    specStore.setState(WorkState.SUCCEEDED, workId)
                                    val output = result.output
                                    DBUtil.performBlocking(specStore.database, false, true, CapturingLambda(20, output, workId))
                                    runner.clock
                                    // The time is read once, so every dependent released in this
                                    // pass gets the same last-enqueue time.
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val dependencyStore = runner.dependencyStore
                                    for (dependentId in dependencyStore.dependentsOf(workId)) {
                                        // A dependent moves to ENQUEUED only when it is BLOCKED
                                        // and the check run for it returns true; any other
                                        // dependent keeps its state.
                                        if (specStore.getState(dependentId) == WorkState.BLOCKED &&
                                            DBUtil.performBlocking(dependencyStore.database, true, false, StringCheckLambda(dependentId, 7)) as Boolean
                                        ) {
                                            WorkerLog.tagId
                                            WorkLogger.get()
                                            specStore.setState(WorkState.ENQUEUED, dependentId)
                                            specStore.setLastEnqueueTime(currentTimeMillis, dependentId)
                                        }
                                    }
                                }
                                false
                            } else if (result is RetryResult) {
                                WorkerLog.tagId
                                WorkLogger.get()
                                // A retry result reschedules with -256 and returns true.
                                runner.reschedule(-256)
                                true
                            } else {
                                WorkerLog.tagId
                                WorkLogger.get()
                                if (spec.isPeriodic()) {
                                    runner.resetPeriodic()
                                } else {
                                    // A null result is replaced by a new FailureResult, so
                                    // markFailed always receives a result.
                                    runner.markFailed(result ?: FailureResult())
                                }
                                false
                            }
                        } else if (!state.isFinished()) {
                            runner.reschedule(-512)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    rescheduled
                } else if (resolution is FailedOutcome) {
                    val result = resolution.result
                    WorkerLog.tagId
                    WorkLogger.get()
                    if (spec.isPeriodic()) {
                        runner.resetPeriodic()
                    } else {
                        runner.markFailed(result)
                    }
                    false
                } else if (resolution is ResetOutcome) {
                    val reason = resolution.reason
                    // stopRequested must be exactly true; a null value takes the else path, the
                    // same as false.
                    if (spec.stopRequested == true) {
                        WorkerLog.tagId
                        WorkLogger.get()
                        runner.reschedule(reason)
                        true
                    } else {
                        val state = specStore.getState(workId)
                        // Unfinished work is set back to ENQUEUED with the stop reason recorded
                        // and a schedule time of -1; finished or missing work is left as it is.
                        if (state != null && !state.isFinished()) {
                            WorkerLog.tagId
                            WorkLogger.get()
                            state.toString()
                            specStore.setState(WorkState.ENQUEUED, workId)
                            specStore.setStopReason(reason, workId)
                            specStore.setScheduleTime(-1L, workId)
                            true
                        } else {
                            WorkerLog.tagId
                            WorkLogger.get()
                            state.toString()
                            false
                        }
                    }
                } else {
                    WhenErrors.noBranchMatched()
                    null
                }
            }
        }
    }
}
