/*
 * Packs thirty branches of one-argument callbacks into a single function class. caseId picks the
 * branch, firstArg and secondArg are the captured values, and the invoke parameter is the argument
 * the caller supplies. Every branch casts its captures and the parameter to the types it expects,
 * so a mismatched caseId or argument fails with a ClassCastException. The branches cover layout
 * placement, graphics-layer scaling, semantics setup, observation bookkeeping,
 * recompose-controller shutdown, database inserts and credential callbacks; most return Unit,
 * while the delegating ones return what the called helper returns. Branch 28 builds a branch-29
 * instance, served by the else branch, to draw the outline it caches.
 */
package unnamed

import android.os.Bundle
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.ResponseUtils
import com.elmetro.ble.pod.PodBleImpl
import com.elmetro.data.db.dao.PollSleepDao_Impl
import com.elmetro.data.db.dao.RawDataDao_Impl
import com.elmetro.data.db.entity.PollSleepEntity
import com.elmetro.data.db.entity.RawDataEntity
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchState
import com.elmetro.uiCompose.screens.medications.search.buildResultsList
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditState
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditViewModel
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.polidea.rxandroidble2.RxBleConnection
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class CaseLambda(val caseId: Int, val firstArg: Any?, val secondArg: Any?) : (Any?) -> Any? {

    /**
     * Ignores owner and builds the size-scaling branch 27, with scale as the source and target as
     * the destination.
     */
    constructor(owner: ScaleOwner, scale: ScaleSource, target: MutableStateDelegate) : this(27, scale, target)

    override fun invoke(param: Any?): Any? = when (caseId) {
        0 -> {
            val factory = firstArg as RegistryFactory
            val check = secondArg as SaveabilityCheck
            // Restores a registry from the map passed in, using the captured factory and
            // saveability check.
            RestoredRegistry(factory, param as Map<*, *>, check)
        }
        1 -> {
            val items = firstArg as List<*>
            val holder = secondArg as MeasureHolder
            val scope = param as DisposableScope
            // Pairs the captured items with the holder's measurables, and a null result places
            // nothing. Each pair holds a placeable and an optional position supplier; when the
            // supplier is missing, the item is placed at packed offset 0L.
            val placements = CoreUtils.collectPlacements(items, holder.measurables)
            if (placements != null) {
                val size = placements.size
                for (i in 0 until size) {
                    val pair = placements[i] as Pair<*, *>
                    val placeable = pair.first as PlaceableItem
                    val position = pair.second as (() -> Any?)?
                    DisposableScope.placeAt(scope, placeable, if (position != null) (position.invoke() as OffsetBox).packedValue else 0L)
                }
            }
            Unit
        }
        2 -> buildResultsList(firstArg as MedicationSearchState, secondArg as Function1<*, *>, param as ListContentScope)
        3 -> {
            val sheetState = firstArg as SheetLayoutState
            val animatedScale = secondArg as AnimatedFloat
            val layerScope = param as LayerScope
            val current = sheetState.draggable.offset.currentValue()
            // The low 32 bits of the packed layer size are read as a float. Scaling changes only
            // when both that value and the current offset are real numbers and the size is
            // non-zero, which keeps the division below from producing NaN or infinity.
            val intBitsToFloat = Float.fromBits(((layerScope as ReusableLayerScope).size and 0xffffffffL).toInt())
            if (!current.isNaN() && !intBitsToFloat.isNaN() && intBitsToFloat != 0f) {
                val floatValue = (animatedScale.current() as Number).toFloat()
                val scaleX = ScaleMath.scaleX(floatValue, layerScope)
                layerScope.setScaleX(scaleX)
                layerScope.setScaleY(ScaleMath.scaleY(floatValue, layerScope))
                // The vertical pivot is (offset + size) / size, so an offset of -50 on a size of
                // 200 gives 0.75; the horizontal pivot stays at 0.5.
                layerScope.setTransformOrigin(ViewModelScopes.transformOrigin(0.5f, (current + intBitsToFloat) / intBitsToFloat))
            }
            Unit
        }
        4 -> {
            val label = firstArg as String
            val onClick = secondArg as Function0<*>
            val receiver = param as SemanticsReceiver
            val properties = SemanticsProps.properties
            val key = SemanticsKeys.weightKey
            val property = SemanticsProps.properties[11]
            // Sets the weight key to 1.0, then the label, then wraps onClick as the click action
            // with a null action label.
            receiver.set(key, 1.0f)
            SemanticsProps.setLabel(receiver, label)
            val adapter = FunctionAdapter(onClick, 8)
            receiver.set(SemanticsActions.clickAction, LabeledAction(null, adapter))
            Unit
        }
        5 -> {
            val tracker = firstArg as ObservationTracker
            val target = secondArg as RecomposeTarget
            // Only queues the parameter with its target; nothing is invalidated here.
            tracker.pendingEntries.add(PendingEntry(param, target))
            Unit
        }
        6 -> {
            val observed = firstArg as Set<*>
            val tracker = secondArg as ObservationTracker
            // Values outside the observed set are ignored. A lookup hit is either a single target
            // or a set of targets, and either way every target ends up in invalidatedScopes.
            if (observed.contains(param)) {
                val scopeMap = tracker.scopeMap
                val invalidated = tracker.invalidatedScopes
                scopeMap.lookup(param)?.let { found ->
                    if (found is MutableScopeSet) {
                        // Walks the packed control bytes and adds the element of every occupied slot.
                        val set = found as ScopeSet
                        val elements = set.elements
                        val metadata = set.metadata
                        // Scanning stops at word size - 2, so the final metadata word is never
                        // read, and an array of fewer than two words scans nothing.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var word = metadata[index]
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 on
                                    // lastIndex itself. With index 0 and lastIndex 2, inv(-2) = 1
                                    // and 1 ushr 31 = 0, giving 8; with index 2, inv(0) = -1 and
                                    // ushr 31 gives 1, giving 7.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // The low byte of the shifted word is one slot's control
                                        // byte. A value below 128 adds the element at word index ×
                                        // 8 + slot, so slot 3 of word 2 is element 19.
                                        if ((word and 0xffL) < 128) invalidated.add(elements[(index shl 3) + slot] as RecomposeTarget)
                                        word = word shr 8
                                    }
                                    // A count short of 8 only happens on lastIndex, so this ends
                                    // the scan after that word.
                                    if (count != 8) break
                                }
                                if (index == lastIndex) break
                                index++
                            }
                        }
                    } else invalidated.add(found as RecomposeTarget)
                }
            }
            Unit
        }
        7 -> {
            val lock = firstArg as SuspendLock
            val waiter = secondArg as LockWaiter
            // Releases the lock on behalf of the owner recorded in the waiter.
            lock.unlock(waiter.owner)
            Unit
        }
        8 -> {
            val job = firstArg as CancellableJob
            val sink = secondArg as ChannelSink
            val payload = param as ChannelPayload
            // The job is cancelled before the payload is handed to the sink.
            job.cancel(null)
            (sink as ChannelSinkImpl).deliver(payload)
            Unit
        }
        9 -> {
            val spec = firstArg as OffsetSpec
            val placeable = secondArg as PlaceableItem
            val scope = param as DisposableScope
            // Both offsets are rounded to pixels. The rtlAware path goes through placeRelative;
            // the other path uses placeWithOffset with a z value of 0.
            if (spec.rtlAware) DisposableScope.placeRelative(scope, placeable, scope.roundToPx(spec.x), scope.roundToPx(spec.y))
            else scope.placeWithOffset(placeable, scope.roundToPx(spec.x), scope.roundToPx(spec.y), 0f)
            Unit
        }
        10 -> {
            val spec = firstArg as OffsetNodeSpec
            val placeable = secondArg as PlaceableItem
            val scope = param as DisposableScope
            // Same placement as branch 9, but the offsets and flag come from an OffsetNodeSpec.
            if (spec.rtlAware) DisposableScope.placeRelative(scope, placeable, scope.roundToPx(spec.x), scope.roundToPx(spec.y))
            else scope.placeWithOffset(placeable, scope.roundToPx(spec.x), scope.roundToPx(spec.y), 0f)
            Unit
        }
        11 -> {
            val state = firstArg as MutableStateDelegate
            val items = secondArg as ArrayList<*>
            val scope = param as DisposableScope
            val placeAll = ListLambda(items, 6)
            // isPlacing is true only while ListLambda variant 6 places the captured items, and it
            // is reset right after.
            scope.isPlacing = true
            placeAll.invoke(scope)
            scope.isPlacing = false
            state.value
            Unit
        }
        // Branches 12, 13, 15, 16, 20 and 23 to 25 forward their casted values to a helper and
        // return its result.
        12 -> PodBleImpl.onConnectionStateChange(firstArg as PodBleImpl, secondArg as Ref.BooleanRef, param as RxBleConnection.RxBleConnectionState)
        13 -> PollSleepDao_Impl.insertPollSleep(firstArg as PollSleepDao_Impl, secondArg as PollSleepEntity, param as DbConnection)
        14 -> {
            val dao = firstArg as EntityDao
            val entity = secondArg as DaoEntity
            val connection = param as DbConnection
            // Inserts the entity through the DAO's insert adapter on the connection passed in.
            dao.insertAdapter.insert(connection, entity)
            Unit
        }
        15 -> RawDataDao_Impl.insertRawDataList(firstArg as RawDataDao_Impl, secondArg as List<*>, param as DbConnection)
        16 -> RawDataDao_Impl.insertRawData(firstArg as RawDataDao_Impl, secondArg as RawDataEntity, param as DbConnection)
        17 -> {
            val consumer = firstArg as ValueConsumer
            val seen = secondArg as MutableScopeSet?
            (consumer as BufferedValueConsumer).accept(param)
            seen?.add(param)
            Unit
        }
        18 -> {
            val controller = firstArg as RecomposeController
            var cause = secondArg as Throwable?
            var error = param as Throwable?
            synchronized(controller.stateLock) {
                if (cause != null) {
                    if (error != null) {
                        if (error is CancellationException) error = null
                        if (error != null) ExceptionUtils.addSuppressed(cause!!, error!!)
                    }
                } else {
                    cause = null
                }
                controller.closeCause = cause
                controller.stateFlow.updateState(null, ControllerState.ShutDown)
            }
            Unit
        }
        19 -> {
            val owner = firstArg as LifecycleHolder?
            val tracker = secondArg as LifecycleStateTracker
            // With an owner, the observer follows that owner's lifecycle events. Without one, the
            // tracker is set straight to the state targeted by ON_RESUME and notified. The
            // returned disposable holds the owner, observer and tracker together.
            val observer = EventObserver(tracker, 1)
            owner?.lifecycle?.addObserver(observer)
            if (owner == null) {
                tracker.state = LifecycleEvent.ON_RESUME.targetState()
                tracker.notifyChanged()
            }
            ObserverDisposable(2, owner, observer, tracker)
        }
        20 -> ResponseUtils.Companion.`$r8$lambda$Y1y08ow1t71qyW_X_seA_tVzVBA`(firstArg as Executor, secondArg as CredentialManagerCallback<*, *>, param as GetCredentialException)
        21 -> {
            val holder = firstArg as TransitionHolder
            val from = secondArg as ShapeSpec
            val to = param as ShapeSpec
            // Each call replaces the holder's state with a new transition from the captured shape
            // to the incoming one.
            val transition = ShapeTransition(from, to)
            holder.state.setValue(transition)
            Unit
        }
        22 -> {
            val dispatcher = firstArg as ScrollDispatcher
            val config = secondArg as ScrollConfig
            val position = (param as VelocityBox).packedValue
            // Dispatches with source 1 after setting one packed component to 0: component index 1
            // for Horizontal orientation and index 2 otherwise.
            dispatcher.dispatch(
                1,
                if (config.orientation == ViewTransform.Horizontal) PackedOffsets.withComponent(position, 0.0f, 1) else PackedOffsets.withComponent(position, 0.0f, 2)
            )
            Unit
        }
        23 -> (BundleDecoder(param as Bundle, secondArg as SerializersHolder)).decodeSerializableValue(firstArg as ValueDeserializer<*>)
        24 -> SetCustomUserAttributeStep.a(firstArg as StepData, secondArg, param as BrazeUser)
        25 -> SyncReminderEditViewModel.applySchedule(firstArg as List<*>, secondArg as AKTSyncReminderSchedule, param as SyncReminderEditState)
        26 -> {
            val dao = firstArg as RecordDao
            val entity = secondArg as RecordEntity
            val connection = param as DbConnection
            dao.insertAdapter.insert(connection, entity)
            Unit
        }
        27 -> {
            val scale = firstArg as StateDelegate
            val target = secondArg as MutableStateDelegate
            val size = param as PackedSize
            val floatValue = (scale.value as Number).toFloat()
            // Scales both packed halves and stores the result only when it differs.
            val width = Float.fromBits((size.packedValue shr 32).toInt()) * floatValue
            val height = Float.fromBits((size.packedValue and 0xffffffffL).toInt()) * floatValue
            if (Float.fromBits(((target.value as PackedSize).packedValue shr 32).toInt()) != width ||
                Float.fromBits(((target.value as PackedSize).packedValue and 0xffffffffL).toInt()) != height
            ) {
                // Puts width in the high 32 bits and height in the low 32 bits. Masking the height
                // keeps its sign-extended bits from overwriting the width.
                val packed = (width.toRawBits().toLong() shl 32) or (0xffffffffL and height.toRawBits().toLong())
                target.value = PackedSize(packed)
            }
            Unit
        }
        28 -> {
            val shape = firstArg as OutlineShape
            val colorProvider = secondArg as ColorProvider
            val cacheScope = param as DrawCacheScope
            // The outline is built once per cache pass from the current size and layout direction.
            // Its draw callback, branch 29, reuses that outline and reads the colour on every
            // draw.
            val outline = shape.createOutline_Pq9zytI(cacheScope.cacheParams.currentSize(), cacheScope.cacheParams.layoutDirection, cacheScope)
            val drawOutline = CaseLambda(29, outline, colorProvider)
            cacheScope.onDraw(DrawLambda(drawOutline, 9))
        }
        else -> {
            // Reached for caseId 29, created by branch 28, and for any other id not matched above.
            val outline = firstArg as ShapeOutline
            val colorProvider = secondArg as ColorProvider
            DrawUtils.drawOutline(param as DrawingScope, outline, colorProvider.currentColor())
            Unit
        }
    }

}
