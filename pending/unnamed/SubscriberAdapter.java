/*
 * Bridges an upstream Subscriber into one of three consumers chosen by kind. Kind 0 emits true
 * only if every item passes the predicate. Kind 1 emits true as soon as one item passes. Kind 2
 * forwards at most one item and reports an error if a second arrives. All kinds share one
 * lifecycle: onSubscribe stores the subscription and requests unbounded demand, done blocks events
 * after a terminal signal, and an upstream of CANCELLED marks disposal.
 */
package unnamed;

public final class SubscriberAdapter implements Subscriber, Disposable {

    /**
     * The first constructor supplies 0 or 1 with a SingleObserver downstream, and the second fixes
     * 2 with a SubscriberSink.
     */
    public final int kind;

    public final Object downstream;

    /**
     * Holds the Predicate for kinds 0 and 1. Kind 2 reuses it to store the single received item,
     * null until one arrives.
     */
    public Object predicate;

    public Subscription upstream;

    /**
     * Set once a terminal outcome is sent downstream. After that, items are ignored and errors go
     * to ErrorReporter.
     */
    public boolean done;

    @Override
    public final void onSubscribe(Subscription subscription) {
        switch (this.kind) {
            case 0:
                // The subscription is kept only when SubscriptionHelper.validate accepts it.
                // Downstream receives this adapter as its disposable before demand is requested,
                // and Long.MAX_VALUE asks for every item.
                if (SubscriptionHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
            case 1:
                if (SubscriptionHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
            default:
                if (SubscriptionHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    ((SubscriberSink) this.downstream).onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNext(Object t) {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    try {
                        // Passing items return early, and the first failing item ends the stream
                        // with FALSE. With an even-number predicate and items 2, 4, 5, the values
                        // 2 and 4 pass, and 5 cancels upstream and emits FALSE.
                        if (((Predicate) this.predicate).test(t)) {
                            return;
                        }
                    } catch (Throwable th) {
                        // A throwing predicate cancels the subscription and routes the error
                        // through onError, which sees done as false and forwards it downstream.
                        ScopeProvider.throwIfFatal(th);
                        this.upstream.cancel();
                        this.upstream = SubscriptionHelper.CANCELLED;
                        onError(th);
                        return;
                    }
                    this.done = true;
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    ((SingleObserver) this.downstream).onSuccess(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                if (!this.done) {
                    try {
                        // Failing items are skipped, and the first passing item emits TRUE. With
                        // items 1, 3, 4 and an even-number predicate, TRUE comes at 4.
                        if (!((Predicate) this.predicate).test(t)) {
                            return;
                        }
                    } catch (Throwable th2) {
                        ScopeProvider.throwIfFatal(th2);
                        this.upstream.cancel();
                        this.upstream = SubscriptionHelper.CANCELLED;
                        onError(th2);
                        return;
                    }
                    this.done = true;
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    ((SingleObserver) this.downstream).onSuccess(Boolean.TRUE);
                    return;
                }
                return;
            default:
                if (!this.done) {
                    // A stored item means this is the second one, so upstream is cancelled and the
                    // sink gets an IllegalArgumentException instead of a value.
                    if (this.predicate != null) {
                        this.done = true;
                        this.upstream.cancel();
                        this.upstream = SubscriptionHelper.CANCELLED;
                        ((SubscriberSink) this.downstream).onError(new IllegalArgumentException("Sequence contains more than one element!"));
                        return;
                    }
                    this.predicate = t;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                if (this.done) {
                    ErrorReporter.onError(th);
                    return;
                } else {
                    this.done = true;
                    this.upstream = SubscriptionHelper.CANCELLED;
                    ((SingleObserver) this.downstream).onError(th);
                    return;
                }
            case 1:
                if (this.done) {
                    ErrorReporter.onError(th);
                    return;
                } else {
                    this.done = true;
                    this.upstream = SubscriptionHelper.CANCELLED;
                    ((SingleObserver) this.downstream).onError(th);
                    return;
                }
            default:
                if (this.done) {
                    ErrorReporter.onError(th);
                    return;
                } else {
                    this.done = true;
                    this.upstream = SubscriptionHelper.CANCELLED;
                    ((SubscriberSink) this.downstream).onError(th);
                    return;
                }
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    this.upstream = SubscriptionHelper.CANCELLED;
                    ((SingleObserver) this.downstream).onSuccess(Boolean.TRUE);
                    return;
                }
                return;
            case 1:
                if (!this.done) {
                    this.done = true;
                    this.upstream = SubscriptionHelper.CANCELLED;
                    ((SingleObserver) this.downstream).onSuccess(Boolean.FALSE);
                    return;
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    this.upstream = SubscriptionHelper.CANCELLED;
                    // The stored item is cleared before signalling. With no item the sink gets
                    // onComplete, and with item A it gets onSuccess(A).
                    Object value = this.predicate;
                    this.predicate = null;
                    if (value == null) {
                        ((SubscriberSink) this.downstream).onComplete();
                        return;
                    } else {
                        ((SubscriberSink) this.downstream).onSuccess(value);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Every kind disposes the same way. isDisposed then reports true, as it also does
                // after a terminal signal or a predicate failure.
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                break;
            case 1:
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                break;
            default:
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                break;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return this.upstream == SubscriptionHelper.CANCELLED;
            case 1:
                return this.upstream == SubscriptionHelper.CANCELLED;
            default:
                return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }

    public SubscriberAdapter(SingleObserver singleObserver, Predicate predicate, int i) {
        this.kind = i;
        this.downstream = singleObserver;
        this.predicate = predicate;
    }

    public SubscriberAdapter(SubscriberSink subscriberSink) {
        this.kind = 2;
        this.downstream = subscriberSink;
    }
}
