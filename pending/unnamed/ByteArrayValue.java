/*
 * Pairs a name with a byte array and gives the pair value equality that compares the array's
 * contents rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayValue extends NamedValue {
    public final byte[] bytes;

    public ByteArrayValue(String name, byte[] bytes) {
        super(name);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ByteArrayValue.class != other.getClass()) {
            return false;
        }
        ByteArrayValue that = (ByteArrayValue) other;
        // Two instances that hold distinct arrays with the same bytes count as equal here.
        if (this.name.equals(that.name) && Arrays.equals(this.bytes, that.bytes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is mixed by DataClassHelper and then Arrays.hashCode is added, so equal
        // contents give equal hashes, as equals requires.
        return DataClassHelper.combineHash(527, 31, this.name) + Arrays.hashCode(this.bytes);
    }
}
