/*
 * Equality and hashing both go to the wrapped value, so two keys match in hashed collections
 * exactly when their values are equal.
 */
package unnamed

/** Key that compares by its wrapped value. */
class CacheKey(
    @JvmField val value: CacheKeyDelegate
) {
    init {
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        HashMap<Any, Any>()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Exact class comparison, so a subclass instance never equals a plain CacheKey.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as CacheKey

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
