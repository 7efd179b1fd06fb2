/*
 * Scroll state that hands each raw scroll delta to a supplied function and keeps observable flags
 * for scrolling, dragging and flinging, all starting false. Scroll requests wrap the given block
 * and priority in a SuspendBlock and run it as a coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableStateImpl implements ScrollableState {
    public final Function1 onDelta;
    public final DeltaScrollScope scrollScope;
    public final MutatorLock mutatorMutex;
    public final MutableValueState isScrollingState;
    public final MutableValueState isDraggingState;
    public final MutableValueState isFlingingState;

    public ScrollableStateImpl(Function1 function1) {
        this.onDelta = function1;
        this.scrollScope = new DeltaScrollScope(this);
        this.mutatorMutex = new MutatorLock();
        Boolean initial = Boolean.FALSE;
        this.isScrollingState = StateFactories.newMutableState(initial);
        this.isDraggingState = StateFactories.newMutableState(initial);
        this.isFlingingState = StateFactories.newMutableState(initial);
    }

    @Override
    public final float dispatchRawDelta(float f) {
        // The function receives the delta boxed as a Float and must return a Number, which is
        // unboxed here; any other result type fails with ClassCastException.
        return ((Number) this.onDelta.invoke(Float.valueOf(f))).floatValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return (Boolean) this.isScrollingState.getValue();
    }

    @Override
    public final Object scroll(MutationPriority priority, Function2 function2, Continuation continuation) {
        Object result = ViewFinder.runInScope(new SuspendBlock(this, priority, function2, null, 14), continuation);
        // A suspended run returns the suspension marker so the caller can resume later; otherwise
        // the block's own result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
