/*
 * Callback that draws one item in a way chosen by kind. Kinds 0 and 2 draw the Dimensions held in
 * context at the fixed offset (first, second) through DisposableScope.drawAt. Kind 1 treats first
 * and second as an outer width and height and centres the item inside them. Any other kind treats
 * its argument as a LayoutResult, builds the selection path between two positions and paints it
 * with the PathPainter held in context.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCallback implements Function1 {
    /**
     * Selects the branch in invoke; every value above 2 takes the text-selection branch.
     */
    public final int kind;
    public final int first;
    /**
     * Holds Dimensions for kinds 0 to 2 and a PathPainter for the selection branch, so the cast in
     * invoke depends on kind.
     */
    public final Object context;
    public final int second;

    /**
     * Fixes kind to 1, so invoke centres value inside a box of primary by secondary.
     */
    public DrawCallback(int primary, Dimensions value, int secondary) {
        this.kind = 1;
        this.first = primary;
        this.context = value;
        this.second = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableScope.drawAt((DisposableScope) obj, (Dimensions) this.context, this.first, this.second);
                return Unit.INSTANCE;
            case 1:
                // The centring offset is half the leftover space, rounded: first 100 and width 40
                // give (100 - 40) / 2 = 30, and a child wider than the box gets a negative offset.
                DisposableScope.drawAt((DisposableScope) obj, (Dimensions) this.context, DensityUtils.round((this.first - ((Dimensions) this.context).width) / 2.0f), DensityUtils.round((this.second - ((Dimensions) this.context).height) / 2.0f));
                return Unit.INSTANCE;
            case 2:
                DisposableScope.drawAt((DisposableScope) obj, (Dimensions) this.context, this.first, this.second);
                return Unit.INSTANCE;
            default:
                LayoutResult textLayoutResult = (LayoutResult) obj;
                TextSource value = textLayoutResult.source;
                // Both positions go through offsetOf first, so the range check below applies to
                // the resulting text offsets.
                int startOffset = textLayoutResult.offsetOf(this.first);
                int endOffset = textLayoutResult.offsetOf(this.second);
                CharSequence textToIndex = value.text;
                if (startOffset < 0 || startOffset > endOffset || endOffset > textToIndex.length()) {
                    Preconditions.check(IntStringHelper.buildMessage("start(", ") or end(", startOffset, endOffset, ") is out of range [0..").append(textToIndex.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutHolder storage = value.layoutHolder;
                storage.layout.getSelectionPath(startOffset, endOffset, path);
                int translationY = storage.paddingTop;
                // The top padding is added only when it is nonzero and the path has something to
                // move, so an empty selection is left as it is.
                if (!(translationY == 0 || path.isEmpty())) {
                    path.offset(0.0f, (float) translationY);
                }
                PathPainter pathPainter1 = new PathPainter(path);
                float f = textLayoutResult.verticalOffset;
                // x and y packed into one long: x in the high 32 bits, y in the low 32 bits
                pathPainter1.setPackedSize((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL);
                ((PathPainter) this.context).drawPath(pathPainter1, 0L);
                return Unit.INSTANCE;
        }
    }

    public DrawCallback(final Object o, final int first, final int second, final int kind) {
        this.kind = kind;
        this.context = o;
        this.first = first;
        this.second = second;
    }
}
