/*
 * Suspend frame for SessionHolder.process. invokeSuspend stores the value it is resumed with,
 * marks the label and re-enters process with this same frame.
 */
package unnamed;

public final class ResumableContinuation extends SuspendFrame {
    public final SessionHolder owner;
    public Object result;
    public int label;
    public String name;
    public SessionRequest request;

    public ResumableContinuation(SessionHolder service, ContinuationLink continuation) {
        this.owner = service;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SessionHolder.process(owner, null, null, this);
    }
}
