package com.elmetro.tracking

/**
 * Screens an AppsFlyer deep link can open. The deep link value names the destination, in any
 * letter case, for example "insights" or "MEMBERSHIP".
 */
enum class AppsFlyerDestination {
    INSIGHTS,
    MEASURE,
    PROFILE,
    MEMBERSHIP;

    companion object {
        /**
         * Returns null for a missing value or one not listed above.
         */
        fun fromDeepLinkValue(value: String?): AppsFlyerDestination? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
