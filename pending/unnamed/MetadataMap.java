/*
 * Stores metadata as pairs in one flat array, with size counting pairs rather than slots. Lookups
 * scan the keys in order with equals. get casts a found value to the key's valueType. put replaces
 * the value of a key that is already present or appends a new pair, doubling the array when it
 * lacks room. Immutable keys skip the lookup and are always appended, so the same key can appear
 * more than once.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends MetadataBase {
    // keys at even positions, values right after them
    public Object[] entries;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final MetadataKey keyAt(int index) {
        if (index < this.size) {
            return (MetadataKey) this.entries[index << 1];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object valueAt(int index) {
        if (index < this.size) {
            return this.entries[(index << 1) + 1];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object get(MetadataKey key) {
        int index = indexOf(key);
        if (index != -1) {
            // When an immutable key appears more than once, indexOf returns the first match, so
            // get sees the earliest value.
            return key.valueType.cast(this.entries[(index << 1) + 1]);
        }
        return null;
    }

    public final void put(MetadataKey key, Object value) {
        Object[] entries;
        int index = -1;
        if (!key.immutable) {
            index = indexOf(key);
        }
        if (index != -1) {
            entries = this.entries;
            Preconditions3.requireValue(value, "metadata value");
            entries[(index << 1) + 1] = value;
            return;
        }
        int newSize = this.size + 1;
        entries = this.entries;
        // For example, with 2 pairs in a 4-slot array, adding a third pair needs 6 slots, so the
        // array is copied into 8 slots.
        if ((newSize << 1) > entries.length) {
            entries = Arrays.copyOf(entries, entries.length << 1);
            this.entries = entries;
        }
        index = this.size << 1;
        this.entries[index] = key;
        Preconditions3.requireValue(value, "metadata value");
        entries[index + 1] = value;
        this.size++;
    }

    public final int indexOf(MetadataKey key) {
        for (int index = 0; index < this.size; index++) {
            if (this.entries[index << 1].equals(key)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("Metadata{");
        for (int index = 0; index < this.size; index++) {
            builder.append(" '").append(keyAt(index)).append("': ").append(valueAt(index));
        }
        return builder.append(" }").toString();
    }
}
