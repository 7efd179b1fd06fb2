/*
 * Highlighter for combined charts that measures the gap between a touch and a candidate entry
 * along x alone. The entry nearest on the x axis is picked even when its value is far from the
 * touch.
 */
package com.elmetro.chart;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.highlight.CombinedHighlighter;

public class CustomCombinedHighlighter extends CombinedHighlighter {

    public CustomCombinedHighlighter(CombinedDataProvider chart, BarDataProvider dataProvider) {
        super(chart, dataProvider);
    }

    /**
     * Only the horizontal distance is taken into account.
     */
    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Example: a touch at (4, 90) and an entry at (6, 10) give 2.
        return Math.abs(x1 - x2);
    }
}
