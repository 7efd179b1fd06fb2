/*
 * Combined chart that draws bar data first and scatter data last, and selects entries by
 * horizontal distance only. It rebuilds its renderer's sub-renderers whenever the data is
 * replaced. The parent constructors run init, so its settings apply to all three constructors.
 */
package com.elmetro.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder;

public class CustomCombinedChart extends CombinedChart {
    public CustomCombinedChart(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        // Later kinds paint over earlier ones, so lines, candles and scatter points show on top of
        // bars and bubbles.
        mDrawOrder = new DrawOrder[]{
                DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER
        };
        // The highlighter uses only the x distance, and full-bar highlighting selects a whole
        // stacked bar rather than one segment.
        setHighlighter(new CustomCombinedHighlighter(this, this));
        setHighlightFullBarEnabled(true);
        // The renderer is created after mDrawOrder is set because it reads the chart's draw order
        // when it builds its sub-renderers.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        // Set again after super.setData so that the horizontal-only highlighter is the one in use
        // once new data is in place.
        setHighlighter(new CustomCombinedHighlighter(this, this));
        ((CombinedChartRenderer)mRenderer).createRenderers();
        // Buffers are sized from the new data sets, so this must run after createRenderers.
        mRenderer.initBuffers();
    }

    public CustomCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
