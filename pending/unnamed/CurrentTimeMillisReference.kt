package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference for the [System.currentTimeMillis] function.
 *
 * Provides a way to get the current time in milliseconds.
 */
class CurrentTimeMillisReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    owner,
    name,
    signature,
    flags
), Function0<Any?> {

    companion object {
        /**
         * This is one shared instance. Arity 0 and the descriptor "()J" match a no-argument method
         * returning long.
         */
        @JvmField
        val currentTimeInstance = CurrentTimeMillisReference(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0
        )
    }

    override fun invoke(): Any? {
        // The long is returned boxed, because Function0 yields Any?.
        return System.currentTimeMillis()
    }
}
