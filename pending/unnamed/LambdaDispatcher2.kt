/*
 * Turns one (Any?) -> Any? function object into one of thirty behaviours, chosen by an integer
 * case index fixed at construction. Each case casts the two captured values and the call argument
 * to the types it expects. Many cases pass the three values straight to a method elsewhere. The
 * others do their work inline: registering back handlers, launching coroutines, filling drawn
 * paths, forwarding drag deltas, picking and loading a font for a request, and computing grid line
 * constraints. Because all three values are Any?, a case index that does not fit the captured
 * types is not caught at construction; it fails with a ClassCastException at the first cast when
 * invoked.
 */
package unnamed

import android.graphics.Typeface
import androidx.room.support.AutoClosingRoomOpenHelper
import com.elmetro.ble.cuff.CuffBleImpl
import com.elmetro.ble.pod.BleControlPoint
import com.elmetro.data.db.dao.ElmetroLogDao_Impl
import com.elmetro.data.db.entity.ElmetroLogEntity
import com.elmetro.uiCompose.components.universalComponents.handleTextChange
import com.elmetro.uiCompose.components.universalComponents.modals.buildSelectionItems
import com.elmetro.uiCompose.components.universalComponents.selectOption
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteActions
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteState
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteViewModel
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteActions
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteState
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteViewModel
import com.elmetro.uiCompose.screens.settings.deactivateAccount.confirmTextChange
import com.braze.storage.DataStoreProvider
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.scan.ScanResult
import kotlin.jvm.internal.Ref
import okhttp3.internal.cache.DiskLruCache
import org.joda.time.DateTime
import java.io.IOException
import java.util.UUID

/**
 * Single-argument function that runs one of several captured lambdas, chosen by [caseIndex].
 */
