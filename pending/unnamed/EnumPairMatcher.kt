/*
 * Matches an enum pair against the stored first and second values.
 */
package unnamed

interface EnumPairMatcher {
    fun getFirst(): Any?
    fun getSecond(): Any?
    fun matches(first: Enum<*>?, second: Enum<*>?): Boolean {
        return first == getFirst() && second == getSecond()
    }
}
