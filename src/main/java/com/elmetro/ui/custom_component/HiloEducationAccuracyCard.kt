/*
 * Card view that inflates its education layout into itself and lets callers react to taps on the
 * card's root view.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.databinding.ViewHiloEducationCardBinding

class HiloEducationAccuracyCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHiloEducationCardBinding = ViewHiloEducationCardBinding.inflate(
        LayoutInflater.from(context), this, true

    )

    /**
     * Sets the listener on the binding's root; passing null removes the callback.
     */
    fun setOnCardClickListener(listener: View.OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
