/*
 * Canvas in which every drawing, clipping, transform, save and depth operation throws
 * UnsupportedOperationException, so any call on it fails at once. The single INSTANCE is created
 * in the static initializer and can be shared, as the class has no fields.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawCanvas {

    public static final UnsupportedCanvas INSTANCE;

    static {
        UnsupportedCanvas canvas = new UnsupportedCanvas();
        INSTANCE = canvas;
    }

    @Override
    public final void drawLine(long j, long j2, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(CanvasImage image, long j, long j2, long j3, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(CanvasPath path, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Transforms throw too, so even calls that only change canvas state without drawing fail.
     */
    @Override
    public final void translate(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(CanvasImage image, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(CanvasPath path, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save throws like restore, so a caller's save fails before it can reach its matching restore.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    /**
     * saveLayer fails before its bounds or paint are read, so its arguments are never looked at.
     */
    @Override
    public final void saveLayer(ValueWrapperFn bounds, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Switching depth handling on or off fails too, even with nothing drawn.
     */
    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    /**
     * Circle drawing throws for any centre, paint or radius, null ones included.
     */
    @Override
    public final void drawCircle(long j, CanvasPaint paint, float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }
}
