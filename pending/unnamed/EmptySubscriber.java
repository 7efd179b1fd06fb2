/*
 * Singleton subscriber that drops every signal: all four callbacks are empty, and the Subscription
 * passed to onSubscribe is neither stored nor requested from.
 */
package unnamed;

public enum EmptySubscriber implements FlowableSubscriber {
    INSTANCE;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }
}
