// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Holds the animation phases (0..1) the renderers scale values by; no animation is started here. */
public class ChartAnimator {

    private ValueAnimator.AnimatorUpdateListener mListener;

    protected float mPhaseY = 1f;

    protected float mPhaseX = 1f;

    public ChartAnimator() {
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    /** Kept between 0 and 1. */
    public void setPhaseY(float phase) {
        if (phase > 1f) phase = 1f;
        else if (phase < 0f) phase = 0f;
        mPhaseY = phase;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    /** Kept between 0 and 1. */
    public void setPhaseX(float phase) {
        if (phase > 1f) phase = 1f;
        else if (phase < 0f) phase = 0f;
        mPhaseX = phase;
    }
}
