/*
 * Margin layout params that also carry per-child state: decoration insets with a flag marking them
 * stale, a pending-invalidate flag, and a viewHolder reference.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerViewLayoutParams extends ViewGroup.MarginLayoutParams {
   public final Rect decorInsets = new Rect();
   /**
    * Starts true, marking the still-empty decorInsets as not yet computed.
    */
   public boolean insetsDirty = true;
   public boolean pendingInvalidate = false;
   public androidx.recyclerview.widget.o viewHolder;

   public RecyclerViewLayoutParams(int width, int height) {
      super(width, height);
   }

   public RecyclerViewLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public RecyclerViewLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public RecyclerViewLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   /**
    * The cast selects the plain LayoutParams copy constructor, so only width and height are
    * copied, not margins.
    */
   public RecyclerViewLayoutParams(RecyclerViewLayoutParams source) {
      super((ViewGroup.LayoutParams) source);
   }
}
