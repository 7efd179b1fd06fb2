/*
 * Wraps a string key with value equality, hashing and a toString built through
 * StringFormatter.appendField.
 */
package unnamed

internal class OpaqueKey(val key: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OpaqueKey && key == other.key
    }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = StringFormatter.appendField(
        StringBuilder("OpaqueKey(key="), key, ')'
    )
}
