/*
 * Callback with one method for an error and one for a result.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