class LambdaDispatcher2(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {
    /**
     * The cast warnings are suppressed because generic casts such as function types, Array<Any?>
     * and List<*> cannot be checked at runtime. A wrong element or parameter type therefore shows
     * up later, where the value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The branch is chosen only by caseIndex, never by the runtime type of p1. Every index
        // outside 0 to 28, negative ones included, falls through to the else branch.
        return when (caseIndex) {
            // Delegating cases pass the captured pair in a fixed order ahead of p1, so
            // capturedFirst and capturedSecond must be built in the order the target method
            // expects.
            0 -> ElmetroLogDao_Impl.runInsertLog(
                capturedFirst as ElmetroLogDao_Impl,
                capturedSecond as ElmetroLogEntity,
                p1 as DbConnection,
            )
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.t(
                capturedFirst as String,
                capturedSecond as Array<Any?>,
                p1 as SqlDatabase,
            )
            // Registers a back handler with whichever dispatcher is available. The state's own
            // dispatcher is tried first, and the owner's dispatcher only when the state has none.
            // If neither exists, the call fails before registering anything and returns null.
            2 -> {
                val state = capturedFirst as BackHandlerState
                val entry = capturedSecond as BackHandlerEntry
                val dispatcher = state.dispatcher
                if (dispatcher != null) {
                    BackDispatcher.addHandler(dispatcher, entry.handler)
                } else {
                    val owner = state.dispatcherOwner
                    if (owner == null) {
                        Errors.fail("Unreachable")
                        return null
                    }
                    val callback = entry.callback
                    // On the owner path there is no ready handler to add, so one is created from
                    // the entry's callback, wrapped in a BackCallbackInput whose first argument is
                    // null.
                    val handler = callback.`createNavigationEventHandler$activity`(BackCallbackInput(null, callback))
                    BackDispatcher.addHandler(owner.dispatcherHolder().dispatcher, handler)
                }
                // Both registration paths end here, so the caller gets an object holding the same
                // state and entry whichever dispatcher was used.
                DisposeAction(0, state, entry)
            }
            3 -> {
                val scope = capturedFirst as TaskScope
                val state = capturedSecond as ScopeState
                val event = p1 as LaunchEvent
                // The launch does not wait: the block carrying the event and state runs later in
                // the captured scope, and this case returns Unit at once.
                Coroutines.launchDefault(scope, null, null, SuspendBlock(event, state, null, 10), 3)
                Unit
            }
            // Cases 4 and 5 route BLE traffic through BleControlPoint. Case 4 writes the captured
            // bytes to the captured UUID over the connection given at call time. Case 5 hands the
            // response bytes in p1 to the captured control point, together with the captured
            // bytes.
            4 -> BleControlPoint.writeCharacteristic(
                capturedFirst as UUID,
                capturedSecond as ByteArray,
                p1 as RxBleConnection,
            )
            5 -> BleControlPoint.handleResponse(
                capturedFirst as ByteArray,
                capturedSecond as BleControlPoint,
                p1 as ByteArray,
            )
            // Cases 6 and 7 draw the node's own content first and then fill a path with the brush,
            // so the fill is painted over the content; swapping the two calls would hide the fill
            // under the content. The two cases differ only in where the path comes from.
            6 -> {
                val path = capturedFirst as ShapePath
                val brush = capturedSecond as PaintBrush
                val drawScope = p1 as NodeDrawScope
                drawScope.paintContent()
                Painting.fillPathDefault(drawScope, path, brush, 0.0f, null, 60)
                Unit
            }
            7 -> {
                val outline = capturedFirst as OutlineShape
                val brush = capturedSecond as PaintBrush
                val drawScope = p1 as NodeDrawScope
                drawScope.paintContent()
                Painting.fillPathDefault(drawScope, outline.path, brush, 0.0f, null, 60)
                Unit
            }
            // The listener's owner is cast to PendingOwner at call time, so an owner of any other
            // type throws here instead of releasing the item. p1 is ignored.
            8 -> {
                val listener = capturedFirst as CompletionListener
                val item = capturedSecond as PendingItem
                (listener.owner as PendingOwner).release(item)
                Unit
            }
            // Cases 9 and 17 apply a time change to note screen state: 9 for note creation, 17 for
            // note editing. Each gets the captured DateTime and action, with the current state in
            // p1.
            9 -> CreateNoteViewModel.applyTimeChange(
                capturedFirst as DateTime,
                capturedSecond as CreateNoteActions.TimeChanged,
                p1 as CreateNoteState,
            )
            // Cases 10 and 11 both take the captured CuffBleImpl first. Case 10 writes the
            // captured command bytes over the connection in p1; case 11 checks the scan result in
            // p1 against the captured string.
            10 -> CuffBleImpl.writeCommand(
                capturedFirst as CuffBleImpl,
                capturedSecond as ByteArray,
                p1 as RxBleConnection,
            )
            11 -> CuffBleImpl.matchesScanResult(
                capturedFirst as CuffBleImpl,
                capturedSecond as String,
                p1 as ScanResult,
            )
            12 -> DataStoreProvider.b(
                capturedFirst as String,
                capturedSecond as DataStoreProvider,
                p1 as StoreContext,
            )
            // Cases 13, 23, 24 and 25 call top-level UI helpers. They pass the captured callback
            // or data, with p1 as the changed text, the list scope or the selected index.
            13 -> confirmTextChange(
                capturedFirst as (String) -> Unit,
                capturedSecond as String,
                p1 as String,
            )
            // Inserts the captured entity through the DAO's insert adapter on the connection given
            // at call time, then returns Unit rather than any result of the insert.
            14 -> {
                val dao = capturedFirst as EntityDao
                val entity = capturedSecond as DbEntity
                val connection = p1 as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
            15 -> DiskLruCache.Editor.a(
                capturedFirst as DiskLruCache,
                capturedSecond as DiskLruCache.Editor,
                p1 as IOException,
            )
            // Forwards a drag movement along one axis only. Scaling by 1.0 leaves the delta
            // unchanged, and the scaled value packs two floats as the two 32-bit halves of a Long.
            16 -> {
                val callback = capturedFirst as DragCallback
                val config = capturedSecond as DragConfig
                // Vertical reads the low half and any other orientation the high half. Example: a
                // delta with 3f in the high half and 5f in the low half yields 5f for Vertical and
                // 3f otherwise.
                val scaled = Vectors.scale(1.0f, (p1 as DragEvent).delta)
                val orientation = config.orientation
                val defaultOffset = OffsetDefaults.DEFAULT
                // Take the packed component that lies along the drag axis
                val axisDelta = Float.fromBits(
                    (if (orientation == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // With kind 0, the axis value is converted by toDelta and sent to the drag state's
                // channel. Any other kind invokes the listener directly with the raw axis value.
                when (callback.kind) {
                    0 -> {
                        val dragState = callback.target as DragState
                        Channels.send(dragState.channel, dragState.toDelta(axisDelta))
                    }
                    else -> (callback.target as DeltaListener).onDelta.invoke(axisDelta)
                }
                Unit
            }
            17 -> EditNoteViewModel.applyTimeChanged(
                capturedFirst as DateTime,
                capturedSecond as EditNoteActions.TimeChanged,
                p1 as EditNoteState,
            )
            // Removes the captured token from the awaiter, which must actually be an AwaiterImpl
            // for the cast to pass; p1 is ignored.
            18 -> {
                val awaiter = capturedFirst as Awaiter
                val token = capturedSecond as WaitToken
                (awaiter as AwaiterImpl).remove(token)
                Unit
            }
            // Resolves a font request to a typeface. For a FontListFamily it narrows the list to
            // the best-matching fonts and tries them in order; any other family is resolved
            // through the platform further down. p1 is the callback given to the background loader
            // when some fonts must load asynchronously.
            19 -> {
                val resolver = capturedFirst as FontResolver
                val request = capturedSecond as FontRequest
                val onAsyncComplete = p1 as (Any?) -> Unit
                val adapter = resolver.asyncAdapter
                val loader = resolver.loader
                val createDefaultTypeface = resolver.fallbackProvider
                val family = request.family
                // Stays null only for families that are not a FontListFamily, because the list
                // path either sets a result or returns null on an unknown loading strategy.
                var fontResolveResult: Any? = null
                if (family is FontListFamily) {
                    var fonts: List<*> = family.fonts
                    val weight = request.weight
                    val style = request.style
                    // Fonts that match weight and style exactly
                    var matched = ArrayList<Any?>(fonts.size)
                    // An exact match ends the selection: when at least one font has both the
                    // requested weight and style, only those are kept and no closest-weight search
                    // runs.
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as FontEntry).weight() == weight && font.style() == style) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).style() == style) {
                                sameStyle.add(font)
                            }
                        }
                        // When no font shares the requested style, the whole list stays in play,
                        // so the weight search below still has candidates.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.value
                        // Requests lighter than MIDDLE_LOW prefer the closest lighter weight and
                        // fall back to the closest heavier one. Example: for target 300 with
                        // weights 100, 200 and 600, 200 wins; with only 600 and 700, 600 is used.
                        if (weight.compareTo(Weight.MIDDLE_LOW) < 0) {
                            // Light request: closest lighter weight, else closest heavier one
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight()
                                val value = candidate.value
                                if (value < target) {
                                    if (lighter == null || value > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    // This branch is reached only when value is at least target,
                                    // so the check is really equality. An exact weight sets both
                                    // bounds and stops the search.
                                    if (value <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every font whose weight equals the chosen one is kept, so several
                            // files of that weight remain candidates. If no weight was chosen, the
                            // list ends empty.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight() == lighter) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val upperMiddle = Weight.MIDDLE_HIGH
                            // Requests heavier than MIDDLE_HIGH mirror the light case: the closest
                            // heavier weight wins, and the closest lighter one is used only when
                            // nothing is heavier. Example: for target 700 with weights 400, 600
                            // and 900, 900 is chosen.
                            if (weight.compareTo(upperMiddle) > 0) {
                                // Bold request: closest heavier weight, else closest lighter one
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight()
                                    val value = candidate.value
                                    if (value < target) {
                                        if (lighter == null || value > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || value < heavier.value) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight() == lighter) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Middle request: search up to the upper middle weight first
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight()
                                    // Only weights up to MIDDLE_HIGH take part in this first pass.
                                    // Among them, the closest weight at or above the target is
                                    // preferred, then the closest lighter one.
                                    if (candidate.value <= upperMiddle.value) {
                                        val value = candidate.value
                                        if (value < target) {
                                            if (lighter == null || value > lighter.value) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || value < heavier.value) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight() == lighter) {
                                        matched.add(font)
                                    }
                                }
                                // The list can be empty here only when the font list is empty or
                                // every font is heavier than MIDDLE_HIGH. The second pass then
                                // considers weights from MIDDLE_HIGH up, with the same preference
                                // for the closest weight at or above the target.
                                if (matched.isEmpty()) {
                                    val minimum: Weight? = Weight.MIDDLE_HIGH
                                    var lighterFallback: Weight? = null
                                    var heavierFallback: Weight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontEntry).weight()
                                        if (minimum == null || candidate.value >= minimum.value) {
                                            val value = candidate.value
                                            if (value < target) {
                                                if (lighterFallback == null || value > lighterFallback.value) {
                                                    lighterFallback = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    lighterFallback = candidate
                                                    heavierFallback = lighterFallback
                                                    break
                                                }
                                                if (heavierFallback == null || value < heavierFallback.value) {
                                                    heavierFallback = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (heavierFallback != null) {
                                        lighterFallback = heavierFallback
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontEntry).weight() == lighterFallback) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks the matched fonts in order until one yields a typeface or the list
                    // runs out. Each pass builds a pair: the async fonts queued so far, and the
                    // typeface to show now. The loop ends on the first pair it builds.
                    val cache = adapter.cache
                    val size = matched.size
                    var index = 0
                    var pendingFonts: MutableList<Any?>? = null
                    while (true) {
                        val pair: Pair<MutableList<Any?>?, Any?>
                        if (index < size) {
                            val font = matched[index] as FontEntry
                            val strategy = font.loadingStrategy()
                            // Strategy 0 loads a font blocking, 1 loads it optionally and 2 loads
                            // it asynchronously. For each, the cache lookup reads the result cache
                            // first and then the permanent cache, both under the cache lock.
                            if (strategy != 0) {
                                if (strategy == 1) {
                                    // Optional local font: load synchronously, failures count as missing
                                    val cached = synchronized(cache.lock) {
                                        val key = CacheKey(font)
                                        (cache.resultCache.get(key) as CachedResult?)
                                            ?: (cache.permanentCache.lookup(key) as CachedResult?)
                                    }
                                    val typeface: Any?
                                    if (cached != null) {
                                        typeface = cached.result
                                    } else {
                                        // Any failure of the optional load becomes null, and that
                                        // null is still handed to TypefaceCache.put. A null
                                        // typeface, whether cached or fresh, moves the walk on to
                                        // the next font.
                                        typeface = runCatching { loader.loadBlocking(font) }.getOrNull()
                                        TypefaceCache.put(cache, font, loader, typeface)
                                    }
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    val synthesized = SynthesisHelper.applySynthesis(
                                        request.synthesis, typeface, font, request.weight, request.style,
                                    )
                                    pair = Pair(pendingFonts, synthesized)
                                } else {
                                    // Any strategy other than 0, 1 or 2 calls Checks.failWith with
                                    // the font and ends the whole call with null.
                                    if (strategy != 2) {
                                        Checks.failWith(font, "Unknown font type ")
                                        return null
                                    }
                                    // Async font: use a cached result or queue it for background loading
                                    val key = CacheKey(font)
                                    val cached = synchronized(cache.lock) {
                                        (cache.resultCache.get(key) as CachedResult?)
                                            ?: (cache.permanentCache.lookup(key) as CachedResult?)
                                    }
                                    // An uncached async font is queued rather than loaded, and the
                                    // walk continues so a later font can supply a typeface to show
                                    // meanwhile. Example: async A is uncached and blocking B
                                    // follows; A is queued, B is loaded, and the pair is [A] with
                                    // B's typeface.
                                    if (cached == null) {
                                        if (pendingFonts == null) {
                                            pendingFonts = Lists.mutableOf(font)
                                        } else {
                                            pendingFonts.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    // A cache entry holding null skips this font without queueing
                                    // it again.
                                    val typeface = cached.result
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    val synthesized = SynthesisHelper.applySynthesis(
                                        request.synthesis, typeface, font, request.weight, request.style,
                                    )
                                    pair = Pair(pendingFonts, synthesized)
                                }
                            } else {
                                // Blocking font: load now, falling back to the default typeface
                                val cached = synchronized(cache.lock) {
                                    val key = CacheKey(font)
                                    (cache.resultCache.get(key) as CachedResult?)
                                        ?: (cache.permanentCache.lookup(key) as CachedResult?)
                                }
                                val typeface: Any?
                                if (cached != null) {
                                    typeface = cached.result
                                } else {
                                    // Unlike the optional case, a failed blocking load is replaced
                                    // by the default typeface for the request, and that
                                    // replacement is what gets cached for the font.
                                    typeface = try {
                                        loader.loadBlocking(font)
                                    } catch (e: Exception) {
                                        createDefaultTypeface.invoke(request)
                                    }
                                    TypefaceCache.put(cache, font, loader, typeface)
                                }
                                // A blocking font always produces a typeface, so no font after it
                                // in the list is tried.
                                val resolved = typeface ?: createDefaultTypeface.invoke(request)
                                val synthesized = SynthesisHelper.applySynthesis(
                                    request.synthesis, resolved, font, request.weight, request.style,
                                )
                                pair = Pair(pendingFonts, synthesized)
                            }
                        } else {
                            // Running out of fonts falls back to the default typeface, still
                            // paired with any async fonts queued along the way.
                            pair = Pair(pendingFonts, createDefaultTypeface.invoke(request))
                        }
                        val remaining = pair.first
                        val initial = pair.second
                        // With nothing queued, the typeface is final. Otherwise it is only the
                        // initial typeface: a loader started undispatched in the adapter's scope
                        // works through the queued fonts and reports through onAsyncComplete.
                        if (remaining == null) {
                            fontResolveResult = ReadyTypeface(initial, true)
                            break
                        }
                        val asyncLoader = AsyncFontLoader(remaining, initial, request, adapter.cache, onAsyncComplete, loader)
                        Coroutines.launchDefault(adapter.scope, null, LaunchStart.UNDISPATCHED, LoaderJob(asyncLoader, null, 4), 1)
                        fontResolveResult = PendingTypeface(asyncLoader)
                        break
                    }
                }
                if (fontResolveResult != null) {
                    return fontResolveResult
                }
                // Only families that are not a FontListFamily get here, because the list path
                // always returns first.
                val platformContext = resolver.platformResolver.context
                val requestFamily = request.family
                val requestStyle = request.style
                val requestWeight = request.weight
                // Families that can be resolved straight to a platform typeface
                val preloaded: ReadyTypeface? = run {
                    val typeface: Typeface
                    // A null family and DefaultFamily both get the platform default with the
                    // requested weight and style. NamedFamily is created by its name, and
                    // LoadedFamily reuses the typeface it already holds.
                    if (requestFamily != null && requestFamily !is DefaultFamily) {
                        if (requestFamily is NamedFamily) {
                            typeface = TypefaceFactory.create(requestFamily.familyName, requestWeight, requestStyle)
                        } else {
                            // Any other family type yields no typeface, so the call fails with
                            // "Could not load font" and returns null.
                            if (requestFamily !is LoadedFamily) {
                                return@run null
                            }
                            typeface = requestFamily.typefaceHolder.typeface as Typeface
                        }
                    } else {
                        typeface = TypefaceFactory.create(null, requestWeight, requestStyle)
                    }
                    ReadyTypeface(typeface, true)
                }
                if (preloaded != null) {
                    return preloaded
                }
                Errors.fail("Could not load font")
                null
            }
            // Removes the captured pending callback from the host's handler; p1 is ignored.
            20 -> {
                val host = capturedFirst as CallbackHost
                val pendingCallback = capturedSecond as PendingCallback
                host.handler.removeCallbacks(pendingCallback)
                Unit
            }
            // Tracks the extent of all matches seen. firstMatch keeps the start of the first
            // match, with -1 meaning none yet, and end moves to one past each match in turn.
            // Example: matches over 2..4 and then 7..9 leave firstMatch at 2 and end at 10. Every
            // match is answered with an empty string.
            21 -> {
                val firstMatch = capturedFirst as Ref.IntRef
                val end = capturedSecond as Ref.IntRef
                val result = p1 as MatchResult
                if (firstMatch.element == -1) {
                    firstMatch.element = result.range.first
                }
                end.element = result.range.last + 1
                ""
            }
            // The text is written under VALUE_KEY before onStored is called, so the store sees an
            // editor that already holds the value. This case returns null, not Unit.
            22 -> {
                val store = capturedFirst as StringStore
                val text = capturedSecond as String
                val editor = p1 as StoreEditor
                editor.put(StringStore.VALUE_KEY, text)
                store.onStored(editor, text)
                null
            }
            23 -> buildSelectionItems(
                capturedFirst as List<*>,
                capturedSecond as PickerColors,
                p1 as PickerListScope,
            )
            24 -> selectOption(
                capturedFirst as (Int) -> Unit,
                capturedSecond as OptionsState,
                p1 as Int,
            )
            25 -> handleTextChange(
                capturedFirst as Int?,
                capturedSecond as (String) -> Unit,
                p1 as String,
            )
            // Registers the entry first and only then marks the controller active, and returns a
            // DisposeAction holding both.
            26 -> {
                val controller = capturedFirst as LayerController
                val entry = capturedSecond as LayerEntry
                controller.registry.register(entry)
                controller.active.setValue(true)
                DisposeAction(1, controller, entry)
            }
            // Builds constraints for every item of one grid line, given the line index in p1.
            // Items get consecutive indices starting at the line's first item, and each starts at
            // the slot where the previous span ended. Example: first item 5 with spans 2, 1 and 3
            // gives item 5 at slot 0 width 2, item 6 at slot 2 width 1, and item 7 at slot 3 width
            // 3.
            27 -> {
                val spanProvider = capturedFirst as SpanLayoutProvider
                val lineMeasurer: LineMeasurer = capturedSecond as MeasuredLineProvider
                val line = spanProvider.lineConfiguration(p1 as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans as List<*>
                val result = ArrayList<Pair<Int, ItemConstraints>>(spans.size)
                var startSlot = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as GridSpan).value.toInt()
                    val constraints = lineMeasurer.childConstraints(startSlot, span)
                    result.add(Pair(itemIndex, ItemConstraints(constraints)))
                    itemIndex++
                    startSlot += span
                }
                result
            }
            // Measures one item, given its index in p1, with constraints for its span starting at
            // slot 0. The result therefore does not depend on where the item would sit in its
            // line.
            28 -> {
                val lineMeasurer: LineMeasurer = capturedFirst as MeasuredLineProvider
                val itemMeasurer = capturedSecond as ItemMeasurer
                val itemIndex = p1 as Int
                val spanProvider = lineMeasurer.spanProvider
                val slotsPerLine = spanProvider.slotsPerLine
                val span = spanProvider.spanOf(itemIndex)
                itemMeasurer.measureItem(lineMeasurer.childConstraints(0, span), itemIndex, 0, span, itemMeasurer.layoutInfo)
            }
            else -> {
                // Reached for every unmatched index. The captured second value is tracked as it
                // is, of any type including null, and a DisposeAction holding the tracker and item
                // is returned.
                val tracker = capturedFirst as ItemTracker
                val item = capturedSecond
                tracker.entries.track(item)
                DisposeAction(2, tracker, item)
            }
        }
    }
}
