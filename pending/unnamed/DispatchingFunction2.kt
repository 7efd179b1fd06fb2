/*
 * Packs many unrelated two-argument callbacks into one Function2 class. invoke casts target, p1
 * and p2 to the types that the selector expects, then runs one branch and returns Unit, a Boolean,
 * a computed value, or whatever the delegated call returns. Branches cover rectangle tests,
 * alignment, composable rendering with changed flags, purchase handlers, grid column sizing, saver
 * list checks, bottom-sheet anchors, snapshot change fan-out over packed hash-set metadata, and
 * flow context checks. Instances hold no mutable state of their own, and any state a branch
 * changes belongs to its target. A target or argument of the wrong type fails at the first cast
 * with a ClassCastException.
 */
package unnamed

import android.graphics.RectF
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.help.HelpActivity
import com.elmetro.ui.home.insights.InsightsFragment
import com.elmetro.ui.home.insights.InsightsPresenter
import com.elmetro.ui.home.user_profile.UserProfileFragment
import com.elmetro.ui.subsription.manage.ManageSubscriptionActivity
import com.elmetro.uiCompose.components.universalComponents.appBars.topAppBarContent
import com.elmetro.uiCompose.navigation.openReportRoute
import com.elmetro.uiCompose.screens.education.bloodPressure.BloodPressureGuidelinesActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function2
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Two-argument callback whose behaviour is chosen by [arity]; [target] is the object the chosen branch works on.
 */
