/*
 * Builds an operator stage over an upstream flowable. Each subscription wraps the downstream
 * subscriber in a SerializedFlowSubscriber, wraps that with the mapper, item source and buffer
 * size, and subscribes the result upstream.
 */
package unnamed;

public final class ObservableWrapper extends UpstreamFlowable {
    public final int bufferSize;
    public final ItemMapper mapper;
    public final ItemSource source;

    public ObservableWrapper(SourceFlowable upstream, ItemMapper mapper, ItemSource source, int n) {
        super(upstream);
        this.mapper = mapper;
        this.source = source;
        this.bufferSize = n;
    }

    @Override // unnamed.UpstreamFlowable
    public final void subscribeActual(FlowSubscriber subscriber) {
        SerializedFlowSubscriber observer = new SerializedFlowSubscriber(subscriber);
        ItemSource source = this.source;
        int bufferSize = this.bufferSize;
        ItemMapper mapper = this.mapper;

        OperatorSubscriber wrapper = new OperatorSubscriber(observer, mapper, source, bufferSize);
        // Each call builds new wrappers, but the mapper and source instances are shared across
        // subscriptions.
        this.upstream.subscribe(wrapper);
    }
}
