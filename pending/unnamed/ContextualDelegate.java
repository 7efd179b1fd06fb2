/*
 * Wraps a state delegate so that reads and writes pass straight through to it, while the same
 * object also reports a fixed coroutine context. The delegate and the context are set once and
 * never replaced.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextualDelegate implements StateDelegate, CoroutineContextOwner {
    public final CoroutineContext context;
    public final StateDelegate delegate;

    public ContextualDelegate(StateDelegate stateDelegate, CoroutineContext context) {
        this.context = context;
        this.delegate = stateDelegate;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