class DispatchingFunction2(@JvmField val target: Any?, @JvmField val arity: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Discards cells and binds arrangement to selector 12, the grid-column branch.
     */
    constructor(cells: GridCellSpec, arrangement: RowArrangement) : this(arrangement, 12)

    /**
     * index is ignored, so this behaves exactly like the two-argument constructor.
     */
    constructor(target: Any?, index: Int, arity: Int) : this(target, arity)

    /**
     * The casts are unchecked, so a mismatched argument surfaces as a ClassCastException inside
     * the chosen branch, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val rule = target as RectInclusionRule
                val first = RectConversions.toBounds(p1 as RectF)
                val second = RectConversions.toBounds(p2 as RectF)
                // Kind 3 accepts any overlap at all. Every other kind accepts first only when its
                // center lies inside second, so a large rectangle that merely touches second's
                // edge counts for kind 3 but not for the others.
                val included: Boolean = when (rule.kind) {
                    3 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
                return included
            }

            1 -> return (target as HorizontalAligner).align(0, p1 as Int, p2 as HorizontalDirection)

            2 -> {
                val aligner = target as VerticalAligner
                val space = p1 as Int
                return aligner.align(0, space)
            }

            3 -> return BloodPressureGuidelinesActivity.renderGuidelines(
                target as BloodPressureGuidelinesActivity,
                p1 as ComposeContext,
                p2 as Int
            )

            // The purchase result and the transaction are both cast as nullable, so a null from
            // the purchase callback reaches the activity unchanged.
            4 -> return BloodPressureMainActivity.handleMainPurchase(
                target as BloodPressureMainActivity,
                p1 as CustomerInfo?,
                p2 as StoreTransaction?
            )

            5 -> {
                val tracker = target as NodeReleaseTracker
                // These three type checks are independent, so a node that implements several of
                // the interfaces is tracked, released and detached in that order within a single
                // call.
                if (p2 is TrackedNode) {
                    // The pending set is created on the first tracked node and stored back on the
                    // tracker, so later calls reuse the same set.
                    var pending = tracker.pendingNodes as ObjectHashSet?
                    if (pending == null) {
                        ScatterSetDefaults.emptySet
                        pending = ObjectHashSet()
                        tracker.pendingNodes = pending
                    }
                    pending.addElement(p2)
                    (tracker.nodeList as TrackedNodeList).append(p2)
                }
                if (p2 is ReleasableNode) {
                    tracker.releaseNode(p2)
                }
                if (p2 is DetachableNode) {
                    p2.detach()
                }
                return Unit
            }

            6 -> {
                // p2 is ignored, and fixed changed flags from ChangedFlags.update(1) are passed
                // instead.
                ContentRendering.render(target as ContentModel, p1 as ComposeContext, ChangedFlags.update(1))
                return Unit
            }

            7 -> return HelpActivity.renderHelp(target as HelpActivity, p1 as ComposeContext, p2 as Int)

            // Here the target is a boxed Int, not an object.
            8 -> return topAppBarContent(target as Int, p1 as ComposeContext, p2 as Int)

            9 -> {
                (target as ComposableSlot).render(p1 as ComposeContext, ChangedFlags.update(1))
                return Unit
            }

            10 -> return InsightsFragment.handleInsightsPurchase(
                target as InsightsFragment,
                p1 as CustomerInfo?,
                p2 as StoreTransaction?
            )

            11 -> return InsightsPresenter.onWeeklyInsightLoaded(
                target as InsightsPresenter,
                p1 as AKTWeeklyInsightData?,
                p2 as String?
            )

            12 -> {
                val arrangement = target as RowArrangement
                val density = p1 as PixelDensity
                val constraints = p2 as LayoutConstraints
                // An unbounded width is only reported and the computation still goes on. Every
                // later step therefore works with Int.MAX_VALUE as the width.
                if (LayoutConstraints.maxWidth(constraints.packed) == Int.MAX_VALUE) {
                    LayoutChecks.report("LazyVerticalGrid's width should be bound by parent.")
                }
                val availableWidth = LayoutConstraints.maxWidth(constraints.packed)
                val spacing = density.roundToPx(arrangement.spacing())
                // As many columns of at least 40 as fit; the first columns take the leftover pixels.
                val columnCount = Math.max((availableWidth + spacing) / (density.roundToPx(40.0f) + spacing), 1)
                // Worked example: width 134, spacing 5 and a 40-pixel minimum give 139 / 45 = 3
                // columns. That leaves 134 - 2 * 5 = 124 usable pixels, so baseWidth is 41 with
                // remainder 1, and the sizes come out as [42, 41, 41].
                val usableWidth = availableWidth - (columnCount - 1) * spacing
                val baseWidth = usableWidth / columnCount
                val remainder = usableWidth % columnCount
                val sizeList = ArrayList<Int>(columnCount)
                for (index in 0 until columnCount) {
                    sizeList.add((if (index < remainder) 1 else 0) + baseWidth)
                }
                val sizes = sizeList.toIntArray()
                val positions = IntArray(sizes.size)
                // Positions are filled in place by the arrangement, always left to right whatever
                // the layout direction.
                arrangement.arrange(density, availableWidth, sizes, HorizontalDirection.Ltr, positions)
                return GridSlots(sizes, positions, false, 2)
            }

            13 -> {
                val save = target as Function2<Any?, Any?, Any?>
                val scope = p1 as SaverContext
                // The wrapped saver must return a List, or the cast fails before any item is
                // checked.
                val items = save.invoke(scope, p2) as List<*>
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index]
                    // Null items are never checked. Without a registry no item is checked either,
                    // so only a present registry can reject an item.
                    if (item != null) {
                        val registry = scope.registry
                        if (registry != null && !registry.canBeSaved(item)) {
                            val message = ("item at index " + index + " can't be saved: " + item).toString()
                            throw IllegalArgumentException(message)
                        }
                    }
                }
                // An empty result becomes null, not an empty list. A non-empty result is copied
                // into a new ArrayList.
                return if (!items.isEmpty()) ArrayList(items) else null
            }

            14 -> {
                (target as PointerDeltaConsumer).consume((p2 as PointerDelta).value)
                return Unit
            }

            15 -> return ManageSubscriptionActivity.handleSubscriptionPurchase(
                target as ManageSubscriptionActivity,
                p1 as CustomerInfo?,
                p2 as StoreTransaction?
            )

            16 -> {
                val config = target as SheetAnchorsConfig
                val size = p1 as PackedSize
                // The layout height is the full height available. The sheet's own height comes
                // from the low 32 bits of the packed size.
                val layoutHeight = LayoutConstraints.maxHeight((p2 as LayoutConstraints).packed).toFloat()
                val anchorMap: MutableMap<SheetPosition, Float> = LinkedHashMap()
                var targetPosition = SheetPosition.Hidden
                anchorMap[targetPosition] = layoutHeight
                val sheetHeight = (size.packed and 0xffffffffL).toInt().toFloat()
                val halfHeight = layoutHeight / 2.0f
                // Worked example: layout 1000 and sheet 700 give Hidden at 1000, PartiallyExpanded
                // at 500 and Expanded at 300. A sheet of 300 skips PartiallyExpanded, because 300
                // is not above 500, and gets Expanded at 700.
                if (sheetHeight > halfHeight && !config.skipPartiallyExpanded) {
                    anchorMap[SheetPosition.PartiallyExpanded] = halfHeight
                }
                val sheetHeightPx = (size.packed and 0xffffffffL).toInt()
                // A zero-height sheet gets no Expanded anchor. A sheet taller than the layout is
                // clamped so that Expanded sits at 0.
                if (sheetHeightPx != 0) {
                    anchorMap[SheetPosition.Expanded] = Math.max(0.0f, layoutHeight - sheetHeightPx)
                }
                val anchors = SheetAnchors(anchorMap)
                // The target starts as Hidden. Ordinal 0 keeps Hidden.
                val ordinal = (config.dragState.currentValueState.value as SheetPosition).ordinal
                if (ordinal != 0) {
                    val candidate: SheetPosition
                    // Ordinal 1 moves to Expanded if that anchor exists. Ordinal 2 prefers
                    // PartiallyExpanded, then Expanded, then stays Hidden. Any other ordinal
                    // returns null instead of a pair.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenBranches.noMatch()
                            return null
                        }
                        val partial = SheetPosition.PartiallyExpanded
                        if (!anchorMap.containsKey(partial)) {
                            candidate = SheetPosition.Expanded
                            if (anchorMap.containsKey(candidate)) {
                                targetPosition = candidate
                            }
                        } else {
                            targetPosition = partial
                        }
                    } else {
                        candidate = SheetPosition.Expanded
                        if (anchorMap.containsKey(candidate)) {
                            targetPosition = candidate
                        }
                    }
                }
                return Pair(anchors, targetPosition)
            }

            17 -> {
                val registry = target as ObserverRegistry
                val changed = p1 as Set<Any?>
                // Both fan-outs and the clearing of pending channels run under one hold of
                // registry.lock, so no other holder of that lock sees the channels offered but not
                // yet cleared.
                synchronized(registry.lock) {
                    val observers = registry.observers
                    val notify = DispatchingFunction1(6, changed, registry) as (Any?) -> Unit
                    val keys = observers.keys
                    val keyMetadata = observers.metadata
                    // Metadata holds one more long than the groups to scan, so lastKeyGroup is the
                    // final group to read. A negative value means the table is empty and nothing
                    // is notified.
                    val lastKeyGroup = keyMetadata.size - 2
                    if (lastKeyGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = keyMetadata[group]
                            // Each metadata byte below 0x80 marks an occupied slot of this group of eight.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For every group before the last this gives 8 slots. For the last
                                // group it gives 7, and the break below then ends the scan.
                                val slots = 8 - ((group - lastKeyGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        // The key index is group * 8 + slot, so slot 3 of group 2
                                        // reads key 19.
                                        notify.invoke(keys[(group shl 3) + slot])
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastKeyGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // After every observer key is notified, each pending channel receives one Unit
                    // signal, using the same group scan as above.
                    val channels = registry.pendingChannels
                    val elements = channels.elements
                    val metadata = channels.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as SignalChannel).offer(Unit)
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Clearing after the offers means each pending channel is signalled once per
                    // invoke, and later calls do not see it again.
                    registry.pendingChannels.clear()
                }
                return Unit
            }

            18 -> {
                val holder = target as ContentHolder
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                // Worked example: changed 2 gives shouldRender false and forceBit 0, while changed
                // 3 gives true and 1. shouldExecute decides from both whether the content runs or
                // the group is skipped.
                val shouldRender = (changed and 3) != 2
                val forceBit = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    holder.content().invoke(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val scheduler = target as RecomposeScheduler
                val changed = p1 as Set<Any?>
                var continuation: Any? = null
                synchronized(scheduler.stateLock) {
                    // Changes are recorded only while the phase is at or past Idle. Otherwise the
                    // set is dropped and no continuation is taken.
                    if ((scheduler.phase.value as SchedulerPhase).compareTo(SchedulerPhase.Idle) >= 0) {
                        val modified = scheduler.modifiedStates
                        // A ScatterSetView is read straight through its backing metadata. Any
                        // other Set is iterated normally, and both paths apply the same filter.
                        if (changed is ScatterSetView) {
                            val backing = changed.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            if ((word and 0xffL) < 128L) {
                                                val state = elements[(group shl 3) + slot]
                                                // A TrackedStateObject is kept only when isReadIn(1)
                                                // holds. Every other object is always kept.
                                                if (state !is TrackedStateObject || state.isReadIn(1)) {
                                                    modified.add(state)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (state in changed) {
                                if (state is TrackedStateObject && !state.isReadIn(1)) {
                                    continue
                                }
                                modified.add(state)
                            }
                        }
                        continuation = scheduler.nextWorkContinuation()
                    }
                }
                // The continuation is resumed only after the synchronized block is left, so the
                // resume never runs while stateLock is held.
                if (continuation != null) {
                    (continuation as AwaitingContinuation<Unit>).resume(Unit)
                }
                return Unit
            }

            20 -> return openReportRoute(target as ReportNavigator, p1 as String, p2 as String?)

            21 -> {
                val collector = target as CheckedFlowCollector
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // This is one fold step over the emitting context. count is the running total, and
                // the return value is the next accumulator.
                val collectElement = collector.collectContext[key]
                if (key === JobKeys.jobKey) {
                    val expectedJob = collectElement as CoroutineJob?
                    var current = element as CoroutineJob?
                    var emissionParent: CoroutineJob? = null
                    // The walk climbs parent handles through ScopedCoroutine jobs. It stops at the
                    // expected job, at the first job that is not a ScopedCoroutine, or at the top,
                    // where the result is null.
                    while (current != null) {
                        if (current === expectedJob || current !is ScopedCoroutine) {
                            emissionParent = current
                            break
                        }
                        val handle = JobSupportFields.parentHandleRef.get(current) as ParentHandle?
                        if (handle != null) {
                            current = handle.parent
                            continue
                        }
                        current = null
                    }
                    // If the emission's job resolves to a job other than the collector's job, the
                    // emission is rejected with this message.
                    if (emissionParent !== expectedJob) {
                        val message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString()
                        throw IllegalStateException(message)
                    }
                    // A matching job adds one only when the collector has a job. When both are
                    // null the count is unchanged.
                    if (expectedJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE drives the fold total far below any valid count, so a single
                    // mismatched element makes the final total differ from the expected size.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }

            22 -> {
                val node = target as ScrollSemanticsNode
                val x = p1 as Float
                val y = p2 as Float
                // The scroll is only launched here on the node's scope. The call returns true at
                // once without waiting for the scroll to finish.
                CoroutineLaunchers.launch(node.coroutineScope, null, null, ScrollByAction(node, x, y, null), 3)
                return true
            }

            23 -> {
                val holder = target as SlotContentHolder
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val forceBit = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    // This uses the same changed-flag rule as the earlier content branch, but runs
                    // the holder's slot content.
                    holder.slot.invokeContent(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                val watcher = target as ReadSetWatcher
                val changed = p1 as Set<Any?>
                var channel: SignalChannel? = null
                // The channel is chosen under watcher.lock, but it is signalled only after the
                // lock is released.
                synchronized(watcher.lock) {
                    val scatterReads = watcher.scatterReadSet
                    // Without a scatter read set the plain readSet decides. With one, the scan
                    // stops at the first read element that is in changed.
                    if (scatterReads == null) {
                        if (watcher.readSet.A(changed as Iterable<Any?>)) {
                            channel = watcher.changeChannel
                        }
                    } else {
                        val elements = scatterReads.elements
                        val metadata = scatterReads.metadata
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            scan@ while (true) {
                                var word = metadata[group]
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        // break@scan leaves both loops at once, so at most one
                                        // signal is sent per call however many reads changed.
                                        if ((word and 0xffL) < 128L && changed.contains(elements[(group shl 3) + slot])) {
                                            channel = watcher.changeChannel
                                            break@scan
                                        }
                                        word = word shr 8
                                    }
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
                channel?.offer(Unit)
                return Unit
            }

            25 -> {
                val batcher = target as ChangeBatcher
                val changed = p1 as Set<Any?>
                val pending: AtomicReference<Any?> = batcher.pendingChanges
                outer@ while (true) {
                    val old = pending.get()
                    val updated: Collection<*>
                    // Accumulation: a first set is stored as it is, a second set turns the value
                    // into a list of both sets, and a list is combined with Q and a singleton of
                    // the new set.
                    if (old == null) {
                        updated = changed
                    } else if (old is Set<*>) {
                        updated = ListFactory.of(old, changed)
                    } else {
                        // Any stored value that is not null, a Set or a List is treated as an
                        // error. The branch then returns null without storing anything.
                        if (old !is List<*>) {
                            RuntimeChecks.fail("Unexpected notification")
                            Unreachable.signal()
                            return null
                        }
                        updated = (old as Collection<Any?>).Q(SingletonLists.of(changed))
                    }
                    // The inner loop retries the compare-and-set only while the stored value is
                    // still old. If another thread has replaced it, the outer loop rebuilds
                    // updated from the new value, so no change is lost.
                    while (!pending.compareAndSet(old, updated)) {
                        if (pending.get() !== old) {
                            continue@outer
                        }
                    }
                    // Work is scheduled only when the batcher reports pending work, and the update
                    // is stored first.
                    if (batcher.hasPendingWork()) {
                        batcher.scheduler.invoke(DispatchingFunction0(batcher, 22))
                    }
                    return Unit
                }
            }

            26 -> {
                (target as ComposableSection).renderSection(p1 as ComposeContext, ChangedFlags.update(1))
                return Unit
            }

            27 -> return UserProfileFragment.renderProfile(target as UserProfileFragment, p1 as ComposeContext, p2 as Int)

            else -> {
                val holder = target as AlignmentHolder
                val size = p1 as PackedSize
                val direction = p2 as HorizontalDirection
                // The width is the high 32 bits of the packed size. The aligner's result is
                // shifted back into the high half, so the returned offset has its x set and a y of
                // 0.
                val width = (size.packed shr 32).toInt()
                val packed = (holder as HorizontalAligner).align(0, width, direction).toLong() shl 32
                return PackedOffset(packed)
            }
        }
    }
}
