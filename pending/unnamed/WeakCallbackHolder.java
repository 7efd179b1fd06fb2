/*
 * Pairs a callback configuration and an executor with a target that is held only weakly, so this
 * holder does not keep the target reachable. Code reading targetRef must handle get() returning
 * null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
    public final Executor executor;
    public final WeakReference targetRef;
    public final ExecutorConfig callback;

    public WeakCallbackHolder(ExecutorConfig callback, CallbackTarget target, Executor executor) {
        this.callback = callback;
        this.targetRef = new WeakReference(target);
        this.executor = executor;
    }
}
