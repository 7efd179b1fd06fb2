/*
 * Completable that subscribes to its source through a WrappedObserver. The wrapper is built from
 * this publisher and the downstream observer, so it can reach the consumer and action fields.
 */
package unnamed;

public final class WrappedPublisher extends RxCompletable {
    public final RxCompletable source;
    public final Consumer2 consumer;
    public final RxAction action;

    public WrappedPublisher(RxCompletable source, Consumer2 consumer, RxAction action) {
        this.source = source;
        this.consumer = consumer;
        this.action = action;
    }

    @Override // unnamed.RxCompletable
    public final void subscribeActual(CompletionObserver observer) {
        WrappedObserver unsubscribeObserver = new WrappedObserver(this, observer);
        this.source.subscribe(unsubscribeObserver);
    }
}
