/*
 * Base whose two checks both report no support unless a subclass overrides them.
 */
package unnamed;

public abstract class FeatureSupport {
    public boolean isSupported() {
        return false;
    }

    public boolean supportsAll(int[] values) {
        return false;
    }
}
