// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {

    public LineData() {
        super();
    }

    public LineData(ILineDataSet... dataSets) {
        super(dataSets);
    }

    /** Takes the list itself (not a copy); a list of LineDataSet is accepted as the app passes one. */
    @SuppressWarnings("unchecked")
    public LineData(List<? extends ILineDataSet> dataSets) {
        super((List<ILineDataSet>) dataSets);
    }
}
