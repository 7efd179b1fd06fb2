/*
 * Four period choices; the update-data events use WEEK and DAY as activeFragment defaults.
 */
package com.elmetro.domain.model.ebus

enum class PeriodFragment {
    DAY, WEEK, MONTH, SIX_MONTH
}
