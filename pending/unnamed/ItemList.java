/*
 * Extends List with getItems, which returns a List alongside the list's own contents.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
    List getItems();
}
