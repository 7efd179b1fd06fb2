package com.elmetro.chart;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ChartData;
import unnamed.CombinedChart;
import unnamed.CombinedData;
import unnamed.CombinedRenderer;
import unnamed.DrawOrder;

public class CustomCombinedChart extends CombinedChart {
    public CustomCombinedChart(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        // Bars are drawn first and scatter last, so later types sit on top.
        mDrawOrder = new DrawOrder[]{
                DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER
        };
        setHighlighter(new CustomCombinedHighlighter(this, this));
        setHighlightFullBarEnabled(true);
        // Replaced after super.init() so that the draw order above is used.
        mRenderer = new CombinedRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        setHighlighter(new CustomCombinedHighlighter(this, this));
        ((CombinedRenderer)mRenderer).createRenderers();
        mRenderer.initBuffers();
    }

    @Override
    public void setData(ChartData data) {
        setData((CombinedData)data);
    }

    public CustomCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
