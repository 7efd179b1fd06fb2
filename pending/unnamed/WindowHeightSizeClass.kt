package unnamed

/**
 * Class for representing window height size class.
 */
class WindowHeightSizeClass private constructor(private val level: Int) {
    companion object {
        /**
         * Compact window height size class.
         */
        val COMPACT = WindowHeightSizeClass(0)

        /**
         * Medium window height size class.
         */
        val MEDIUM = WindowHeightSizeClass(1)

        /**
         * Expanded window height size class.
         */
        val EXPANDED = WindowHeightSizeClass(2)
    }

    /**
     * The private constructor limits instances to the three below. Equality compares exact class
     * and level.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (
            other != null &&
                this::class.java == other::class.java &&
                level == (other as WindowHeightSizeClass).level
        )
    }

    override fun hashCode(): Int = level

    /**
     * when matches by equals, so the comparison goes by level, not by reference.
     */
    override fun toString(): String {
        return "WindowHeightSizeClass: " + when (this) {
            COMPACT -> "COMPACT"
            MEDIUM -> "MEDIUM"
            EXPANDED -> "EXPANDED"
            else -> "UNKNOWN"
        }
    }
}
