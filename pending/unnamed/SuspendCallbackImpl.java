/*
 * Resumes a suspended DelayedTarget.execute call. It stores the delivered result, sets the sign
 * bit of label, and then calls execute again with 0L and itself as the continuation.
 */
package unnamed;

public final class SuspendCallbackImpl extends Continuation2 {
    public Object result;
    public final DelayedTarget target;
    public int label;

    public SuspendCallbackImpl(DelayedTarget target, Continuation2 continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(0L, this);
    }
}
