/*
 * Callbacks a consumer receives: a Cancellable handle, each item, an error and completion.
 */
package unnamed;

public interface ResultObserver {
    void onSubscribe(Cancellable cancellable);

    void onNext(Object obj);

    void onError(Throwable th);

    void onComplete();
}
