/*
 * A single Iterator type serves three sources, chosen by kind in the constructor. Kind 0 generates
 * values from an initial-value function and a next-value function until one returns null. Kind 1
 * walks map keys linked through their entries, and kind 2 yields the part of another iterable from
 * startIndex up to endIndex. The current and index fields mean different things for each kind: the
 * last generated value and a state flag, the next key and the count returned, or the source
 * iterator and its position.
 */
package unnamed

import java.util.ConcurrentModificationException

public class MultiModeIterator : Iterator<Any?> {
    public val kind: Int
    public var current: Any? = null
    public val owner: Any?
    public var index: Int = 0

    /**
     * Kind 2: current holds the source iterator, and index counts the elements already taken from
     * it.
     */
    public constructor(subSequence: SubSequenceView) {
        kind = 2
        owner = subSequence
        current = subSequence.source.iterator()
    }

    /**
     * Kind 1: current starts at the first key, and index counts the keys returned so far.
     */
    public constructor(current: Any?, map: Map<*, *>) {
        kind = 1
        this.current = current
        owner = map
    }

    /**
     * Kind 0: index -2 makes the first hasNext or next call initialValue.
     */
    public constructor(sequence: GeneratedSequence) {
        kind = 0
        owner = sequence
        index = -2
    }

    // index -2: not started, -1: value consumed, 0: exhausted, 1: value ready
    public fun advance() {
        // The first call uses initialValue and later calls feed the previous value to nextValue. A
        // null result sets index to 0, which ends the sequence.
        val sequence = owner as GeneratedSequence
        val value: Any?
        if (index == -2) {
            @Suppress("UNCHECKED_CAST")
            value = (sequence.initialValue as () -> Any?).invoke()
        } else {
            @Suppress("UNCHECKED_CAST")
            value = (sequence.nextValue as (Any) -> Any?).invoke(current!!)
        }
        current = value
        index = if (value == null) 0 else 1
    }

    public override fun hasNext(): Boolean {
        return when (kind) {
            0 -> {
                // Advances only when no value is waiting, so repeated hasNext calls never skip an
                // element.
                if (index < 0) {
                    advance()
                }
                index == 1
            }
            // The walk ends once the number of keys returned reaches the map size.
            1 -> index < (owner as Map<*, *>).size
            else -> {
                val builder = owner as SubSequenceView
                val iterator = current as Iterator<*>
                // Leading elements are skipped on first use. Example: startIndex 2 and endIndex 5
                // skip two elements, then yield at most three.
                while (index < builder.startIndex && iterator.hasNext()) {
                    iterator.next()
                    ++index
                }
                index < builder.endIndex && iterator.hasNext()
            }
        }
    }

    public override fun next(): Any? {
        return when (kind) {
            0 -> {
                if (index < 0) {
                    advance()
                }
                var next: Any? = null
                if (index != 0) {
                    next = current!!
                    // Index -1 marks the value as taken, so the next call computes the one after
                    // it.
                    index = -1
                } else {
                    ErrorLog.throwNoSuchElement()
                }
                next
            }
            1 -> {
                var key: Any? = null
                if (hasNext()) {
                    key = current
                    ++index
                    // The key's entry holds the link to the next key. A missing entry means the
                    // key can no longer be found, so iteration throws.
                    val entry = (owner as Map<*, *>)[key]
                    if (entry == null) {
                        throw ConcurrentModificationException("Hash code of an element (" + key + ") has changed after it was added to the persistent set.")
                    }
                    current = (entry as LinkedEntry).next
                } else {
                    ErrorLog.throwNoSuchElement()
                }
                key
            }
            else -> {
                val builder = owner as SubSequenceView
                val iterator = current as Iterator<*>
                // The same lazy skip as hasNext, so next works even when hasNext was never called.
                while (index < builder.startIndex && iterator.hasNext()) {
                    iterator.next()
                    ++index
                }
                var next: Any? = null
                if (index < builder.endIndex) {
                    ++index
                    next = iterator.next()
                } else {
                    ErrorLog.throwNoSuchElement()
                }
                next
            }
        }
    }
}
