/*
 * Continuation frame for a suspending lockAndAwait call on its owner: when resumed, it stores the
 * result, sets the sign bit of label and calls lockAndAwait again with itself.
 */
package unnamed;

public final class SuspendResultWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final MutexedDensity owner;

    public SuspendResultWrapper(MutexedDensity owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lockAndAwait(this);
    }
}
