package unnamed

/**
 * Layout modifier that sizes its content to a height computed by [sizeCalculator] from the value
 * combined with the modifier local provided up the chain.
 */
internal class SizeMeasureNode(
    state: ShapeSpecImpl,
    function: Placeable.PlacementScope.() -> Unit,
    private val sizeCalculator: (ShapeSpec, Density) -> Int
) : BaseModifierNode(function, 5), LayoutModifier, ModifierLocalConsumer {
    private val state: ShapeSpec = state
    private val contentState = createState(this.state)

    /**
     * Runs whenever modifier locals change, so the next measure uses the newly combined spec.
     */
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        // Obtain the value provided by the modifier local up the chain.
        val other = with(scope) { DrawModifierStates.current }
        // Combine it with this node's own value.
        val modifierState = ShapeSpecWrapper(state, other)
        contentState.value = modifierState
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SizeMeasureNode -> false
        // sizeCalculator is compared by reference, so a new lambda instance makes nodes unequal
        // even with an equal state.
        state == other.state && sizeCalculator === other.sizeCalculator -> true
        else -> false
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + sizeCalculator.hashCode()
        return result
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val sizeValue = sizeCalculator(contentState.value, this)
        // A zero height skips measuring and placing the content and reports a 0 by 0 layout.
        if (sizeValue == 0) {
            return layout(0, 0) {}
        }
        // Height is pinned to sizeValue while width constraints are kept. The child is placed at
        // the origin.
        return measurable.measure(constraints.copy(minHeight = sizeValue, maxHeight = sizeValue)).run {
            layout(width, sizeValue) {
                this@run.place(0, 0)
            }
        }
    }
}
