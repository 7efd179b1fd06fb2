/*
 * Each value() call adds increment to current and returns the running total.
 */
package unnamed;

public final class FloatAccumulator implements ValueSource {
    public float increment;
    public float current;

    @Override
    public final float value() {
        this.current += this.increment;
        return this.current;
    }
}
