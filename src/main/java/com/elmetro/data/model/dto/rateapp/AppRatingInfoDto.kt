package com.elmetro.data.model.dto.rateapp

import com.elmetro.domain.model.rateapp.AppRatingInfo

/**
 * @param [showRating] whether signed user can show rating popup or not
 * */
data class AppRatingInfoDto(val showRating: Boolean = false) {
    /**
     * Constructed without a value, showRating stays false, so the popup is not shown.
     */
    fun toAppRating(): AppRatingInfo {
        return AppRatingInfo(showRating)
    }
}
