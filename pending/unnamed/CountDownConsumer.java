/*
 * A latch that callers can await. accept stores the delivered Throwable in error and then counts
 * down, while run counts down without touching error.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownConsumer extends CountDownLatch implements Consumer2, CompletionAction {
    public Throwable error;

    @Override
    public final void accept(Object obj) {
        error = (Throwable) obj;
        countDown();
    }

    @Override
    public final void run() {
        countDown();
    }

    public CountDownConsumer(int i) {
        super(i);
    }
}
