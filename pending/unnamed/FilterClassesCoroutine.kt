/*
 * Runs as a suspend lambda that filters a registry by a class without ever suspending. invoke
 * builds a fresh copy through create and runs invokeSuspend at once, returning the result list
 * directly. Index 0 keeps registered instances whose value's runtime class equals kClass, and any
 * other index keeps bindings whose declared type equals kClass. Each run returns a new list, which
 * is empty when nothing matches.
 */
package unnamed

import kotlin.reflect.KClass

class FilterClassesCoroutine(
    @JvmField val registry: ClassRegistry,
    @JvmField val kClass: KClass<*>,
    continuation: CoroutineContinuation?,
    @JvmField val switchIndex: Int,
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {

    /**
     * The value argument is ignored. An index other than 0 becomes 1, which behaves the same
     * because invokeSuspend treats every non-zero index alike.
     */
    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        return when (switchIndex) {
            0 -> FilterClassesCoroutine(registry, kClass, continuation, 0)
            else -> FilterClassesCoroutine(registry, kClass, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchIndex) {
            0 -> (create(p1, p2 as CoroutineContinuation) as FilterClassesCoroutine).invokeSuspend(Unit)
            else -> (create(p1, p2 as CoroutineContinuation) as FilterClassesCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var i = 0
        when (switchIndex) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val instances = registry.instances
                val destination = ArrayList<Any?>()
                val size = instances.size
                while (i < size) {
                    val element = instances[i]
                    i++
                    if ((element as RegisteredInstance).value::class == kClass) {
                        destination.add(element)
                    }
                }
                return destination
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                val bindings = registry.bindings
                val destination = ArrayList<Any?>()
                val size = bindings.size
                while (i < size) {
                    val element = bindings[i]
                    i++
                    if ((element as RegisteredBinding).type == kClass) {
                        destination.add(element)
                    }
                }
                return destination
            }
        }
    }
}
