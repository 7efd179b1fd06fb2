/*
 * Supplies a default Modifier2 and maps a modifier plus a placement to another Modifier2.
 */
package unnamed;

public interface SourceTransformer {
    Modifier2 getDefault();

    Modifier2 transform(Modifier2 modifier, Placement placement);
}
