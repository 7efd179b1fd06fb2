/*
 * Builds a label button with an optional icon and a loader from one layout; showLoader and
 * hideLoader swap the label for the animated spinner and back. Styling is read once in init, and
 * the views are kept in fields for the setters.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.elmetro.R
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.updateVisibility

/**
 * Large button that reads the ElmetroButtonNormal attributes and adds an optional icon and a Lottie
 * loader.
 */
class ElmetroButtonNormalBig @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var button: RelativeLayout
    private var tvButton: TextView
    /**
     * Held as nullable, so the animation and icon calls go through safe calls.
     */
    private var loader: LottieAnimationView?
    private var ivButtonIcon: ImageView?

    init {
        inflate(context, R.layout.button_elmetro_normal_view_big, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElmetroButtonNormal,
        )

        val text = typedArray.getString(R.styleable.ElmetroButtonNormal_buttonText)
        val textColor = typedArray.getColor(R.styleable.ElmetroButtonNormal_buttonTextColor, resources.getColor(com.elmetro.resources.R.color.color_text_primary_inverse))
        val bckgroundColor = typedArray.getResourceId(R.styleable.ElmetroButtonNormal_buttonBackGround, R.drawable.bck_button_elmetro_green)

        // -1 marks an unset buttonIcon; in that case the icon view is set to GONE so it takes no
        // space.
        val icon = typedArray.getResourceId(R.styleable.ElmetroButtonNormal_buttonIcon, -1)

        button = findViewById(R.id.rlInvertButton)
        tvButton = findViewById(R.id.tvButtonText)
        ivButtonIcon = findViewById(R.id.ivButtonIcon)
        loader = findViewById(R.id.ltSpinner)

        // The drawable is resolved against the context theme, so theme attributes inside it take
        // effect.
        button.background = resources.getDrawable(bckgroundColor, context.theme)
        tvButton.setTextColor(textColor)
        tvButton.text = text

        if (icon != -1) {
            ivButtonIcon?.setImageResource(icon)
            ivButtonIcon?.visibility = View.VISIBLE
        } else {
            ivButtonIcon?.visibility = View.GONE
        }

        // Recycled last, after the icon id has also been read.
        typedArray.recycle()
    }

    fun setTextSize(size: Float) = tvButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    fun setTextColor(@ColorRes colorId: Int) = tvButton.setTextColor(colorId)

    /**
     * Resolves the string resource through the context before setting it.
     */
    fun setText(@StringRes resourceId: Int) {
        tvButton.text = context.getString(resourceId)
    }

    fun underlineText() {
        tvButton.underlineText()
    }

    /**
     * Call hideLoader to undo this: it cancels the animation and shows the label again.
     */
    fun showLoader() {
        loader?.playAnimation()

        loader.updateVisibility(true)
        tvButton.updateVisibility(false)
    }

    fun hideLoader() {
        loader?.cancelAnimation()

        loader.updateVisibility(false)
        tvButton.updateVisibility(true)
    }
}
