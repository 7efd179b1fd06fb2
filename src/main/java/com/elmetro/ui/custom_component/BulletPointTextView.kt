/*
 * Compound view that inflates its bullet-point layout into itself and styles the description text
 * in a single setText call.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmetro.databinding.BulletpointTextViewBinding
import com.elmetro.resources.R

class BulletPointTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = BulletpointTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The colour default is resolved on each call; the size is in sp, so the default 16f follows
     * the user's font scale.
     */
    fun setText(text: String, textSize: Float = 16f, color: Int = resources.getColor(R.color.color_text_primary)) {
        binding.tvDescription.setText(text)
        binding.tvDescription.setTextColor(color)

        //scaledDensity
        binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }
}
