/*
 * Continuation frame for FlowFetcher.fetch, whose fields keep that function's locals, index and
 * label between suspensions.
 */
package unnamed;

public final class FetchContinuation extends ContinuationFrame {

    public FlowFetcher fetcher;

    public FetchRequest request;

    public ChannelSink sink;

    public KeyLock lock;

    public Object value;

    public ResponseHolder response;

    public Collector collector;

    public int index;

    public Object result;

    public int label;

    public final FlowFetcher outer;

    public FetchContinuation(FlowFetcher flowFetcher, ContinuationFrame completion) {
        super(completion);
        this.outer = flowFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-enters fetch with null arguments and this frame after setting the sign bit of label,
        // so the saved fields carry the state.
        this.label |= Integer.MIN_VALUE;
        return FlowFetcher.fetch(this.outer, null, null, null, null, null, null, this);
    }
}
