/*
 * Iterates the positions of a ConcatenatedList chosen by a packed int, reading from head below its
 * size and from tail after it, and casting each element through elementType.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {

    public final ConcatenatedList list;

    public final ElementType elementType;

    public int index;

    public int mask;

    public PersistentVectorIterator(ConcatenatedList list, ElementType elementType, int i) {
        this.list = list;
        this.elementType = elementType;
        // the low five bits give the first index, the higher bits flag the following ones
        int i2 = i & 31;
        this.index = i2;
        // Bit i2 + 5 + k of i flags index i2 + 1 + k: i = 642 (2, plus bits 7 and 9) yields
        // indices 2, 3 and 5.
        this.mask = i >>> (i2 + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int i = this.index;
        ConcatenatedList source = this.list;
        ElementArray head = source.head;
        int headSize = head.size();
        Object result = i >= headSize ? source.tail.get(i - headSize) : head.get(i);
        Object element = this.elementType.type.cast(result);
        if (this.mask != 0) {
            // Jumps past the gap to the next flagged index and shifts mask to match; with no bits
            // left, -1 ends the iteration.
            this.index += Integer.numberOfTrailingZeros(this.mask) + 1;
            this.mask >>>= Integer.numberOfTrailingZeros(this.mask) + 1;
        } else {
            this.index = -1;
        }
        return element;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
