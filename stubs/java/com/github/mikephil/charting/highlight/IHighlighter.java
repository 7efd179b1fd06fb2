// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {

    /** The highlight for a touch at pixel (x, y), or null. */
    Highlight getHighlight(float x, float y);
}
