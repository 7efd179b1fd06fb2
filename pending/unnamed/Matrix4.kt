/*
 * Holds a 4x4 float matrix and offers helpers that work in place on raw FloatArrays rather than on
 * Matrix4 instances. Points travel as a Long with the x float bits in the upper 32 bits and y in
 * the lower 32. transformPoint and transformRect divide by a perspective term built from indices
 * 3, 7 and 15. Every helper returns without change when an array has fewer than 16 elements.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Represents a 4x4 matrix.
 *
 * @param values A 16 element float array of values.
 */
internal class Matrix4(val values: FloatArray) {

    /**
     * Compares element by element; because values is mutable, changing it after the object is used
     * as a hash key changes its hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Matrix4 && values.contentEquals(other.values)
    }

    override fun hashCode(): Int = values.contentHashCode()

    /**
     * Prints the values in index order, four per line, each line wrapped in '|' characters.
     */
    override fun toString(): String {
        return """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimIndent()
    }

    internal companion object {
        /**
         * Allocates a new array on each call, so mutating the result affects no other caller.
         */
        fun identity(): FloatArray = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
        )

        /**
         * Transform a point by the given matrix.
         */
        fun transformPoint(offset: Long, matrix: FloatArray): Long {
            // Too short a matrix leaves the point unchanged.
            if (matrix.size < 16) {
                return offset
            }

            var m00 = matrix[0]
            var m10 = matrix[1]
            var m01 = matrix[3]
            var m11 = matrix[4]
            var m12 = matrix[5]
            var m21 = matrix[7]
            var m03 = matrix[12]
            var m13 = matrix[13]
            var m23 = matrix[15]

            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits((offset and 4294967295L).toInt())

            // Example: identity with matrix[12] = 5 and matrix[13] = -2 gives w = 1 for point (10,
            // 20), so the result is (15, 18).
            var w = 1f / (m01 * x + m21 * y + m23)
            // A zero denominator makes w infinite; replacing it with 0 sends a point with a finite
            // numerator to the origin.
            if (!w.isFinite()) {
                w = 0f
            }

            return (((m00 * x + m11 * y + m03) * w).toRawBits().toLong().shl(32)) or
                (((m10 * x + m12 * y + m13) * w).toRawBits().toLong()).and(4294967295L)
        }

        /**
         * Transform a rectangle by the given matrix.
         */
        fun transformRect(matrix: FloatArray, rect: FloatRect) {
            if (matrix.size < 16) {
                return
            }

            val m00 = matrix[0]
            val m10 = matrix[1]
            val m01 = matrix[3]
            val m11 = matrix[4]
            val m12 = matrix[5]
            val m21 = matrix[7]
            val m03 = matrix[12]
            val m13 = matrix[13]
            val m23 = matrix[15]

            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom

            // Transform all four corners; a non-finite perspective factor becomes zero.
            var w0 = 1f / (m01 * left + m21 * top + m23)
            if (!w0.isFinite()) {
                w0 = 0f
            }
            val x0 = (m00 * left + m11 * top + m03) * w0
            val y0 = (m10 * left + m12 * top + m13) * w0

            var w1 = 1f / (m01 * left + m21 * bottom + m23)
            if (!w1.isFinite()) {
                w1 = 0f
            }
            val x1 = (m00 * left + m11 * bottom + m03) * w1
            val y1 = (m10 * left + m12 * bottom + m13) * w1

            var w2 = 1f / (m21 * top + m01 * right + m23)
            if (!w2.isFinite()) {
                w2 = 0f
            }
            val x2 = (m00 * right + m11 * top + m03) * w2
            val y2 = (m12 * top + m10 * right + m13) * w2

            var w3 = 1f / (m01 * right + m21 * bottom + m23)
            if (!w3.isFinite()) {
                w3 = 0f
            }
            val x3 = (m00 * right + m11 * bottom + m03) * w3
            val y3 = (m10 * right + m12 * bottom + m13) * w3

            // The result is the minimum and maximum of the four transformed corners; e.g.
            // matrix[0] = matrix[5] = 2 on identity maps (1, 1, 3, 4) to (2, 2, 6, 8).
            rect.left = min(x0, min(x1, min(x2, x3)))
            rect.top = min(y0, min(y1, min(y2, y3)))
            rect.right = max(x0, max(x1, max(x2, x3)))
            rect.bottom = max(y0, max(y1, max(y2, y3)))
        }

        /**
         * Set the [matrix] to identity.
         */
        fun setIdentity(matrix: FloatArray) {
            // Resets an existing array in place, unlike identity, which allocates.
            if (matrix.size < 16) {
                return
            }
            matrix[0] = 1f; matrix[1] = 0f; matrix[2] = 0f; matrix[3] = 0f
            matrix[4] = 0f; matrix[5] = 1f; matrix[6] = 0f; matrix[7] = 0f
            matrix[8] = 0f; matrix[9] = 0f; matrix[10] = 1f; matrix[11] = 0f
            matrix[12] = 0f; matrix[13] = 0f; matrix[14] = 0f; matrix[15] = 1f
        }

        /**
         * Multiply [matrix] by [other].
         */
        fun multiply(matrix: FloatArray, other: FloatArray) {
            if (matrix.size < 16 || other.size < 16) {
                return
            }
            // Entry r*4+c of the result is the sum over k of matrix[r*4+k] * other[k*4+c]; all
            // sixteen are computed before any write because matrix is overwritten in place and
            // later sums still read its old entries.
            var m00 = matrix[0] * other[0] + matrix[1] * other[4] + matrix[2] * other[8] + matrix[3] * other[12]
            var m01 = matrix[0] * other[1] + matrix[1] * other[5] + matrix[2] * other[9] + matrix[3] * other[13]
            var m02 = matrix[0] * other[2] + matrix[1] * other[6] + matrix[2] * other[10] + matrix[3] * other[14]
            var m03 = matrix[0] * other[3] + matrix[1] * other[7] + matrix[2] * other[11] + matrix[3] * other[15]
            var m10 = matrix[4] * other[0] + matrix[5] * other[4] + matrix[6] * other[8] + matrix[7] * other[12]
            var m11 = matrix[4] * other[1] + matrix[5] * other[5] + matrix[6] * other[9] + matrix[7] * other[13]
            var m12 = matrix[4] * other[2] + matrix[5] * other[6] + matrix[6] * other[10] + matrix[7] * other[14]
            var m13 = matrix[4] * other[3] + matrix[5] * other[7] + matrix[6] * other[11] + matrix[7] * other[15]
            var m20 = matrix[8] * other[0] + matrix[9] * other[4] + matrix[10] * other[8] + matrix[11] * other[12]
            var m21 = matrix[8] * other[1] + matrix[9] * other[5] + matrix[10] * other[9] + matrix[11] * other[13]
            var m22 = matrix[8] * other[2] + matrix[9] * other[6] + matrix[10] * other[10] + matrix[11] * other[14]
            var m23 = matrix[8] * other[3] + matrix[9] * other[7] + matrix[10] * other[11] + matrix[11] * other[15]
            var m30 = matrix[12] * other[0] + matrix[13] * other[4] + matrix[14] * other[8] + matrix[15] * other[12]
            var m31 = matrix[12] * other[1] + matrix[13] * other[5] + matrix[14] * other[9] + matrix[15] * other[13]
            var m32 = matrix[12] * other[2] + matrix[13] * other[6] + matrix[14] * other[10] + matrix[15] * other[14]
            var m33 = matrix[12] * other[3] + matrix[13] * other[7] + matrix[14] * other[11] + matrix[15] * other[15]

            matrix[0] = m00; matrix[1] = m01; matrix[2] = m02; matrix[3] = m03
            matrix[4] = m10; matrix[5] = m11; matrix[6] = m12; matrix[7] = m13
            matrix[8] = m20; matrix[9] = m21; matrix[10] = m22; matrix[11] = m23
            matrix[12] = m30; matrix[13] = m31; matrix[14] = m32; matrix[15] = m33
        }

        /**
         * Translate [matrix] by [x] and [y].
         */
        fun translate(matrix: FloatArray, x: Float, y: Float) {
            if (matrix.size < 16) {
                return
            }
            // Only indices 12 to 15 change, each becoming x times entry i plus y times entry 4+i
            // plus entry 12+i; this equals multiply with an identity holding x and y at indices 12
            // and 13 on the left and this matrix on the right.
            val m03 = matrix[0] * x + matrix[4] * y + matrix[8] * 0f + matrix[12]
            val m13 = matrix[1] * x + matrix[5] * y + matrix[9] * 0f + matrix[13]
            val m23 = matrix[2] * x + matrix[6] * y + matrix[10] * 0f + matrix[14]
            val m33 = matrix[3] * x + matrix[7] * y + matrix[11] * 0f + matrix[15]

            // Example: translating identity by (3, 4) sets indices 12 and 13 to 3 and 4, after
            // which transformPoint moves (1, 1) to (4, 5).
            matrix[12] = m03
            matrix[13] = m13
            matrix[14] = m23
            matrix[15] = m33
        }
    }
}
