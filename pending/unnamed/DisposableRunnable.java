/*
 * Runnable that doubles as a Disposable, using its own AtomicBoolean value as the disposed flag
 * that both dispose and a finished run set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableRunnable extends AtomicBoolean implements Runnable, Disposable {
    public final Runnable action;

    public DisposableRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public final void dispose() {
        lazySet(true);
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void run() {
        // The action is skipped once disposed or after an earlier run has finished.
        if (get()) {
            return;
        }
        try {
            this.action.run();
        } finally {
            // The flag is set even when the action throws, so later runs are skipped.
            lazySet(true);
        }
    }
}
