/*
 * Declares a drawing surface that draws circles, arcs, lines, paths, rectangles, text, images and
 * painters, and reports its size, center and layout direction through getDrawParams. The static
 * helpers take a bit mask and, for each set bit, swap one argument for a default before calling
 * the matching draw method. Sizes and offsets travel as two floats packed into one long, so
 * subtractPacked can work out how much room is left between an offset and the full size.
 */
package unnamed;

public interface DrawScope extends Density {
    void drawCircle(long color, long center, long radius, float alpha);

    /**
     * Both getSize and getCenterOffset come from the packed size of the current draw params, so
     * they change whenever those params do.
     */
    default long getSize() {
        return getDrawParams().packedSize();
    }

    void drawPainter(Painter painter, DrawTarget target, float alpha, DrawStyle style, int colorFilter);

    void drawLineSegment(float strokeWidth, long start, long end);

    void drawPath(DrawTarget target, long offset, long end, long color, float alpha, DrawStyle style);

    void drawRectOffset(long color, long size, long offset, long alpha);

    TransactionBinding getDrawParams();

    void drawText(TextLayout textLayout, long offset, long params, long alpha, float colorFilter, TextPaint style, int blendMode);

    void drawImage(DrawTarget target, long offset, long size, float alpha, DrawStyle style);

    void drawArcSegment(long color, float startAngle, float sweepAngle, long center, long radius, DrawStyle style);

    void drawCircleOffset(long color, long center, long radius, float alpha, int blendMode);

    LayoutDirection getLayoutDirection();

    default long getCenterOffset() {
        return ViewModelScopes.center(getDrawParams().packedSize());
    }

    void drawBitmap(Painter painter, long offset, DrawStyle style);

    // The helpers below fill in default arguments for the bits set in mask.
    static void drawPainterDefaults(DrawScope scope, Painter painter, DrawTarget target, float alpha, PaintStyle style, int mask) {
        // Bit 4 resets alpha to fully opaque and bit 8 swaps the style for FILL; the caller's own
        // blend value is never used.
        final float alpha2 = (mask & 4) != 0 ? 1.0f : alpha;
        final DrawStyle style2 = (mask & 8) != 0 ? DrawStyles.FILL : style;
        // The blend argument is 3 when bit 0x20 is set and 0 otherwise.
        final int blendMode2 = (mask & 0x20) != 0 ? 3 : 0;
        scope.drawPainter(painter, target, alpha2, style2, blendMode2);
    }

    static void drawPathDefaults(PathDrawScope pathScope, DrawTarget target, long offset, long size, long color, DrawStyle style, int mask) {
        long sizeOffset;
        DrawScope drawScope = pathScope.drawScope;
        if ((mask & 2) != 0) {
            sizeOffset = 0L;
        } else {
            sizeOffset = offset;
        }
        // Bit 2 zeroes the offset, and bit 4 then fills the rest of the surface: on a 100x50
        // surface with a zero offset, the size becomes 100x50. Alpha is always 1.0, and bit 0x20
        // selects FILL.
        pathScope.drawPath(target, sizeOffset, (mask & 4) != 0 ? subtractPacked(drawScope.getSize(), sizeOffset) : size, color, 1.0f, (mask & 0x20) != 0 ? DrawStyles.FILL : style);
    }

    static void drawLineSegmentDefaults(DrawScope scope, long start, float strokeWidth, long end, int mask) {
        // With bit 4 set, the line ends at the surface center instead of at the given end point.
        scope.drawLineSegment(strokeWidth, start, (mask & 4) != 0 ? scope.getCenterOffset() : end);
    }

    static void drawTextDefaults(DrawScope scope, TextLayout textLayout, long offset, long end, float alpha, TextPaint paint, int blendMode, int mask) {
        // Bit 0x10 reuses offset as the end value, bit 0x20 sets alpha to 1.0 and bit 0x200 sets
        // the blend mode to 1.
        final long end2 = (mask & 0x10) != 0 ? offset : end;
        final float alpha2 = (mask & 0x20) != 0 ? 1.0f : alpha;
        final int blendMode2 = (mask & 0x200) != 0 ? 1 : blendMode;
        // The first position argument is always 0, and the given offset goes in the second slot.
        scope.drawText(textLayout, 0L, offset, end2, alpha2, paint, blendMode2);
    }

    static void drawImageDefaults(DrawScope scope, DrawTarget target, long offset, long size, float alpha, DrawStyle style, int mask) {
        final long offset2 = (mask & 2) != 0 ? 0L : offset;
        // The default size is measured from the offset that is actually used, so the image reaches
        // the far edge: an offset of (10,5) on a 100x50 surface gives a size of (90,45).
        final long size2 = (mask & 4) != 0 ? subtractPacked(scope.getSize(), offset2) : size;
        final float alpha2 = (mask & 8) != 0 ? 1.0f : alpha;
        final DrawStyle style2 = (mask & 0x10) != 0 ? DrawStyles.FILL : style;
        scope.drawImage(target, offset2, size2, alpha2, style2);
    }

    static void drawCircleOffsetDefaults(DrawScope scope, long color, long offset, long size, float alpha, int mask) {
        final long offset2 = (mask & 2) != 0 ? 0L : offset;
        final long size2 = (mask & 4) != 0 ? subtractPacked(scope.getSize(), offset2) : size;
        final float alpha2 = (mask & 8) != 0 ? 1.0f : alpha;
        // The blend mode is 3 when bit 0x40 is set and 0 otherwise, as in drawPainterDefaults.
        final int blendMode = (mask & 0x40) != 0 ? 3 : 0;
        scope.drawCircleOffset(color, offset2, size2, alpha2, blendMode);
    }

    // Subtracts two float pairs packed into longs (high and low 32 bits).
    static long subtractPacked(long first, long second) {
        // The high 32 bits hold x. For (100,50) minus (10,5) this gives 90.
        float xFloat = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        // The low 32 bits hold y. For the same pair this gives 45.
        float yFloat = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // The y bits are masked to 32 bits before the OR so that sign extension from a negative y
        // cannot overwrite the x half.
        return (long) Float.floatToRawIntBits(xFloat) << 32 | Float.floatToRawIntBits(yFloat) & 0xffffffffL;
    }
}
