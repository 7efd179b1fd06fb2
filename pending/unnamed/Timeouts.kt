/*
 * Runs a suspending block under a time limit. runTimedBlock schedules the timeout, ties the
 * timer's disposal to the coroutine's completion, and then starts the block undispatched.
 * withTimeout throws when the limit is used up, while withTimeoutOrNull returns null instead,
 * through a two-state continuation that resumes in state 1.
 */
package unnamed

import kotlin.jvm.internal.Ref

object Timeouts {

    @JvmStatic
    fun runTimedBlock(
        coroutine: TimeoutCoroutine,
        function: Function2<Any?, Any?, Any?>
    ): Any? {
        // The timer is scheduled on the Delay of the caller's context, and disposing the handle on
        // completion cancels the pending timeout once the block finishes.
        val disposable = CoroutineDelay.delayOf(coroutine.continuation.context)
            .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
        RuntimeUtils.disposeOnCompletion(coroutine, DisposeHandler(disposable, 0))

        return UndispatchedStarts.startUndispatched(coroutine, false, coroutine, function)
    }

    @JvmStatic
    fun withTimeout(
        timeMillis: Long,
        function: Function2<Any?, Any?, Any?>,
        q: Continuation2
    ): Any? {
        // A limit of zero or less fails at once without running the block.
        if (timeMillis <= 0) {
            throw TimeoutCancellationException("Timed out immediately", null)
        }

        val coroutine = TimeoutCoroutine(timeMillis, q)
        return runTimedBlock(coroutine, function)
    }

    @JvmStatic
    fun withTimeoutOrNull(
        timeMillis: Long,
        function: Function2<Any?, Any?, Any?>,
        q: Continuation2
    ): Any? {
        // Reuse the caller's frame when it is being resumed; otherwise start a new one.
        val existing = q as? TimeoutOrNullContinuation
        // A set sign bit marks a resumption of this frame. For example, a label of Int.MIN_VALUE +
        // 1 is stripped to 1, and the call continues in state 1.
        val hVar = if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
            existing.label -= Int.MIN_VALUE
            existing
        } else {
            TimeoutOrNullContinuation(q)
        }
        val obj = hVar.result
        when (hVar.label) {
            0 -> {
                ResultUtils.throwOnFailure(obj)
                if (timeMillis <= 0) return null

                val coro = Ref.ObjectRef<Any?>()
                return try {
                    hVar.timeoutRef = coro

                    // The label is set before the block starts, so if the block suspends, the
                    // resumption lands in state 1, where timeoutRef is already filled.
                    hVar.label = 1
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, hVar)

                    coro.element = timeoutCoroutine

                    runTimedBlock(timeoutCoroutine, function)
                } catch (e: TimeoutCancellationException) {
                    handleTimeout(e, coro)
                }
            }

            1 -> {
                val coro = hVar.timeoutRef
                return try {
                    ResultUtils.throwOnFailure(obj)
                    obj
                } catch (e: TimeoutCancellationException) {
                    handleTimeout(e, coro)
                }
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun handleTimeout(
        e: TimeoutCancellationException,
        coro: Ref.ObjectRef<*>
    ): Any? {
        val targetCoroutine = coro.element
        val currentCoroutine = e.coroutine
        // null is returned only when the timeout belongs to this call's own coroutine. For
        // example, an inner withTimeout that fires inside an outer withTimeoutOrNull carries its
        // own coroutine, so the exception is rethrown to the caller.
        if (currentCoroutine !== targetCoroutine) {
            throw e
        }
        return null
    }
}
