/*
 * Turns a position keyframe into a path from its start point to its end point. The constructor
 * copies the source's values, interpolators and frames into the base class, keeps the source for
 * its tangents, then builds the path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends AnimationKeyframe {
    public final AnimationKeyframe keyframe;
    public Path path;

    public PathKeyframe(AnimationComposition composition, AnimationKeyframe source) {
        // startValue and endValue of the source must be PointF, or the casts throw.
        super(composition, (PointF)source.startValue, (PointF)source.endValue, source.interpolator, source.xInterpolator, source.yInterpolator, source.startFrame, source.endFrame);
        this.keyframe = source;
        // This must run after keyframe is assigned, because buildPath reads its tangents.
        buildPath();
    }

    public final void buildPath() {
        Object end = this.endValue;
        Object start = this.startValue;
        boolean samePoint;
        if (end != null && start != null) {
            PointF startPoint = (PointF)start;
            PointF endPoint = (PointF)end;
            // Equal start and end points skip path building. path then keeps its old value, which
            // is null when called from the constructor.
            samePoint = startPoint.equals(endPoint.x, endPoint.y);
        } else {
            samePoint = false;
        }
        if (start != null) {
            Object currentEnd = this.endValue;
            if (currentEnd != null && !samePoint) {
                PointF startPoint = (PointF)start;
                PointF endPoint = (PointF)currentEnd;
                AnimationKeyframe keyframe = this.keyframe;
                PointF startTangent = keyframe.startTangent;
                PointF endTangent = keyframe.endTangent;
                Matrix matrix = PathUtils.MATRIX;
                Path newPath = new Path();
                newPath.moveTo(startPoint.x, startPoint.y);
                // Curve through the tangent control points when any are set, else a straight line.
                if (startTangent != null && endTangent != null && (startTangent.length() != 0.0F || endTangent.length() != 0.0F)) {
                    // Control points are offsets from their anchors. Start (0,0) with tangent
                    // (2,3) and end (10,0) with tangent (-2,3) give controls (2,3) and (8,3).
                    float startX = startPoint.x;
                    float control1X = startTangent.x + startX;
                    float control1Y = startPoint.y + startTangent.y;
                    float endX = endPoint.x;
                    float control2X = endX + endTangent.x;
                    float endY = endPoint.y;
                    newPath.cubicTo(control1X, control1Y, control2X, endY + endTangent.y, endX, endY);
                } else {
                    newPath.lineTo(endPoint.x, endPoint.y);
                }
                this.path = newPath;
            }
        }
    }
}
