/*
 * Holds four padding amounts and resolves start and end against the layout direction. In Ltr the
 * stored start and end are returned as they are; any other direction swaps them. Top and bottom
 * don't depend on direction. Values are checked once at construction, and equality, hashing and
 * text all cover the same four fields.
 */
package unnamed;

public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four checks. NaN fails >= 0, so a NaN value
        // reaches the failure call just as a negative one does. The fields are already assigned
        // when this check runs.
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            Failures.illegalArgument("Padding must be non-negative");
        }
    }

    @Override // unnamed.PaddingValues
    public final float getBottom() {
        return this.bottom;
    }

    @Override // unnamed.PaddingValues
    public final float calculateStart(LayoutDirection direction) {
        // With start=4 and end=8, an Rtl layout reports a start of 8.
        return direction == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override // unnamed.PaddingValues
    public final float calculateEnd(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override // unnamed.PaddingValues
    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValuesImpl) {
            PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
            // Floats are compared through FloatValue.isEqual rather than ==, in the order start,
            // top, end, bottom.
            return FloatValue.isEqual(this.start, paddingValuesImpl.start) && FloatValue.isEqual(this.top, paddingValuesImpl.top) && FloatValue.isEqual(this.end, paddingValuesImpl.end) && FloatValue.isEqual(this.bottom, paddingValuesImpl.bottom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes start, top, end and bottom in that order with multiplier 31, covering the same
        // fields that equals compares.
        return Float.hashCode(this.bottom) + IntHashHelper.hashFloat(this.end, IntHashHelper.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaddingValues(start=");
        TextJoiner.appendFloat(this.start, sb, ", top=");
        TextJoiner.appendFloat(this.top, sb, ", end=");
        TextJoiner.appendFloat(this.end, sb, ", bottom=");
        return sb.append(FloatValue.toText(this.bottom)).append(')').toString();
    }
}
