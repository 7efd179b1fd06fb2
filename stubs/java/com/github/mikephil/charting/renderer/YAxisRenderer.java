// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; draws nothing.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Computes the y labels (inherited); nothing is drawn in this stand-in. */
public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.mYAxis = yAxis;

        if (mViewPortHandler != null) {
            mAxisLabelPaint.setColor(Color.BLACK);
            mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        }
    }

    @Override
    public void renderAxisLabels(Canvas c) {
    }

    @Override
    public void renderGridLines(Canvas c) {
    }

    @Override
    public void renderAxisLine(Canvas c) {
    }

    @Override
    public void renderLimitLines(Canvas c) {
    }
}
