/*
 * On a broadcast, refreshes every ActiveSession in the shared INSTANCES map while holding
 * ActiveSession.LOCK, then unregisters itself from the context given at construction, so it takes
 * no further broadcasts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class CleanupReceiver extends BroadcastReceiver {

    public final Context context;
    public static final AtomicReference instance = new AtomicReference<>();

    public CleanupReceiver(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (ActiveSession.LOCK) {
            for (ActiveSession activeSession : (Iterable<ActiveSession>) ActiveSession.INSTANCES.values()) {

                ActiveSession session = (ActiveSession) activeSession;

                session.refresh();
            }
        }

        // Unregistering uses the stored context rather than the one passed in, and runs only after
        // the lock is released.
        this.context.unregisterReceiver(this);
    }
}
