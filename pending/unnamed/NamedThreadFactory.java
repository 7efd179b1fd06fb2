/*
 * Names each new thread with a prefix fixed at construction plus a per-factory count that starts
 * at 1, giving WM.task-1, WM.task-2 and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A null runnable throws NullPointerException here, before any thread is made.
        runnable.getClass();
        return new Thread(runnable, StringFormatter.newBuilder(this.useWmPrefix ? "WM.task-" : "androidx.work-").append(this.threadCount.incrementAndGet()).toString());
    }
}
