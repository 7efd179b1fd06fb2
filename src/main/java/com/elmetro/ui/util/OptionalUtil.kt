package com.elmetro.ui.util

class OptionalUtil {

    companion object {

        /**
         * Invokes [closure] with the elements as a list if none of them is null,
         * otherwise invokes [failedClosure].
         */
        fun <T> ifLet(elements: Array<out T?>, closure: (List<T>) -> Unit,
                      failedClosure: () -> Unit) {

            // At the first null, failedClosure runs once and closure never runs. An empty array
            // calls closure with an empty list.
            val list = elements.toList()
            list.forEach {
                if (it == null) {
                    failedClosure()
                    return
                }
            }
            // Nulls were ruled out above, so filterNotNull only narrows the element type.
            val factSafeList = list.filterNotNull()
            closure(factSafeList)
        }

        /**
         * Invokes [closure] with the elements as a list if none of them is null.
         */
        fun <T> ifLet(elements: Array<out T?>, closure: (List<T>) -> Unit) {

            val list = elements.toList()
            list.forEach {
                // With no failure callback, any null silently skips closure.
                if (it == null) {
                    return
                }
            }
            val factSafeList = list.filterNotNull()
            closure(factSafeList)
        }

        /**
         * This util attempts to flatten optionals from a multi-parameter closure. Returning the list if all not null, otherwise
         * the closure is invoked, which must not return
         */
        fun <T> guardLet(elements: Array<T?>, closure: () -> Nothing) : List<T> {
            // closure returns Nothing, so it must throw or otherwise not return. requireNoNulls
            // below is therefore reached only when no element is null.
            elements.forEach {
                if (it == null){
                    closure()
                }
            }
            return elements.requireNoNulls().toList()
        }
    }
}
