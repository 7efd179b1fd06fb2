/*
 * Read and update access to a list item's key, position, counts, depth, collapsed and selected
 * state, and per-column items and ids.
 */
package unnamed;

public interface ListItemAccessor {
    Object getKey();

    int getIndex();

    int getItemCount();

    int getColumnCount();

    int getDepth();

    boolean isCollapsed();

    boolean isSelected();

    int getFlags();

    Object getItem(int columnIndex);

    void moveRange(int fromIndex, int toIndex, int count);

    void clear();

    long getItemId(int columnIndex);
}
