package com.elmetro.domain.logger

/**
 * Tags utilisés pour les logs.
 */
enum class MobileLogTag(val value: String) {
    /**
     * value is the display text with spaces; name keeps the underscores.
     */
    BLE_LIB("BLE LIB"),
    BLE_HILO("BLE HILO"),
    WEEKLY_CARD_INSIGHTS("WEEKLY CARD INSIGHTS");
}
