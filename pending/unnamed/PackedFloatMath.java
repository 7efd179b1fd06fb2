package unnamed;

public abstract class PackedFloatMath {
    public static final PropertyKey selectionHandleInfoKey = new PropertyKey("SelectionHandleInfo");

    // The high 32 bits hold the first float, the low 32 bits the second; only the second is decremented.
    public static final long subtractOneFromLow(long packed) {
        // Bits are reinterpreted, not converted. For example, (2.0f, 5.0f) becomes (2.0f, 4.0f).
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 0xffffffffL)) - 1.0f) & 0xffffffffL);
    }
}
