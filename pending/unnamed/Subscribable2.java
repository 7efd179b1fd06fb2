/*
 * Single callback that receives a Disposable through subscribe.
 */
package unnamed;

public interface Subscribable2 {
    void subscribe(Disposable disposable);
}
