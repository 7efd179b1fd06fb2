package com.elmetro.ui.custom_component.donutview.extensions

/**
 * Returns a boolean value indicating whether there are duplicates found for [Iterable] items with unique characteristics
 * depending on the provided conditions under [selector].
 */
inline fun <T, R> Iterable<T>.hasDuplicatesBy(selector: (T) -> R): Boolean {
    val seenKeys = mutableListOf<R>()
    for (element in this) {
        val key = selector(element)
        // Returns true at the first key already seen; empty input gives false.
        if (seenKeys.contains(key)) return true
        else seenKeys.add(key)
    }
    return false
}

/**
 * Returns the sum of all elements in the collection selected from [selector].
 */
inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    // Starts at 0f, so an empty collection sums to zero.
    var sum = 0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
