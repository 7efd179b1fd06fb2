package com.elmetro.data.net

/**
 * Support desk service. Nothing in the app calls it yet; NetModule provides it.
 */
interface ElmetroFreshDeskApi
