/*
 * Runs as a suspend lambda that fills valueRef with a value from the renderer and countRef with a
 * count, resuming through a label state machine. label records which call is awaited: 1 for
 * loadValue, 2 for the count query and 3 for the fallback countFor. spilled holds the ref to write
 * into when that call resumes.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref

class SuspendingIntRefLambda(
    @JvmField val valueRef: Ref.ObjectRef<Any?>,
    @JvmField val renderer: CardRenderer,
    @JvmField val countRef: Ref.IntRef,
    continuation: CoroutineContinuation?,
) : SuspendLambdaBase(1, continuation), (Any?) -> Any? {

    @JvmField
    var spilled: Serializable? = null

    @JvmField
    var label: Int = 0

    override fun create(continuation: CoroutineContinuation): CoroutineContinuation {
        return SuspendingIntRefLambda(valueRef, renderer, countRef, continuation)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as CoroutineContinuation) as SuspendingIntRefLambda).invokeSuspend(Unit)
    }

    /*
     * Resumable steps: load the value into valueRef, then its count into countRef.
     * If a step fails with SourceException, the count is taken from the loaded value instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var outcome = result
        if (label == 0) {
            ResultChecks.throwOnFailure(outcome)
        } else if (label == 3) {
            // When resumed with the fallback's result, the result is stored directly and the
            // lambda finishes.
            val counter = spilled as Ref.IntRef
            ResultChecks.throwOnFailure(outcome)
            counter.element = (outcome as Number).toInt()
            return Unit
        } else if (label != 1 && label != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // A SourceException leads to the fallback when it comes from loadValue, from the count
        // query, or from a failed result resumed in step 1 or 2. A failure from the fallback
        // itself is resumed in step 3, outside this try, and propagates.
        try {
            if (label != 2) {
                val target: Ref.ObjectRef<Any?>
                if (label == 0) {
                    spilled = valueRef
                    label = 1
                    outcome = renderer.loadValue(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = valueRef
                } else {
                    target = spilled as Ref.ObjectRef<Any?>
                    ResultChecks.throwOnFailure(outcome)
                }
                // The value is stored before counting starts, so the fallback can read it. If
                // loading failed, the fallback reads whatever valueRef held before.
                target.element = outcome
                val query = renderer.countSource()
                spilled = countRef
                label = 2
                outcome = query.count(this)
                if (outcome === suspended) {
                    return suspended
                }
                countRef.element = (outcome as Number).toInt()
            } else {
                val counter = spilled as Ref.IntRef
                ResultChecks.throwOnFailure(outcome)
                counter.element = (outcome as Number).toInt()
            }
        } catch (e: SourceException) {
            // For example, if loadValue returns v and the count query then throws SourceException,
            // countFor(v, true) supplies countRef's value.
            val loaded = valueRef.element
            spilled = countRef
            label = 3
            outcome = renderer.countFor(loaded, true, this)
            if (outcome === suspended) {
                return suspended
            }
            countRef.element = (outcome as Number).toInt()
        }
        return Unit
    }
}
