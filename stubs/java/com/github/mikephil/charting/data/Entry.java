// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.Utils;

/** One point: x, y, an optional icon and optional data. */
public class Entry extends BaseEntry {

    private float x = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon) {
        super(y, icon);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        super(y, icon, data);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public Entry copy() {
        return new Entry(x, getY(), getIcon(), getData());
    }

    /** Same data object and x and y within float precision. */
    public boolean equalTo(Entry e) {
        if (e == null) return false;
        if (e.getData() != this.getData()) return false;
        if (Math.abs(e.x - this.x) > Utils.FLOAT_EPSILON) return false;
        if (Math.abs(e.getY() - this.getY()) > Utils.FLOAT_EPSILON) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
