/*
 * Future that runs a callable through a CallableTaskAdapter held in the volatile task field. run
 * executes it and clears the field, and afterDone interrupts a still-present task when the future
 * ended by interruption.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends FutureBase implements RunnableFuture {
    public volatile TaskRunnable task;

    public CallableFutureTask(Callable callable) {
        this.task = new CallableTaskAdapter(this, callable);
    }

    @Override
    public final void afterDone() {
        TaskRunnable local;
        if (wasInterrupted() && (local = this.task) != null) {
            local.interruptTask();
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        TaskRunnable local = this.task;
        if (local != null) {
            return "task=[" + local + "]";
        }
        return super.pendingToString();
    }

    @Override
    public final void run() {
        TaskRunnable local = this.task;
        if (local != null) {
            local.run();
        }
        // A later run finds task null and does nothing, as does run on an instance built with the
        // no-argument constructor.
        this.task = null;
    }

    public CallableFutureTask() {
    }
}
