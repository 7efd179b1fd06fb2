/*
 * Receives completion, a result object, an error, or progress updates from an operation.
 */
package unnamed;

public interface ResultCallback {
        void onComplete();
        void onSuccess(Object data);
        void onError(Throwable error);
        void onUpdate(UpdateInfo progress);
    }
