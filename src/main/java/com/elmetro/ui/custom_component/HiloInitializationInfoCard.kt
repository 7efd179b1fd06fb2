/*
 * Shows a card with a title and a description, with one click listener on the binding's root view.
 * Each text can come from a literal string or a string resource. The texts are set at construction
 * from the infoTitle and infoDescription attributes, or later through the setters.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.elmetro.R
import com.elmetro.databinding.ViewHiloInitializationInfoCardBinding

class HiloInitializationInfoCard  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHiloInitializationInfoCardBinding = ViewHiloInitializationInfoCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HiloInitializationInfoCard, 0, 0)
            val title = typedArray.getString(R.styleable.HiloInitializationInfoCard_infoTitle)
            val description = typedArray.getString(R.styleable.HiloInitializationInfoCard_infoDescription)

            // An absent attribute becomes an empty string; when attrs is null, nothing is set and
            // the layout's texts stay.
            setTitle(title ?: "")
            setDescription(description ?: "")
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
    fun setTitle(@StringRes title: Int) {
        binding.tvTitle.setText(title)
    }

    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }
    fun setDescription(@StringRes description: Int) {
        binding.tvDescription.setText(description)
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnCardClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
