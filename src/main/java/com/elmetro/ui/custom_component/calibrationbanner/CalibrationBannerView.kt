/*
 * Shows a card with an icon, a message and one button, filled either from a preset
 * CalibrationBannerType or from separate icon, text and button-text values. XML attributes are
 * read once during construction. After that, callers use setBannerType or the individual setters,
 * and whichever call runs last decides what is shown. Button clicks go through one inner listener
 * to a replaceable callback, and updateVisibility hides or shows the whole banner.
 */
package com.elmetro.ui.custom_component.calibrationbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.CalibrationBannerViewBinding
import androidx.core.content.ContextCompat

class CalibrationBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the banner layout is already this FrameLayout's child
     * when init reads the attributes.
     */
    private val binding: CalibrationBannerViewBinding =
        CalibrationBannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onButtonClickListener: (() -> Unit)? = null

    private var bannerType: CalibrationBannerType? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CalibrationBannerView)

            // The bannerType attribute is read as a position in CalibrationBannerType.values(); -1
            // means the attribute was not set.
            val typeIndex = typedArray.getInt(R.styleable.CalibrationBannerView_bannerType, -1)
            val iconDrawable = typedArray.getResourceId(R.styleable.CalibrationBannerView_bannerIcon, 0)
            val bannerText = typedArray.getString(R.styleable.CalibrationBannerView_bannerText)
            val buttonText = typedArray.getString(R.styleable.CalibrationBannerView_calibrationBannerButtonText)

            // A preset type wins: when it is given, the bannerIcon, bannerText and button-text
            // attributes are ignored even if present.
            if (typeIndex != -1) {
                bannerType = CalibrationBannerType.values()[typeIndex]
                setBannerType(bannerType!!)
            } else {
                // A zero resource id or a null or empty string means not set, so that part keeps
                // whatever the layout file defines.
                if (iconDrawable != 0) setIcon(iconDrawable)
                if (!bannerText.isNullOrEmpty()) setText(bannerText)
                if (!buttonText.isNullOrEmpty()) setButtonText(buttonText)
            }

            typedArray.recycle()
        }

        // Installed once; it reads onButtonClickListener at click time, so the callback can be
        // set, replaced or cleared with null later without touching the button.
        binding.bannerButton.setOnClickListener {
            onButtonClickListener?.invoke()
        }
    }


    /**
     * Overwrites icon, text and button label together from app resources; a later setText, setIcon
     * or setButtonText call replaces just that part again.
     */
    fun setBannerType(type: CalibrationBannerType) {
        bannerType = type
        when (type) {
            CalibrationBannerType.NOTES -> {
                setIcon(com.elmetro.resources.R.drawable.ic_green_notes_banner)
                setText(context.getString(com.elmetro.translations.R.string.Onboarding_Tooltip_notes1))
                setButtonText(context.getString(com.elmetro.translations.R.string.note_button_add_note))
            }

            CalibrationBannerType.MEDICATIONS -> {
                setIcon(com.elmetro.resources.R.drawable.ic_green_pill_banner)
                setText(context.getString(com.elmetro.translations.R.string.Onboarding_Tooltip_meds))
                setButtonText(context.getString(com.elmetro.translations.R.string.Common_setup))
            }

            CalibrationBannerType.REPORT -> {
                setIcon(com.elmetro.resources.R.drawable.ic_green_heart_banner)
                setText(context.getString(com.elmetro.translations.R.string.Onboarding_Tooltip_report))
                setButtonText(context.getString(com.elmetro.translations.R.string.Common_view))
            }

            CalibrationBannerType.SYNC_REMINDER -> {
                setIcon(com.elmetro.resources.R.drawable.ic_green_hilo_band_banner)
                setText(context.getString(com.elmetro.translations.R.string.Onboarding_Tooltip_sync))
                setButtonText(context.getString(com.elmetro.translations.R.string.Common_setup))
            }

            CalibrationBannerType.DAILY_HABITS -> {
                setIcon(com.elmetro.resources.R.drawable.ic_moon_and_stars)
                setText(context.getString(com.elmetro.translations.R.string.Onboarding_Tooltip_habits))
                setButtonText(context.getString(com.elmetro.translations.R.string.Common_view))
            }
        }
    }

    fun setText(text: String) {
        binding.bannerText.text = text
    }

    fun setButtonText(text: String) {
        binding.bannerButton.setText(text)
    }

    fun setOnButtonClickListener(listener: (() -> Unit)?) {
        onButtonClickListener = listener
    }

    /**
     * iconRes must be a drawable resource id; ContextCompat.getDrawable resolves it against this
     * view's context.
     */
    fun setIcon(iconRes: Int) {
        binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    /**
     * GONE rather than INVISIBLE, so a hidden banner takes no space in the parent layout.
     */
    fun updateVisibility(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }
}
