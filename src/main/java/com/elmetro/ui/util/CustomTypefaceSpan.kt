/*
 * Swaps in a given Typeface for both measuring and drawing. Bold or italic that the old typeface
 * had but the new one lacks is faked, bold through isFakeBoldText and italic through a -0.25 skew.
 */
package com.elmetro.ui.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    private val newType: Typeface?,
) : TypefaceSpan("") {
    private fun applyCustomTypeFace(
        paint: TextPaint,
        tf: Typeface?,
    ) {
        val oldStyle = paint.typeface?.style ?: 0
        // This keeps the old style bits that the new typeface lacks: an old BOLD_ITALIC (3) with a
        // new NORMAL (0) gives 3, so both are faked, while a null tf gives 0 and nothing is faked.
        val fake = oldStyle and (tf?.style?.inv() ?: 0)
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) = applyCustomTypeFace(ds, newType)

    override fun updateMeasureState(paint: TextPaint) = applyCustomTypeFace(paint, newType)
}
