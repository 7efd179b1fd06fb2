/*
 * A single shared observable whose scalar call() yields null and whose every subscriber is handed
 * to EmptyDisposal.complete.
 */
package unnamed;

public final class EmptyObservable extends Observable implements ScalarSource {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(EventObserver observer) {
        EmptyDisposal.complete(observer);
    }
}
