/*
 * Reads one animation keyframe from a JSON stream and builds the easing curve it describes.
 * parseKeyframe matches keys by their index in KEYFRAME_KEYS and collects the start frame, the
 * start and end values, the easing control points, the hold flag and the path tangents; it then
 * passes the control points to createInterpolator. createInterpolator clamps the points and builds
 * a PathInterpolator, keeping it in a shared cache of weak references keyed by a hash of the four
 * control values and guarded by the class lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class KeyframeParser
{
  /**
   * Created lazily under the class lock. Its values are WeakReferences, so a cached curve can be
   * collected once no keyframe holds it, and it is then rebuilt.
   */
  public static SparseCache interpolatorCache;
  public static final LinearInterpolator LINEAR_INTERPOLATOR;
  public static final ArmAssignmentStore KEYFRAME_KEYS;
  public static final ArmAssignmentStore POINT_KEYS;
  
  static {
    LINEAR_INTERPOLATOR = new LinearInterpolator();
    // The key order gives the switch indices used in parseKeyframe: t=0, s=1, e=2, o=3, i=4, h=5,
    // to=6, ti=7.
    KEYFRAME_KEYS = ArmAssignmentStore.of("t", "s", "e", "o", "i", "h", "to", "ti");
    POINT_KEYS = ArmAssignmentStore.of("x", "y");
  }
  
  /**
   * Clamps both control points in place, x to [−1, 1] and y to [−100, 100], so callers see the
   * clamped values afterwards; the clamped values feed both the cache key and the curve.
   */
  public static Interpolator createInterpolator(final PointF pointF, final PointF pointF2) {
    pointF.x = MathUtils.clamp(pointF.x, -1.0f, 1.0f);
    pointF.y = MathUtils.clamp(pointF.y, -100.0f, 100.0f);
    pointF2.x = MathUtils.clamp(pointF2.x, -1.0f, 1.0f);
    final float y2 = MathUtils.clamp(pointF2.y, -100.0f, 100.0f);
    pointF2.y = y2;
    final float x1 = pointF.x;
    final float y1 = pointF.y;
    final float x2 = pointF2.x;
    final Matrix sharedMatrix = DrawingUtils.SHARED_MATRIX;
    // Cache key built from the four control values
    int key;
    // 527 is 17·31, so the key starts at 17 and is multiplied by 31 and then by each non-zero
    // value, truncating to int after every step; a zero value leaves the key unchanged. For
    // example, (0.42, 0, 0.58, 1) gives 527·0.42 → 221, y1 is skipped, 221·31·0.58 → 3973, and
    // 3973·31·1 = 123163.
    if (x1 != 0.0f) {
      key = (int)(527.0f * x1);
    }
    else {
      key = 17;
    }
    if (y1 != 0.0f) {
      key = (int)(key * 31 * y1);
    }
    if (x2 != 0.0f) {
      key = (int)(key * 31 * x2);
    }
    if (y2 != 0.0f) {
      key = (int)(key * 31 * y2);
    }
    final Reference reference;
    // Only the lookup and the insert run under the lock, so two threads that miss on the same key
    // may each build a curve.
    synchronized (KeyframeParser.class) {
      if (KeyframeParser.interpolatorCache == null) {
        KeyframeParser.interpolatorCache = new SparseCache(0);
      }
      reference = (WeakReference)KeyframeParser.interpolatorCache.get(key);
    }
    Interpolator cached;
    if (reference != null) {
      cached = (Interpolator)reference.get();
    }
    else {
      cached = null;
    }
    // A hit needs both the cache entry and its referent; a cleared WeakReference counts as a miss.
    if (reference != null && cached != null) {
      return cached;
    }
    BaseInterpolator linearInterpolator;
    try {
      linearInterpolator = new PathInterpolator(pointF.x, pointF.y, pointF2.x, pointF2.y);
    }
    catch (final IllegalArgumentException ex) {
      // If PathInterpolator rejects a path that loops back, the curve is retried with both x
      // values clamped to [0, 1]; any other IllegalArgumentException falls back to a plain linear
      // curve.
      if ("The Path cannot loop back on itself.".equals(ex.getMessage())) {
        linearInterpolator = new PathInterpolator(Math.min(Math.max(pointF.x, 0.0f), 1.0f), pointF.y, Math.min(Math.max(pointF2.x, 0.0f), 1.0f), pointF2.y);
      }
      else {
        linearInterpolator = new LinearInterpolator();
      }
    }
    try {
      final WeakReference<Interpolator> weakReference = new WeakReference<Interpolator>(linearInterpolator);
      synchronized (KeyframeParser.class) {
        KeyframeParser.interpolatorCache.put(key, weakReference);
      }
    }
    catch (final ArrayIndexOutOfBoundsException ex2) {}
    return linearInterpolator;
  }
  
  /**
   * Takes one of three paths. Animated and multiDimensional reads separate x and y easing curves,
   * animated alone reads one curve, and otherwise the value is parsed as a static keyframe. In the
   * animated paths the reader must be at the keyframe object, and that object is fully consumed on
   * return.
   */
  public static ParsedKeyframe parseKeyframe(final JsonStreamReader reader, final AnimationComposition composition, final float scale, final ValueParser valueParser, final boolean animated, final boolean multiDimensional) {
    final ArmAssignmentStore keyframeKeys = KeyframeParser.KEYFRAME_KEYS;
    final LinearInterpolator linearInterpolator = KeyframeParser.LINEAR_INTERPOLATOR;
    if (animated && multiDimensional) {
      reader.beginObject();
      PointF yInPoint = null;
      PointF pathTangentOut = null;
      PointF pathTangentIn = null;
      int hold = 0;
      PointF outPoint = null;
      PointF inPoint = null;
      PointF xOutPoint = null;
      Object startValue = null;
      PointF yOutPoint = null;
      PointF xInPoint = null;
      float startFrame = 0.0f;
      Object endValue = null;
      while (reader.hasNext()) {
        final int keyIndex = reader.selectName(keyframeKeys);
        final ArmAssignmentStore pointKeys = KeyframeParser.POINT_KEYS;
        switch (keyIndex) {
          case 0: {
            startFrame = (float)reader.nextDouble();
            break;
          }
          case 1: {
            startValue = valueParser.parse(reader, scale);
            break;
          }
          case 2: {
            endValue = valueParser.parse(reader, scale);
            break;
          }
          case 3: {
            // When peekToken reports 3 the control point is an object of per-axis x and y entries;
            // otherwise it is a single point read by JsonPoints.readPoint and scaled by scale.
            if (reader.peekToken() == 3) {
              reader.beginObject();
              float xControlX = 0.0f;
              float xControlY = 0.0f;
              float yControlX = 0.0f;
              float yControlY = 0.0f;
              // The x entry sets the x coordinate of both axis curves and the y entry sets the y
              // coordinate. A lone number (token 7) applies to both axes; an array gives the
              // x-axis value first and then the y-axis value, and the first value is reused if no
              // second number follows. Entries that are missing stay 0. For example,
              // {"x":[0.2,0.4],"y":[0.1,0.3]} yields xOutPoint (0.2, 0.1) and yOutPoint (0.4,
              // 0.3).
              while (reader.hasNext()) {
                final int pointKey = reader.selectName(pointKeys);
                if (pointKey != 0) {
                  if (pointKey != 1) {
                    reader.skipValue();
                    continue;
                  }
                  if (reader.peekToken() == 7) {
                    yControlY = (float)reader.nextDouble();
                    xControlY = yControlY;
                    continue;
                  }
                  reader.beginArray();
                  xControlY = (float)reader.nextDouble();
                  if (reader.peekToken() == 7) {
                    yControlY = (float)reader.nextDouble();
                  }
                  else {
                    yControlY = xControlY;
                  }
                  reader.endArray();
                  continue;
                }
                if (reader.peekToken() == 7) {
                  yControlX = (float)reader.nextDouble();
                  xControlX = yControlX;
                  continue;
                }
                reader.beginArray();
                xControlX = (float)reader.nextDouble();
                if (reader.peekToken() == 7) {
                  yControlX = (float)reader.nextDouble();
                }
                else {
                  yControlX = xControlX;
                }
                reader.endArray();
              }
              xOutPoint = new PointF(xControlX, xControlY);
              yOutPoint = new PointF(yControlX, yControlY);
              reader.endObject();
            }
            else {
              outPoint = JsonPoints.readPoint(reader, scale);
            }
            break;
          }
          case 4: {
            // The in point uses the same per-axis decoding, filling xInPoint and yInPoint.
            if (reader.peekToken() == 3) {
              reader.beginObject();
              float xControlX = 0.0f;
              float xControlY = 0.0f;
              float yControlX = 0.0f;
              float yControlY = 0.0f;
              while (reader.hasNext()) {
                final int pointKey = reader.selectName(pointKeys);
                if (pointKey != 0) {
                  if (pointKey != 1) {
                    reader.skipValue();
                  }
                  else if (reader.peekToken() == 7) {
                    yControlY = (float)reader.nextDouble();
                    xControlY = yControlY;
                  }
                  else {
                    reader.beginArray();
                    xControlY = (float)reader.nextDouble();
                    if (reader.peekToken() == 7) {
                      yControlY = (float)reader.nextDouble();
                    }
                    else {
                      yControlY = xControlY;
                    }
                    reader.endArray();
                  }
                }
                else if (reader.peekToken() == 7) {
                  yControlX = (float)reader.nextDouble();
                  xControlX = yControlX;
                }
                else {
                  reader.beginArray();
                  xControlX = (float)reader.nextDouble();
                  if (reader.peekToken() == 7) {
                    yControlX = (float)reader.nextDouble();
                  }
                  else {
                    yControlX = xControlX;
                  }
                  reader.endArray();
                }
              }
              xInPoint = new PointF(xControlX, xControlY);
              yInPoint = new PointF(yControlX, yControlY);
              reader.endObject();
            }
            else {
              inPoint = JsonPoints.readPoint(reader, scale);
            }
            break;
          }
          case 5: {
            // Only the integer 1 sets hold; any other number clears it.
            if (reader.nextInt() == 1) {
              hold = 1;
              break;
            }
            hold = 0;
            break;
          }
          case 6: {
            pathTangentOut = JsonPoints.readPoint(reader, scale);
            break;
          }
          case 7: {
            pathTangentIn = JsonPoints.readPoint(reader, scale);
            break;
          }
          default: {
            reader.skipValue();
            break;
          }
        }
      }
      Interpolator interpolator = linearInterpolator;
      reader.endObject();
      Interpolator xInterpolator;
      Interpolator yInterpolator;
      // A hold keyframe copies its start value into its end value, so interpolation has nothing to
      // change, and no curve is built.
      if (hold != 0) {
        endValue = startValue;
        xInterpolator = null;
        yInterpolator = null;
      }
      else if (outPoint != null && inPoint != null) {
        interpolator = createInterpolator(outPoint, inPoint);
        xInterpolator = null;
        yInterpolator = null;
      }
      else if (xOutPoint != null && yOutPoint != null && xInPoint != null && yInPoint != null) {
        xInterpolator = createInterpolator(xOutPoint, xInPoint);
        yInterpolator = createInterpolator(yOutPoint, yInPoint);
        interpolator = null;
      }
      else {
        xInterpolator = null;
        yInterpolator = null;
      }
      ParsedKeyframe keyframe;
      // Per-axis curves go to the constructor that takes x and y interpolators; every other case
      // passes the single interpolator.
      if (xInterpolator != null && yInterpolator != null) {
        keyframe = new ParsedKeyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
      }
      else {
        keyframe = new ParsedKeyframe(composition, startValue, endValue, interpolator, startFrame, null);
      }
      // Path tangents are attached after construction and stay null when to or ti is absent.
      keyframe.pathTangentOut = pathTangentOut;
      keyframe.pathTangentIn = pathTangentIn;
      return keyframe;
    }
    // Single-curve path with the same keys, except that o and i are read as plain points with
    // scale 1, while to and ti are still scaled.
    if (animated) {
      reader.beginObject();
      PointF inPoint = null;
      PointF pathTangentOut = null;
      PointF pathTangentIn = null;
      PointF outPoint = null;
      int hold = 0;
      Object startValue = null;
      float startFrame = 0.0f;
      Object endValue = null;
      while (reader.hasNext()) {
        switch (reader.selectName(keyframeKeys)) {
          case 0: {
            startFrame = (float)reader.nextDouble();
            continue;
          }
          case 1: {
            startValue = valueParser.parse(reader, scale);
            break;
          }
          case 2: {
            endValue = valueParser.parse(reader, scale);
            break;
          }
          case 3: {
            outPoint = JsonPoints.readPoint(reader, 1.0f);
            break;
          }
          case 4: {
            inPoint = JsonPoints.readPoint(reader, 1.0f);
            break;
          }
          case 5: {
            hold = reader.nextInt() == 1 ? 1 : 0;
            break;
          }
          case 6: {
            pathTangentOut = JsonPoints.readPoint(reader, scale);
            break;
          }
          case 7: {
            pathTangentIn = JsonPoints.readPoint(reader, scale);
            break;
          }
          default: {
            reader.skipValue();
            break;
          }
        }
      }
      reader.endObject();
      Interpolator interpolator;
      if (hold != 0) {
        endValue = startValue;
        interpolator = linearInterpolator;
      }
      else if (outPoint != null && inPoint != null) {
        interpolator = createInterpolator(outPoint, inPoint);
      }
      else {
        interpolator = linearInterpolator;
      }
      final ParsedKeyframe keyframe = new ParsedKeyframe(composition, startValue, endValue, interpolator, startFrame, null);
      keyframe.pathTangentOut = pathTangentOut;
      keyframe.pathTangentIn = pathTangentIn;
      return keyframe;
    }
    // When not animated, the value is parsed straight from the reader, with no frame, easing or
    // tangents.
    final Object value = valueParser.parse(reader, scale);
    return new ParsedKeyframe(value);
  }
}
