/*
 * Runs one of eleven composable bodies picked by kind, casting the captured inputs in second and
 * first to what that branch needs. Every branch takes a composer and a changed bitmask, asks the
 * composer whether to execute, and otherwise skips to the end of the group. Four branches emit a
 * layout node in the same fixed order: start a reusable node, create or reuse it, then set the
 * measure policy, composition locals, composite key hash and modifier, compose the children, and
 * end the node. Branches that cache a value use rememberedValue and updateRememberedValue, and
 * treat ComposerCompanion.Empty as meaning nothing has been stored yet.
 */
package unnamed

/**
 * kind selects the branch in invoke, while second and first hold the captured arguments. Their
 * expected types differ for each kind and are checked only by casts when invoke runs, so a
 * mismatched pair fails then with ClassCastException rather than at construction.
 */
class ComposeContentLambda(
    val kind: Int,
    val second: Any?,
    val first: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Lets callers that hold a ComposableLambda pass the content first and the kind last; the
     * content still ends up in first.
     */
    constructor(content: ComposableLambda, second: Any?, kind: Int) : this(kind, second, content)

    /**
     * In every branch composerArg must be a ComposerImpl and changedArg a Number. Any kind outside
     * 0 to 9 falls into the else branch rather than failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Sentinel that rememberedValue returns when the current slot holds nothing yet; it is
        // compared by identity below.
        val empty = ComposerCompanion.Empty
        val modifierCompanion = ModifierCompanion.instance
        when (kind) {
            0 -> {
                val changed = (changedArg as Number).toInt()
                val tag = second as String
                val composer = composerArg as ComposerImpl
                // Bit 0 of changed is passed as the first argument, and the second argument is
                // false only when the low two bits equal 2. For example, changed = 2 gives (0,
                // false), which leaves the composer free to skip, while changed = 0 gives (0,
                // true).
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val tagChanged = composer.changed(tag)
                    var properties = composer.rememberedValue()
                    // The semantics lambda is rebuilt only when tag differs from what the composer
                    // recorded, or on first composition. A stable tag therefore reuses the same
                    // lambda instance, so the semantics modifier built from it stays the same
                    // across recompositions.
                    if (tagChanged || properties === empty) {
                        properties = StringPropertyLambda(tag, 2)
                        composer.updateRememberedValue(properties)
                    }
                    val modifier = SemanticsModifiers.semantics(modifierCompanion, false, properties as Function1<Any?, Unit>)
                    val content = first as ComposableLambda
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
                    val keyHash = CompositionKeys.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = UiHelpers.materializeModifier(composer, modifier)
                    val factory = NodeSetters.Constructor
                    // The node group opened here must be closed by the end(true) after the
                    // children. While inserting, createNode builds a fresh node from the factory;
                    // otherwise useNode picks up the existing node, so the setters below update it
                    // in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.setNodeValue(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    RuntimeUtils.setNodeValue(composer, localMap, NodeSetters.SetCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // which avoids updating the node when its position is unchanged.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeUtils.setNodeValue(composer, materialized, NodeSetters.SetModifier)
                    // Children are composed between startReusableNode and end(true), so they land
                    // inside this node's group.
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    // Skipping leaves the whole group, including remembered values and child
                    // nodes, as it was last recorded.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val changed = (changedArg as Number).toInt()
                val composer = composerArg as ComposerImpl
                // Forwards straight to the content with second as its receiver scope; no node is
                // emitted in this branch.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (first as ComposableLambda).invoke(second as ScopeReceiver, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val changed = (changedArg as Number).toInt()
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // defaultMinSize comes first in the chain and padding second, so the minimum
                    // size bounds the whole node including its padding, not just the content.
                    val modifier = PaddingModifiers.padding(
                        SizeModifiers.defaultMinSize(modifierCompanion, Dimensions.minWidth, Dimensions.minHeight),
                        second as PaddingValues
                    )
                    val verticalAlignment = Alignments.CenterVertically
                    val content = first as ScopedContent
                    // Children are centred along the row, and the vertical alignment below centres
                    // them across it.
                    val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.Center, verticalAlignment, composer, 54)
                    val keyHash = CompositionKeys.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = UiHelpers.materializeModifier(composer, modifier)
                    val factory = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.setNodeValue(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    RuntimeUtils.setNodeValue(composer, localMap, NodeSetters.SetCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeUtils.setNodeValue(composer, materialized, NodeSetters.SetModifier)
                    content.invoke(RowScopeImpl.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val changed = (changedArg as Number).toInt()
                val source = second as SourceState
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A new derived state is built only when source changes, or on first
                    // composition; otherwise the same derived state object is reused.
                    val sourceChanged = composer.changed(source)
                    var derived = composer.rememberedValue()
                    if (sourceChanged || derived === empty) {
                        derived = StateFactory.derivedStateOf(DerivedValueLambda(source))
                        composer.updateRememberedValue(derived)
                    }
                    val state = derived as ValueState
                    // state.value is read during composition and the resulting DerivedValue is
                    // handed to the renderer together with first.
                    ContentRenderer.render(first as ContentParams, state.value as DerivedValue, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val changed = (changedArg as Number).toInt()
                val factory = second as ItemContentFactory
                val item = first as CachedItemContent
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The provider is fetched on every run, so the item count and keys come from
                    // the current list rather than a captured copy.
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    var index = item.lastKnownIndex
                    val key = item.key
                    // The cached index is trusted only while it is in range and still holds the
                    // same key. For example, with lastKnownIndex 5 and an itemCount of 5, the test
                    // 5 >= 5 forces a search by key; if the key is now at 3, the index becomes 3
                    // and is cached.
                    if (index >= provider.itemCount || provider.getKey(index) != key) {
                        index = provider.getIndex(key)
                        // -1 means the key is no longer present; in that case the cached index is
                        // kept unchanged.
                        if (index != -1) {
                            item.lastKnownIndex = index
                        }
                    }
                    if (index != -1) {
                        // The two distinct replace-group keys keep the present-item and
                        // missing-item paths from sharing slot state when an item moves between
                        // them.
                        composer.startReplaceGroup(-1664741271)
                        UiHelpers.skippableItem(provider, factory.stateHolder, index, item.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The lambda is rebuilt when a different item instance arrives, or on first
                    // composition, so it always captures the current item.
                    val itemChanged = composer.changedInstance(item)
                    var onDispose = composer.rememberedValue()
                    if (itemChanged || onDispose === empty) {
                        onDispose = ItemDisposeLambda(item, 29)
                        composer.updateRememberedValue(onDispose)
                    }
                    // The effect is keyed on the item key, so a different key disposes the old
                    // effect and starts a new one.
                    Effects.disposableEffect(key, onDispose as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val changed = (changedArg as Number).toInt()
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (first as ComposableLambda).invoke(second as ItemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val changed = (changedArg as Number).toInt()
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = second as StyledContent
                    // The style is taken from second, and the lambda in first is passed through as
                    // the content.
                    StyleProvider.provide(content.style, first as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val changed = (changedArg as Number).toInt()
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = second as ScopedContent
                    val scope = first as LayoutScope
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
                    val keyHash = CompositionKeys.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    // Unlike the other node-emitting branches, no extra modifier is attached here;
                    // only the bare companion is materialized.
                    val materialized = UiHelpers.materializeModifier(composer, modifierCompanion)
                    val factory = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.setNodeValue(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    RuntimeUtils.setNodeValue(composer, localMap, NodeSetters.SetCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeUtils.setNodeValue(composer, materialized, NodeSetters.SetModifier)
                    // The children get the layout scope from first as their receiver.
                    content.invoke(scope, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val changed = (changedArg as Number).toInt()
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = second as ScopedContent
                    val scope = first as SlotScope
                    // The content is forwarded with its slot scope and changed 0, and no node is
                    // emitted.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val changed = (changedArg as Number).toInt()
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (second as ScopedContent).invoke(first as SectionScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val changed = (changedArg as Number).toInt()
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val state = second as ObservedState
                    var callback = composer.rememberedValue()
                    // The callback is created only when the slot is empty. There is no change
                    // check on state, so later runs keep the first callback.
                    if (callback === empty) {
                        callback = StateUpdateLambda(13, state)
                        composer.updateRememberedValue(callback)
                    }
                    // The remembered callback is attached to the companion modifier, which is then
                    // materialized into the node below like in the other node branches.
                    val modifier = UiHelpers.modifierWith(modifierCompanion, callback as Function1<Any?, Any?>)
                    val content = first as ComposableLambda
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
                    val keyHash = CompositionKeys.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = UiHelpers.materializeModifier(composer, modifier)
                    val factory = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.setNodeValue(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    RuntimeUtils.setNodeValue(composer, localMap, NodeSetters.SetCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeUtils.setNodeValue(composer, materialized, NodeSetters.SetModifier)
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
