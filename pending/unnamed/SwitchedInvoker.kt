/*
 * Runs one of many unrelated small tasks picked by an integer selector, so one Function0 class can
 * act as the callback for list item providers, sheet drags, network callback teardown, text handle
 * placement, link clicks and serializer setup. Each instance holds the selector and two arguments,
 * and invoke casts the arguments to the types its branch expects; a selector paired with arguments
 * of the wrong types fails with ClassCastException. Two secondary constructors fix the selector at
 * 14 or 18 and keep only the two values that branch reads. Branch results include newly built
 * objects, Unit, true, null, or whatever a called function returns.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.textclassifier.TextClassification
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderScheduleCardKt
import com.braze.enums.DataStoreKey
import com.braze.storage.ServerConfigDataStoreProvider
import com.braze.support.WebContentUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.support.ViewUtils
import com.chuckerteam.chucker.internal.ui.MainActivity
import java.io.File
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.ranges.IntRange
import kotlin.text.Regex

// Zero-argument function whose work is picked by [selector]; every branch uses the two stored arguments.
class SwitchedInvoker(
    @JvmField val selector: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * Fixes the selector at 14, the branch that asks factory to create the main dispatcher from
     * factories.
     */
    constructor(
        factory: DispatcherFactory,
        factories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory,
    ) : this(14, factory, factories)

    /**
     * Fixes the selector at 18, storing the range and opener that branch 18 uses to open a clicked
     * URL link.
     */
    constructor(scope: LinkScope, range: AnnotatedRange, uriOpener: UriOpener) : this(18, range, uriOpener)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The casts at the top of each branch define the argument types for that selector; the
        // final else branch handles every value outside 0..28, negatives included.
        return when (selector) {
            0 -> {
                val contentState = firstArg as DerivedValueState
                val listState = secondArg as ScrollableListState
                val content = contentState.value as ItemContent
                // The key-to-index map is built from the IntRange currently held by the scroll
                // position's nearest-range state, together with the current content.
                val keyIndexMap = RangeKeyIndexMap(
                    (listState.scrollPosition.nearestRangeState as ObservableState).value as IntRange,
                    content,
                )
                ListItemProvider(listState, content, keyIndexMap)
            }

            1 -> {
                val leading = firstArg as LeadingPart
                val trailing = secondArg as TrailingPart
                // requireNonNull throws NullPointerException if PartDefaults.shared is null when
                // this branch runs.
                PartGroup(leading, java.util.Objects.requireNonNull(PartDefaults.shared), trailing)
            }

            2 -> {
                val format = firstArg as ExportFormat
                val activity = secondArg as MainActivity?
                when (format.ordinal) {
                    0 -> activity!!.e.a("transactions.txt")
                    1 -> activity!!.f.a("transactions.har")
                    else -> {
                        ErrorLog.unexpectedValue()
                        return null
                    }
                }
                Unit
            }

            3 -> {
                val sheetState = firstArg as DraggableSheetState
                val scope = secondArg as TaskScope
                // The launch happens only if confirmValueChange accepts PartiallyExpanded; the
                // branch returns true either way.
                if (sheetState.draggableState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    CoroutineLauncher.launchWithDefaults(scope, null, null, SwitchedSuspendLambda(sheetState, null, 7), 3)
                }
                true
            }

            4 -> {
                val task = firstArg as CountedTask
                val callback = secondArg as Callback
                // The callback runs only when the counter reads exactly 0 at this moment; any
                // other value does nothing.
                if ((task.counter as AtomicCounter).get() == 0) {
                    callback.invoke()
                }
                Unit
            }

            5 -> {
                val descriptorName = firstArg as String
                val target = secondArg as ObjectSerializer
                ObjectSerializer.b(descriptorName, target)
            }

            6 -> {
                val set = firstArg as MutableElementSet
                val sink = secondArg as ElementSink
                // Each Long in metadata packs one byte per slot, eight slots per word, so slot s
                // of word g maps to elements[g * 8 + s].
                val elements = set.elements
                val metadata = set.metadata
                // lastIndex is the last word visited, so the final word of metadata is not
                // scanned: with 3 words lastIndex is 1 and words 0 and 1 are read, while an empty
                // or one-word array skips the loop.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var group = metadata[groupIndex]
                        // A metadata byte below 0x80 marks an occupied slot
                        if ((group.inv() shl 7) and group and -9187201950435737472L != -9187201950435737472L) {
                            // Gives 8 for every word before lastIndex and 7 for the last one: at
                            // groupIndex == lastIndex the difference is 0, 0.inv() is -1, and -1
                            // ushr 31 is 1, so 8 - 1 = 7.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((group and 0xffL) < 128L) {
                                    val element = elements[(groupIndex shl 3) + slot]
                                    (sink as ElementRecorder).record(element)
                                }
                                // Shifting right by 8 moves the next slot's byte into the low
                                // position for the next check.
                                group = group shr 8
                            }
                            // Only the last word has a slot count other than 8, so this break ends
                            // the scan once that word has been read.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // Reached on the last word only when it failed the occupancy test and so
                        // never reached the break above.
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                Unit
            }

            7 -> {
                val regex = firstArg as Regex
                val input = secondArg as CharSequence
                val nativePattern = regex.toPattern()
                val matcher = nativePattern.matcher(input)
                // find(0) searches for the first match anywhere in input, not for a match of the
                // whole input; if none is found the branch returns null.
                if (matcher.find(0)) {
                    RegexMatch(matcher, input)
                } else {
                    null
                }
            }

            8 -> {
                val descriptorName = firstArg as String
                val target = secondArg as SealedClassSerializer
                SealedClassSerializer.c(descriptorName, target)
            }

            9 -> {
                val dataStoreKey = firstArg as DataStoreKey
                val array = secondArg as ArrayList<*>
                ServerConfigDataStoreProvider.Companion.b(dataStoreKey, array)
            }

            10 -> {
                val callback = firstArg as ConnectivityListener
                val service = secondArg as ConnectivityManager
                // Under NetworkStateMonitor.lock, removing the last listener unregisters the
                // shared system callback and clears the cached blocked, capabilities and ready
                // fields; while other listeners remain, only the removal happens.
                synchronized(NetworkStateMonitor.lock) {
                    val callbacks = NetworkStateMonitor.callbacks
                    callbacks.remove(callback)
                    if (callbacks.isEmpty()) {
                        Logger2.get()
                        service.unregisterNetworkCallback(NetworkStateMonitor.instance)
                        NetworkStateMonitor.blocked = null
                        NetworkStateMonitor.capabilities = null
                        NetworkStateMonitor.ready = false
                    }
                }
                Unit
            }

            11 -> {
                val entry = firstArg as TrackedEntry
                val tracker = secondArg as EntryTracker
                // Nothing happens for the tracker's current entry; for any other entry, the
                // elements of entries matched by a selector-13 SwitchedPredicate built from it are
                // removed, and the scope's owner, if both exist, is asked to invalidate that
                // scope.
                if (entry != tracker.current) {
                    ListEditing.removeWhere(tracker.entries, SwitchedPredicate(entry, 13))
                    val scope = tracker.scope
                    if (scope != null) {
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidate(scope, null)
                        }
                    }
                }
                Unit
            }

            12 -> {
                val range = firstArg as IntRange
                val stepData = secondArg as StepData
                StepData.b(range, stepData)
            }

            13 -> {
                val onWeekdayChange = firstArg as (AKTWeekday) -> Unit
                val weekday = secondArg as AKTWeekday
                SyncReminderScheduleCardKt.onWeekdayToggled(onWeekdayChange, weekday)
            }

            14 -> {
                val factory = firstArg as DispatcherFactory
                val factories = secondArg as ArrayList<*>
                // An exception from createDispatcher is passed as the cause to FontTypeError.raise
                // with the missing-main-dispatcher message, and the branch returns null if raise
                // returns.
                val dispatcher = try {
                    factory.createDispatcher(factories)
                } catch (exception: Throwable) {
                    FontTypeError.raise("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", exception)
                    return null
                }
                // When immediateDispatcher is AbsentMainDispatcher, the dispatcher is not
                // returned; a trial dispatch runs, any exception it throws becomes the cause given
                // to raise (null if the dispatch succeeded), and the branch yields null.
                if (dispatcher.immediateDispatcher !is AbsentMainDispatcher) {
                    dispatcher
                } else {
                    val failure = try {
                        dispatcher.dispatch(dispatcher, SwitchedRunnable(5))
                        null
                    } catch (exception: Throwable) {
                        exception
                    }
                    FontTypeError.raise("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", failure)
                    null
                }
            }

            15 -> {
                val context = firstArg as Context
                val classification = secondArg as TextClassification
                val text = classification.text
                val flags = 67108864 or 134217728
                // The request code is the hash of the classified text, or 0 when the text is null,
                // so equal texts share a request code.
                val intent = PendingIntent.getActivity(context, text?.hashCode() ?: 0, classification.intent, flags)
                // On API 34 and later the send carries options prepared by ActivityOptionsApi34
                // and a CanceledException is caught; on older versions intent.send() is called
                // without that catch.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        intent.send(ActivityOptionsApi34.prepare(ActivityOptions.makeBasic()).toBundle())
                    } catch (exception: PendingIntent.CanceledException) {
                        java.util.Objects.toString(intent)
                        exception.toString()
                    }
                } else {
                    intent.send()
                }
                Unit
            }

            16 -> {
                val scope = firstArg as TaskScope
                val onLiveStateChange = secondArg as Function1<*, *>
                CoroutineLauncher.launchWithDefaults(scope, null, StartMode.UNDISPATCHED, SwitchedLaunchLambda(onLiveStateChange, null, 1), 1)
                Unit
            }

            17 -> {
                val controller = firstArg as TextSelectionController
                // Only the high 32 bits of this packed value are used below, read as an Int.
                val containerSize = ((secondArg as StateDelegate).value as LongHolder).packed
                val dragPosition = controller.dragPosition()
                // Both halves hold a NaN float: the position stays unspecified
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    val transformedText = controller.transformedText()
                    if (transformedText != null && transformedText.text.length != 0) {
                        val handle = controller.draggingHandle.value as HandleKind?
                        if (handle != null) {
                            // Cursor and SelectionStart read the high half of the packed selection
                            // and SelectionEnd the low half; for example, selection
                            // 0x0000000300000007 gives 3 for the start and 7 for the end.
                            val selectionOffset = when (handle) {
                                HandleKind.Cursor, HandleKind.SelectionStart -> (controller.fieldValue().selection shr 32).toInt()
                                HandleKind.SelectionEnd -> (controller.fieldValue().selection and 0xffffffffL).toInt()
                            }
                            val fieldState = controller.fieldState
                            if (fieldState != null) {
                                val layoutProxy = fieldState.layoutResult()
                                if (layoutProxy != null) {
                                    val currentState = controller.fieldState
                                    if (currentState != null) {
                                        val fullText = currentState.delegate.text
                                        if (fullText != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to 0..length, so an offset mapped past the
                                            // end still selects a valid line.
                                            val offset = Clamp.clampInt(
                                                controller.offsetMapping.originalToTransformed(selectionOffset),
                                                0,
                                                fullText.text.length,
                                            )
                                            // The high 32 bits of the translated drag position
                                            // hold x as raw float bits.
                                            val x = java.lang.Float.intBitsToFloat((layoutProxy.translatePosition(position) shr 32).toInt())
                                            val layout = layoutProxy.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(offset)
                                            val lineLeft = layout.lineLeft(line)
                                            val lineRight = layout.lineRight(line)
                                            // min and max keep the clamp range valid whichever of
                                            // the line's two edges is larger.
                                            val clampedX = Clamp.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The result is placed on the line only if
                                            // containerSize equals 0 or x lies within half of its
                                            // high half from the clamped x; for example, with a
                                            // high half of 200, x may be up to 100 beyond the line
                                            // edge.
                                            if (LongHolder.samePacked(containerSize, 0L) ||
                                                !(Math.abs(x - clampedX) > ((containerSize shr 32).toInt() / 2).toFloat())
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                // centerY is the midpoint of the line; for example,
                                                // top 40 and bottom 64 give 52.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                                // clampedX goes into the high 32 bits and centerY
                                                // into the low 32 bits as raw float bits, the same
                                                // packing read for x above.
                                                center = (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or
                                                    (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // center keeps the unspecified value unless every null, length and distance check
                // above passes.
                ByteFormatter(center)
            }

            18 -> {
                val range = firstArg as AnnotatedRange
                val uriOpener = secondArg as UriOpener
                val info = range.item as LinkTarget
                // Only UrlLink items are opened, and an IllegalArgumentException from openUri is
                // ignored; other LinkTarget types do nothing.
                when (info) {
                    is UrlLink -> try {
                        uriOpener.openUri(info.url)
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                Unit
            }

            19 -> {
                val uri = firstArg as Uri
                // The cast to Bundle? lets this branch accept a null second argument.
                val key = secondArg as Bundle?
                UriAction.g(uri, key)
            }

            20 -> {
                val view = firstArg as View
                val parent = secondArg as ViewGroup
                ViewUtils.f(view, parent)
            }

            21 -> {
                val file = firstArg as File
                val fileName = secondArg as String
                WebContentUtils.h(file, fileName)
            }

            22 -> {
                val holder = firstArg as SinkHolder
                val event = secondArg as SinkEvent
                // holder.sink is read on each call, so the event goes to whatever sink the holder
                // holds when invoke runs.
                val sink = holder.sink as EventSink
                sink.accept(event)
                Unit
            }

            // Selectors 23 to 28 and the else branch only cast the two stored arguments and return
            // what the called function returns.
            23 -> com.braze.storage.a.a(firstArg as Context, secondArg as com.braze.storage.a)
            24 -> bo.app.a0.a(firstArg as String, secondArg as View)
            25 -> bo.app.a0.a(firstArg as bo.app.x, secondArg as String)
            26 -> com.braze.storage.b.a(firstArg as Context, secondArg as com.braze.storage.b)
            27 -> com.braze.storage.d.a(firstArg as Context, secondArg as com.braze.storage.d)
            28 -> bo.app.d0.a(firstArg as bo.app.d0, secondArg as List<bo.app.x9>)
            else -> bo.app.e2.a(firstArg as bo.app.e2, secondArg as bo.app.y8)
        }
    }
}
