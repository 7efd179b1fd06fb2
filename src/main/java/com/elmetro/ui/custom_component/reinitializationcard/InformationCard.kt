/*
 * Hosts an inflated information card inside a FrameLayout. Callers can set its message text and
 * attach a click listener to its single action button, and both setters write to the binding
 * directly.
 */
package com.elmetro.ui.custom_component.reinitializationcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.databinding.InformationCardBinding

class InformationCard  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {

    private val binding = InformationCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnButtonClickListener(onClickListener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(onClickListener)
    }

    fun setText(message: String){
        binding.tvInfoMessage.text = message
    }
}
