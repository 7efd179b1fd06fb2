/*
 * Emits one box-layout node that wraps child content, in one of two forms chosen by the
 * constructor. In both modes the composer may skip the work. Otherwise the code creates or reuses
 * a node, sets its measure policy, local map, key hash and modifier, runs the content inside it
 * and closes the node. Mode 0 adds to the given modifier a remembered listener built from the
 * focus node. Mode 1 builds its modifier from the host state and passes the host scope to the
 * content.
 */
package unnamed

/**
 * Composable content block; [mode] selects which layout it emits.
 */
internal class SceneContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the focus form and 1 for the host form. invoke treats
     * any nonzero value as the host form.
     */
    public val mode: Int
    public val primary: Any?
    public val content: ValueFactory
    public val secondary: Any?

    public constructor(
        modifier: Modifier,
        focusNode: FocusRequesterModifierNode,
        content: ValueFactory
    ) {
        mode = 0
        this.primary = modifier
        this.secondary = focusNode
        this.content = content
    }

    public constructor(
        hostState: HostState,
        content: ValueFactory,
        hostScope: HostScope
    ) {
        mode = 1
        this.primary = hostState
        this.content = content
        this.secondary = hostScope
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // shouldRun is false only when the low two bits of changed equal 2. For example,
                // changed 6 gives 6 and 3 = 2, so shouldRun is false. Bit 0 is passed to the
                // composer separately.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forceFlag, shouldRun)) {
                    val baseModifier = primary as Modifier
                    val state = secondary as FocusRequesterModifierNode
                    var handler = impl.rememberedValue()
                    // The handler is created once for this slot and reused on later
                    // recompositions, so it keeps the focus node it captured on the first run.
                    if (handler === ComposerEmptyHolder.empty) {
                        handler = DispatchingFunction1(0, state)
                        impl.updateRememberedValue(handler)
                    }
                    val modifier = SharedUtils.withListener(baseModifier, handler as Function1<*, *>)
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.defaultAlignment, true)
                    val hash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = SharedUtils.materialize(impl, modifier)
                    val factory = UiNodeSetters.factory
                    // Node calls must stay in this order: start, create or reuse, set properties,
                    // run the content, end. A node is created only while inserting.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(impl, localMap, UiNodeSetters.setLocalMap)
                    val block = UiNodeSetters.setCompositeKeyHash
                    // The key hash is applied again only when inserting or when the remembered
                    // value differs from it.
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        ComposeHelpers.applyCompositeKeyHash(hash, impl, hash, block)
                    }
                    NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier)
                    // The children compose inside the open node, with changed flags of 0.
                    content.invoke(impl, 0)
                    impl.endNode(true)
                } else {
                    // When skipped, nothing is emitted and the group's earlier content stays.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forceFlag, shouldRun)) {
                    val hostState = primary as HostState
                    val key = LayoutKeys.key
                    val callback = DispatchingLambda(hostState, 7)
                    // Starts from the empty modifier and adds an element under the layout key,
                    // whose callback wraps the host state.
                    val modifier = SharedUtils.withElement(EmptyModifier.instance, key, callback)
                    val hostScope = secondary as HostScope
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.defaultAlignment, false)
                    // This form gets the key hash from a helper, while mode 0 reads
                    // compoundKeyHash directly.
                    val hash = ComposeKeys.currentKeyHash(impl)
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = SharedUtils.materialize(impl, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(impl, localMap, UiNodeSetters.setLocalMap)
                    val block = UiNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        ComposeHelpers.applyCompositeKeyHash(hash, impl, hash, block)
                    }
                    NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier)
                    // The content receives the host scope and changed flags of 6.
                    content.invoke(hostScope, impl, 6)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
