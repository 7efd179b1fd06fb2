/*
 * Bundles a context, density, color and shape into a key whose equality and hash cover all four
 * fields.
 */
package unnamed

import android.content.Context

class ContextKey(
    val context: Context,
    val options: Density,
    val color: Long,
    val shape: ShapeSpec,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ContextKey::class.java != other?.javaClass) return false

        other as ContextKey

        if (context != other.context) return false
        if (options != other.options) return false
        // The packed color is compared through FrameDefaults.valuesEqual instead of plain Long
        // equality, while hashCode folds the same color in.
        if (!FrameDefaults.valuesEqual(color, other.color)) return false
        if (shape != other.shape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode() * 31
        result = (options.hashCode() + result) * 31
        return shape.hashCode() + StringFormatter.addLongHash(result, color, 31)
    }
}
