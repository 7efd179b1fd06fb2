/*
 * A fixed-capacity pool that keeps items in the first size slots of an array and hands them back
 * last in, first out. Items enter through release or test and leave through get.
 */
package unnamed;

public class ObjectPool2 implements Filterable {
    public final Object[] items;
    public int size;

    /**
     * maxSize sets the array length once, and the no-argument constructor uses 256 instead.
     */
    public ObjectPool2(int maxSize) {
        if (maxSize > 0) {
            this.items = new Object[maxSize];
        } else {
            BindingErrors.illegalArgument("The max pool size must be > 0");
            throw null;
        }
    }

    /**
     * Adds without a duplicate check, and when the array is full the item is dropped silently.
     */
    public void release(PoolableItem itemToPool) {
        int i = this.size;
        Object[] objArr = this.items;
        if (i < objArr.length) {
            objArr[i] = itemToPool;
            this.size = i + 1;
        }
    }

    /**
     * Throws NullPointerException for null, scans the stored items by identity, then appends the
     * item; returns true only when it was stored and false when the array is full.
     */
    @Override
    public boolean test(Object obj) {
        obj.getClass();
        int i = 0;
        while (true) {
            int i2 = this.size;
            Object[] objArr = this.items;
            if (i < i2) {
                if (objArr[i] == obj) {
                    CoroutineErrors.illegalState("Already in the pool!");
                    return false;
                }
                i++;
            } else if (i2 >= objArr.length) {
                return false;
            } else {
                objArr[i2] = obj;
                this.size = i2 + 1;
                return true;
            }
        }
    }

    /**
     * Clears the vacated slot so the pool no longer references the item. With size 3 it returns
     * items[2] and leaves size at 2, and on an empty pool it returns null.
     */
    @Override
    public Object get() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = this.items;
        Object obj = objArr[i2];
        obj.getClass();
        objArr[i2] = null;
        this.size--;
        return obj;
    }

    public ObjectPool2() {
        this.items = new Object[256];
    }
}
