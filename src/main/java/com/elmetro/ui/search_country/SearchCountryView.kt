/*
 * Screen contract for choosing a country: it shows the country list and info dialogs, and opens
 * the registration steps, home, permission, device initialization or pod-pairing tutorial screens.
 * Both registration methods default the unit system to METRIC, and openHomeActivity defaults
 * deviceScreen to false.
 */
package com.elmetro.ui.search_country

import com.elmetro.domain.model.ListOfCountries
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.AKTMeasurementSystem

interface SearchCountryView : BaseView {
    fun openRegistration2Screen(
        requestRegistration: RequestRegistration,
        unitSystem: AKTMeasurementSystem = AKTMeasurementSystem.METRIC
    )

    fun openRegistration1Screen(
        requestRegistration: RequestRegistration,
        unitSystem: AKTMeasurementSystem = AKTMeasurementSystem.METRIC
    )

    fun closeActivity()

    fun showCountries(countries: ListOfCountries)

    fun openHomeActivity(deviceScreen: Boolean = false)

    fun openPermissionActivity()

    fun openInitializationDeviceScreen()

    fun showInfoDialog(title: String, description: String)

    fun openPairingPodTutorial()
}
