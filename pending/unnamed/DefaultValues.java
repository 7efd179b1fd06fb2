/*
 * Holds one shared default style constant, aliasing the ignoreConfigEntry lambda.
 */
package unnamed;

public abstract class DefaultValues {
    public static final IndexedLambda defaultStyle = IndexedLambda.ignoreConfigEntry;
}
