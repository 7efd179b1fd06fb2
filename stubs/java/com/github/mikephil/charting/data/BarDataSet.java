// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    /** Values per bar: 1, or the size of the largest stack. */
    private int mStackSize = 1;

    private int mBarShadowColor = Color.rgb(215, 215, 215);

    private float mBarBorderWidth = 0.0f;

    private int mBarBorderColor = Color.BLACK;

    /** Alpha (0-255) of the highlight drawn over a selected bar. */
    private int mHighLightAlpha = 120;

    private int mEntryCountStacks = 0;

    private String[] mStackLabels = new String[]{"Stack"};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        mHighLightColor = Color.rgb(0, 0, 0);
        calcStackSize(yVals);
        calcEntryCountIncludingStacks(yVals);
    }

    /** Without a label; the app builds its bar sets this way. */
    public BarDataSet(List<BarEntry> yVals) {
        // MPAndroidChart's BarDataSet has no constructor without a label; this one passes an empty
        // label to the two-argument constructor.
        this(yVals, "");
    }

    @Override
    public DataSet<BarEntry> copy() {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) entries.add(mValues.get(i).copy());
        BarDataSet copied = new BarDataSet(entries, getLabel());
        copy(copied);
        return copied;
    }

    protected void copy(BarDataSet barDataSet) {
        super.copy(barDataSet);
        barDataSet.mStackSize = mStackSize;
        barDataSet.mBarShadowColor = mBarShadowColor;
        barDataSet.mBarBorderWidth = mBarBorderWidth;
        barDataSet.mStackLabels = mStackLabels;
        barDataSet.mHighLightAlpha = mHighLightAlpha;
    }

    private void calcEntryCountIncludingStacks(List<BarEntry> yVals) {
        mEntryCountStacks = 0;
        if (yVals == null) return;
        for (BarEntry e : yVals) {
            float[] vals = e.getYVals();
            if (vals == null) mEntryCountStacks++;
            else mEntryCountStacks += vals.length;
        }
    }

    private void calcStackSize(List<BarEntry> yVals) {
        if (yVals == null) return;
        for (BarEntry e : yVals) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) mStackSize = vals.length;
        }
    }

    /** A stacked bar counts from its negative sum up to its positive sum. */
    @Override
    protected void calcMinMax(BarEntry e) {
        if (e != null && !Float.isNaN(e.getY())) {
            if (e.getYVals() == null) {
                if (e.getY() < mYMin) mYMin = e.getY();
                if (e.getY() > mYMax) mYMax = e.getY();
            } else {
                if (-e.getNegativeSum() < mYMin) mYMin = -e.getNegativeSum();
                if (e.getPositiveSum() > mYMax) mYMax = e.getPositiveSum();
            }
            calcMinMaxX(e);
        }
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    public int getEntryCountStacks() {
        return mEntryCountStacks;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    /** 0 (invisible) to 255 (opaque). */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }

    @Override
    public String[] getStackLabels() {
        return mStackLabels;
    }
}
