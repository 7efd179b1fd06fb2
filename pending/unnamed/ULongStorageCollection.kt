/*
 * Presents a LongArray as a read-only collection of ULongValue, matching elements by their data
 * against the stored longs; equality, hashing and text follow the array contents.
 */
package unnamed

/**
 * Read-only collection over a LongArray whose entries are exposed as ULongValue elements.
 */
class ULongStorageCollection(val storage: LongArray) : Collection<ULongValue> {

	override val size: Int
			get() = storage.size

	override fun contains(element: ULongValue): Boolean =
		storage.contains(element.data)

	/**
	 * The cast lets non-ULongValue elements be checked, and any such element makes the result
	 * false; an empty argument gives true.
	 */
	override fun containsAll(elements: Collection<ULongValue>): Boolean =
		(elements as Collection<*>).all { it is ULongValue && storage.contains(it.data) }

	override fun equals(other: Any?): Boolean {
		// Only another ULongStorageCollection can compare equal, so an ordinary collection holding
		// the same values returns false.
		if (other is ULongStorageCollection) {
			val otherStorage = other.storage
			return storage.contentEquals(otherStorage)
		}
		return false
	}

	override fun hashCode() = storage.contentHashCode()

	override fun isEmpty() = storage.isEmpty()

	override fun iterator(): Iterator<ULongValue> = ThisIterator(storage)

	override fun toString() = "ULongArray(storage=${storage.contentToString()})"
}
