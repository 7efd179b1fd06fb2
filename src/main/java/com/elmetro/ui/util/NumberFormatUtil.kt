/*
 * Formats an integer with the default locale's grouping separators, such as 12,345 in US English,
 * and returns null for null.
 */
package com.elmetro.ui.util

import java.text.NumberFormat
import java.util.Locale

object NumberFormatUtil {
    fun formatThousands(value: Int?): String? {
        if (value == null) return null
        val nf = NumberFormat.getIntegerInstance(Locale.getDefault())
        return nf.format(value)
    }
}
