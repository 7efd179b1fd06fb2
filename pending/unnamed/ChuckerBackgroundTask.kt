/*
 * Runs one of twenty small coroutine bodies, chosen by kind, each written as a state machine that
 * invokeSuspend re-enters with label recording where it stopped. invoke calls create, which builds
 * a fresh instance with the same receiver and kind, and then starts that copy with Unit, so each
 * run begins at label 0 on its own object. Kinds 6 and 8 instead carry a target index in label and
 * finish without suspending. Kinds 1 and 10 run Room deletions on the Chucker database and then
 * clear TransactionNotifier's static buffers while holding the lock on bufferedTransactions.
 */
package unnamed

import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.chuckerteam.chucker.internal.support.ClearDatabaseService
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

/**
 * Several small suspend blocks sharing one class. [kind] selects the block and [label] keeps its
 * resume point; kinds 6 and 8 use [label] for the target index instead.
 */
class ChuckerBackgroundTask : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 18 each have their own
     * branch, and any other value falls to the last branch, which create copies as kind 19.
     */
    @JvmField
    val kind: Int

    /**
     * The object the chosen body works on. Each branch casts it to the type it reads, so pairing a
     * kind with the wrong receiver type fails with a ClassCastException.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    var label: Int = 0

    /**
     * Used for kinds 6 and 8, whose bodies never suspend and so need no resume point; label holds
     * the item index instead, for example index 3 makes kind 6 request item 3.
     */
    constructor(state: ScrollTarget, index: Int, completion: ContinuationRef?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = state
        this.label = index
    }

    /**
     * Leaves label at 0, so the first invokeSuspend call runs the initial step of the body.
     */
    constructor(receiver: Any?, completion: ContinuationRef?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * value is ignored; the copy gets the same receiver and kind and starts with its own label.
     * For kinds 6 and 8 the current label is passed as the index; without that, the copy would
     * target index 0.
     */
    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        return when (kind) {
            0 -> ChuckerBackgroundTask(receiver, completion, 0)
            1 -> ChuckerBackgroundTask(receiver, completion, 1)
            2 -> ChuckerBackgroundTask(receiver, completion, 2)
            3 -> ChuckerBackgroundTask(receiver, completion, 3)
            4 -> ChuckerBackgroundTask(receiver, completion, 4)
            5 -> ChuckerBackgroundTask(receiver, completion, 5)
            6 -> ChuckerBackgroundTask(receiver as IntRange2, label, completion, 6)
            7 -> ChuckerBackgroundTask(receiver, completion, 7)
            8 -> ChuckerBackgroundTask(receiver as IntRangeBounds, label, completion, 8)
            9 -> ChuckerBackgroundTask(receiver, completion, 9)
            10 -> ChuckerBackgroundTask(receiver, completion, 10)
            11 -> ChuckerBackgroundTask(receiver, completion, 11)
            12 -> ChuckerBackgroundTask(receiver, completion, 12)
            13 -> ChuckerBackgroundTask(receiver, completion, 13)
            14 -> ChuckerBackgroundTask(receiver, completion, 14)
            15 -> ChuckerBackgroundTask(receiver, completion, 15)
            16 -> ChuckerBackgroundTask(receiver, completion, 16)
            17 -> ChuckerBackgroundTask(receiver, completion, 17)
            18 -> ChuckerBackgroundTask(receiver, completion, 18)
            else -> ChuckerBackgroundTask(receiver, completion, 19)
        }
    }

    /**
     * p1 is passed to create and p2 is the completion. For kind 9 the body's own return value is
     * dropped and COROUTINE_SUSPENDED is always reported; other kinds return whatever
     * invokeSuspend returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            9 -> {
                val result = this.create(p1, p2 as ContinuationRef?)
                (result as ChuckerBackgroundTask).invokeSuspend(Unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            else -> {
                val result = this.create(p1, p2 as ContinuationRef?)
                (result as ChuckerBackgroundTask).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Most branches follow one pattern: at label 0 they run the first step and set label to 1
     * before the suspending call. If that call suspends, they return COROUTINE_SUSPENDED, and the
     * later resume enters the label 1 path with the call's result. Any unexpected label is logged
     * through ClientLog.fail and ends the body with null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val source = receiver as LatestValueSource
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    // Kind 0 chains a snapshot flow of the source into a MapLatestBlock wrapping
                    // ValueTransformBlock, then collects the resulting LatestChannelFlow into a
                    // LatestCollector for the same source.
                    val snapshots = FlowHelpers.flowFromSnapshot(SnapshotReader(source, 4))
                    val transform = ValueTransformBlock(source, null, 8)
                    val mapper = MapLatestBlock(transform, null, 0)
                    val latest = LatestChannelFlow(mapper, snapshots, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)
                    val collector = LatestCollector(source, 0)
                    // The label is set before collect so that, if collect suspends, the resume
                    // lands in the label 1 path and finishes with Unit.
                    label = 1
                    if (latest.collect(collector, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    // If the repository was never initialised, kind 1 fails and returns null
                    // before deleting anything, so the buffers and the notification are left as
                    // they were.
                    val repository = RepositoryHolder.transactionRepository
                    if (repository == null) {
                        ClientLog.fail("You can't access the transaction repository if you don't initialize it!")
                        return null
                    }
                    label = 1
                    // Runs HelpTransactionFunction(7) through Room's DBUtil.performSuspending on
                    // the DAO's database. Kind 10 runs the same operation when nothing is
                    // selected.
                    val deleted = DBUtil.performSuspending(
                        (repository.database as ChuckerDatabase).e().database,
                        false,
                        true,
                        HelpTransactionFunction(7),
                        this
                    )
                    if (deleted === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // Reached either directly or after resuming from the deletion. Clearing both
                // collections inside one synchronized block keeps the buffered transactions and
                // their ids from being seen half cleared.
                val buffer = TransactionNotifier.bufferedTransactions
                synchronized(buffer) {
                    buffer.clear()
                    TransactionNotifier.bufferedIds.clear()
                }
                // The notifier is built from the service's application context only to reach its
                // notification manager.
                val notifier = TransactionNotifier((receiver as ClearDatabaseService).applicationContext)
                notifier.notificationManager.cancel(1138)
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val flow = receiver as MappedFlow<*>
                    label = 1
                    // Collecting into DiscardCollector ignores every value, so only the flow's own
                    // side effects run. The body ends with Unit once the flow completes.
                    if (flow.collect(DiscardCollector.INSTANCE, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val target = receiver as AwaitTarget
                    label = 1
                    // Awaits the target with a null second argument. Whatever the await returns is
                    // discarded, and the body ends with Unit.
                    if (CoroutineCalls.await(target, null, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val worker = receiver as SuspendingWorker
                    label = 1
                    // The worker runs with this object as its continuation, and any result it
                    // produces is dropped in favour of Unit.
                    if (worker.run(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Holds either the first value read directly from the data store flow or, after a
                // suspension, the value passed in on resume.
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                    loaded = result
                } else {
                    ResultUtils.checkResult(result)
                    val flow = (receiver as ViewModelKey).dataStore.getData()
                    label = 1
                    loaded = FlowHelpers.awaitFirst(flow, this)
                    if (loaded === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // A missing snapshot yields EmptyResult.INSTANCE, so callers always get a value
                // rather than null.
                val snapshot = loaded as StoredSnapshot?
                return if (snapshot != null) snapshot.readAll() else EmptyResult.INSTANCE
            }
            // Kind 6 has no suspension point, so it skips label checks. label here is the target
            // index, not a resume point.
            6 -> {
                ResultUtils.checkResult(result)
                val state = receiver as IntRange2
                val index = label
                val position = state.scrollPosition
                // The item animator is reset only when the target differs from the current
                // position. For example, at index 3 with offset 0, target 3 keeps the animation,
                // while offset 12 or target 4 resets it.
                if (position.indexState.intValue() != index || position.offsetState.intValue() != 0) {
                    val animator = state.itemAnimator
                    animator.reset()
                    animator.activeItem = null
                }
                // The position is requested at the target index with a 0 offset, and any pending
                // key is dropped. A remeasure is then forced only when a remeasurement is
                // attached.
                position.requestPosition(index, 0)
                position.pendingKey = null
                val remeasurement = state.remeasurement
                if (remeasurement != null) {
                    (remeasurement as LayoutRemeasurer).forceRemeasure()
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val animation = (receiver as ArmAssignmentStore).animationState as AnimationStateValue
                    // The spring spec is built once per run and passed to animateToDefault, which
                    // drives the animation state to 0.
                    val spec = AnimationSpecs.springDefault(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    val animated = AnimationRunner.animateToDefault(
                        animation,
                        0.0f,
                        spec,
                        true,
                        null,
                        this,
                        8
                    )
                    if (animated === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Kind 8 snaps straight to the index held in label and finishes at once with Unit.
            8 -> {
                ResultUtils.checkResult(result)
                (receiver as IntRangeBounds).snapToIndex(label)
                return Unit
            }
            // label 0 is the first entry, label 1 means resumed from channel.receive, and label 2
            // means resumed from awaitFrame. After a frame wait, the magnifier is updated once
            // before the next receive.
            9 -> {
                val node = receiver as MagnifierNode
                if (label != 1) {
                    if (label == 2) {
                        ResultUtils.checkResult(result)
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    } else if (label == 0) {
                        ResultUtils.checkResult(result)
                    } else {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On first entry, or after a frame, the body waits for the next update request
                    // when a channel exists, before entering the loop.
                    val channel = node.updateChannel
                    if (channel != null) {
                        label = 1
                        if (channel.receive(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                } else {
                    ResultUtils.checkResult(result)
                }
                // Refreshes the magnifier on each frame and waits for the next update request.
                while (true) {
                    // A frame is awaited only while a magnifier holder exists; otherwise the loop
                    // goes straight to the channel.
                    if (node.magnifierHolder != null) {
                        val frameAction = ViewModelLambdaSwitch(15)
                        label = 2
                        // label is set to 2 before waiting for the frame so that the resume
                        // updates the magnifier and then continues waiting for requests.
                        if (FrameClocks.clockOf(context).awaitFrame(FrameCallback(frameAction, 1), this) === coroutine_suspended) {
                            // Leaving the loop here and below always means a call has suspended,
                            // and the next resume re-enters through the label checks above.
                            break
                        }
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }

                    val channel = node.updateChannel
                    if (channel != null) {
                        label = 1
                        if (channel.receive(this) === coroutine_suspended) {
                            break
                        }
                    }
                }
                // The loop has no other exit, so the body never completes with Unit; only the
                // breaks after suspending calls reach this return.
                return coroutine_suspended
            }
            10 -> {
                val model = receiver as TransactionSelectionModel
                // With selection active and at least one id selected, only those rows are deleted
                // (label 1). Otherwise the same operation as kind 1 runs (label 2). Both resume
                // labels lead to the shared cleanup below.
                if (label == 0) {
                    ResultUtils.checkResult(result)
                    // A null selection list is treated as empty, which sends the body down the
                    // whole-database path.
                    val list = model.selectedIds.getValue() as List<Any?>? ?: EmptyLists.EMPTY
                    if (model.selectionActive.getValue() == true && list.isNotEmpty()) {
                        val repository = RepositoryHolder.transactionRepository
                        if (repository == null) {
                            ClientLog.fail("You can't access the transaction repository if you don't initialize it!")
                            return null
                        }
                        label = 1
                        val dao = (repository.database as ChuckerDatabase).e()
                        val stringBuilder = StringBuilder()
                        stringBuilder.append("DELETE FROM transactions WHERE id IN (")
                        // Room's StringUtil.appendPlaceholders adds one "?" per id, separated by
                        // commas. For example, three ids give DELETE FROM transactions WHERE id IN
                        // (?,?,?), and the list supplies the bound values.
                        StringUtil.appendPlaceholders(stringBuilder, list.size)
                        stringBuilder.append(")")
                        val sql = stringBuilder.toString()
                        val deleted = DBUtil.performSuspending(
                            dao.database,
                            false,
                            true,
                            HttpTransactionQuery(sql, list, 1),
                            this
                        )
                        if (deleted === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    } else {
                        val repository = RepositoryHolder.transactionRepository
                        if (repository == null) {
                            ClientLog.fail("You can't access the transaction repository if you don't initialize it!")
                            return null
                        }
                        label = 2
                        val deleted = DBUtil.performSuspending(
                            (repository.database as ChuckerDatabase).e().database,
                            false,
                            true,
                            HelpTransactionFunction(7),
                            this
                        )
                        if (deleted === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                }
                // Reached only after a deletion finishes. The selection is emptied and switched
                // off, and the notifier buffers are cleared under their lock. A missing repository
                // returns null before this point and leaves the selection intact.
                model.selectedIds.setValue(EmptyLists.EMPTY)
                model.selectionActive.setValue(false)
                val buffer = TransactionNotifier.bufferedTransactions
                synchronized(buffer) {
                    buffer.clear()
                    TransactionNotifier.bufferedIds.clear()
                }
                return Unit
            }
            // The value awaited from the holder's pending result is the body's own result,
            // returned directly or, after a suspension, from the label 1 path.
            11 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.checkResult(result)
                        return result
                    }
                    ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.checkResult(result)
                val pending = (receiver as PendingResultHolder).pending
                label = 1
                return pending.await(this)
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    // Kind 12 animates the holder's offset to 0 with the default spec, and kind 13
                    // does the same with the receiver itself as the animator.
                    val offset = (receiver as SheetOffsetHolder).offset
                    val target = 0f
                    label = 1
                    if (FloatAnimator.animateToDefault(offset, target, null, this, 14) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val target = 0.0f
                    label = 1
                    if (FloatAnimator.animateToDefault(receiver as FloatAnimator, target, null, this, 14) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val settler = receiver as DragSettler
                    label = 1
                    // Ends with Unit once the settle call has finished, whether it returned at
                    // once or resumed later.
                    if (DragSettler.settle(settler, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            15 -> {
                val node = receiver as PointerInputNode
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val handler: PointerInputEventHandler = node.pointerInputEventHandler
                    // label is set to 2 before the handler runs, so the resume check accepts 2 as
                    // well as 1.
                    label = 2
                    if (handler.invoke(node, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val task = receiver as ScopedTask
                    label = 1
                    // The scoped body wraps the task and runs through ScopeRunner with this object
                    // as continuation; its result is discarded.
                    val body = ScopedBody(task, null, 1)
                    if (ScopeRunner.runInScope(body, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            17 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.checkResult(result)
                        return Unit
                    }
                    ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.checkResult(result)
                // Kind 17 starts collecting the watcher's state into a ChangeCollector and reports
                // suspended without checking collectWith's return value. A resume at label 1 ends
                // the body with Unit.
                val watcher = receiver as StateChangeWatcher
                label = 1
                // Each run hands a fresh ValueRef to its collector, so runs do not share a last
                // seen value.
                val latest = ValueRef()
                val state = (watcher.source as StateSource).state
                val collector = ChangeCollector(latest, watcher)
                ObservedFlow.collectWith(state, collector, this)
                return coroutine_suspended
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val action = receiver as SuspendAction
                    label = 1
                    // The action's result is ignored; the body ends with Unit once the action has
                    // finished.
                    if (action.invoke(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            else -> {
                // The last kind waits 600 ms and then shows the first pending item, or sets
                // currentIndex to -1 when there is none, once the lifecycle is RESUMED. If it is
                // not yet RESUMED, it suspends on an observer until it is. A resume at label 2
                // returns Unit without repeating the checks.
                val loader = receiver as TransactionDetailsLoader
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.checkResult(result)
                            return Unit
                        }
                        ClientLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    label = 1
                    if (CoroutineCalls.delay(600L, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val lifecycle = loader.lifecycle
                val resumed = LifecycleStage.RESUMED
                val dispatcher = MainDispatchers.main.immediate()
                // When no dispatch is needed, the code is already on the immediate main
                // dispatcher, so the lifecycle state can be checked and acted on inline.
                val dispatchNeeded = dispatcher.isDispatchNeeded(context)
                if (!dispatchNeeded) {
                    // A destroyed lifecycle can never reach RESUMED, so the wait is abandoned by
                    // throwing instead of suspending forever.
                    if (lifecycle.currentState == LifecycleStage.DESTROYED) {
                        throw LifecycleEndedException(null, 0)
                    }
                    // compareTo >= 0 accepts RESUMED and any later state, and the item is then
                    // handled at once without registering an observer.
                    if (lifecycle.currentState.compareTo(resumed) >= 0) {
                        if (!loader.pendingItems.isEmpty()) {
                            loader.showItem(0)
                            return Unit
                        } else {
                            loader.currentIndex = -1
                            return Unit
                        }
                    }
                }
                // Waits until the lifecycle reaches RESUMED before running the action.
                val action = ResumedAction(loader, 2)
                label = 2
                // A cancellable waiter wraps the intercepted continuation. Its cancellability is
                // set up before the observer is registered.
                val waiter = CancellableWaiter(
                    1,
                    ContinuationUtils.intercepted(this)
                )
                waiter.initCancellability()
                val observer = ResumedObserver(lifecycle, waiter, action)
                // Off the main thread, adding the observer is dispatched to the main dispatcher,
                // because AndroidX Lifecycle requires observers to be added on the main thread.
                if (dispatchNeeded) {
                    dispatcher.dispatch(EmptyCoroutineContext, AddObserverTask(lifecycle, observer, 0))
                } else {
                    lifecycle.addObserver(observer)
                }
                // If the coroutine is cancelled while waiting, RemoveObserverHandler is registered
                // with the same dispatcher and lifecycle so the observer is removed.
                waiter.invokeOnCancellation(RemoveObserverHandler(1, dispatcher, lifecycle, observer))
                // getResult returns COROUTINE_SUSPENDED unless the waiter was already resumed
                // while the observer was being registered.
                if (waiter.getResult() === coroutine_suspended) {
                    return coroutine_suspended
                }
                return Unit
            }
        }
    }
}
