/*
 * Packs many unrelated single-argument callbacks into one class. A kind number fixed at
 * construction selects a branch of invoke, and that branch casts the three captured values and the
 * call argument to the types it expects. Some branches only forward to database queries, BLE
 * connection handlers, view-model updates or list builders. Others hold their own logic for scroll
 * and fling animation, text-field drawing, context and text menus, keyboard editing, undo and
 * redo, lifecycle observers and mediator source switching. The private helpers are reached only
 * through invoke, and values shared between calls live in the captured Ref holders that several
 * branches read and write.
 */
package unnamed

import android.content.Context
import androidx.room.support.AutoClosingRoomOpenHelper
import com.elmetro.ble.cuff.CuffBleImpl
import com.elmetro.ble.pod.BleControlPoint
import com.elmetro.data.db.dao.ElmetroLogDao_Impl
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.model.Gender
import com.elmetro.domain.model.User
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.uiCompose.screens.medications.list.MedicationListState
import com.elmetro.uiCompose.screens.medications.list.medicationItems
import com.elmetro.uiCompose.screens.reports.reportPreviewEffect
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileState
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileViewModel
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.scan.ScanResult
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

/**
 * Single-argument callback whose behaviour is selected by [kind]; the three captured
 * values are interpreted differently for every kind.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 8 callback. The animator, job and holder are stored as first, second and
     * third, which is the order the kind 8 branch casts them in.
     */
    constructor(
        scrollAnimator: ScrollAnimator,
        animationSpec: ScrollAnimationSpec,
        job: CancellableJob,
        holder: ScrollScopeHolder,
    ) : this(8, scrollAnimator, job, holder)

    /**
     * Builds a kind 11 callback. The previous-value ref, consumer and velocity ref are stored as
     * first, second and third, matching the casts in the kind 11 branch.
     */
    constructor(
        previous: Ref.FloatRef,
        consumer: ScrollConsumer,
        velocity: Ref.FloatRef,
        decaySpec: DecaySpec,
    ) : this(11, previous, consumer, velocity)

    /**
     * Each branch casts with as, so a captured value of the wrong type throws ClassCastException
     * instead of being skipped. Any kind without its own branch, including negative numbers and
     * numbers above 28, falls to the else branch. Branches run only for their effects return Unit.
     * Kinds 17, 20 and 23 return a dispose or unregister callback or null, kinds 16 and 25 return
     * data, and the forwarding kinds return whatever the called method returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Runs the log DAO query on the connection passed in, with the captured string, date and
        // list as its inputs.
        0 -> ElmetroLogDao_Impl.queryLogs(
            first as String,
            second as DateTime,
            third as List<*>,
            p1 as DbConnection,
        )
        1 -> {
            val animatable = first as BoundedAnimatable
            val holder = second as AnimationStateHolder
            val clamped = third as Ref.BooleanRef
            val scope = p1 as AnimationScope
            // Copies the scope's newest frame into the animatable's own state first, so the bound
            // check below compares against the current value.
            AnimationUpdates.updateState(scope, animatable.internalState)
            val valueState = scope.valueState
            val coerced = BoundedAnimatable.clampToBounds(animatable, valueState.value)
            // A differing result from clampToBounds means the frame left the bounds. For example,
            // with bounds 0..100 a frame at 104 that clamps to 100 takes this path, while a frame
            // at 60 changes nothing. On this path the clamped value goes to both the animatable
            // and the holder so they agree, the animation is cancelled, and the flag records that
            // it stopped at a bound.
            if (coerced != valueState.value) {
                animatable.internalState.valueState.value = coerced
                holder.valueState.value = coerced
                scope.cancelAnimation()
                clamped.element = true
            }
            Unit
        }
        2 -> {
            val previous = first as Ref.FloatRef
            val scroller = second as OffsetScroller
            val velocity = third as Ref.FloatRef
            val scope = p1 as AnimationScope
            // The delta is the distance the animated value moved since the last frame, measured
            // against the value kept in the previous ref.
            val delta = (scope.valueState.value as Number).toFloat() - previous.element
            val before = scroller.offsetState.currentOffset()
            scroller.setOffset(before + delta)
            // The consumed amount is measured as the real change in the scroller's offset, because
            // setOffset may stop short of the requested position.
            val consumed = scroller.offsetState.currentOffset() - before
            previous.element = (scope.valueState.value as Number).toFloat()
            // The current velocity is stored through the shared ref, so the caller can read the
            // last velocity after the animation ends.
            velocity.element = (scope.typeConverter.convertFromVector.invoke(scope.velocityVector) as Number).toFloat()
            // Ends the animation once more than half a pixel of the frame's delta was not applied.
            // For example, with previous 10 and a new value of 25 the delta is 15; if the offset
            // moves only 5, the gap of 10 cancels the animation.
            if (Math.abs(delta - consumed) > 0.5F) {
                scope.cancelAnimation()
            }
            Unit
        }
        // Forwards to the auto-closing database wrapper's helper with the two captured strings,
        // the optional argument array and the database passed in.
        3 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.o(
            first as String,
            second as String?,
            third as Array<Any?>?,
            p1 as SupportDatabase,
        )
        4 -> {
            val onTextChange = first as Function1<Any?, Any?>
            val valueState = second as MutableValue
            val textState = third as MutableValue
            val value = p1 as TextValue
            // The whole value, selection included, is stored on every call, but the text is
            // compared with the last text seen before it is overwritten.
            valueState.value = value
            val areEqual = (textState.value as String?) == value.annotatedText.text
            val annotated = value.annotatedText
            textState.value = annotated.text
            // onTextChange fires only when the text itself changed. A value of "ab" with only the
            // cursor moved stays silent, while "abc" after "ab" triggers the callback with "abc".
            if (!areEqual) {
                onTextChange.invoke(annotated.text)
            }
            Unit
        }
        5 -> {
            val label = first as String
            val scope = second as LaunchScope
            val target = third as ActionTarget
            val config = p1 as SemanticsConfig
            // Nothing is launched here. The scope and target are only wrapped in a kind 8
            // ScopeLambda, which runs when the labelled primary action is triggered.
            val action = ScopeLambda(8, scope, target)
            config.set(SemanticsActionKeys.primaryAction, LabeledAction(label, action))
            Unit
        }
        // Forwards the two captured UUIDs and the control point to the connection-ready handler,
        // once the connection is available.
        6 -> BleControlPoint.onConnectionReady(
            first as UUID,
            second as UUID,
            third as BleControlPoint,
            p1 as RxBleConnection,
        )
        // Forwards the UUID, the control point and the BLE callback to the handler along with the
        // new connection.
        7 -> BleControlPoint.onConnectionWithCallback(
            first as UUID,
            second as BleControlPoint,
            third as BleCallback,
            p1 as RxBleConnection,
        )
        8 -> {
            val animator = first as ScrollAnimator
            val job = second as CancellableJob
            val holder = third as ScrollScopeHolder
            val floatValue = p1 as Float
            // The sign turns the animator's direction flag into +1 or -1, so the same positive
            // animation value can scroll either way.
            val direction = if (animator.positiveDirection) 1.0F else -1.0F
            val delta = direction * floatValue
            val logic = animator.logic
            // The delta is converted to an offset through the animator's logic and reversed where
            // that logic requires, before it is dispatched.
            val offset = logic.reverseIfNeeded(logic.toOffset(delta))
            val scopeLogic = holder.logic
            // Converts the dispatched result back the same way and multiplies it by the direction
            // again, so consumed has the same sign as the requested value.
            val consumed = logic.toFloat(
                logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))
            ) * direction
            // When less was scrolled than requested, the job is cancelled. For example, with a
            // request of 30 and direction -1, a dispatch that consumes -20 gives a consumed value
            // of 20, which is below 30, so the animation ends.
            if (Math.abs(consumed) < Math.abs(floatValue)) {
                val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                    floatValue + ")"
                val exception = CancellationException(message)
                exception.initCause(null)
                job.cancel(exception)
            }
            Unit
        }
        9 -> {
            // Draws the text field: the highlight, preview or selection range first, then the
            // paragraphs, using the current value's selection.
            drawSelectionHighlight(
                first as TextFieldLayoutState,
                (second as TextValue).selection,
                third as OffsetMapping,
                p1 as DrawScopeHolder,
            )
            Unit
        }
        // Forwards the device name string, the cuff instance and its callback to the handler for
        // each scan result.
        10 -> CuffBleImpl.onScanResult(
            first as String,
            second as CuffBleImpl,
            third as BleCallback,
            p1 as ScanResult,
        )
        // Works like kind 2, except that the consumer reports how much it scrolled directly
        // instead of that amount being read back from an offset.
        11 -> {
            val previous = first as Ref.FloatRef
            val consumer = second as ScrollConsumer
            val velocity = third as Ref.FloatRef
            val scope = p1 as AnimationScope
            val delta = (scope.valueState.value as Number).toFloat() - previous.element
            // If scrollBy returns less than the delta by more than half a pixel, the animation
            // below is cancelled. For example, a delta of 8 with 3 consumed stops it.
            val consumed = consumer.scrollBy(delta)
            previous.element = (scope.valueState.value as Number).toFloat()
            velocity.element = (scope.typeConverter.convertFromVector.invoke(scope.velocityVector) as Number).toFloat()
            if (Math.abs(delta - consumed) > 0.5F) {
                scope.cancelAnimation()
            }
            Unit
        }
        12 -> {
            val model = first as ContextMenuModel
            val context = second as Context?
            val host = third as ContextMenuHost
            val builder = p1 as MenuItemsBuilder
            // Walks the model's entries in order and adds one menu row for each recognised entry.
            // Entries of any other type add nothing.
            val entries = model.items
            val size = entries.size
            for (index in 0 until size) {
                val entry = entries[index] as ContextMenuEntry
                if (entry is ContextMenuItem) {
                    val label = ItemLabelLambda(entry, 3)
                    // Items with an icon resource of 0 get no icon content. Clicking any item runs
                    // a kind 14 MenuClickLambda bound to the entry and the host.
                    val icon: ComposableContent? = if (entry.iconRes == 0) {
                        null
                    } else {
                        ComposableContent(ItemIconLambda(entry, 0), true, -1930700965)
                    }
                    MenuItemsBuilder.addItem(builder, label, icon, MenuClickLambda(14, entry, host), 6)
                } else if (entry is ClassificationItem) {
                    // Classification entries are dropped entirely when no Context is available,
                    // because their click handlers need one.
                    if (context != null) {
                        val actionIndex = entry.actionIndex
                        val classification = entry.classification
                        // A negative action index means the whole classification is shown, with
                        // its label and optional drawable, and a click bound to the context.
                        // Otherwise one action from the list is shown.
                        if (actionIndex < 0) {
                            val label = ItemLabelLambda(classification, 8)
                            val drawable = classification.icon
                            val icon: ComposableContent? = if (drawable != null) {
                                ComposableContent(ItemIconLambda(drawable, 3), true, -1123224187)
                            } else {
                                null
                            }
                            MenuItemsBuilder.addItem(
                                builder, label, icon, BoundActionLambda(15, context, classification), 6
                            )
                        } else {
                            // The index must fall within the actions list, or this lookup throws.
                            // Index 0 is treated as the primary action.
                            val action = classification.actions[actionIndex]
                            val isPrimary = actionIndex == 0
                            val label = ItemLabelLambda(action, 9)
                            // Only the first action always shows its icon.
                            val icon: ComposableContent? = if (!isPrimary && !action.shouldShowIcon()) {
                                null
                            } else {
                                ComposableContent(ItemIconLambda(action, 4), true, -1261173016)
                            }
                            MenuItemsBuilder.addItem(builder, label, icon, RemoteActionLambda(action, 24), 6)
                        }
                    }
                } else if (entry is ContextMenuDivider) {
                    // Dividers add the shared divider row instance straight to the builder's list,
                    // bypassing addItem.
                    builder.entries.add(DividerRow.instance)
                }
            }
            Unit
        }
        13 -> {
            val node = first as PointerTrackerNode
            val handle = second as NodeHandle
            val target = third as FlingTarget
            // Records the pointer change in the node's velocity tracker before the velocity is
            // read, so the final sample is included.
            VelocityTracking.addPointerChange(node, p1 as PointerChange, 0L)
            val impl = handle as NodeImpl
            // The upper limit comes from the layout node's view configuration, and the same
            // maximum fling velocity is used for both axes.
            val maxVelocity = NodeUtils.requireLayoutNode(impl).viewConfiguration.maximumFlingVelocity()
            val limit = VelocityMath.velocityOf(maxVelocity, maxVelocity)
            val tracker = node.velocityTracker as VelocityTracker2D
            val yTracker = tracker.yTracker
            val xTracker = tracker.xTracker
            // Both components of the limit must be above zero, or the precondition fails with a
            // message showing the limit.
            if (!(Velocity2D.x(limit) > 0.0F) || !(Velocity2D.y(limit) > 0.0F)) {
                Preconditions.requireFailed(
                    "maximumVelocity should be a positive value. You specified=" + Velocity2D.describe(limit)
                )
            }
            // Computes each axis separately, each capped by its own component of the limit.
            val velocity = VelocityMath.velocityOf(
                xTracker.calculateVelocity(Velocity2D.x(limit)),
                yTracker.calculateVelocity(Velocity2D.y(limit)),
            )
            // Clears the samples and indexes of both axis trackers and the accumulated offset, so
            // the next gesture starts with no old samples.
            ArrayUtils.fill(xTracker.samples, null)
            xTracker.index = 0
            ArrayUtils.fill(yTracker.samples, null)
            yTracker.index = 0
            tracker.accumulatedOffset = 0L
            val channel = target.events
            if (channel != null) {
                // NaN components, which can come from too few samples, are sent as 0. The event is
                // sent only if the target has a channel, and trySend does not suspend.
                val sent = VelocityMath.velocityOf(
                    if (Velocity2D.x(velocity).isNaN()) 0.0F else Velocity2D.x(velocity),
                    if (Velocity2D.y(velocity).isNaN()) 0.0F else Velocity2D.y(velocity),
                )
                channel.trySend(VelocityEvent(sent))
            }
            Unit
        }
        14 -> {
            val scope: LookaheadAware = first as LookaheadMeasureScope
            val node = second as DraggableAnchorsNode
            val placeable = third as PlaceableItem
            val placement = p1 as PlacementScope
            val lookingAhead = scope.isLookingAhead()
            val state = node.state
            // During lookahead, the node is placed at the anchor position of the target value, so
            // the final layout is known in advance. Otherwise the live offset is used, and
            // requireOffset needs it to be set.
            val offset = if (lookingAhead) {
                state.anchors().positionOf(node.state.targetValueState.value)
            } else {
                state.requireOffset()
            }
            val orientation = node.orientation
            // The offset goes on the x axis for horizontal orientation and on the y axis for
            // vertical orientation. Any other orientation places the item at 0,0.
            val x = if (orientation == LayoutOrientation.Horizontal) offset else 0.0F
            val y = if (orientation != LayoutOrientation.Vertical) 0.0F else offset
            // The placing flag is set only for the duration of this one place call.
            placement.placingFlag = true
            placement.place(placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y), 0.0F)
            placement.placingFlag = false
            Unit
        }
        // Passes the captured user, gender and measurement system to the view model, which builds
        // an updated profile state from the current one.
        15 -> EditUserProfileViewModel.updateProfileState(
            first as User,
            second as Gender,
            third as AKTMeasurementSystem,
            p1 as EditUserProfileState,
        )
        16 -> {
            val responseCode = first as String
            val path = second as String
            val operationName = third as String
            val connection = p1 as DbConnection
            // All three filters use LIKE, and the path filter matches either the path column or
            // the GraphQL operation name. Rows come back newest first by request date.
            val statement = connection.prepare(
                "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error, graphQLDetected, graphQlOperationName FROM transactions WHERE responseCode LIKE ? AND (path LIKE ? OR graphQlOperationName LIKE ?) ORDER BY requestDate DESC"
            )
            // The try/finally closes the statement even when binding or reading a row throws.
            val list = try {
                // Bind positions 1 to 3 follow the placeholders in order: response code, path,
                // then operation name.
                statement.bindText(1, responseCode)
                statement.bindText(2, path)
                statement.bindText(3, operationName)
                val rows = ArrayList<TransactionTuple>()
                while (statement.step()) {
                    val id = statement.getLong(0)
                    // Nullable columns are checked with isNull before being read, so a missing
                    // value becomes null rather than 0 or an empty string.
                    val requestDate = if (statement.isNull(1)) null else statement.getLong(1)
                    val tookMs = if (statement.isNull(2)) null else statement.getLong(2)
                    val protocol = if (statement.isNull(3)) null else statement.getText(3)
                    val method = if (statement.isNull(4)) null else statement.getText(4)
                    val host = if (statement.isNull(5)) null else statement.getText(5)
                    val rowPath = if (statement.isNull(6)) null else statement.getText(6)
                    val scheme = if (statement.isNull(7)) null else statement.getText(7)
                    val code = if (statement.isNull(8)) null else statement.getLong(8).toInt()
                    val requestPayloadSize = if (statement.isNull(9)) null else statement.getLong(9)
                    val responsePayloadSize = if (statement.isNull(10)) null else statement.getLong(10)
                    val error = if (statement.isNull(11)) null else statement.getText(11)
                    // This column is read without a null check, and any nonzero value counts as
                    // detected. A stored 0 gives false.
                    val graphQlDetected = statement.getLong(12).toInt() != 0
                    val graphQlOperationName = if (statement.isNull(13)) null else statement.getText(13)
                    rows.add(
                        TransactionTuple(
                            id, requestDate, tookMs, protocol, method, host, rowPath, scheme, code,
                            requestPayloadSize, responsePayloadSize, error, graphQlDetected, graphQlOperationName,
                        )
                    )
                }
                rows
            } finally {
                statement.close()
            }
            list
        }
        17 -> {
            val owner = first as ScreenLifecycleOwner
            val source = second as LifecycleEventSource
            val callback = third as Function1<Any?, Any?>
            val ref = Ref.ObjectRef<Any?>()
            // The observer and the dispose lambda share the same object ref, so whatever the
            // observer stores there is visible when the dispose lambda runs.
            val observer = EventObserverImpl(source, ref, callback, 0)
            owner.lifecycle.addObserver(observer)
            // Returns a kind 1 dispose callback holding the owner, the observer and the ref. It
            // must be called to undo the observer added above.
            DisposeLambda(1, owner, observer, ref)
        }
        // Forwards the list state, the date formatter and the item callback to the medication list
        // builder in the given content scope.
        18 -> medicationItems(
            first as MedicationListState,
            second as DateTimeFormatter,
            third as Function1<Any?, Any?>,
            p1 as ListContentScope,
        )
        19 -> {
            val scope = first as LaunchScope
            val target = second as AnimationTarget
            val onFinished = third as Function0<*>
            val floatValue = p1 as Float
            // Starts a coroutine that animates the target to the given value. The completion
            // lambda receives the target and onFinished, and runs when the launched job completes.
            ComposeUtils.launch(scope, null, null, AnimateToLambda(target, floatValue, null), 3)
                .invokeOnCompletion(CompletionLambda(target, onFinished, 1))
            Unit
        }
        20 -> {
            val state = first as NavEventState
            val handler = second as NavEventHandler
            val dispatcher = third as NavEventDispatcher
            var result: Any? = null
            // Each state accepts only one handler. It is stored, registered with the dispatcher,
            // and a kind 3 unregister lambda is returned so the caller can undo both steps.
            if (state.handler == null) {
                state.handler = handler
                NavEventDispatcher.register(dispatcher, handler)
                result = UnregisterLambda(3, handler, state)
            } else {
                // A second registration goes to the illegal-state error, and the message names
                // both the state and the new handler.
                Errors.illegalState(
                    "NavigationEventState '", state,
                    "' is already registered with a NavigationEventHandler '", handler, "'."
                )
            }
            result
        }
        21 -> {
            // Draws the content with a horizontal gap cut out where the indicator sits.
            drawClippedContent(
                first as SizeSupplier,
                second as PaddingSpec,
                third as HorizontalAligner,
                p1 as DrawContentScope,
            )
            Unit
        }
        // Passes the report file and the two mutable values to the preview effect, inside the
        // disposable scope.
        22 -> reportPreviewEffect(
            first as File,
            second as MutableValue,
            third as MutableValue,
            p1 as DisposableScope,
        )
        23 -> {
            val holder = first as StateHolderRegistry
            val entry = third as StateEntry
            val registry = holder.registry
            var result: Any? = null
            // Keys must be unique. A new key first drops any saved state kept under it, then
            // registers the entry and returns a kind 3 dispose lambda for that key.
            if (!registry.contains(second)) {
                holder.savedStates.remove(second)
                registry.set(second, entry)
                result = DisposeLambda(3, holder, second, entry)
            } else {
                // A key already in the registry goes to keyError, and nothing is registered.
                SelectionAdjustment.keyError(second, "Key ", " was used multiple times ")
            }
            result
        }
        24 -> {
            val observer = first as TextDragObserver
            val adjustment = second as SelectionAdjustment
            val handled = third as Ref.BooleanRef
            val change = p1 as PointerChange
            val position = change.position
            val manager = observer.manager as TextSelectionManager
            var consumed = false
            // Drag updates apply only while the manager is active, the text is not empty, and a
            // layout result exists to map the position.
            if (manager.isActive() && manager.currentValue().annotatedText.text.length != 0) {
                val state = manager.textState
                if (state != null && state.layoutResult() != null) {
                    observer.updateSelection(manager.currentValue(), position, false, adjustment)
                    consumed = true
                }
            }
            // The pointer change is consumed and the handled flag set only when the selection was
            // actually updated.
            if (consumed) {
                change.consume()
                handled.element = true
            }
            Unit
        }
        25 -> {
            val matched = first as Ref.BooleanRef
            val target = second as RangeItem
            val style = third as SpanStyleSpec?
            val range = p1 as RangeItem
            val result: RangeItem
            // The matched flag carries whether the item before this one equalled the target, so
            // this kind must be applied to items in order.
            if (matched.element) {
                val item = range.item
                val end = range.end
                val start = range.start
                // Right after the target, a SpanStyleSpec item with the target's exact start and
                // end is replaced by the given style, or by a default SpanStyleSpec if none was
                // given. For example, [target 2..5, span 2..5] replaces the second item, while a
                // span at 2..6 is kept.
                result = if (item is SpanStyleSpec && start == target.start && end == target.end) {
                    val replacement = style ?: SpanStyleSpec(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535
                    )
                    RangeItem(replacement, start, end)
                } else {
                    range
                }
            } else {
                result = range
            }
            // Updated after the result is chosen, so it affects only the next item.
            matched.element = target == range
            result
        }
        26 -> {
            val applier = first as EditCommandApplier
            val onValueChange = second as Function1<Any?, Any?>
            val sessionRef = third as Ref.ObjectRef<Any?>
            val commands = p1 as List<*>
            val session = sessionRef.element as InputSession?
            val value = applier.apply(commands)
            if (session != null) {
                session.updateState(null, value)
            }
            onValueChange.invoke(value)
            Unit
        }
        // Runs a keyboard text action, with the command, handler and result flag taken from the
        // captured values.
        27 -> applyEditAction(p1)
        28 -> {
            // Fills the text context menu for the manager, launching each action in the given
            // scope.
            buildTextMenu(
                first as TextSelectionManager,
                second as LaunchScope,
                third as Context,
                p1 as MenuBuilderScope,
            )
            Unit
        }
        else -> {
            val selector = first as SourceSelector
            val ref = second as Ref.ObjectRef<Any?>
            val mediator = third as MediatorSource
            // The selector picks the source to follow for this input. A null result means no
            // source.
            val source = selector.invoke(p1) as ObservableSource?
            val element = ref.element
            // Switch the mediator over to the newly selected source.
            if (element !== source) {
                if (element != null) {
                    val previous = element as ObservableSource
                    // The old source is removed from the mediator's map, and its observer is
                    // detached from that source, so stale values stop arriving.
                    val observer = mediator.sources.remove(previous) as SourceObserver?
                    if (observer != null) {
                        observer.source.removeObserver(observer)
                    }
                }
                // The ref keeps the current source, so calling again with the same source changes
                // nothing.
                ref.element = source
                if (source != null) {
                    // New values from the source reach the mediator through a kind 24 ValueSetter
                    // wrapped in an observer adapter.
                    val setter = ValueSetter(mediator, 24)
                    mediator.addSource(source, ObserverAdapter(setter, 2))
                }
            }
            Unit
        }
    }

    /**
     * The highlight range wins over the preview range, which wins over the selection, and only the
     * first non-collapsed one is drawn. The text is then painted over it, clipped to the layout
     * size when it overflows.
     */
    private fun drawSelectionHighlight(
        state: TextFieldLayoutState,
        selection: Long,
        offsetMapping: OffsetMapping,
        drawScope: DrawScopeHolder,
    ) {
        // Nothing is drawn, and no clip is saved, until a layout result exists.
        val result = state.layoutResult() ?: return
        val canvas = drawScope.drawContext().canvas()
        val highlight = (state.highlightRangeState.value as SelectionRange).packedValue
        val preview = (state.previewRangeState.value as SelectionRange).packedValue
        val layout = result.layout
        val input = layout.input
        val paragraphs = layout.paragraphs
        val paint = state.highlightPaint
        val highlightColor = state.highlightColor
        if (!SelectionRange.isCollapsed(highlight)) {
            paint.setColor(highlightColor)
            // Offsets are mapped from the original text into the transformed text before the path
            // is built. A range that maps to a single point draws nothing.
            val start = offsetMapping.mapOffset(SelectionRange.start(highlight))
            val end = offsetMapping.mapOffset(SelectionRange.end(highlight))
            if (start != end) {
                canvas.drawPath(layout.pathForRange(start, end), paint)
            }
        } else if (!SelectionRange.isCollapsed(preview)) {
            val styleColor = input.style.color()
            // A packed value of 16 means the style has no color of its own.
            val color: ColorValue? = if (styleColor == 16L) null else ColorValue(styleColor)
            val baseColor = if (color != null) color.value else ColorValue.defaultColor
            // The preview keeps the style's color but uses 0.2 of its alpha. An opaque color with
            // alpha 1.0 becomes 0.2.
            paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2F, baseColor))
            val start = offsetMapping.mapOffset(SelectionRange.start(preview))
            val end = offsetMapping.mapOffset(SelectionRange.end(preview))
            if (start != end) {
                canvas.drawPath(layout.pathForRange(start, end), paint)
            }
        } else if (!SelectionRange.isCollapsed(selection)) {
            paint.setColor(highlightColor)
            val start = offsetMapping.mapOffset(SelectionRange.start(selection))
            val end = offsetMapping.mapOffset(SelectionRange.end(selection))
            if (start != end) {
                canvas.drawPath(layout.pathForRange(start, end), paint)
            }
        }
        val size = layout.size
        // The layout size packs the width in the high 32 bits and the height in the low 32 bits.
        // For example, (300 shl 32) or 40 unpacks to a width of 300 and a height of 40.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        // Overflow means the paragraphs are wider or taller than the layout, or hit the line
        // limit.
        val overflows = width < paragraphs.width || paragraphs.didExceedMaxLines || height < paragraphs.height
        // Overflow mode 3 draws outside the bounds, so no clipping is applied.
        val clip = overflows && input.overflow != 3
        if (clip) {
            // The clip rectangle starts at offset 0 and has the layout size, with each dimension
            // converted to float bits in the same high and low layout.
            val bounds = ComposeUtils.rectOf(
                0L,
                (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xffffffffL),
            )
            // The save made here is undone in the finally block, so the canvas state is restored
            // even when painting throws.
            canvas.save()
            DrawCanvas.clipToRect(canvas, bounds)
        }
        val spanStyle = input.style.spanStyle
        // Missing decoration, shadow and draw style fall back to the shared none or fill
        // instances, so painting never receives null.
        val decoration = spanStyle.textDecoration ?: Decoration.none
        val foreground = spanStyle.foreground
        val shadow = spanStyle.shadow ?: ShadowSpec.none
        val drawStyle = spanStyle.drawStyle ?: FillDrawStyle.instance
        try {
            val brush = foreground.brush()
            val unspecified = UnspecifiedForeground.instance
            // A brush foreground is painted with its own alpha, or 1.0 when the foreground is the
            // unspecified instance. Otherwise a plain color is used, with the default color for
            // unspecified.
            if (brush != null) {
                paragraphs.paintBrush(
                    canvas, brush, if (foreground !== unspecified) foreground.alpha() else 1.0F,
                    shadow, decoration, drawStyle,
                )
            } else {
                val textColor = if (foreground !== unspecified) foreground.color() else ColorValue.defaultColor
                paragraphs.paintColor(canvas, textColor, shadow, decoration, drawStyle)
            }
        } finally {
            if (clip) {
                canvas.restore()
            }
        }
    }

    /**
     * Draws the node's content, but first removes a band around the indicator so the content does
     * not show behind it. A zero-width indicator leaves the content unclipped.
     */
    private fun drawClippedContent(
        sizeSupplier: SizeSupplier,
        padding: PaddingSpec,
        aligner: HorizontalAligner,
        contentScope: DrawContentScope,
    ) {
        val function: Function0<*> = sizeSupplier
        // The supplier returns a packed size, with the width as float bits in the high 32 bits and
        // the height in the low 32 bits.
        val indicatorSize = (function.invoke() as PackedSize).packedValue
        val indicatorWidth = Float.fromBits((indicatorSize shr 32).toInt())
        if (indicatorWidth > 0.0F) {
            val scope = contentScope as NodeDrawScope
            // A 4 dp gap on each side is converted to pixels with the scope's density.
            val gap = scope.toPx(4.0F)
            val canvasScope = scope.canvasScope
            val startPadding = scope.toPx(padding.startPadding(scope.layoutDirection))
            val endPadding = scope.toPx(padding.endPadding(scope.layoutDirection))
            val roundedWidth = MathUtils.roundToInt(indicatorWidth)
            val available = MathUtils.roundToInt(
                Float.fromBits((canvasScope.size() shr 32).toInt()) - startPadding - endPadding
            )
            val layoutDirection = scope.layoutDirection
            // The aligner places the rounded width inside the space left between the paddings, and
            // the start padding shifts that position into canvas coordinates.
            val left = (aligner as BiasAligner).align(roundedWidth, available, layoutDirection) + startPadding
            val halfWidth = indicatorWidth / 2.0F
            val center = left + halfWidth
            val rawLeft = center - halfWidth - gap
            // The band spans from left minus the gap to left plus the width plus the gap, clamped
            // to the canvas. For example, with left 10, width 20 and a 4 px gap, the band runs
            // from 6 to 34, and a left of 2 would clamp the start to 0.
            val clipLeft = if (rawLeft < 0.0F) 0.0F else rawLeft
            val rawRight = center + halfWidth + gap
            val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
            val clipRight = if (rawRight > canvasWidth) canvasWidth else rawRight
            val indicatorHeight = Float.fromBits((indicatorSize and 0xffffffffL).toInt())
            // The band is centred vertically on y = 0, reaching half the indicator height above
            // and below it.
            val clipTop = -indicatorHeight / 2.0F
            val clipBottom = indicatorHeight / 2.0F
            val drawContext = canvasScope.drawContext
            // The size is saved before the canvas, so restoreDrawContext can put back both the
            // canvas state and the draw size afterwards.
            val previousSize = drawContext.currentSize()
            drawContext.canvas().save()
            try {
                // Cut the indicator area out of the content before drawing it.
                (drawContext.transformHolder.context as DrawContextImpl).canvas()
                    .clipRect(clipLeft, clipTop, clipRight, clipBottom, 0)
                scope.drawContent()
            } finally {
                CanvasUtils.restoreDrawContext(drawContext, previousSize)
            }
        } else {
            (contentScope as NodeDrawScope).drawContent()
        }
    }

    /**
     * Adds the standard cut, copy, paste, select-all and autofill items, each only when it
     * applies, between two copies of the same divider instance.
     */
    private fun buildTextMenu(
        manager: TextSelectionManager,
        scope: LaunchScope,
        context: Context,
        menu: MenuBuilderScope,
    ) {
        val items = menu.items
        val divider = ContextMenuDivider.instance
        items.add(divider)
        // Cut needs a non-empty selection in an editable field whose visual transformation does
        // not mask the text.
        val canCut = !SelectionRange.isCollapsed(manager.currentValue().selection) &&
            (manager.editableState.value as Boolean) && manager.transformation !is MaskedTransformation
        val cutCommand = SelectionCommandLambda(manager, null, 1)
        // Each menu action runs in the launch scope through a kind 16 BoundActionLambda. The
        // lambdas are built whether or not their item is added.
        val cutLauncher = BoundActionLambda(16, scope, cutCommand)
        val cutResources = context.resources
        val cutClick = MenuClickHandler(1, cutLauncher, null)
        if (canCut) {
            val key: Any = MenuKeys.cut
            val label = cutResources.getString(android.R.string.cut)
            items.add(ContextMenuItem(key, label, android.R.attr.actionModeCutDrawable, cutClick))
        }
        // Copy needs only a non-empty selection and unmasked text, so it also appears in read-only
        // fields.
        val canCopy = !SelectionRange.isCollapsed(manager.currentValue().selection) &&
            manager.transformation !is MaskedTransformation
        val copyCommand = SelectionCommandLambda(manager, null, 2)
        val copyLauncher = BoundActionLambda(16, scope, copyCommand)
        val copyResources = context.resources
        val copyClick = MenuClickHandler(1, copyLauncher, null)
        if (canCopy) {
            val key: Any = MenuKeys.copy
            val label = copyResources.getString(android.R.string.copy)
            items.add(ContextMenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }
        // The clipboard is read only for editable fields. Paste shows only when the clip's
        // description declares some text MIME type.
        val clipEntry = if (manager.editableState.value as Boolean) {
            manager.clipboardState.value as ClipEntryValue?
        } else {
            null
        }
        val canPaste = clipEntry != null && clipEntry.clipData.description.hasMimeType("text/*")
        val pasteCommand = SelectionCommandLambda(manager, null, 3)
        val pasteLauncher = BoundActionLambda(16, scope, pasteCommand)
        val pasteResources = context.resources
        val pasteClick = MenuClickHandler(1, pasteLauncher, null)
        if (canPaste) {
            val key: Any = MenuKeys.paste
            val label = pasteResources.getString(android.R.string.paste)
            items.add(ContextMenuItem(key, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }
        // Select all is hidden once the selection already covers the whole text. For example, with
        // "hello" selected from 0 to 5 the lengths are both 5, so the item is left out.
        val canSelectAll =
            SelectionRange.length(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length
        val selectAllAction = SelectionLambda(manager, 0)
        val selectAllClick = SelectionLambda(manager, 1)
        val selectAllResources = context.resources
        val selectAllHandler = MenuClickHandler(1, selectAllClick, selectAllAction)
        if (canSelectAll) {
            val key: Any = MenuKeys.selectAll
            val label = selectAllResources.getString(android.R.string.selectAll)
            items.add(ContextMenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler))
        }
        // Autofill shows only in an editable field with a collapsed cursor, and uses icon 0.
        val canAutofill = (manager.editableState.value as Boolean) &&
            SelectionRange.isCollapsed(manager.currentValue().selection)
        val autofillAction = SelectionLambda(manager, 2)
        val autofillResources = context.resources
        val autofillClick = MenuClickHandler(1, autofillAction, null)
        if (canAutofill) {
            val key: Any = MenuKeys.autofill
            val label = autofillResources.getString(android.R.string.autofill)
            items.add(ContextMenuItem(key, label, 0, autofillClick))
        }
        items.add(divider)
    }

    private fun applyEditAction(input: Any?): Any? {
        // Reads the captured values directly, so only a kind 27 instance can call this without a
        // cast failure.
        val command = first as TextKeyAction
        val handler = second as KeyInputHandler
        val handled = third as Ref.BooleanRef
        val editor = input as SelectionEditor
        var restored: TextValue? = null
        when (command) {
            TextKeyAction.COPY -> handler.selectionManager.copy(false)
            TextKeyAction.PASTE -> handler.selectionManager.paste()
            TextKeyAction.CUT -> handler.selectionManager.cut()
            TextKeyAction.LEFT_CHAR -> {
                // Horizontal moves clear the remembered x position, so a later up or down move
                // starts from the new column.
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    if (SelectionRange.isCollapsed(editor.selection)) {
                        editor.moveLeft()
                    } else {
                        val ltr = editor.isLtr()
                        val selection = editor.selection
                        if (ltr) {
                            val start = SelectionRange.start(selection)
                            editor.setSelection(start, start)
                        } else {
                            val end = SelectionRange.end(selection)
                            editor.setSelection(end, end)
                        }
                    }
                }
            }
            TextKeyAction.RIGHT_CHAR -> {
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    if (SelectionRange.isCollapsed(editor.selection)) {
                        editor.moveRight()
                    } else {
                        val ltr = editor.isLtr()
                        val selection = editor.selection
                        if (ltr) {
                            val end = SelectionRange.end(selection)
                            editor.setSelection(end, end)
                        } else {
                            val start = SelectionRange.start(selection)
                            editor.setSelection(start, start)
                        }
                    }
                }
            }
            TextKeyAction.LEFT_WORD -> moveByWord(editor, towardsStart = true)
            TextKeyAction.RIGHT_WORD -> moveByWord(editor, towardsStart = false)
            TextKeyAction.PREV_PARAGRAPH -> editor.moveToParagraphStart()
            TextKeyAction.NEXT_PARAGRAPH -> editor.moveToParagraphEnd()
            TextKeyAction.UP -> moveByLines(editor, -1)
            TextKeyAction.DOWN -> moveByLines(editor, 1)
            TextKeyAction.PAGE_UP -> moveByPages(editor, -1)
            TextKeyAction.PAGE_DOWN -> moveByPages(editor, 1)
            TextKeyAction.LINE_START -> editor.moveToLineStart()
            TextKeyAction.LINE_END -> editor.moveToLineEnd()
            TextKeyAction.LINE_LEFT -> {
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart()
                    } else {
                        editor.moveToLineEnd()
                    }
                }
            }
            TextKeyAction.LINE_RIGHT -> {
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd()
                    } else {
                        editor.moveToLineStart()
                    }
                }
            }
            TextKeyAction.HOME -> {
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    editor.setSelection(0, 0)
                }
            }
            TextKeyAction.END -> {
                editor.cursorMemory.cachedX = null
                val styled = editor.annotated
                if (styled.text.length > 0) {
                    val length = styled.text.length
                    editor.setSelection(length, length)
                }
            }
            // A null result means nothing can be deleted, for example at the text edge, and then
            // no command is applied.
            TextKeyAction.DELETE_PREV_CHAR -> {
                val commands = editor.deletionCommands(DeletionRange(16))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            TextKeyAction.DELETE_NEXT_CHAR -> {
                val commands = editor.deletionCommands(DeletionRange(17))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            TextKeyAction.DELETE_PREV_WORD -> {
                val commands = editor.deletionCommands(DeletionRange(18))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            TextKeyAction.DELETE_NEXT_WORD -> {
                val commands = editor.deletionCommands(DeletionRange(19))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            TextKeyAction.DELETE_FROM_LINE_START -> {
                val commands = editor.deletionCommands(DeletionRange(20))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            TextKeyAction.DELETE_TO_LINE_END -> {
                val commands = editor.deletionCommands(DeletionRange(21))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            TextKeyAction.NEW_LINE -> {
                // A multi-line field commits a newline at cursor position 1, placing the cursor
                // after it.
                if (!handler.singleLine) {
                    handler.applyCommands(ListUtils.listOfOne(CommitText("\n", 1)))
                } else {
                    // A single-line field runs its IME action instead of inserting a line break.
                    val keyboardActions = handler.fieldState.keyboardActions
                    val imeAction = handler.imeAction
                    handled.element = keyboardActions.runner.performer.performImeAction(imeAction)
                }
            }
            TextKeyAction.TAB -> {
                // In a single-line field the tab is reported as unhandled, so it can move focus
                // elsewhere.
                if (!handler.singleLine) {
                    handler.applyCommands(ListUtils.listOfOne(CommitText("\t", 1)))
                } else {
                    handled.element = false
                }
            }
            TextKeyAction.SELECT_ALL -> {
                editor.cursorMemory.cachedX = null
                val styled = editor.annotated
                if (styled.text.length > 0) {
                    editor.setSelection(0, styled.text.length)
                }
            }
            TextKeyAction.SELECT_LEFT_CHAR -> {
                editor.moveLeft()
                // Each select variant moves the cursor exactly like its plain action, then
                // extendSelection keeps the original anchor.
                editor.extendSelection()
            }
            TextKeyAction.SELECT_RIGHT_CHAR -> {
                editor.moveRight()
                editor.extendSelection()
            }
            TextKeyAction.SELECT_LEFT_WORD -> {
                moveByWord(editor, towardsStart = true)
                editor.extendSelection()
            }
            TextKeyAction.SELECT_RIGHT_WORD -> {
                moveByWord(editor, towardsStart = false)
                editor.extendSelection()
            }
            TextKeyAction.SELECT_PREV_PARAGRAPH -> {
                editor.moveToParagraphStart()
                editor.extendSelection()
            }
            TextKeyAction.SELECT_NEXT_PARAGRAPH -> {
                editor.moveToParagraphEnd()
                editor.extendSelection()
            }
            TextKeyAction.SELECT_LINE_START -> {
                editor.moveToLineStart()
                editor.extendSelection()
            }
            TextKeyAction.SELECT_LINE_END -> {
                editor.moveToLineEnd()
                editor.extendSelection()
            }
            TextKeyAction.SELECT_LINE_LEFT -> {
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart()
                    } else {
                        editor.moveToLineEnd()
                    }
                }
                editor.extendSelection()
            }
            TextKeyAction.SELECT_LINE_RIGHT -> {
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd()
                    } else {
                        editor.moveToLineStart()
                    }
                }
                editor.extendSelection()
            }
            TextKeyAction.SELECT_UP -> {
                moveByLines(editor, -1)
                editor.extendSelection()
            }
            TextKeyAction.SELECT_DOWN -> {
                moveByLines(editor, 1)
                editor.extendSelection()
            }
            TextKeyAction.SELECT_PAGE_UP -> {
                moveByPages(editor, -1)
                editor.extendSelection()
            }
            TextKeyAction.SELECT_PAGE_DOWN -> {
                moveByPages(editor, 1)
                editor.extendSelection()
            }
            TextKeyAction.SELECT_HOME -> {
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    editor.setSelection(0, 0)
                }
                editor.extendSelection()
            }
            TextKeyAction.SELECT_END -> {
                editor.cursorMemory.cachedX = null
                val styled = editor.annotated
                if (styled.text.length > 0) {
                    val length = styled.text.length
                    editor.setSelection(length, length)
                }
                editor.extendSelection()
            }
            TextKeyAction.DESELECT -> {
                editor.cursorMemory.cachedX = null
                if (editor.annotated.text.length > 0) {
                    val selection = editor.selection
                    // Collapses the selection to the position held in the low 32 bits of the
                    // packed selection.
                    val end = (selection and 0xffffffffL).toInt()
                    editor.setSelection(end, end)
                }
            }
            TextKeyAction.UNDO -> {
                val history = handler.undoManager
                if (history != null) {
                    // Records the editor's current value before stepping back, so an unsaved
                    // change can be undone too.
                    history.snapshot(TextValue.copyOf(editor.originalValue, editor.annotated, editor.selection, 4))
                }
                val manager = handler.undoManager
                if (manager != null) {
                    val undoEntry = manager.undoStack
                    if (undoEntry != null) {
                        // The bottom entry is never popped. An undo needs an entry below the top,
                        // so the first recorded value stays on the stack.
                        val previous = undoEntry.next as LinkedEntry?
                        if (previous != null) {
                            manager.undoStack = previous
                            // The character count drops by the text length of the popped entry,
                            // and that entry moves onto the redo stack.
                            manager.storedChars -= (undoEntry.item as TextValue).annotatedText.text.length
                            val current = undoEntry.item as TextValue
                            val redo = manager.redoStack
                            manager.redoStack = LinkedEntry(7, redo, current)
                            restored = previous.item as TextValue
                        }
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored)
                    }
                }
            }
            TextKeyAction.REDO -> {
                val manager = handler.undoManager
                if (manager != null) {
                    val redoEntry = manager.redoStack
                    if (redoEntry != null) {
                        // Redo pops the newest redo entry and pushes it back onto the undo stack,
                        // adding its text length back to the stored count.
                        manager.redoStack = redoEntry.next as LinkedEntry?
                        val value = redoEntry.item as TextValue
                        val undo = manager.undoStack
                        manager.undoStack = LinkedEntry(7, undo, value)
                        val stored = manager.storedChars
                        manager.storedChars = value.annotatedText.text.length + stored
                        restored = redoEntry.item as TextValue
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored)
                    }
                }
            }
            else -> {}
        }
        return Unit
    }

    // Moves the cursor one word towards the visual start or end, depending on text direction.
    private fun moveByWord(editor: SelectionEditor, towardsStart: Boolean) {
        // Left-to-right text moving towards the start, or right-to-left text moving towards the
        // end, goes to the previous word offset; the other two cases go to the next one. So
        // LEFT_WORD in right-to-left text moves to the next word in logical order.
        val memory = editor.cursorMemory
        memory.cachedX = null
        val styled = editor.annotated
        val textBefore = styled.text
        val textAfter = styled.text
        if (textBefore.length > 0) {
            if (editor.isLtr() == towardsStart) {
                memory.cachedX = null
                if (textAfter.length > 0) {
                    val number = editor.previousWordOffset()
                    if (number != null) {
                        val offset = number.toInt()
                        editor.setSelection(offset, offset)
                    }
                }
            } else {
                memory.cachedX = null
                if (textAfter.length > 0) {
                    val number = editor.nextWordOffset()
                    if (number != null) {
                        val offset = number.toInt()
                        editor.setSelection(offset, offset)
                    }
                }
            }
        }
    }

    private fun moveByLines(editor: SelectionEditor, lines: Int) {
        // Does nothing on empty text or when no layout exists. Otherwise the cursor moves to the
        // offset the given number of lines away, where negative values move up.
        if (editor.annotated.text.length > 0) {
            val layout = editor.layout
            if (layout != null) {
                val offset = editor.lineOffsetBy(layout, lines)
                editor.setSelection(offset, offset)
            }
        }
    }

    private fun moveByPages(editor: SelectionEditor, pages: Int) {
        // Same rule as line moves, but it uses the full layout result and moves by pages. A null
        // result leaves the cursor where it is.
        if (editor.annotated.text.length > 0) {
            val layoutResult = editor.layoutResult
            if (layoutResult != null) {
                val offset = editor.pageOffsetBy(layoutResult, pages)
                editor.setSelection(offset, offset)
            }
        }
    }
}
