/*
 * Animated layer that reports empty bounds and draws nothing, so it takes no space and leaves the
 * canvas untouched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class EmptyBoundsShape extends DrawableAnimator {

    public EmptyBoundsShape(AnimationHost animManager, LayerSpec stmSimInfoProvider) {
        super(animManager, stmSimInfoProvider);
    }

    @Override
    public final void getBounds(RectF bounds, Matrix parentMatrix, boolean shadowEnabled) {
        super.getBounds(bounds, parentMatrix, shadowEnabled);
        // Replaces whatever the base computed; the super call still runs first.
        bounds.set(0,0,0,0);
    }
    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawHint contentsBeforeGroup) {

    }
}
