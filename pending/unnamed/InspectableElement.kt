package unnamed

/**
 * Element that creates and updates a [SourceToggleNode] from [source] and [enabled].
 *
 * @param inspector invoked with the inspector info during inspection.
 */
internal class InspectableElement(
    val source: NodeSource,
    val enabled: Boolean,
    val inspector: (ConfigHolder) -> Any?
) : NodeElement<SourceToggleNode>() {
    override fun inspectableProperties(info: ConfigHolder) {
        inspector.invoke(info)
    }

    override fun create(): SourceToggleNode = SourceToggleNode().also { pin ->
        pin.source = source
        pin.enabled = enabled
    }

    /**
     * Update writes the same fields as create, so a reused node ends up matching a freshly created
     * one.
     */
    override fun update(node: SourceToggleNode) {
        node.source = source
        node.enabled = enabled
    }

    /**
     * The inspector is left out of equals and hashCode, so elements differing only in their
     * inspector count as equal.
     */
    override fun equals(other: Any?) =
        this === other || (other as? InspectableElement)?.let {
            source == it.source && enabled == it.enabled
        } ?: false

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + enabled.hashCode()
        return result
    }
}
