/*
 * Stores two 32-bit ints in one long, the first in the high half and the second in the low half.
 * The static helpers add, subtract, compare and print packed values without allocating, and the
 * wrapper object only gives them value equality and text.
 */
package unnamed;

public final class PackedIntOffset {
    public final long packedValue;

    public PackedIntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsPacked(long value, long other) {
        return value == other;
    }

    public static final long minus(long value, long other) {
        // Each half is subtracted separately as an int, so a borrow never crosses halves. For
        // example, (1,0) minus (0,1) gives (1,-1), with a low half of 0xFFFFFFFF.
        return (((long) (((int) (value >> 32)) - ((int) (other >> 32)))) << 32) | 0xffffffffL & ((long) (((int) (0xffffffffL & value)) - ((int) (0xffffffffL & other))));
    }

    public static final long plus(long value, long other) {
        // The sums wrap within each int. The 0xffffffffL mask stops a negative low sum's sign
        // extension from overwriting the high half.
        return (((long) (((int) (value >> 32)) + ((int) (other >> 32)))) << 32) | 0xffffffffL & ((long) (((int) (0xffffffffL & value)) + ((int) (0xffffffffL & other))));
    }

    public static String toText(long packedValue) {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        // An arithmetic shift recovers the signed high int.
        sb.append((int) (packedValue >> 32));
        sb.append(", ");
        return TextJoiner.finishWithInt(sb, (int) (packedValue & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedIntOffset) {
            long other = ((PackedIntOffset) obj).packedValue;
            return this.packedValue == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toText(this.packedValue);
    }
}
