/*
 * Layout policy that measures every child with the incoming constraints unchanged and sizes itself
 * to the largest child width and height, handing the measured children to a placement object.
 * Empty and single-child lists take shorter paths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints) {
        if (measurables.size() != 0) {
            // With exactly one child, its own size is used and no list is built.
            if (measurables.size() != 1) {
                ArrayList placeables = new ArrayList(measurables.size());
                int childrenMinWidth = 0;
                int childrenMinHeight = 0;
                int size = measurables.size();
                for (int index = 0; index < size; index++) {
                    Placeable child = ((Measurable) measurables.get(index)).measure(constraints);
                    // The width and height maxima are taken separately: children of 40x10 and
                    // 20x30 give a 40x30 layout.
                    childrenMinWidth = Math.max(childrenMinWidth, child.width);
                    childrenMinHeight = Math.max(childrenMinHeight, child.height);
                    placeables.add(child);
                }
                int width = childrenMinWidth;
                int height = childrenMinHeight;
                return MeasureScope.layout(scope, width, height, new PlacementListLayout(placeables, 1));
            }
            Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);
            return MeasureScope.layout(scope, placeable.width, placeable.height, new PlacementLayout(placeable, 1));
        }
        // No children lay out at 0x0 with nothing to place.
        return MeasureScope.layout(scope, 0, 0, EmptyPlacement.INSTANCE);
    }
}
