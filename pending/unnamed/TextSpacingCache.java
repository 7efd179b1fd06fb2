/*
 * Estimates text width from two sample measurements and turns the estimate into layout
 * constraints. The first call to computeSpacing measures both samples with the stored style, font
 * resolver and text style, and caches the base width and the per-step growth in two fields that
 * start as NaN. Later calls reuse those numbers, so the style passed to the constructor stays
 * fixed for the life of the instance.
 */
package unnamed;

public final class TextSpacingCache {
    public static TextSpacingCache cachedInstance;
    public final LayoutDirection density;
    public final TextStyle fontFamily;
    public final TextStyle fontFamilyState;
    public final FontResolver fontResolver;
    public float spacingPerUnit;
    public final TextStyleSpec textStyle;
    public float baseSpacing;

    public TextSpacingCache(LayoutDirection density, TextStyle fontFamily, FontResolver fontResolver, TextStyleSpec textStyle) {
        this.density = density;
        this.fontFamily = fontFamily;
        this.fontResolver = fontResolver;
        this.textStyle = textStyle;
        // The resolved style is built once, from fontFamily and density, and is used for both
        // measurements.
        this.fontFamilyState = States.createState(fontFamily, density);
        // NaN in either field marks the samples as not yet measured.
        this.baseSpacing = Float.NaN;
        this.spacingPerUnit = Float.NaN;
    }

    public final long computeSpacing(int length, long adjustedConstraints) {
        float width = this.baseSpacing;
        float height = this.spacingPerUnit;
        // The measurements run again only when a value is still NaN, so after the first call each
        // later call costs only arithmetic.
        if (Float.isNaN(width) || Float.isNaN(height)) {
            // Measure both samples once and cache the results.
            String sample = SpacingSamples.FIRST_SAMPLE;
            TextStyle spanStyle = this.fontFamilyState;
            FontResolver fontFamily = this.fontResolver;
            long samplePacked = ConstraintsFactory.createMask(0, 0, 15);
            int remaining = 96;
            TextStyleSpec textStyle = this.textStyle;
            final float singleWidth = TextMeasurers.measure(sample, spanStyle, samplePacked, fontFamily, textStyle, null, 1, remaining).value();
            sample = SpacingSamples.SECOND_SAMPLE;
            spanStyle = this.fontFamilyState;
            fontFamily = this.fontResolver;
            samplePacked = ConstraintsFactory.createMask(0, 0, 15);
            final float doubleWidth = TextMeasurers.measure(sample, spanStyle, samplePacked, fontFamily, textStyle, null, 2, remaining).value();
            // The growth per extra unit is the difference between the two measurements: if the
            // first sample is 20 wide and the second 36, then perChar is 16.
            final float perChar = doubleWidth - singleWidth;
            this.baseSpacing = singleWidth;
            this.spacingPerUnit = perChar;
            width = singleWidth;
            height = perChar;
        }
        int maxWidth;
        // A length of 1 keeps the incoming max width unchanged.
        if (length == 1) {
            maxWidth = ConstraintBits.maxWidth(adjustedConstraints);
        }
        else {
            // For a length of 3 with widths 20 and 16, this gives round(20 + 16*2) = 52.
            final int estimated = Math.round(width + height * (length - 1));
            final int maxHeight = ConstraintBits.maxHeight(adjustedConstraints);
            if (estimated < 0) {
                maxWidth = 0;
            }
            else {
                maxWidth = estimated;
            }
            // The estimate is clamped to the range from 0 up to the constraints' max height.
            if (maxWidth > maxHeight) {
                maxWidth = maxHeight;
            }
        }
        final int maxHeight = ConstraintBits.maxHeight(adjustedConstraints);
        final int minWidth = ConstraintBits.minWidth(adjustedConstraints);
        final int minHeight = ConstraintBits.minHeight(adjustedConstraints);
        // Only the max width changes; the min width, min height and max height are copied from the
        // incoming constraints.
        return ConstraintsFactory.fromBounds(minWidth, minHeight, maxWidth, maxHeight);
    }
}
