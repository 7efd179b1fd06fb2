/*
 * Provides a static deep equality check for object arrays. It walks both arrays in step, recursing
 * into nested object arrays and comparing primitive arrays and the four holder types by content.
 * As a result, two separately built arrays with the same nested contents compare equal. The class
 * itself adds no state, and its extra constructor discards its argument.
 */
package unnamed

open class DeepArrayComparer() : ArrayBase(0) {

    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    companion object {
        /**
         * Compares two arrays element by element, descending into nested object arrays,
         * primitive arrays and the array holder types.
         */
        @JvmStatic
        fun deepArrayEquals(
            first: Array<out Any?>,
            second: Array<out Any?>,
        ): Boolean {
            // Identical references are equal without any element being read. Arrays of differing
            // lengths are unequal before any element is read.
            if (first === second) {
                return true
            }
            if (first.size != second.size) {
                return false
            }
            val size: Int = first.size
            for (c in 0 until size) {
                val item: Any? = first[c]
                val other: Any? = second[c]
                // Covers the same object and two nulls. After this check, a single null element
                // means the arrays differ.
                if (item === other) {
                    continue
                }
                if (item == null || other == null) {
                    return false
                }
                // Any pair of object arrays recurses, whatever their element types. For example,
                // [[1, 2], "a"] against a separately built [[1, 2], "a"] is equal, because the
                // inner arrays are compared by content.
                if (item is Array<*> && other is Array<*>) {
                    if (!deepArrayEquals(item, other)) {
                        return false
                    }
                } else if (item is ByteArray && other is ByteArray) {
                    if (!item.contentEquals(other)) {
                        return false
                    }
                } else if (item is ShortArray && other is ShortArray) {
                    if (!item.contentEquals(other)) {
                        return false
                    }
                } else if (item is IntArray && other is IntArray) {
                    if (!item.contentEquals(other)) {
                        return false
                    }
                } else if (item is LongArray && other is LongArray) {
                    if (!item.contentEquals(other)) {
                        return false
                    }
                } else if (item is FloatArray && other is FloatArray) {
                    if (!item.contentEquals(other)) {
                        return false
                    }
                } else if (item is DoubleArray && other is DoubleArray) {
                    if (!item.contentEquals(other)) {
                        return false
                    }
                } else if (item is CharArray && other is CharArray) {
                    if (!item.contentEquals(other)) {
                        return false
                    }
                } else if (item is BooleanArray && other is BooleanArray) {
                    if (!item.contentEquals(other)) {
                        return false
                    }
                } else if (item is ByteArrayHolder && other is ByteArrayHolder) {
                    if (!item.storage.contentEquals(other.storage)) {
                        return false
                    }
                } else if (item is ShortArrayHolder && other is ShortArrayHolder) {
                    if (!item.storage.contentEquals(other.storage)) {
                        return false
                    }
                } else if (item is IntArrayHolder && other is IntArrayHolder) {
                    if (!item.storage.contentEquals(other.storage)) {
                        return false
                    }
                } else if (item is LongArrayHolder && other is LongArrayHolder) {
                    if (!item.storage.contentEquals(other.storage)) {
                        return false
                    }
                } else if (item != other) {
                    return false
                }
            }
            return true
        }
    }
}
