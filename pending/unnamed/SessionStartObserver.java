/*
 * Lifecycle observer that, each time the owner starts, launches a LaunchedBlock built from itself
 * and the tracker on the scope and context held in the tracker's scopeHolder.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SessionStartObserver implements DefaultLifecycleObserver {

    public final SessionTracker tracker;

    public final long minInterval;

    public long lastTimestamp;

    public SessionStartObserver(SessionTracker tracker) {
        this.tracker = tracker;
        // lastTimestamp starts at construction time in epoch milliseconds, and minInterval is
        // fixed at 10,000 ms.
        this.lastTimestamp = System.currentTimeMillis();
        long millis = 10000L;
        this.minInterval = millis;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        SessionTracker sessionTracker = this.tracker;
        PaletteResult paletteResult = sessionTracker.scopeHolder;
        CoroutineLauncher.launch((TaskScope) paletteResult.scope, (TaskContext) paletteResult.context, null, new LaunchedBlock(this, sessionTracker, null, 3), 2);
    }
}
