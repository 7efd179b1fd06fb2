/*
 * Continuation for StateOwner.runUpdate. On resume it stores the result, sets the sign bit of
 * label and calls runUpdate again with null and itself.
 */
package unnamed;

public final class OwnerResumeContinuation extends SuspendContinuation {
    public int label;
    public final StateOwner owner;
    public StateOwner flow;
    public Object result;
    public OwnerState state;

    public OwnerResumeContinuation(StateOwner owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runUpdate(null, this);
    }
}
