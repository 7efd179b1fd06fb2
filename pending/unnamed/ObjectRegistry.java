/*
 * Holds one shared HashSet that is reachable anywhere as a static field.
 */
package unnamed;

import java.util.HashSet;

public final class ObjectRegistry {
   public static final HashSet registry = new HashSet();
}
