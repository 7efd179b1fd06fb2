/*
 * Draws scatter series on a canvas. Each visible series' entries are mapped from value space to
 * pixels through the transformer for its axis, clipped to the viewport, and drawn by the series'
 * shape renderer. Highlight lines and value labels with optional icons are drawn by separate
 * passes. The constructor sets neither dataProvider nor pointBuffer, so both must be assigned
 * before drawing. pointBuffer needs at least two slots and holds one point at a time, x at index 0
 * and y at index 1. drawExtras and initBuffers do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class ScatterChartRenderer extends PointRenderer {
    public ScatterDataProvider dataProvider;
    public float[] pointBuffer;

    public ScatterChartRenderer(ChartAnimation animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override // unnamed.PointRenderer
    public final void drawData(Canvas canvas) {
        ScatterDataProvider provider = this.dataProvider;
        for (ScatterSeries series : (List<ScatterSeries>) provider.getScatterData().dataSets) {
            // Hidden series and series with no entries are skipped entirely.
            if (series.visible) {
                float[] pointBuffer = this.pointBuffer;
                List entries = series.entries;
                if (entries.size() < 1) {
                    continue;
                }
                ViewPortHandler viewPortHandler = this.mViewPortHandler;
                MatrixTransformer transformer = provider.getTransformer(series.axisDependency);
                // The animator is touched but no phase value is read; the multipliers below are
                // fixed at 1.0f.
                this.mAnimator.getClass();
                ShapeRenderer shapeRenderer = series.shapeRenderer;
                // A series without a shape renderer draws nothing.
                if (shapeRenderer == null) {
                    continue;
                }
                float entryCount = entries.size();
                this.mAnimator.getClass();
                // ceil(count * 1.0) is the entry count itself, so 7 entries draw indices 0 to 6.
                int ceil = (int) Math.min(Math.ceil(entryCount * 1.0f), (float) entries.size());
                for (int i = 0; i < ceil; i++) {
                    LinePoint point = series.entryAt(i);
                    pointBuffer[0] = point.x;
                    pointBuffer[1] = point.getY() * 1.0f;
                    transformer.mapPoints(pointBuffer);
                    // The series stops at the first point past the right edge. Points left of the
                    // viewport or outside it vertically are only skipped.
                    if (!viewPortHandler.isInBoundsRight(pointBuffer[0])) {
                        break;
                    }
                    if (viewPortHandler.isInBoundsLeft(pointBuffer[0]) && viewPortHandler.isInBoundsY(pointBuffer[1])) {
                        this.mRenderPaint.setColor(series.colorAt(i / 2));
                        shapeRenderer.renderShape(canvas, series, pointBuffer[0], pointBuffer[1], this.mRenderPaint);
                    }
                }
            }
        }
    }

    @Override // unnamed.PointRenderer
    public final void drawExtras(Canvas canvas) {
    }

    @Override // unnamed.PointRenderer
    public final void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        ScatterDataProvider provider = this.dataProvider;
        ScatterChartData scatterData = provider.getScatterData();
        for (Highlight highlight : highlights) {
            // A highlight whose data set index has no series is ignored.
            ScatterSeries series = (ScatterSeries) scatterData.getDataSetByIndex(highlight.dataSetIndex);
            if (series != null) {
                if (series.highlightEnabled) {
                    // Takes the entry closest to the highlight's x and y, and draws only if it
                    // lies inside the series' x bounds.
                    LinePoint point = series.entryForX(highlight.x, highlight.y, EntryRounding.CLOSEST);
                    if (isInBoundsX(point, series)) {
                        MatrixTransformer valuePoint = provider.getTransformer(series.axisDependency);
                        float x = point.x;
                        float y = point.getY();
                        this.mAnimator.getClass();
                        DoublePoint pixelPoint = valuePoint.mapPoint(x, y * 1.0f);
                        float drawX = (float) pixelPoint.x;
                        float drawY = (float) pixelPoint.y;
                        // The pixel position is written back onto the highlight object before the
                        // lines are drawn.
                        highlight.drawX = drawX;
                        highlight.drawY = drawY;
                        drawHighlightLines(canvas, drawX, drawY, series);
                    }
                }
            }
        }
    }

    @Override // unnamed.PointRenderer
    public final void drawValues(Canvas canvas) {
        ScatterDataProvider provider = this.dataProvider;
        if (isDrawingValuesAllowed(provider)) {
            List dataSets = provider.getScatterData().dataSets;
            for (int i = 0; i < provider.getScatterData().getDataSetCount(); i++) {
                ScatterSeries series = (ScatterSeries) dataSets.get(i);
                if (shouldDrawValues(series) && series.entries.size() >= 1) {
                    applyValueTextStyle(series);
                    // Refreshes mXBounds for this series; its min and max are entry indexes, as
                    // the entryAt offsets below show.
                    this.mXBounds.update(provider, series);
                    MatrixTransformer transformer = provider.getTransformer(series.axisDependency);
                    this.mAnimator.getClass();
                    this.mAnimator.getClass();
                    VisibleRange bounds = this.mXBounds;
                    // Counts entries from min to max inclusive. For example, min=3 and max=7 give
                    // 5 entries and a 10-float buffer of x,y pairs.
                    int rangeSize = (int) (1.0f + ((bounds.max - bounds.min) * 1.0f));
                    int bufferSize = rangeSize * 2;
                    // The transformer's buffer is reused and reallocated only when the needed size
                    // changes.
                    if (transformer.valueBuffer.length != bufferSize) {
                        transformer.valueBuffer = new float[bufferSize];
                    }
                    float[] positions = transformer.valueBuffer;
                    for (int j = 0; j < bufferSize; j += 2) {
                        LinePoint point = series.entryAt((j / 2) + bounds.min);
                        if (point != null) {
                            positions[j] = point.x;
                            positions[j + 1] = point.getY() * 1.0f;
                        } else {
                            // A missing entry gets a (0,0) pair so each slot stays aligned with
                            // its entry index.
                            positions[j] = 0.0f;
                            positions[j + 1] = 0.0f;
                        }
                    }
                    // Builds the value-to-pixel matrix as content, then touch, then base.
                    // postConcat applies each step after the previous one, so reordering changes
                    // the mapping.
                    Matrix matrix = transformer.scaleMatrix;
                    matrix.set(transformer.contentMatrix);
                    matrix.postConcat(transformer.chartArea.touchMatrix);
                    matrix.postConcat(transformer.baseMatrix);
                    matrix.mapPoints(positions);
                    // Labels are raised by the shape size in pixels so the text sits above the
                    // drawn shape.
                    float shapeSize = CanvasTextUtils.toPixels(series.shapeSize);
                    PointLabelFormatter formatter = series.valueFormatter;
                    if (formatter == null) {
                        formatter = CanvasTextUtils.defaultFormatter;
                    }
                    Offset2D iconsOffset = series.iconsOffset;
                    // The offset comes from a shared pool and is returned by recycle once this
                    // series is done.
                    Offset2D iconsOffsetPx = (Offset2D) Offset2D.POOL.acquire();
                    float offsetX = iconsOffset.x;
                    iconsOffsetPx.x = offsetX;
                    iconsOffsetPx.y = iconsOffset.y;
                    iconsOffsetPx.x = CanvasTextUtils.toPixels(offsetX);
                    iconsOffsetPx.y = CanvasTextUtils.toPixels(iconsOffsetPx.y);
                    // Like drawData, the pass stops at the first x past the right edge.
                    for (int j2 = 0; j2 < positions.length && this.mViewPortHandler.isInBoundsRight(positions[j2]); j2 += 2) {
                        if (this.mViewPortHandler.isInBoundsLeft(positions[j2]) && this.mViewPortHandler.isInBoundsY(positions[j2 + 1])) {
                            LinePoint entry = series.entryAt((j2 / 2) + this.mXBounds.min);
                            if (series.drawValuesEnabled) {
                                String label = formatter.getPointLabel(entry);
                                float labelX = positions[j2];
                                float labelY = positions[j2 + 1] - shapeSize;
                                int color = series.valueTextColorAt((j2 / 2) + this.mXBounds.min);
                                this.mValuePaint.setColor(color);
                                canvas.drawText(label, labelX, labelY, this.mValuePaint);
                            }
                            Drawable icon = entry.icon;
                            // An icon is drawn only when the entry has one and the series enables
                            // icons, centered at the point plus the pixel offset.
                            if (icon != null && series.drawIconsEnabled) {
                                CanvasTextUtils.drawCentered(canvas, icon, (int) (positions[j2] + iconsOffsetPx.x), (int) (positions[j2 + 1] + iconsOffsetPx.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }
                    Offset2D.recycle(iconsOffsetPx);
                }
            }
        }
    }

    @Override // unnamed.PointRenderer
    public final void initBuffers() {
    }
}
