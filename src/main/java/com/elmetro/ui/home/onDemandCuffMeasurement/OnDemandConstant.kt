/*
 * Shared integer settings for the on-demand cuff flow: two countdown values of 10 and a
 * measurement count of 1.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement

const val COUNT_DOWN_TIMER_START = 10

const val COUNT_DOWN_TIMER_BETWEEN = 10

const val NUMBER_OF_MEASUREMENTS = 1
