/*
 * Single-method callback that hands a String value to its implementer.
 */
package com.elmetro.ui.util

interface DialogInputInterface {
    fun provideInputValue(value: String)
}
