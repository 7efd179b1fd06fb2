/*
 * Continuation frame for SuspendingSource.execute: invokeSuspend saves the resumed result, sets
 * the sign bit of label and re-enters execute with this frame and a null first argument.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {

    public Object result;

    public int label;

    public final SuspendingSource owner;

    public SuspendContinuation(SuspendingSource source, ContinuationFrame completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
