package com.elmetro.ui.custom_component.hilotooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.HiloTooltipViewBinding

/**
 * Onboarding tooltip with a close button. The tooltip does not hide itself: the close listener
 * decides what happens, usually marking the tooltip as shown and updating visibility.
 */
class HiloTooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HiloTooltipViewBinding =
        HiloTooltipViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onCloseClickListener: (() -> Unit)? = null

    init {
        // Clicks go through the field, so the listener can be set or replaced after inflation.
        binding.closeButton.setOnClickListener {
            onCloseClickListener?.invoke()
        }
    }

    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        onCloseClickListener = listener
    }
}
