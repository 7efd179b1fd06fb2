package com.elmetro.ui.util.extensions

import com.elmetro.domain.model.aktiiamedia.TextResources
import java.util.Locale

/**
 * Extension function to retrieve the localized value of a TextResources instance
 * based on the device's current language.
 *
 * This function uses the device's default locale to determine the language
 * and then retrieves the corresponding value from the TextResources.
 *
 * @return The localized string value based on the device's current language.
 *
 * @receiver The TextResources instance to extract the localized value from
 */
fun TextResources.localizedValue(): String {
    // Only the language code is used, so regional variants such as en-GB and en-US resolve to the
    // same value.
    val deviceLanguage = Locale.getDefault().language
    return getValueForLanguage(deviceLanguage)
}
