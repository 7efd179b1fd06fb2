/*
 * Wraps a scrollable target. Scrolling, raw deltas and the in-progress flag go straight to the
 * delegate, while the can-scroll answers come from two derived states built over a separate
 * scroll-state holder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScrollableStateWrapper implements ScrollableTarget {
    public final ScrollableTarget delegate;
    public final ComputedState backwardState;
    public final ComputedState forwardState;

    public ScrollableStateWrapper(ScrollableTarget scrollableState, ScrollStateHolder obs) {
        this.delegate = scrollableState;
        // The getter gets 0 for the backward state and 1 for the forward one; swapping them would
        // invert the two can-scroll answers.
        this.backwardState = StateFactory.derived(new ScrollFlagGetter(obs, 0));
        this.forwardState = StateFactory.derived(new ScrollFlagGetter(obs, 1));
    }

    @Override // unnamed.ScrollableTarget
    public final float dispatchRawDelta(float delta) {
        return delegate.dispatchRawDelta(delta);
    }

    @Override // unnamed.ScrollableTarget
    public final boolean isScrollInProgress() {
        return delegate.isScrollInProgress();
    }

    @Override // unnamed.ScrollableTarget
    public final boolean canScrollForward() {
        // Unboxes the state's value, which must be a non-null Boolean.
        return (Boolean) forwardState.getValue();
    }

    @Override // unnamed.ScrollableTarget
    public final boolean canScrollBackward() {
        return (Boolean) backwardState.getValue();
    }

    @Override // unnamed.ScrollableTarget
    public final Object scroll(ScrollPriority priority, Function2 block, ResumeHandle handle) {
        return delegate.scroll(priority, block, handle);
    }
}
