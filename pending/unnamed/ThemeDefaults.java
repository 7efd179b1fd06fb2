/*
 * Holds constant theme defaults, an extra-large top corner shape and an elevation of 1.0, which
 * are set once in the static block.
 */
package unnamed;

public abstract class ThemeDefaults
{
    public static final float defaultElevation;
    public static final ShapeToken defaultShape;

    static {
        ColorToken containerColor = ColorToken.SurfaceContainerLow;
        defaultShape = ShapeToken.CornerExtraLargeTop;
        ColorToken contentColor = ColorToken.OnSurfaceVariant;
        defaultElevation = 1.0F;
    }
}
