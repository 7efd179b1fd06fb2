/*
 * A read-only view over a contiguous range of a parent immutable list, holding only the parent, a
 * start offset and a length. Indices are shifted by the offset and passed to the parent, and the
 * backing array is shared with the parent. For example, a parent range starting at 2 with offset 3
 * and size 4 makes this view cover 5 up to 9.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableList2 {
    public final transient int offset;
    public final transient int size;
    public final ImmutableList2 source;

    public ImmutableSubList(ImmutableList2 parent, int offset, int size) {
        this.source = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final int getFromIndex() {
        return this.source.getFromIndex() + this.offset;
    }

    @Override
    public final int getToIndex() {
        return this.source.getFromIndex() + this.offset + this.size;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's size, not the parent's, so a view of size 4
        // rejects index 4 even when the parent holds more elements.
        Preconditions3.checkElementIndex(i, this.size);
        return this.source.get(i + this.offset);
    }

    @Override
    public final ImmutableList2 subList(int i, int i2) {
        // The bounds are checked against this view, then the parent is asked for the shifted
        // range: with offset 3, subList(1, 2) requests the parent's range (4, 5).
        Preconditions3.checkPositionIndexes(i, i2, this.size);
        ImmutableList2 source = this.source;
        int i3 = this.offset;
        return source.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
