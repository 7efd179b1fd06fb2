/*
 * Loading this class runs StaticInitializer.ensureLoaded once, from its static block.
 */
package unnamed;

public final class StaticInitHolder implements InitMarker {

    static
    {
        StaticInitializer.ensureLoaded();
    }
}
