/*
 * A timeout that never fires: every setter returns this object unchanged and throwIfReached never
 * throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends OperationTimeout {
    @Override
    public void throwIfReached() {
    }

    @Override
    public OperationTimeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public OperationTimeout timeout(long timeout, TimeUnit timeUnit) {
        // A null unit still throws NullPointerException.
        timeUnit.getClass();
        return this;
    }
}
