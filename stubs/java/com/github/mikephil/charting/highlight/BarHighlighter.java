// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;

/** Bars are picked by x distance only; on a stacked bar the touched segment is found. */
public class BarHighlighter extends ChartHighlighter<BarDataProvider> {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        Highlight high = super.getHighlight(x, y);
        if (high == null) return null;

        MPPointD pos = getValsForTouch(x, y);
        BarData barData = mChart.getBarData();
        IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
        if (set.isStacked()) {
            return getStackedHighlight(high, set, (float) pos.x, (float) pos.y);
        }
        MPPointD.recycleInstance(pos);
        return high;
    }

    public Highlight getStackedHighlight(Highlight high, IBarDataSet set, float xVal, float yVal) {
        BarEntry entry = set.getEntryForXValue(xVal, yVal);
        if (entry == null) return null;
        if (entry.getYVals() == null) return high;

        float[] vals = entry.getYVals();
        // If yVal falls in no segment, or the value array is empty, stackIndex stays 0;
        // MPAndroidChart returns the top segment when yVal lies above the stack, and null for an
        // empty array.
        int stackIndex = 0;
        float posSum = 0f;
        float negSum = -entry.getNegativeSum();
        for (int i = 0; i < vals.length; i++) {
            float value = vals[i];
            float from;
            float to;
            if (value < 0) {
                from = negSum;
                to = negSum + Math.abs(value);
                negSum += Math.abs(value);
            } else {
                from = posSum;
                to = posSum + value;
                posSum += value;
            }
            if (yVal > from && yVal <= to) {
                stackIndex = i;
                break;
            }
        }
        // The pixel point uses the highlight's own y; MPAndroidChart uses the top of the chosen
        // segment.
        MPPointD pixels = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(high.getX(), high.getY());
        Highlight stackedHigh = new Highlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y,
                high.getDataSetIndex(), stackIndex, high.getAxis());
        MPPointD.recycleInstance(pixels);
        return stackedHigh;
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }

    @Override
    protected BarLineScatterCandleBubbleData getData() {
        return mChart.getBarData();
    }
}
