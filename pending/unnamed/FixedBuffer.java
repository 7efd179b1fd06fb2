/*
 * Fixes a SizedBuffer at a given size without adding any behavior.
 */
package unnamed;

public final class FixedBuffer extends SizedBuffer {
    public FixedBuffer(int size) {
        super(size);
    }
}
