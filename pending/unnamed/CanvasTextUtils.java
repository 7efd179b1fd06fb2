/*
 * Measures text, converts dp to pixels, draws a drawable centered on a point, sizes the bounding
 * box of a rotated rectangle and rounds to one significant digit. Measuring and drawing reuse the
 * static Rect objects built once in the static block, so these calls allocate no Rect of their
 * own. Size results are TextSize objects taken from TextSize.pool and handed to the caller.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public abstract class CanvasTextUtils {
   public static DisplayMetrics displayMetrics;
   public static int minDrawSize = 50;
   public static int maxCacheSize = 8000;
   // smallest positive float
   public static final float epsilon;
   public static final Rect tmpBounds;
   public static final Paint.FontMetrics tmpFontMetrics;
   public static final Rect tmpTextBounds;
   public static final ItemPool pool;
   public static final Rect tmpDrawBounds;
   public static final Rect tmpCopyBounds;
   public static final Paint.FontMetrics tmpMetrics;

   /**
    * Clears the shared rect before Paint fills it, then returns the height of the glyph bounds for
    * the whole string.
    */
   public static int measureTextHeight(Paint textPaint, String text) {
      Rect bounds = tmpBounds;
      bounds.set(0, 0, 0, 0);
      textPaint.getTextBounds(text, 0, text.length(), bounds);
      return bounds.height();
   }

   public static TextSize measureTextBounds(Paint textPaint, String text) {
      TextSize size = (TextSize) TextSize.pool.get();
      size.width = 0.0F;
      size.height = 0.0F;
      Rect bounds = tmpTextBounds;
      bounds.set(0, 0, 0, 0);
      textPaint.getTextBounds(text, 0, text.length(), bounds);
      size.width = bounds.width();
      size.height = bounds.height();
      return size;
   }

   /**
    * Without DisplayMetrics, dp is returned unchanged; at density 2.0, 10 dp gives 20 px.
    */
   public static float toPixels(float dp) {
      DisplayMetrics metrics = displayMetrics;
      if (metrics == null) {
         return dp;
      }
      return dp * metrics.density;
   }

   /**
    * Keeps the drawable's current left and top but resizes it to width by height, then draws it
    * under a translation to the top-left of a box centered on (x, y): x = 100 and width = 31 give
    * 100 - 15 = 85 through integer division. restoreToCount undoes the translation before later
    * drawing.
    */
   public static void drawCentered(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
      PointOffset offset = (PointOffset) PointOffset.pool.get();
      offset.x = x - width / 2;
      offset.y = y - height / 2;
      Rect bounds = tmpDrawBounds;
      drawable.copyBounds(bounds);
      int l = bounds.left;
      int t = bounds.top;
      drawable.setBounds(l, t, l + width, t + height);
      int sc = canvas.save();
      canvas.translate(offset.x, offset.y);
      drawable.draw(canvas);
      canvas.restoreToCount(sc);
   }

   /**
    * Bounding box of the rotated rectangle is |w cos| + |h sin| wide and |h cos| + |w sin| high,
    * so 10 by 4 at 90 degrees gives about 4 by 10.
    */
   public static TextSize rotatedSize(float width, float height, float degrees) {
      double radians = degrees * 0.017453292F;
      float cosWidth = Math.abs((float) Math.cos(radians) * width);
      float rotatedWidth = Math.abs((float) Math.sin(radians) * height) + cosWidth;
      float sinWidth = Math.abs(width * (float) Math.sin(radians));
      float rotatedHeight = Math.abs(height * (float) Math.cos(radians)) + sinWidth;
      TextSize size = (TextSize) TextSize.pool.get();
      size.width = rotatedWidth;
      size.height = rotatedHeight;
      return size;
   }

   /**
    * Zero, NaN and infinity give 0. Otherwise the scale keeps one significant digit: 1234.5 gives
    * magnitude 0.001, rounds 1.2345 to 1 and returns 1000, while 0.0456 gives magnitude 100 and
    * returns 0.05.
    */
   public static float roundToSignificant(double a) {
      if (!Double.isInfinite(a) && !Double.isNaN(a) && a != 0.0) {
         float magnitude = (float) Math.pow(10.0,
               1 - (int) (float) Math.ceil((float) Math.log10(a < 0.0 ? -a : a)));
         return Math.round(a * magnitude) / magnitude;
      }
      return 0.0F;
   }

   static {
      Double.longBitsToDouble(1L);
      epsilon = Float.intBitsToFloat(1);
      tmpBounds = new Rect();
      tmpFontMetrics = new Paint.FontMetrics();
      tmpTextBounds = new Rect();
      pool = new ItemPool(1);
      tmpDrawBounds = new Rect();
      tmpCopyBounds = new Rect();
      tmpMetrics = new Paint.FontMetrics();
   }
}
