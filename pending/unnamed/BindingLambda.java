/*
 * Captures the full argument list of one CardRenderer.render call and replays that call each time
 * the function is invoked with a composer. The constructor stores fifteen render arguments and two
 * int flag words. invoke casts its first argument to Composer, derives two flag values through
 * ChangedFlags.update, and passes everything to render in the captured order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BindingLambda implements Function2 {
    public final Modifier2 owner;
    public final ColorFilter colors;
    public final ContentSlot textStyle;
    public final float strokeWidth;
    public final ColorFilter shape;
    public final ContentSlot label;
    public final ContentSlot hint;
    public final ContentSlot value;
    public final ColorFilter border;
    public final PickerOptions icon;
    public final float offsetX;
    public final float offsetY;
    public final ShapeSpec padding;
    public final ColorScheme2 contentPadding;
    public final LayoutAlignment alignment;
    public final int flags;
    public final int count;

    public BindingLambda(Modifier2 owner, ColorFilter colors, ContentSlot textStyle, float strokeWidth,
                         ColorFilter shape, ContentSlot label, ContentSlot hint, ContentSlot value,
                         ColorFilter border, PickerOptions icon, float offsetX, float offsetY,
                         ShapeSpec padding, ColorScheme2 contentPadding, LayoutAlignment alignment, int flags, int count) {
        this.owner = owner;
        this.colors = colors;
        this.textStyle = textStyle;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.border = border;
        this.icon = icon;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.padding = padding;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object identifier) {
        Composer composer2 = (Composer) composer;

        // Bit 0 is forced on before the update, so flags 4 becomes 5 and flags 5 stays 5; the
        // count word gets no such bit.
        int changedFlags = ChangedFlags.update(this.flags | 1);
        int changedFlags1 = ChangedFlags.update(this.count);
        CardRenderer.render(this.owner, this.colors, textStyle, strokeWidth, shape, label, hint, value, border, this.icon, offsetX, offsetY, this.padding, contentPadding, alignment, composer2, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
