/*
 * Serves as a cache key that equals another only when type and tag are equal and mode is the same
 * instance.
 */
package unnamed

class TripleKey(
    @JvmField val type: KeyType,
    @JvmField val tag: String?,
    @JvmField val mode: KeyMode,
) : CacheKeyBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TripleKey) {
            return false
        }
        return type == other.type && tag == other.tag && mode === other.mode
    }

    /**
     * The hash is (31 × type hash + tag hash, with 0 for a null tag) × 31 + mode hash.
     */
    override fun hashCode(): Int {
        val result = type.hashCode() * 31
        val combined = (result + (tag?.hashCode() ?: 0)) * 31
        return mode.hashCode() + combined
    }
}
