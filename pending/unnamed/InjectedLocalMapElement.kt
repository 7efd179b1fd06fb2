/*
 * A modifier element that installs a composition local map on a ProvidedValuesNode: create gives
 * the map to the new node, and update replaces it and also pushes it into the owning layout node.
 * Equality and hashing depend only on the map, so an element with an equal map is treated as
 * unchanged.
 */
package unnamed

class InjectedLocalMapElement(
    map: PersistentCompositionLocalMap
) : ModifierNodeElement<ProvidedValuesNode>() {
    val localMap: CompositionLocalMap = map

    override fun create(): ProvidedValuesNode {
        return ProvidedValuesNode().also { it.providedValues = localMap }
    }
    override fun update(node: ProvidedValuesNode) {
        node.providedValues = localMap
        node.requireLayoutNode().updateInjectedContentLocals(localMap)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "<Injected CompositionLocalMap>"
    }

    override fun equals(other: Any?): Boolean {
        return other is InjectedLocalMapElement && other.localMap == localMap
    }

    override fun hashCode(): Int = localMap.hashCode()
}
