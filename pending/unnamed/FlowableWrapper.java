/*
 * Adapts an Observable into a Completion. Subscribers are wrapped in a CompletionAdapter built
 * with 4 before subscribing to the source, and toObservable wraps the same source in a
 * SourceOperator built with 3.
 */
package unnamed;

public final class FlowableWrapper extends Completion implements Subscribable {
    public final Observable source;

    public FlowableWrapper(Observable source) {
        this.source = source;
    }

    @Override
    public final Observable toObservable() {
        return new SourceOperator(this.source, 3);
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        CompletionAdapter wrapper = new CompletionAdapter(observer, 4);
        this.source.subscribe(wrapper);
    }
}
