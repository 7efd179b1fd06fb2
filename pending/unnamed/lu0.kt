/*
 * Modifier element for clearAndSetSemantics. It creates a ClearingSemanticsNode holding the lambda
 * a, swaps in a new lambda on update, and compares elements by the identity of a.
 */
package unnamed

import kotlin.jvm.functions.Function1

class lu0(
    @JvmField val a: Function1<SemanticsConfig?, Unit?>
) : NodeElement(), SemanticsProvider {
    override fun create(): LazyLayoutNode {
        return ClearingSemanticsNode(false, true, a)
    }
    override fun update(node: LazyLayoutNode) {
        (node as ClearingSemanticsNode).properties = a
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is lu0) return false
        return this.a === other.a
    }
    override fun hashCode(): Int {
        return a.hashCode()
    }
    override fun inspectableProperties(info: ConfigHolder) {
        info.name = "clearAndSetSemantics"
        SemanticsInspection.describe(info, this.z())
    }
    /**
     * Builds a config with descendant merging off and clearing on, then lets a fill in its
     * properties; inspection reuses this same config.
     */
    override fun z(): SemanticsConfig {
        val config = SemanticsConfig()
        config.isMergingDescendants = false
        config.isClearingSemantics = true
        a.invoke(config)
        return config
    }
}
