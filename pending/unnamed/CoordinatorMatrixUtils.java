/*
 * Builds, in a caller-supplied Matrix, the transform from a view's own coordinates to the given
 * CoordinatorLayout's coordinates by recursing up the parent chain. The result is composed onto
 * whatever the matrix already holds, so it should start as identity.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixUtils {
    public static final ThreadLocal threadScratch = new ThreadLocal();
    public static final ThreadLocal threadBuffer = new ThreadLocal();

    public static void getDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the CoordinatorLayout itself or at a parent that is not a View.
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            // Ancestors are handled first, so their transforms end up outermost. Each parent's
            // scroll is then subtracted, because its children are drawn shifted by that scroll.
            getDescendantMatrix(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
