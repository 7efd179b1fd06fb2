/*
 * Callback that SearchCountryAdapter calls with the tapped country and its position in the
 * displayed list.
 */
package com.elmetro.ui.search_country

import com.elmetro.domain.model.Country

interface OnCountryClickListener {
    fun onItemClick(item: Country, position: Int)
}
