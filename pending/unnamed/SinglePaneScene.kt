/*
 * Describes a navigation scene that shows exactly one entry and keeps the entries that came before
 * it. Equality and hashing cover the key, the entry, the earlier entries and the one-item list, so
 * two scenes are equal only when all four match.
 */
package unnamed

public class SinglePaneScene(
    override val key: Any,
    public val entry: SceneEntry,
    public override val previousEntries: List<SceneEntry>,
) : NavigationScene {
    override val entries: List<SceneEntry> = listOf(entry)
    /**
     * The content comes from a dispatching function bound to this scene.
     */
    override val contentProvider: ValueFactory =
        ValueFactory(DispatchingFunction2(this, 23), true, -322904035)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SinglePaneScene) return false

        if (key != other.key) return false
        if (entry != other.entry) return false
        if (previousEntries != other.previousEntries) return false
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = entry.hashCode() * 31 + result
        result = previousEntries.hashCode() * 31 + result
        return entries.hashCode() * 31 + result
    }

    override fun toString(): String {
        return "SinglePaneScene(key=$key, entry=$entry, previousEntries=$previousEntries, entries=$entries)"
    }
}
