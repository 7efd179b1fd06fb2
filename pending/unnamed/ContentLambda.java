/*
 * Captures the arguments of a CardRenderer.render call so the same call can be made again whenever
 * this function is invoked with a Composer; the second invoke argument is ignored. Each call
 * passes the stored values through unchanged, except the two flag values, which are re-derived by
 * ChangedFlags.update before rendering. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final Modifier2 $titleText$delegate;
    public final ColorFilter $titleText;
    public final TextStyle $content;
    public final TextStyle $footerText;
    public final ColorFilter $actionText;
    public final PickerOptions $actionsRow;
    public final float $iconSize;
    public final ShapeSpec $shape;
    public final ColorScheme2 $colorScheme;
    public final int $changed;
    public final int $$default;

    public ContentLambda(
        Modifier2 textModifier,
        ColorFilter icon,
        TextStyle typography,
        TextStyle title,
        ColorFilter content,
        PickerOptions footer,
        float spacing,
        ShapeSpec footerSpec,
        ColorScheme2 colors,
        int changed,
        int defaults
    ) {
        // Values are stored in the order CardRenderer.render takes them, so it is their position
        // in that call, not the field names, that decides which argument each becomes.
        this.$titleText$delegate = textModifier;
        this.$titleText = icon;
        this.$content = typography;
        this.$footerText = title;
        this.$actionText = content;
        this.$actionsRow = footer;
        this.$iconSize = spacing;
        this.$shape = footerSpec;
        this.$colorScheme = colors;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The stored changed value gets its lowest bit set before being passed to
        // ChangedFlags.update, while the defaults value goes through unmodified.
        int changed = ChangedFlags.update(this.$changed | 1);
        int defaults = ChangedFlags.update(this.$$default);
        CardRenderer.render(
            this.$titleText$delegate,
            this.$titleText,
            this.$content,
            this.$footerText,
            this.$actionText,
            this.$actionsRow,
            this.$iconSize,
            this.$shape,
            this.$colorScheme,
            composer,
            changed,
            defaults
        );
        return Unit.INSTANCE;
    }
}
