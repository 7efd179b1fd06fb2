/*
 * Passes upstream events straight through to downstream, but delivers source's cached value once,
 * ahead of upstream items, on the first nonzero request. onSubscribed must run first, because it
 * hands this object to downstream as the subscription.
 */
package unnamed;

public final class OnceEmitSubscriber implements StreamSubscriber, StreamSubscription {
    public final StreamSubscriber downstream;
    public boolean firstEmit;
    public final CachedValueSource source;
    public StreamSubscription upstream;
    public volatile boolean cancelled = false;

    public OnceEmitSubscriber(StreamSubscriber subscriber, CachedValueSource valueSource) {
        this.firstEmit = true;
        this.downstream = subscriber;
        this.source = valueSource;
    }

    @Override
    public final void onSubscribed(StreamSubscription subscription) {
        this.upstream = subscription;
        this.downstream.onSubscribed(this);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void requestItems(long requested) {
        // A zero request is ignored entirely: it neither uses up the one-time emission nor reaches
        // upstream.
        if (requested == 0) {
            return;
        }
        // The cached value is emitted once, on the first request, and counts against that request.
        if (this.firstEmit) {
            this.firstEmit = false;
            Object value = this.source.value;
            // If the cached value is null or the subscription was cancelled, nothing is emitted.
            // firstEmit is already cleared, and the whole request goes upstream.
            if (value != null && !this.cancelled) {
                this.downstream.onNext(value);
                // Long.MAX_VALUE means unbounded and passes unchanged. Otherwise the emission
                // counts against the request, so a request of 3 asks upstream for 2 and a request
                // of 1 asks upstream for nothing.
                if (requested != Long.MAX_VALUE) {
                    requested -= 1;
                    if (requested == 0) {
                        return;
                    }
                }
            }
        }
        this.upstream.requestItems(requested);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void cancel() {
        StreamSubscription subscription = this.upstream;
        // The flag is set before upstream is cancelled, so a later first request skips the cached
        // value.
        this.cancelled = true;
        subscription.cancel();
    }
}
