/*
 * Holds compile-time string constants for the UI layer: keys for bundle and intent extras, unit
 * labels, measurement system names and outbound page links. Being const val, each value is inlined
 * where it is used. A sender and a receiver of an extra match only while both use the same
 * constant, and a changed value needs every user rebuilt.
 */
package com.elmetro.ui.util

const val BUNDLE_FETCH_SLEEPING_SHEDULE = "fetchSleepingSchedule"

const val EMPTY_STRING = ""


/**
 * Labels shown next to values; FT_IN is a single label for a height given as feet plus inches.
 */
const val KG = "kg"
const val LBS = "lbs"
const val CM = "cm"
const val FT_IN = "ft, in"


const val REQUEST_REGISTRATION_INTENT: String = "requestRegistrationIntent"
const val SELECTED_COUNTRY_INTENT: String = "selectedCountryIntent"
const val SELECTED_COUNTRY_UNIT_SYSTEM: String = "selectedCountryUnitSystem"

const val INTENT_DATE: String = "date"
const val INTENT_WAKE_UP_TIME: String = "wake up time"
const val INTENT_BED_TIME: String = "bed time"

const val IMPERIAL: String = "Imperial"
const val METRIC: String = "Metric"

const val INTENT_FIRMWARE_CURRENT_VERSION: String = "Firmware current version"
const val INTENT_FIRMWARE_UPDATE_DEVICE: String = "Firmware update device"
const val INTENT_FIRMWARE_UPDATE_POD: String = "Firmware update device pod"
const val INTENT_FIRMWARE_UPDATE_CUFF: String = "Firmware update device cuff"
const val INTENT_FIRMWARE_UPDATE_VERSION = "Firmware update version"
const val INTENT_FIRMWARE_UPDATE_FILE = "Firmware update file"
const val INTENT_FIRMWARE_UPDATE_MAC_ADDRESS = "Firmware update mac address"

const val INTENT_BATTERY_LEVEL_CUFF = "INTENT_BATTERY_LEVEL_CUFF"

const val URL_TERMS_AND_CONDITIONS = "https://vendor.example/policies/terms-of-service"
/**
 * Each page link comes as a pair, and callers choose which of the two to open.
 */
const val URL_TERMS_AND_CONDITIONS_HILO_CORE =
    "https://us.vendor.example/policies/terms-of-service"

const val URL_PRIVACY_POLICY = "https://vendor.example/policies/privacy-policy"
const val URL_PRIVACY_POLICY_HILO_CORE = "https://us.vendor.example/policies/privacy-policy"

const val URL_SHOP = "https://vendor.example/shop"
const val URL_SHOP_HILO_CORE = "https://us.vendor.example/"

const val URL_SUPPORT = "https://intercom-help.eu/vendor/"
const val URL_SUPPORT_HILO_CORE = "https://support-us.vendor.example/"
