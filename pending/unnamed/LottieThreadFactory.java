/*
 * Thread factory whose threads are named lottie-<pool>-thread-<n>. Each factory takes its pool
 * number once from a counter shared by all instances, and n counts threads within that factory.
 * For example, the second factory's first thread is lottie-2-thread-1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    {
        // Threads join the security manager's thread group when one is installed, and otherwise
        // the creating thread's group.
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        // Threads are non-daemon at priority 10, Thread.MAX_PRIORITY. The 0L stack size requests
        // the default.
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
