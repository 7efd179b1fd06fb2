/*
 * Owns one HashMap created at construction. The constructor argument selects a branch, but every
 * branch leaves map as a new empty HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map;

    public MapHolder(int i) {
        switch (i) {
            case 1:
                this.map = new HashMap();
                new HashMap();
                break;
            case 2:
                this.map = new HashMap();
                break;
            default:
                this.map = new HashMap();
                break;
        }
    }
}
