/*
 * Overrides both drawing hooks with empty bodies, so neither child drawing nor display-list
 * dispatch reaches the base view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

// A view that draws nothing.
public final class EmptyDrawView extends BaseDrawView {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public EmptyDrawView(Context context) {
        super(context);
    }
}
