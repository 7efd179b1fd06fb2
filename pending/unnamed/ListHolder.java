/*
 * Pairs an owner with a list the holder creates empty for itself.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ListOwner owner;
    public final ArrayList items = new ArrayList();

    public ListHolder(ListOwner owner) {
        this.owner = owner;
    }
}
