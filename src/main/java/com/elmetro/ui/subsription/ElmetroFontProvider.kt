/*
 * Supplies the RevenueCat paywall with its fonts, giving every typography type one family built
 * from the lato_medium font resource at medium weight and normal style.
 */
package com.elmetro.ui.subsription

import androidx.compose.ui.text.font.FontStyle
import com.elmetro.resources.R
import com.revenuecat.purchases.ui.revenuecatui.fonts.ParcelizableFontProvider
import com.revenuecat.purchases.ui.revenuecatui.fonts.PaywallFont
import com.revenuecat.purchases.ui.revenuecatui.fonts.PaywallFontFamily
import com.revenuecat.purchases.ui.revenuecatui.fonts.TypographyType
import androidx.compose.ui.text.font.FontWeight

class ElmetroFontProvider : ParcelizableFontProvider {

    /**
     * The type argument is ignored, so titles and body text share one face; a new family is built
     * on each call and null is never returned.
     */
    override fun getFont(type: TypographyType): PaywallFontFamily? {
        return PaywallFontFamily(
            listOf(PaywallFont.ResourceFont(
                R.font.lato_medium,
                FontWeight.Medium,
                FontStyle.Normal.value
            ))
        )
    }
}
