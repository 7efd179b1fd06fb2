// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls; no renderer.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CombinedData;

/** Line, bar and scatter parts (the library's bubble and candle parts are not used by the app). */
public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, ScatterDataProvider {

    CombinedData getCombinedData();
}
