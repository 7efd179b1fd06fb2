/*
 * Inner subscriber that relays one source to downstream and reports its end to parent. The
 * inherited AtomicBoolean is a once-only terminal flag: the first of cancel, onComplete or onError
 * to flip it from false to true does the parent cleanup, and later calls skip it. A late error
 * goes to RxPlugins.onError instead. Requests and items pass straight through to upstream and
 * downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimedSubscriber extends AtomicBoolean implements FlowableSubscriber, Subscription {
    public final Subscriber downstream;
    /**
     * The parent's entry for this subscriber; cancel compares it with parent.current, and
     * termination passes it to removeInner.
     */
    public final TimeoutSelectorSupport item;
    /**
     * Set once in onSubscribe; cancel and request dereference it, so neither may be called before
     * a subscription arrives.
     */
    public Subscription upstream;
    public final TimeoutSupportSubscriber parent;

    public TimedSubscriber(Subscriber downstream, TimeoutSupportSubscriber parent, TimeoutSelectorSupport item) {
        this.downstream = downstream;
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
        // Upstream is cancelled on every call, but only the call that wins the flag updates the
        // parent.
        if (compareAndSet(false, true)) {
            TimeoutSupportSubscriber p = this.parent;
            TimeoutSelectorSupport s = this.item;
            // Locking on parent keeps the check against current and the decrement of remaining
            // from interleaving with other code that synchronizes on parent.
            synchronized (p) {
                TimeoutSelectorSupport n = (TimeoutSelectorSupport) p.current;
                if (n != null && n == s) {
                    long next = s.remaining - 1;
                    s.remaining = next;
                    // drain runs only when this decrement brings remaining to 0 and the item is
                    // already marked done: remaining 1 with done true drains, while remaining 2
                    // does not.
                    if (next == 0 && s.done) {
                        p.drain(s);
                    }
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final void onComplete() {
        if (compareAndSet(false, true)) {
            this.parent.removeInner(this.item);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (compareAndSet(false, true)) {
            this.parent.removeInner(this.item);
            this.downstream.onError(e);
            return;
        }
        RxPlugins.onError(e);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }
}
