// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of one chart with their overall and per-axis extremes. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected float mYMax = -Float.MAX_VALUE;

    protected float mYMin = Float.MAX_VALUE;

    protected float mXMax = -Float.MAX_VALUE;

    protected float mXMin = Float.MAX_VALUE;

    protected float mLeftAxisMax = -Float.MAX_VALUE;

    protected float mLeftAxisMin = Float.MAX_VALUE;

    protected float mRightAxisMax = -Float.MAX_VALUE;

    protected float mRightAxisMin = Float.MAX_VALUE;

    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>();
        for (T set : dataSets) mDataSets.add(set);
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        this.mDataSets = sets;
        notifyDataChanged();
    }

    /** Recomputes the extremes after data sets or entries changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    public void calcMinMaxY(float fromX, float toX) {
        for (T set : mDataSets) set.calcMinMaxY(fromX, toX);
        calcMinMax();
    }

    public void calcMinMax() {
        if (mDataSets == null) return;

        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;

        for (T set : mDataSets) calcMinMax(set);

        mLeftAxisMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;

        T firstLeft = getFirstLeft(mDataSets);
        if (firstLeft != null) {
            mLeftAxisMax = firstLeft.getYMax();
            mLeftAxisMin = firstLeft.getYMin();
            for (T dataSet : mDataSets) {
                if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
                    if (dataSet.getYMin() < mLeftAxisMin) mLeftAxisMin = dataSet.getYMin();
                    if (dataSet.getYMax() > mLeftAxisMax) mLeftAxisMax = dataSet.getYMax();
                }
            }
        }

        T firstRight = getFirstRight(mDataSets);
        if (firstRight != null) {
            mRightAxisMax = firstRight.getYMax();
            mRightAxisMin = firstRight.getYMin();
            for (T dataSet : mDataSets) {
                if (dataSet.getAxisDependency() == AxisDependency.RIGHT) {
                    if (dataSet.getYMin() < mRightAxisMin) mRightAxisMin = dataSet.getYMin();
                    if (dataSet.getYMax() > mRightAxisMax) mRightAxisMax = dataSet.getYMax();
                }
            }
        }
    }

    public int getDataSetCount() {
        if (mDataSets == null) return 0;
        return mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    /** Falls back to the other axis when no data set depends on this one. */
    public float getYMin(AxisDependency axis) {
        if (axis == AxisDependency.LEFT) {
            return mLeftAxisMin == Float.MAX_VALUE ? mRightAxisMin : mLeftAxisMin;
        } else {
            return mRightAxisMin == Float.MAX_VALUE ? mLeftAxisMin : mRightAxisMin;
        }
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMax(AxisDependency axis) {
        if (axis == AxisDependency.LEFT) {
            return mLeftAxisMax == -Float.MAX_VALUE ? mRightAxisMax : mLeftAxisMax;
        } else {
            return mRightAxisMax == -Float.MAX_VALUE ? mLeftAxisMax : mRightAxisMax;
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public String[] getDataSetLabels() {
        String[] types = new String[mDataSets.size()];
        for (int i = 0; i < mDataSets.size(); i++) types[i] = mDataSets.get(i).getLabel();
        return types;
    }

    /** The entry a highlight points at: same data set, nearest x. */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() >= mDataSets.size()) return null;
        return mDataSets.get(highlight.getDataSetIndex()).getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public T getDataSetByLabel(String label, boolean ignorecase) {
        for (T set : mDataSets) {
            if (ignorecase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) return set;
        }
        return null;
    }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    /** Appends a data set and widens the extremes. */
    public void addDataSet(T d) {
        if (d == null) return;
        calcMinMax(d);
        mDataSets.add(d);
    }

    public boolean removeDataSet(T d) {
        if (d == null) return false;
        boolean removed = mDataSets.remove(d);
        if (removed) notifyDataChanged();
        return removed;
    }

    public boolean removeDataSet(int index) {
        if (index >= mDataSets.size() || index < 0) return false;
        return removeDataSet(mDataSets.get(index));
    }

    @SuppressWarnings("unchecked")
    public void addEntry(Entry e, int dataSetIndex) {
        // An index outside the list is ignored silently here, while the library's ChartData also
        // logs an error for it.
        if (mDataSets.size() > dataSetIndex && dataSetIndex >= 0) {
            IDataSet set = mDataSets.get(dataSetIndex);
            if (!set.addEntry(e)) return;
            calcMinMax(e, set.getAxisDependency());
        }
    }

    protected void calcMinMax(Entry e, AxisDependency axis) {
        if (mYMax < e.getY()) mYMax = e.getY();
        if (mYMin > e.getY()) mYMin = e.getY();
        if (mXMax < e.getX()) mXMax = e.getX();
        if (mXMin > e.getX()) mXMin = e.getX();

        if (axis == AxisDependency.LEFT) {
            if (mLeftAxisMax < e.getY()) mLeftAxisMax = e.getY();
            if (mLeftAxisMin > e.getY()) mLeftAxisMin = e.getY();
        } else {
            if (mRightAxisMax < e.getY()) mRightAxisMax = e.getY();
            if (mRightAxisMin > e.getY()) mRightAxisMin = e.getY();
        }
    }

    protected void calcMinMax(T d) {
        if (mYMax < d.getYMax()) mYMax = d.getYMax();
        if (mYMin > d.getYMin()) mYMin = d.getYMin();
        if (mXMax < d.getXMax()) mXMax = d.getXMax();
        if (mXMin > d.getXMin()) mXMin = d.getXMin();

        if (d.getAxisDependency() == AxisDependency.LEFT) {
            if (mLeftAxisMax < d.getYMax()) mLeftAxisMax = d.getYMax();
            if (mLeftAxisMin > d.getYMin()) mLeftAxisMin = d.getYMin();
        } else {
            if (mRightAxisMax < d.getYMax()) mRightAxisMax = d.getYMax();
            if (mRightAxisMin > d.getYMin()) mRightAxisMin = d.getYMin();
        }
    }

    @SuppressWarnings("unchecked")
    public boolean removeEntry(Entry e, int dataSetIndex) {
        if (e == null || dataSetIndex >= mDataSets.size()) return false;
        IDataSet set = mDataSets.get(dataSetIndex);
        if (set == null) return false;
        boolean removed = set.removeEntry(e);
        if (removed) notifyDataChanged();
        return removed;
    }

    /** The data set holding an entry equal to e, or null. */
    public T getDataSetForEntry(Entry e) {
        if (e == null) return null;
        for (T set : mDataSets) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                if (e.equalTo(set.getEntryForXValue(e.getX(), e.getY()))) return set;
            }
        }
        return null;
    }

    public int[] getColors() {
        if (mDataSets == null) return null;
        int count = 0;
        for (T set : mDataSets) count += set.getColors().size();
        int[] colors = new int[count];
        int cnt = 0;
        for (T set : mDataSets) {
            for (Integer clr : set.getColors()) colors[cnt++] = clr;
        }
        return colors;
    }

    public int getIndexOfDataSet(T dataSet) {
        return mDataSets.indexOf(dataSet);
    }

    protected T getFirstLeft(List<T> sets) {
        for (T dataSet : sets) {
            if (dataSet.getAxisDependency() == AxisDependency.LEFT) return dataSet;
        }
        return null;
    }

    public T getFirstRight(List<T> sets) {
        for (T dataSet : sets) {
            if (dataSet.getAxisDependency() == AxisDependency.RIGHT) return dataSet;
        }
        return null;
    }

    public void setValueFormatter(ValueFormatter f) {
        if (f == null) return;
        for (T set : mDataSets) set.setValueFormatter(f);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setValueTypeface(Typeface tf) {
        for (T set : mDataSets) set.setValueTypeface(tf);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) set.setHighlightEnabled(enabled);
    }

    /** True when highlighting is enabled in every data set. */
    public boolean isHighlightEnabled() {
        for (T set : mDataSets) {
            if (!set.isHighlightEnabled()) return false;
        }
        return true;
    }

    public void clearValues() {
        if (mDataSets != null) mDataSets.clear();
        notifyDataChanged();
    }

    public boolean contains(T dataSet) {
        for (T set : mDataSets) {
            if (set.equals(dataSet)) return true;
        }
        return false;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public T getMaxEntryCountSet() {
        if (mDataSets == null || mDataSets.isEmpty()) return null;
        T max = mDataSets.get(0);
        for (T set : mDataSets) {
            if (set.getEntryCount() > max.getEntryCount()) max = set;
        }
        return max;
    }
}
