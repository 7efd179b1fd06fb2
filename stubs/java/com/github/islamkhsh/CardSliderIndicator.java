// Stand-in for islamkhsh CardSlider (not served by the registry here): only the members this app calls.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one per page of a CardSliderViewPager; the dot of the current page is selected. */
public class CardSliderIndicator extends LinearLayout {

    /**
     * This stub never reads indicator attributes from the layout, unlike CardSlider, whose layout
     * attributes set the dot look. Every dot here is an 8 dp oval in one of these two fixed
     * colours.
     */
    private static final int DEFAULT_COLOR = Color.argb(64, 0, 0, 0);
    private static final int SELECTED_COLOR = Color.argb(192, 0, 0, 0);

    private int mSelectedPosition = -1;

    public CardSliderIndicator(Context context) {
        super(context);
        initIndicatorGroup();
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIndicatorGroup();
    }

    public CardSliderIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIndicatorGroup();
    }

    private void initIndicatorGroup() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Rebuilds the dots when the number of pages changed. */
    void setPageCount(int count) {
        if (count == getChildCount()) return;
        removeAllViews();
        int size = dp(8);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            if (i < count - 1) params.setMarginEnd(size);
            dot.setLayoutParams(params);
            addView(dot);
        }
        int selected = mSelectedPosition;
        mSelectedPosition = -1;
        setSelectedPosition(selected);
    }

    void setSelectedPosition(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == position;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(selected ? SELECTED_COLOR : DEFAULT_COLOR);
            dot.setBackground(shape);
            dot.setSelected(selected);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
