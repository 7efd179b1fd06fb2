/*
 * Precomputes a 101-entry lookup table for an easing curve made of two cubic polynomials in a
 * shared parameter, then answers queries by linear interpolation between neighbouring entries. For
 * each x of i/100, the static block bisects the parameter until the x polynomial meets the target
 * within 1e-5 and stores the y polynomial at that parameter; evaluate clamps its input and reads
 * the bracketing pair of entries.
 */
package unnamed;

public abstract class CubicBezierEasing {
    public static final float[] samples = new float[101];

    static {
        // Filled in alongside the samples but never published.
        float[] inverseSamples = new float[101];
        // low is not reset for each i: targets rise with i, and bisection assumes the x polynomial
        // rises on [0,1], so the previous root is a valid lower bound for the next search.
        float low = 0.0f;
        float yLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high = 1.0f;
            float mid;
            float oneMinusMid;
            float weight;
            float cube;
            while (true) {
                // m is the midpoint of the bracket; weight is 3m(1-m) and cube is m^3, the terms
                // that both polynomials share.
                mid = (high - low) / 2.0f + low;
                oneMinusMid = 1.0f - mid;
                weight = mid * 3.0f * oneMinusMid;
                cube = mid * mid * mid;
                float xEstimate = (mid * 0.35000002f + oneMinusMid * 0.175f) * weight + cube;
                if (Math.abs(xEstimate - target) < 1.0E-5d) {
                    break;
                } else if (xEstimate > target) {
                    high = mid;
                } else {
                    low = mid;
                }
            }
            samples[i] = (oneMinusMid * 0.5f + mid) * weight + cube;
            float yHigh = 1.0f;
            float yMid;
            float yOneMinusMid;
            float yWeight;
            float yCube;
            while (true) {
                yMid = (yHigh - yLow) / 2.0f + yLow;
                yOneMinusMid = 1.0f - yMid;
                yWeight = yMid * 3.0f * yOneMinusMid;
                yCube = yMid * yMid * yMid;
                float yEstimate = (yOneMinusMid * 0.5f + yMid) * yWeight + yCube;
                if (Math.abs(yEstimate - target) < 1.0E-5d) {
                    break;
                } else if (yEstimate > target) {
                    yHigh = yMid;
                } else {
                    yLow = yMid;
                }
            }
            inverseSamples[i] = (yMid * 0.35000002f + yOneMinusMid * 0.175f) * yWeight + yCube;
        }
        inverseSamples[100] = 1.0f;
        // The loop stops at i = 99, so the end point is set directly.
        samples[100] = 1.0f;
    }

    public static InterpolatedPoint evaluate(float fraction) {
        float t = IntRangeFactory.clamp(fraction, 0.0f, 1.0f);
        float value = 0.0f;
        // Example: t = 0.257 gives i = 25, bracketing entries 25 and 26 at positions 0.25 and
        // 0.26, so slope is their difference divided by 0.01.
        int i = (int) (100 * t);
        float velo = 1.0f;
        // At t = 1 the index is 100 and has no next entry, so the defaults, velo 1 and value 0,
        // are returned.
        if (i < 100) {
            float pos = i / 100.0f;
            int gap = i + 1;
            float pos2 = gap / 100.0f;
            float slope = (samples[gap] - samples[i]) / (pos2 - pos);
            float intercept = samples[i];
            value = slope;
            velo = StringConcat.interpolate(t, pos, slope, intercept);
        }
        return new InterpolatedPoint(velo, value);
    }
}
