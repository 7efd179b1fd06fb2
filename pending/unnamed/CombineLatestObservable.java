/*
 * Feeds two publishers into one coordinator that merges their output through the combiner and
 * delivers a single result to one observer. toFlowable hands the same four inputs to a flowable
 * form instead.
 */
package unnamed;

public final class CombineLatestObservable extends RxSingle implements FlowableConvertible {
    public final DataPublisher sourceA;
    public final DataPublisher sourceB;
    public final Combiner combiner;
    public final int prefetch;

    public CombineLatestObservable(DataPublisher sourceA, DataPublisher sourceB, Combiner combiner, int prefetch) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.combiner = combiner;
        this.prefetch = prefetch;
    }

    @Override // unnamed.FlowableConvertible
    public final RxFlowable toFlowable() {
        return new CombinedFlowable(this.sourceA, this.sourceB, this.combiner, this.prefetch);
    }

    @Override // unnamed.RxSingle
    public final void subscribeActual(SingleResultObserver singleObserver) {
        CombineCoordinator coordinator = new CombineCoordinator(singleObserver, this.prefetch, this.combiner);
        // onSubscribe runs before either source is subscribed, so the observer holds the
        // coordinator before any item can arrive.
        singleObserver.onSubscribe(coordinator);
        InnerSubscriber firstSub = coordinator.first;
        // sourceA is always subscribed before sourceB.
        this.sourceA.subscribe(firstSub);
        InnerSubscriber secondSub = coordinator.second;
        this.sourceB.subscribe(secondSub);
    }
}
