/*
 * Relays events from one upstream source to a downstream observer through serialized emit helpers.
 * It shares an error collector with those helpers and passes itself, an AtomicInteger, to each
 * call. It also owns a second linked observer. dispose tears down both upstream and that linked
 * observer, while isDisposed checks only upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWithDisposable extends AtomicInteger implements EventObserver, DisposableResource {

    public final EventObserver downstream;

    public final AtomicReference upstream;

    public final LinkedObserver timer;

    public final ErrorCollector queue;
    public volatile boolean active;
    public volatile boolean done;

    public ObserverWithDisposable(EventObserver observer) {
        this.downstream = observer;
        this.upstream = new AtomicReference();
        this.timer = new LinkedObserver(this, 9);
        this.queue = new ErrorCollector();
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this.upstream);
        DisposableRefs.dispose(this.timer);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableRefs.isDisposed((DisposableResource) this.upstream.get());
    }

    @Override
    public final void onComplete() {
        this.done = true;
        // Completion is forwarded now only when active; otherwise only the done flag records it.
        if (this.active) {
            SerializedEmitter.emitComplete(this.downstream, this, this.queue);
        }

    }

    @Override
    public final void onError(Throwable e) {
        // Unlike onComplete, an error is emitted at once whatever active is, after the linked
        // observer has been disposed.
        DisposableRefs.dispose(this.timer);
        SerializedEmitter.emitError(this.downstream, e, this, this.queue);
    }

    @Override
    public final void onNext(Object t) {
        SerializedEmitter.emitNext(this.downstream, t, this, this.queue);
    }

    @Override
    public final void onSubscribe(DisposableResource d) {
        DisposableRefs.setOnce(this.upstream, d);
    }

}
