/*
 * Builds a spannable copy of a text in which each listed substring gets its font family and size,
 * and bold when asked. Spans are exclusive at both ends, so text inserted at their edges stays
 * unstyled.
 */
package com.elmetro.ui.util.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue

object TextFormatter {
    fun formatTextWithMultipleSubtexts(
        context: Context,
        mainText: String,
        subtexts: List<SubtextInfo>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(mainText)

        for (subtextInfo in subtexts) {
            // Only the first occurrence is styled, and a subtext that does not appear is skipped.
            val subtextStart = mainText.indexOf(subtextInfo.subText)
            if (subtextStart < 0) continue
            val subtextEnd = subtextStart + subtextInfo.subText.length

            if (subtextInfo.isBold) {
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    subtextStart,
                    subtextEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            Typeface.create(subtextInfo.font, Typeface.NORMAL)
            // Converts sp to pixels with the display's font scaling, so 14 sp at a scale of 2
            // gives 28 px. toInt then truncates any fraction.
            val sizeInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                subtextInfo.size,
                context.resources.displayMetrics
            )

            // The null color lists leave the text colors unchanged, so only the family and size
            // are applied.
            spannableStringBuilder.setSpan(
                TextAppearanceSpan(subtextInfo.font, Typeface.NORMAL, sizeInPixels.toInt(), null, null),
                subtextStart,
                subtextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableStringBuilder
    }
}
