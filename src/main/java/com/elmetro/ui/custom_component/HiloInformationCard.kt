/*
 * Shows a card with a title, a description, and left and right icons, each icon with its own
 * image, visibility and click listener. Built from XML, init reads the texts, icon drawables and
 * visibility flags. Missing values fall back to a help-circle left icon, a close right icon and
 * both icons shown. Built in code, it applies the same icon defaults but leaves the texts as the
 * layout has them. The setters keep icons at VISIBLE or GONE, and the is...Visible methods read
 * that back.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elmetro.R
import com.elmetro.databinding.HiloInformationCardViewBinding

class HiloInformationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HiloInformationCardViewBinding = HiloInformationCardViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HiloInformationCard, 0, 0)
            val title = typedArray.getString(R.styleable.HiloInformationCard_infoTitle)
            val description = typedArray.getString(R.styleable.HiloInformationCard_infoDescription)

            // A missing attribute becomes an empty string, so the layout's own text is blanked.
            setTitle(title ?: "")
            setText(description ?: "")

            // getResourceId returns the second argument when the attribute is absent.
            setLeftIcon(typedArray.getResourceId(R.styleable.HiloInformationCard_infoLeftIcon, R.drawable.ic_help_circle))
            setRightIcon(typedArray.getResourceId(R.styleable.HiloInformationCard_infoRightIcon, R.drawable.ic_x_close))

            setLeftIconVisible(typedArray.getBoolean(R.styleable.HiloInformationCard_infoLeftIconVisible, true))
            setRightIconVisible(typedArray.getBoolean(R.styleable.HiloInformationCard_infoRightIconVisible, true))

            typedArray.recycle()
        } ?: run {
            setLeftIcon(R.drawable.ic_help_circle)
            setRightIcon(R.drawable.ic_x_close)

            setLeftIconVisible(true)
            setRightIconVisible(true)
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setText(text: String) {
        binding.description.text = text
    }

    fun setText(@StringRes desc: Int) {
        binding.description.setText(desc)
    }

    fun setLeftIcon(@DrawableRes iconRes: Int) {
        binding.leftIcon.setImageResource(iconRes)
    }

    fun setRightIcon(@DrawableRes iconRes: Int) {
        binding.rightIcon.setImageResource(iconRes)
    }

    fun setLeftIconVisible(visible: Boolean) {
        binding.leftIcon.visibility = if (visible) VISIBLE else GONE
    }

    fun setRightIconVisible(visible: Boolean) {
        binding.rightIcon.visibility = if (visible) VISIBLE else GONE
    }

    fun setOnLeftIconClickListener(listener: OnClickListener?) {
        binding.leftIcon.setOnClickListener(listener)
    }

    fun setOnRightIconClickListener(listener: OnClickListener?) {
        binding.rightIcon.setOnClickListener(listener)
    }

    /**
     * True only for VISIBLE, so an icon that is GONE or INVISIBLE reads as hidden.
     */
    fun isLeftIconVisible(): Boolean {
        return binding.leftIcon.visibility == VISIBLE
    }

    fun isRightIconVisible(): Boolean {
        return binding.rightIcon.visibility == VISIBLE
    }
}
