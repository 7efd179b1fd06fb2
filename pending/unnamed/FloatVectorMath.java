/*
 * Float helpers for 2D geometry in which a vector is two floats packed into one long by
 * FloatPair.pack: angle normalisation, modulo, unit vectors, interpolation and polar conversion.
 */
package unnamed;

public abstract class FloatVectorMath {

    public static final float PI;
    public static final float TAU;
    public static final long zeroVector = FloatPair.pack(0.0f, 0.0f);

    static {
        PI = 3.1415927f;
        TAU = 6.2831855f;
    }

    /**
     * Shifts atan2's result range of -PI to PI into 0 up to TAU; for example, -PI/2 becomes 3PI/2.
     */
    public static final float normalizedAngle(float x, float y) {
        float atan2 = (float) Math.atan2(y, x);
        float tau = TAU;
        return (atan2 + tau) % tau;
    }

    /**
     * Java % keeps the dividend's sign, so -1 % 3 is -1; adding 3 and reducing again gives 2.
     */
    public static final float positiveMod(float value, float modulus) {
        return ((value % modulus) + modulus) % modulus;
    }

    public static final long unitVector(float x, float y) {
        float sqrt = (float) Math.sqrt((y * y) + (x * x));
        if (sqrt > 0.0f) {
            return FloatPair.pack(x / sqrt, y / sqrt);
        }
        // A zero-length vector reaches this call; 0L is returned only if it does not throw.
        Preconditions.illegalArgument("Required distance greater than zero");
        return 0L;
    }

    public static final float lerp(float start, float end, float fraction) {
        return (end * fraction) + ((1.0f - fraction) * start);
    }

    // Point at the given distance from the origin in the direction of the angle (radians).
    public static long fromPolar(float radius, float angle) {
        double d = angle;
        return VectorOps.plus(VectorOps.times(radius, FloatPair.pack((float) Math.cos(d), (float) Math.sin(d))), zeroVector);
    }
}
