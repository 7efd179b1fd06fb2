/*
 * Read-only iterator over an IndexedList or a byte, int, long or short array. Each public
 * constructor fixes a private kind from 0 to 4, and that kind picks the cast used in hasNext and
 * next. Primitive elements come back boxed as UByteValue, UIntValue, ULongValue or UShortValue,
 * and index moves forward only after a successful read.
 */
package unnamed

open class PrimitiveArrayIterator private constructor(
    val kind: Int,
    val array: Any,
) : MutableIterator<Any?> {
    /**
     * Position of the next element to read; a three-element array yields indexes 0, 1 and 2, after
     * which hasNext is false.
     */
    var index = 0

    constructor(array: IndexedList) : this(0, array)
    constructor(array: ByteArray) : this(1, array)
    constructor(array: IntArray) : this(2, array)
    constructor(array: LongArray) : this(3, array)
    constructor(array: ShortArray) : this(4, array)

    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (array as IndexedList).count()
        1 -> index < (array as ByteArray).size
        2 -> index < (array as IntArray).size
        3 -> index < (array as LongArray).size
        else -> index < (array as ShortArray).size
    }

    override fun next(): Any? = when (kind) {
        // Past the end no element is read and index is left unchanged; the error helper is called
        // and null becomes this branch's result.
        0 -> if (!hasNext()) {
            BindingErrors.noSuchElement()
            null
        } else {
            (array as IndexedList).get(index++)
        }
        1 -> {
            val i = index
            val array = array as ByteArray
            if (i < array.size) {
                index++
                UByteValue(array[i])
            } else {
                // The failing index is passed as text, for example "3" when reading past the end
                // of a three-element array.
                CoroutineErrors.noSuchElement(i.toString())
                null
            }
        }
        2 -> {
            val i = index
            val array = array as IntArray
            if (i < array.size) {
                index++
                UIntValue(array[i])
            } else {
                CoroutineErrors.noSuchElement(i.toString())
                null
            }
        }
        3 -> {
            val i = index
            val array = array as LongArray
            if (i < array.size) {
                index++
                ULongValue(array[i])
            } else {
                CoroutineErrors.noSuchElement(i.toString())
                null
            }
        }
        else -> {
            val i = index
            val array = array as ShortArray
            if (i < array.size) {
                index++
                UShortValue(array[i])
            } else {
                CoroutineErrors.noSuchElement(i.toString())
                null
            }
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
