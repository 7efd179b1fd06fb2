/*
 * Builds a card with a top title, a top description, an optional second top description, a bottom
 * title and a bottom description by inflating its layout into itself. Attribute values set the
 * texts once in init, and the public setters overwrite them later. Each setter takes either a
 * literal string or a string resource. Only the second top description ever changes visibility,
 * and card clicks go to the binding's root view.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.elmetro.R
import com.elmetro.databinding.ViewHiloEducationCalibrationCardBinding

class HiloEducationCalibrationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout. It is
     * declared above init because property initializers run in order, and init already writes
     * through binding.
     */
    private val binding: ViewHiloEducationCalibrationCardBinding  = ViewHiloEducationCalibrationCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HiloEducationCalibrationCard)
            try {
                // An unset attribute gives null, so the layout's own text is kept rather than
                // blanked.
                typedArray.getString(R.styleable.HiloEducationCalibrationCard_topTitle)?.let { title ->
                    binding.tvTopTitle.text = title
                }
                typedArray.getString(R.styleable.HiloEducationCalibrationCard_topDescription)?.let { description ->
                    binding.tvTopDescription.text = description
                }
                // Goes through the setter, so an empty value hides the view and a non-empty one
                // shows it.
                typedArray.getString(R.styleable.HiloEducationCalibrationCard_topDescription2)?.let { description ->
                    setTopDescription2(description)
                }
                typedArray.getString(R.styleable.HiloEducationCalibrationCard_bottomTitle)?.let { title ->
                    binding.tvBottomTitle.text = title
                }
                typedArray.getString(R.styleable.HiloEducationCalibrationCard_bottomDescription)?.let { description ->
                    binding.tvBottomDescription.text = description
                }
            } finally {
                // Placed in finally so the TypedArray is returned even if a binding write throws.
                typedArray.recycle()
            }
        }
    }

    fun setTopTitle(title: String) {
        binding.tvTopTitle.text = title
    }
    fun setTopTitle(@StringRes title: Int) {
        binding.tvTopTitle.setText(title)
    }

    fun setTopDescription(description: String) {
        binding.tvTopDescription.text = description
    }
    fun setTopDescription(@StringRes description: Int) {
        binding.tvTopDescription.setText(description)
    }
    fun setTopDescription2(description2: String) {
        // An empty string hides the view but leaves its previous text in place;
        // clearTopDescription2 also empties the text.
        if (description2.isNotEmpty()) {
            binding.tvTopDescription2.text = description2

            binding.tvTopDescription2.visibility = View.VISIBLE
        } else {
            binding.tvTopDescription2.visibility = View.GONE
        }
    }
    /**
     * Always shown, even if the resource holds an empty string, unlike the String overload.
     */
    fun setTopDescription2(@StringRes description2: Int) {
        binding.tvTopDescription2.setText(description2)
        binding.tvTopDescription2.visibility = View.VISIBLE
    }
    fun clearTopDescription2() {
        binding.tvTopDescription2.text = ""
        binding.tvTopDescription2.visibility = View.GONE
    }

    fun setBottomTitle(title: String) {
        binding.tvBottomTitle.text = title
    }
    fun setBottomTitle(@StringRes title: Int) {
        binding.tvBottomTitle.setText(title)
    }

    fun setBottomDescription(description: String) {
        binding.tvBottomDescription.text = description
    }
    fun setBottomDescription(@StringRes description: Int) {
        binding.tvBottomDescription.setText(description)
    }

    fun setOnCardClickListener(listener: View.OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
