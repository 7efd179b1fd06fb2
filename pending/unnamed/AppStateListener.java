/*
 * Handles an app state change by walking a snapshot of every ActiveSession in the shared registry
 * while holding ActiveSession.LOCK. For each enabled session it visits every SessionRef in its
 * listener list. Only when the new state is false does it call release on the ReleasableHandle
 * held by that ref's owner session; a true state releases nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppStateListener implements StateListener {
   public static final AtomicReference instanceRef = new AtomicReference();

   @Override
   public final void onAppStateChanged(boolean state) {
      synchronized (ActiveSession.LOCK) {
         // Work on a copy so the registry may change while listeners run.
         ArrayList sessions = new ArrayList(ActiveSession.INSTANCES.values());
         int size = sessions.size();
         int index = 0;
         while (index < size) {
            Object item = sessions.get(index);
            index++;
            ActiveSession session = (ActiveSession) item;
            // Disabled sessions are skipped whatever the state value is.
            if (session.enabled.get()) {
               for (SessionRef ref : (CopyOnWriteArrayList<SessionRef>) session.stateListeners) {
                  ActiveSession owner = ref.owner;
                  if (!state) {
                     ((ReleasableHandle) owner.handle.get()).release();
                  }
               }
            }
         }
      }
   }
}
