/*
 * Fills a float array with the matrix that maps a view's local coordinates to window coordinates.
 * transformMatrixToGlobal maps to screen coordinates, and a translation by the root view's window
 * position minus its screen position moves the result into the window.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class ViewCoordinateMapper implements ViewMatrixProvider {
   public final Matrix matrix = new Matrix();
   public final int[] location = new int[2];

   @Override
   @DoNotInline
   public void calculateMatrixToWindow(@NotNull View view, @NotNull float[] matrix) {
      Matrix matrixT = this.matrix;
      matrixT.reset();
      view.transformMatrixToGlobal(matrixT);

      // walk up to the root view
      ViewParent parent = view.getParent();
      while(parent instanceof View) {
         view = (View)parent;
         parent = view.getParent();
      }

      View rootView = view;
      int[] screenPos = location;
      rootView.getLocationOnScreen(screenPos);
      int dx = screenPos[0];
      int dy = screenPos[1];
      rootView.getLocationInWindow(screenPos);
      // A root at (0, 100) on screen and (0, 0) in the window gives a shift of (0, -100).
      matrixT.postTranslate((float)(screenPos[0] - dx), (float)(screenPos[1] - dy));
      MatrixUtils.copyMatrix(matrixT, matrix);
   }
}
