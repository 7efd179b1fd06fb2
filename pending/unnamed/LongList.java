package unnamed;

import java.util.RandomAccess;

/**
 * Abstraction over reading/writing long values to a container.
 */
public abstract class LongList extends BaseList implements RandomAccess, ModifiableList {

    /**
     * Public backing array; RandomAccess marks index reads as cheap.
     */
    public long[] values;

    public abstract void setValue(long value);

    public abstract long getValueAt(int idx);
}
