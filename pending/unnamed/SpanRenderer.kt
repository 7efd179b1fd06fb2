package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.math.min

/**
 * Renders the annotated ranges of a [TextContent] and tracks the interaction state of each one.
 */
class SpanRenderer(spans: TextContent) {

    val selection = mutableStateOf<Any?>(null)

    var spans: TextContent

    val gate: GateState

    init {
        // Expand every annotation range through the mapper and rebuild the text from the result.
        val mapper = MathUtils(26)
        // The builder's range list is mutable and is replaced wholesale below.
        val builder = KeySetView(spans)
        val ranges = builder.ranges
        val expanded = ArrayList<MessageHandler>(ranges.size)
        for (index in 0 until ranges.size) {
            @Suppress("UNCHECKED_CAST")
            val mapped = mapper.invoke(ranges[index].toRange(Int.MIN_VALUE)) as List<BindingErrors>
            val converted = ArrayList<MessageHandler>(mapped.size)
            for (mappedIndex in 0 until mapped.size) {
                val range = mapped[mappedIndex]
                converted.add(MessageHandler(range.tag, range.start, range.end, range.item))
            }
            ListUtils.addAll(expanded, converted)
        }
        // Clearing before adding leaves only the expanded ranges, still in source order.
        ranges.clear()
        ranges.addAll(expanded)
        this.spans = builder.build()
        gate = GateState()
    }

    /**
     * Places an interactive box over every non-empty range and, for links that define styles,
     * keeps those styles in sync with the interaction state.
     */
    @Composable
    fun renderSpans() {
        val uriOpener = CompositionLocals.LocalUriOpener.current
        val text = spans
        val ranges = text.rangesUntil(text.text.length)
        for (index in 0 until ranges.size) {
            val range = ranges[index]
            val item = range.item
            // Empty ranges get no box and make no remember calls. Since remember is positional,
            // each range keeps its remembered state only while the list of non-empty ranges keeps
            // its order.
            if (range.start != range.end) {
                val interactionSource: PointerInteractions = remember { PointerInteractionsImpl() }
                val scoped = ModifierHelpers.withScope(Modifier, CapturingLambda(3, this, range))
                val properties = remember { MathUtils(27) }
                val hoverModifier = HoverModifiers.hoverable(
                    SemanticsModifiers.semantics(scoped, false, properties)
                        .then(RangeModifierElement(RangeLambda(0, this, range))),
                    interactionSource
                )
                val iconModifier = PointerIconModifiers.pointerIcon(hoverModifier, PointerIconTypes.link)
                val onClick = remember(this, range, uriOpener) { LinkClickHandler(this, range, uriOpener) }
                Box(iconModifier.then(ClickElement(interactionSource, onClick)))

                // Every non-empty range's item must be a LinkItem, or this cast throws
                // ClassCastException.
                val link = item as LinkItem
                val styles = link.linkStyles()
                // State tracking is set up only when at least one style is present.
                if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                            styles.hoveredStyle != null || styles.pressedStyle != null)
                ) {
                    val tracker = remember { InteractionStateTracker(interactionSource) }
                    val collector = remember { SuspendTask(tracker, null, 17) }
                    ComposerEmptyHolder.launchedEffect(Unit, collector)
                    val focusState = tracker.state
                    val otherState = tracker.state
                    // These are state bits: 1 is hovered, 2 is focused and 4 is pressed. For
                    // example, 5 means hovered and pressed.
                    val focused = (focusState.intValue() and 2) != 0
                    val hovered = (otherState.intValue() and 1) != 0
                    val pressed = (otherState.intValue() and 4) != 0
                    val style = link.linkStyles()?.style
                    val focusedStyle = link.linkStyles()?.focusedStyle
                    val hoveredStyle = link.linkStyles()?.hoveredStyle
                    val pressedStyle = link.linkStyles()?.pressedStyle
                    val styleUpdater = remember(this, range) { CapturingLambda(this, range, tracker) }
                    // Passing the flags and styles as keys re-runs the update whenever the
                    // interaction state or any style changes.
                    renderSpanArgs(
                        arrayOf(focused, hovered, pressed, style, focusedStyle, hoveredStyle, pressedStyle),
                        styleUpdater
                    )
                }
            }
        }
    }

    /** Re-runs the effect built from [function] whenever [function] or any of [values] changes. */
    @Composable
    fun renderSpanArgs(
        values: Array<Any?>,
        function: Function1<*, *>
    ) {
        // The function is a key as well, so a new updater also restarts the effect.
        val keys = arrayOf<Any?>(function, *values)
        val effect = remember(this, function) { EffectLambda(this, function, 1) }
        ComposerEmptyHolder.disposableEffect(keys, effect)
    }

    companion object {

        /**
         * Cuts [range] so that it ends no later than the last line of [layout].
         *
         * @return the shortened range, or `null` if it starts at or after the end of the last line.
         */
        @JvmStatic
        fun clipSpan(range: BindingErrors, layout: LayoutResult): BindingErrors? {
            val paragraphs = layout.paragraphs
            // For example, if the last line ends at 40, then 10..55 becomes 10..40, and a range
            // starting at 40 or later gives null.
            val lastLineEnd = paragraphs.lineEnd(paragraphs.lineCount - 1, false)
            if (range.start < lastLineEnd) {
                return range.copy(end = min(range.end, lastLineEnd))
            }
            return null
        }
    }
}
