// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** The chart legend; the app only switches it off, and nothing draws it here. */
public class Legend extends ComponentBase {

    public Legend() {
        this.mTextSize = Utils.convertDpToPixel(10f);
        this.mXOffset = Utils.convertDpToPixel(5f);
        this.mYOffset = Utils.convertDpToPixel(3f);
    }
}
