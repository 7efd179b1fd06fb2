/*
 * Holds one shared Paint created with flag 2, which is Paint's FILTER_BITMAP_FLAG.
 */
package unnamed;

import android.graphics.Paint;

public abstract class Paints {
    public static final Paint antiAliasPaint = new Paint(2);
}
