/*
 * Supplies image-scaling answers chosen by an int kind. Sample size is 2 for every kind, and only
 * kind 0 computes a scale factor.
 */
package unnamed;

public final class SampleSizeCalculator extends ScalingStrategy {
    public final int kind;

    public SampleSizeCalculator(int i) {
        super();
        this.kind = i;
    }

    @Override // unnamed.ScalingStrategy
    public final int computeSampleSize(int n, int n2, int n3, int n4) {
        switch (this.kind) {
            case 0:
                return 2;
            default:
                return 2;
        }
    }

    @Override // unnamed.ScalingStrategy
    public final float computeScale(int n, int n2, int n3, int n4) {
        switch (this.kind) {
            case 0:
                // Kind 0 takes the larger of the two ratios: n=100, n2=200, n3=50, n4=50 gives
                // max(0.5, 0.25) = 0.5. A zero n or n2 yields an infinite or NaN ratio.
                float d = (float)n3 / (float)n;
                float d2 = (float)n4 / (float)n2;
                float d3 = Math.max(d, d2);
                return d3;
            default:
                return 1.0f;
        }
    }
}
