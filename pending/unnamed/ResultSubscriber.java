/*
 * Runs in one of two modes, fixed by the constructor used. Kind 0 tests each item with a
 * predicate; once the predicate returns false it cancels and completes, and it reports errors or
 * completion to its own consumer and action. Kind 1 cancels its upstream on the first item or on
 * completion, then subscribes the stored single to a relay that feeds the same downstream
 * observer. The done flag makes each terminal event run once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber extends AtomicReference implements StreamSubscriber, j12 {
    public final int kind;
    public final Object downstream;
    public final Object other;
    /**
     * Kind 0 keeps its completion action here and its subscription in the AtomicReference itself.
     * Kind 1 keeps the upstream subscription here once one arrives.
     */
    public Object resource;
    /**
     * Once set, later onError calls go to ErrorPlugins and later onComplete calls do nothing.
     */
    public boolean done;

    /**
     * Both kinds request an unbounded number of items. Kind 1 also checks the new subscription
     * against any it already holds before storing it and notifying the observer.
     */
    @Override
    public void onSubscription(StreamSubscription subscription) {
        switch (this.kind) {
            case 0:
                SubscriptionStates.setOnce(this, subscription, Long.MAX_VALUE);
                break;
            default:
                if (SubscriptionStates.validate((StreamSubscription) this.resource, subscription)) {
                    this.resource = subscription;
                    ((ResultObserver) this.downstream).onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                }
                break;
        }
    }

    @Override
    public boolean isDisposed() {
        // Kind 0 counts as disposed only when the reference holds the CANCELLED marker; kind 1
        // asks DisposableStates about the stored reference.
        switch (this.kind) {
            case 0:
                if (get() != SubscriptionStates.CANCELLED) {
                    return false;
                }
                return true;
            default:
                return DisposableStates.isDisposed((j12) get());
        }
    }

    public ResultSubscriber(ItemPredicate predicate, Consumer2 errorConsumer, CompletionAction completionAction) {
        this.kind = 0;
        this.downstream = predicate;
        this.other = errorConsumer;
        this.resource = completionAction;
    }

    public ResultSubscriber(ResultObserver observer, RxSingle source) {
        this.kind = 1;
        this.downstream = observer;
        this.other = source;
    }

    @Override
    public void onNext(Object value) {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    try {
                        if (((ItemPredicate) this.downstream).test(value)) {
                            break;
                        }
                    } catch (Throwable th) {
                        // A throwing predicate cancels upstream first and then reports through
                        // onError, so the error is not followed by further items.
                        ie9.a0(th);
                        SubscriptionStates.cancel(this);
                        onError(th);
                        break;
                    }
                    SubscriptionStates.cancel(this);
                    onComplete();
                }
                break;
            default:
                ((StreamSubscription) this.resource).cancel();
                onComplete();
                break;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                if (this.done) {
                    ErrorPlugins.onError(th);
                    break;
                } else {
                    this.done = true;
                    try {
                        ((Consumer2) this.other).accept(th);
                        break;
                    } catch (Throwable th2) {
                        // If the error consumer itself throws, both throwables are combined and
                        // passed to ErrorPlugins.
                        ie9.a0(th2);
                        ErrorPlugins.onError(new CombinedException(th, th2));
                        break;
                    }
                }
            default:
                if (this.done) {
                    ErrorPlugins.onError(th);
                    break;
                } else {
                    this.done = true;
                    ((ResultObserver) this.downstream).onError(th);
                    break;
                }
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    try {
                        ((CompletionAction) this.resource).run();
                        break;
                    } catch (Throwable th) {
                        ie9.a0(th);
                        ErrorPlugins.onError(th);
                        break;
                    }
                }
                break;
            default:
                if (!this.done) {
                    this.done = true;
                    ((RxSingle) this.other).subscribe(new RelayObserver(8, this, (ResultObserver) this.downstream));
                    break;
                }
                break;
        }
    }

    /**
     * Kind 0 cancels the subscription held in the reference. Kind 1 cancels the upstream held in
     * resource and then disposes the reference.
     */
    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                SubscriptionStates.cancel(this);
                break;
            default:
                ((StreamSubscription) this.resource).cancel();
                DisposableStates.dispose(this);
                break;
        }
    }
}
