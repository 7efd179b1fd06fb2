/*
 * Runs one nested-scroll fling as a resumable coroutine. It asks the owner's flingDispatcher for a
 * pre-fling, flings with what that leaves, passes the fling's leftover to a post-fling, and
 * returns the total as a FlingVelocity. Between suspensions the start velocity is kept in
 * available, the in-between velocity in leftover, and the next resume point in label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that dispatches a pre-fling, runs the fling with what is left, dispatches a
 * post-fling and returns the velocity consumed overall.
 */
internal class DelayedSumLambda(
    val owner: ScrollAnimation,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<FlingVelocity, Continuation<Any?>, Any?> {
    /**
     * Holds afterPreFling while the fling is suspended at label 2, and the fling's remaining
     * velocity while the post-fling is suspended at label 3.
     */
    var leftover = 0L
    var label = 0
    var available = 0L

    /**
     * Each create or invoke builds a fresh instance with label 0, so separate fling runs never
     * share state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = DelayedSumLambda(owner, completion as Continuation<Any?>)
        lambda.available = (value as FlingVelocity).packedValue
        return lambda as Continuation<Unit>
    }

    override fun invoke(value: FlingVelocity, completion: Continuation<Any?>): Any? {
        val lambda = DelayedSumLambda(owner, completion)
        lambda.available = value.packedValue
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scroll = owner
        val resumedAt = label
        var outcome: Any?
        val start: Long
        var afterPreFling = 0L
        var velocityLeft = 0L
        when (resumedAt) {
            0 -> {
                outcome = result.getOrThrow()
                start = available
                available = start
                label = 1
                outcome = scroll.flingDispatcher.preFling(start, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                start = available
                outcome = result.getOrThrow()
            }
            2 -> {
                afterPreFling = leftover
                start = available
                outcome = result.getOrThrow()
            }
            3 -> {
                velocityLeft = leftover
                start = available
                outcome = result.getOrThrow()
            }
            else -> {
                // Any label above 3 means the coroutine was resumed without a valid step to
                // continue.
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Steps fall through: a step that did not suspend goes straight on to the next one with
        // its result in outcome, and a resumed step re-enters here through its label.
        if (resumedAt <= 1) {
            afterPreFling = FlingVelocity.minus(start, (outcome as FlingVelocity).packedValue)
            available = start
            leftover = afterPreFling
            label = 2
            outcome = scroll.fling(afterPreFling, this)
            if (outcome === suspended) return suspended
        }
        if (resumedAt <= 2) {
            velocityLeft = (outcome as FlingVelocity).packedValue
            val consumed = FlingVelocity.minus(afterPreFling, velocityLeft)
            available = start
            leftover = velocityLeft
            label = 3
            outcome = scroll.flingDispatcher.postFling(consumed, velocityLeft, this)
            if (outcome === suspended) return suspended
        }
        // Traced: with start 100, a pre-fling result of 30, a fling result of 20 and a post-fling
        // result of 5, afterPreFling = minus(100, 30), consumed = minus(afterPreFling, 20), and
        // total = minus(100, minus(20, 5)).
        val total = FlingVelocity.minus(
            start,
            FlingVelocity.minus(velocityLeft, (outcome as FlingVelocity).packedValue)
        )
        return FlingVelocity(total)
    }
}
