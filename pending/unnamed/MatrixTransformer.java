/*
 * Converts chart values to pixel positions and back using three matrices applied in a fixed order:
 * contentMatrix, then the viewport's matrixTouch, then baseMatrix. resetScaleMatrix and
 * resetBaseMatrix must run after the data range or content rectangle changes and before points are
 * mapped. mapPoint and mapPointInto both write the shared tempPoint array, so concurrent calls
 * would overwrite each other's coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class MatrixTransformer {
    public final Matrix contentMatrix = new Matrix();
    public final Matrix baseMatrix = new Matrix();
    public final Matrix scaleMatrix = new Matrix();
    public final Matrix tempMatrix = new Matrix();
    public final float[] tempPoint = new float[2];
    public float[] scratchX = new float[1];
    public float[] scratchY = new float[1];
    public final ViewPortHandler chartArea;

    public MatrixTransformer(ViewPortHandler chartArea) {
        new Matrix();
        this.chartArea = chartArea;
    }

    public final void mapPoints(float[] points) {
        contentMatrix.mapPoints(points);
        chartArea.matrixTouch.mapPoints(points);
        baseMatrix.mapPoints(points);
    }

    public final void invertMapPoints(float[] points) {
        tempMatrix.reset();
        // Each matrix is inverted into tempMatrix in turn: base, then touch, then content. This is
        // the reverse of the order mapPoints uses.
        baseMatrix.invert(tempMatrix);
        tempMatrix.mapPoints(points);
        chartArea.matrixTouch.invert(tempMatrix);
        tempMatrix.mapPoints(points);
        contentMatrix.invert(tempMatrix);
        tempMatrix.mapPoints(points);
    }

    public final void resetBaseMatrix() {
        baseMatrix.reset();
        ViewPortHandler viewPortHandler = chartArea;
        RectF contentRect = viewPortHandler.contentRect;
        // offsetBottom is chartHeight minus bottom, so the y offset works out to
        // contentRect.bottom. With left 40 and bottom 600, the origin moves to (40, 600).
        float offsetBottom = viewPortHandler.chartHeight - contentRect.bottom;
        baseMatrix.postTranslate(contentRect.left, viewPortHandler.chartHeight - offsetBottom);
    }

    public final void resetScaleMatrix(float xChartMin, float xRange, float yRange, float yChartMin) {
        float scaleX = chartArea.contentRect.width() / xRange;
        float scaleY = chartArea.contentRect.height() / yRange;
        // A zero range with a nonzero size gives an infinite scale, and 0 is used in its place.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0.0F;
        }

        if (Float.isInfinite(scaleY)) {
            scaleY = 0.0F;
        }

        contentMatrix.reset();
        contentMatrix.postTranslate(-xChartMin, -yChartMin);
        // y is scaled by a negative factor. With yChartMin 0, yRange 100 and height 500, value 20
        // maps to -100, which baseMatrix then adds to the bottom edge.
        contentMatrix.postScale(scaleX, -scaleY);
    }

    /**
     * Returns a pooled point holding the value-space result of taking pixel coordinates back
     * through invertMapPoints.
     */
    public final ChartPoint mapPointCopy(float xChartValue, float yChartValue) {
        ChartPoint point = ChartPoint.obtain(0.0D, 0.0D);
        this.mapPointInto(xChartValue, yChartValue, point);
        return point;
    }

    /**
     * Maps forward, from value to pixel, and copies the result into a pooled point.
     */
    public final ChartPoint mapPoint(float xChartValue, float yChartValue) {
        tempPoint[0] = xChartValue;
        tempPoint[1] = yChartValue;
        mapPoints(tempPoint);
        return ChartPoint.obtain(tempPoint[0], tempPoint[1]);
    }

    public final void mapPointInto(float xChartValue, float yChartValue, ChartPoint point) {
        tempPoint[0] = xChartValue;
        tempPoint[1] = yChartValue;
        invertMapPoints(tempPoint);
        point.x = tempPoint[0];
        point.y = tempPoint[1];
    }

    public final void transformPath(Path pointLine) {
        pointLine.transform(contentMatrix);
        pointLine.transform(chartArea.matrixTouch);
        pointLine.transform(baseMatrix);
    }
}
