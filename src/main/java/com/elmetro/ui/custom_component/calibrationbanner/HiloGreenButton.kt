/*
 * Wraps one inflated button in a FrameLayout, sets its label from the hiloGreenButtonText
 * attribute during construction, and relays its clicks to a single replaceable callback.
 */
package com.elmetro.ui.custom_component.calibrationbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.HiloGreenButtonBinding

class HiloGreenButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HiloGreenButtonBinding =
        HiloGreenButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClickListener: (() -> Unit)? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HiloGreenButton)

            // When attributes are present but this one is missing, the label is set to an empty
            // string, replacing any text from the inflated layout.
            val buttonText = typedArray.getString(R.styleable.HiloGreenButton_hiloGreenButtonText) ?: ""
            setText(buttonText)

            typedArray.recycle()
        }

        binding.button.setOnClickListener {
            onClickListener?.invoke()
        }
    }

    fun setText(text: String) {
        binding.button.text = text
    }

    /**
     * Takes a Kotlin function rather than View.OnClickListener, so it is a separate overload; the
     * stored function runs only for clicks on the inner button, read at click time.
     */
    fun setOnClickListener(listener: (() -> Unit)?) {
        onClickListener = listener
    }
}
