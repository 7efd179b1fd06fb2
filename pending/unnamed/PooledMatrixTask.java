/*
 * Maps one chart point through a matrix transformer and passes the mapped point to a viewport
 * state, using instances drawn from a shared pool. Callers take an instance with obtain, which
 * overwrites all five inputs; run then writes the point into the points buffer, maps it in place,
 * applies it and returns the instance to POOL. The instance must not be used after it has run.
 */
package unnamed;

import android.view.View;

public final class PooledMatrixTask extends ChartViewJob
{
  public static final RecyclingPool POOL;
  
  static {
    (POOL = RecyclingPool.create(2, new PooledMatrixTask(null, 0.0f, 0.0f, null, null))).replenishPercentage = 0.5f;
  }
  
  public PooledMatrixTask(final ViewportState viewportState, final float n, final float n2, final MatrixTransformer matrixTransformer, final View view) {
    super(viewportState, n, n2, matrixTransformer, view);
  }
  
  public static PooledMatrixTask obtain(final ViewportState viewportState, final float n, final float n2, final MatrixTransformer matrixTransformer, final ChartBase chartBase) {
    final PooledMatrixTask pooledMatrixTask = (PooledMatrixTask)PooledMatrixTask.POOL.get();
    pooledMatrixTask.viewportState = viewportState;
    pooledMatrixTask.xValue = n;
    pooledMatrixTask.yValue = n2;
    pooledMatrixTask.transformer = matrixTransformer;
    pooledMatrixTask.view = chartBase;
    return pooledMatrixTask;
  }
  
  @Override
  public final PoolItem instantiate() {
    return new PooledMatrixTask(this.viewportState, this.xValue, this.yValue, this.transformer, this.view);
  }
  
  @Override
  public final void run() {
    final float[] points = this.points;
    points[0] = this.xValue;
    points[1] = this.yValue;
    this.transformer.mapPoints(points);
    this.viewportState.update(this.view, points);
    // Recycling comes last because the pool may give this same object to the next obtain call.
    PooledMatrixTask.POOL.recycle(this);
  }
}
