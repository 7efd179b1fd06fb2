/*
 * Observer that relays signals to downstream and, depending on kind, moves on to a second source.
 * Kind 0 keeps an ObservableSource in mapper and, on the first completion, clears it and
 * subscribes itself to that source, so downstream completes only after the second source does.
 * Kind 1 turns a successful List into a source through CallbackDispatcher.fromIterable, and kinds
 * from 3 up map a success value with the MapperFunction in mapper and then subscribe to the
 * result. Every kind except 2 keeps the current upstream Disposable in the inherited
 * AtomicReference; kind 2 keeps it in mapper instead.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiplexObserver extends AtomicReference implements Observer, SingleObserver, Disposable, SubscriberSink, FusedObserver {
    /**
     * Values 0, 1 and 2 select their own branches below; any larger value takes the default
     * branches.
     */
    public final int kind;
    public final Observer downstream;
    /**
     * Holds the follow-up ObservableSource for kind 0, which is cleared once used; the upstream
     * Disposable for kind 2; and otherwise the mapping function.
     */
    public Object mapper;

    public MultiplexObserver(Observer downstream, Object mapper, int kind) {
        super();
        this.kind = kind;
        this.mapper = mapper;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 1:
                DisposableHelper.dispose(this);
                return;
            // Kind 2 disposes the upstream stored in mapper as well as the inherited reference.
            case 2:
                ((Disposable) this.mapper).dispose();
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return DisposableHelper.isDisposed((Disposable) get());
            case 1:
                return DisposableHelper.isDisposed((Disposable) get());
            case 2:
                return ((Disposable) this.mapper).isDisposed();
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                ObservableSource observableSource = (ObservableSource) this.mapper;
                if (observableSource == null) {
                    this.downstream.onComplete();
                    return;
                } else {
                    // Clearing mapper before subscribing ends the chain: when the follow-up source
                    // completes, mapper is null and the completion reaches downstream.
                    this.mapper = null;
                    observableSource.subscribe(this);
                    return;
                }
            case 1:
                this.downstream.onComplete();
                return;
            case 2:
                DisposableHelper.dispose(this);
                this.downstream.onComplete();
                return;
            default:
                this.downstream.onComplete();
                return;
        }
    }

    @Override
    public final void onError(final Throwable t) {
        switch (this.kind) {
            case 0:
            case 1:
                this.downstream.onError(t);
                return;
            case 2:
                DisposableHelper.dispose(this);
                this.downstream.onError(t);
                return;
            default:
                this.downstream.onError(t);
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                this.downstream.onNext(obj);
                return;
            case 1:
                this.downstream.onNext(obj);
                return;
            case 2:
                this.downstream.onNext(obj);
                return;
            default:
                this.downstream.onNext(obj);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // Stores the new upstream in the inherited reference, which lets the same observer
                // subscribe again to kind 0's follow-up source.
                DisposableHelper.replace(this, disposable);
                return;
            case 1:
                DisposableHelper.replace(this, disposable);
                return;
            case 2:
                // Only when validate accepts the new Disposable against the one in mapper is it
                // stored and this observer passed downstream as the handle, so dispose and
                // isDisposed act on it.
                if (DisposableHelper.validate((Disposable) this.mapper, disposable)) {
                    this.mapper = disposable;
                    this.downstream.onSubscribe(this);
                }
                return;
            default:
                DisposableHelper.replace(this, disposable);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1: {
                ObservableSource observableSource;
                try {
                    // Kind 1 expects its success value to be a List and wraps it as a source.
                    observableSource = CallbackDispatcher.fromIterable((List) obj);
                    ObjectHelper.requireNonNull(observableSource, "The mapper returned a null Publisher");
                } catch (Throwable th) {
                    // A failure while building or checking the source goes to downstream.onError
                    // after ScopeProvider.throwIfFatal, and nothing is subscribed.
                    ScopeProvider.throwIfFatal(th);
                    this.downstream.onError(th);
                    return;
                }
                observableSource.subscribe(this);
                return;
            }
            default: {
                ObservableSource observableSource;
                try {
                    Object apply = ((MapperFunction) this.mapper).apply(obj);
                    ObjectHelper.requireNonNull(apply, "The mapper returned a null Publisher");
                    observableSource = (ObservableSource) apply;
                } catch (Throwable th) {
                    ScopeProvider.throwIfFatal(th);
                    this.downstream.onError(th);
                    return;
                }
                // Subscribing with this observer sends the inner source's items, completion and
                // errors straight to the same downstream.
                observableSource.subscribe(this);
                return;
            }
        }
    }

    /**
     * Builds kind 2; mapper starts null, so the first onSubscribe has no earlier Disposable to
     * check against.
     */
    public MultiplexObserver(Observer downstream) {
        super();
        this.kind = 2;
        this.downstream = downstream;
    }
}
