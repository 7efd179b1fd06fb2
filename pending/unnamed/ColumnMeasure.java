/*
 * Measures one line of a span layout: measureLine gets the line's spans from spanLayout, measures
 * each item through measurer with a width covering its slots from the store's sizes and positions
 * arrays, and wraps the results in a MeasuredLine.
 */
package unnamed;

import java.util.List;

public abstract class ColumnMeasure {

    public final ArmAssignmentStore store;

    public final int itemCount;

    public final int spacing;

    public final ItemMeasurer measurer;

    public final SpanLayout spanLayout;

    public ColumnMeasure(ArmAssignmentStore armAssignmentStore, int i, int i2, ItemMeasurer measurer, SpanLayout spanLayout) {
        this.store = armAssignmentStore;
        this.itemCount = i;
        this.spacing = i2;
        this.measurer = measurer;
        this.spanLayout = spanLayout;
    }

    /**
     * A single-slot width is sizes[i], while wider spans run from the first slot's start to the
     * last slot's end, gaps included: positions {0, 110}, sizes {100, 100}, span 2 from slot 0
     * gives 110 + 100 - 0 = 210.
     */
    public final long constraintsFor(int i, int i2) {
        int i3;
        ArmAssignmentStore armAssignmentStore = this.store;
        int[] sizes = (int[]) armAssignmentStore.sizes;
        if (i2 == 1) {
            i3 = sizes[i];
        } else {
            int i4 = (i2 + i) - 1;
            int[] positions = (int[]) armAssignmentStore.positions;
            i3 = (positions[i4] + sizes[i4]) - positions[i];
        }
        if (i3 < 0) {
            i3 = 0;
        }
        if (i3 < 0) {
            Checks.throwIllegalArgument("width must be >= 0");
        }
        return LayoutConstraints.of(i3, i3, 0, Integer.MAX_VALUE);
    }

    public final MeasuredLine measureLine(int i) {
        int i2;
        LineConfiguration config = this.spanLayout.lineConfiguration(i);
        int i3 = config.firstItemIndex;
        // Spacing is 0 for an empty line or for one ending at the last item: first index 8 with 2
        // spans and itemCount 10 gives 8 + 2 = 10, so 0.
        if (((List) config.spans).size() == 0 || i3 + ((List) config.spans).size() == this.itemCount) {
            i2 = 0;
        } else {
            i2 = this.spacing;
        }
        MeasuredItem[] items = new MeasuredItem[((List) config.spans).size()];
        int i5 = 0;
        for (int i6 = 0; i6 < items.length; i6++) {
            int i7 = (int) ((ItemSpan) ((List) config.spans).get(i6)).value;
            items[i6] = this.measurer.measureItem(constraintsFor(i5, i7), i3 + i6, i5, i7, i2);
            i5 += i7;
        }
        // Requires this object to be an ItemLineMeasure, whose slots go into the result.
        ItemLineMeasure lineMeasure = (ItemLineMeasure) this;
        return new MeasuredLine(i, items, lineMeasure.slots, (List) config.spans, i2);
    }
}
