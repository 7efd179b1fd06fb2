/*
 * Pairs a bitmap drawable with a cached flag, so two entries are equal only when both the drawable
 * and the flag are equal.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable

class BitmapDrawableEntry(
    @JvmField val drawable: BitmapDrawable,
    @JvmField val cached: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BitmapDrawableEntry) {
            return false
        }
        return drawable == other.drawable && cached == other.cached
    }

    /**
     * The hash is 31 times the drawable's hash plus the flag's hash.
     */
    override fun hashCode(): Int {
        val result = drawable.hashCode() * 31
        return cached.hashCode() + result
    }
}
