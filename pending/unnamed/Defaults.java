/*
 * Holds one integer constant, set to zero in a static initializer.
 */
package unnamed;

public abstract class Defaults {
    public static final int NONE;

    static {
        NONE = 0;
        Defaults.class.getClassLoader();
    }
}
