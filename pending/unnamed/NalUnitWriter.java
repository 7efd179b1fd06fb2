/*
 * Accumulates the bytes of one NAL unit into a growable buffer, appending only while a unit is in
 * progress.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitWriter {

    public static final byte[] NAL_START_CODE;
    public boolean nalStarted;
    public int nalType;
    public int bodySize;
    public int zeroByteCount;
    public byte[] nalData;

    static {
        NAL_START_CODE = new byte[]{(byte) 0, (byte) 0, (byte) 1};
    }

    public final void appendData(byte[] source, int offset, int limit) {
        if (!nalStarted) {
            return;
        }
        int length = limit - offset;
        byte[] data = nalData;
        int capacity = data.length;
        int required = bodySize + length;
        // A buffer that is too small grows to twice the needed size: 100 bytes held plus 60 new in
        // a 128-byte buffer reallocate to 320.
        if (capacity < required) {
            nalData = Arrays.copyOf(data, required * 2);
        }
        System.arraycopy(source, offset, nalData, bodySize, length);
        bodySize += length;
    }
}
