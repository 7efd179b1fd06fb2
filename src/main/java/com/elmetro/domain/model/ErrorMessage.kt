/*
 * Error with a type string, body text and a title that stays null until set.
 */
package com.elmetro.domain.model

class ErrorMessage(
    var type: String,
    var errorBodyMessage: String
) {
    var errorTitleMessage: String? = null

    /**
     * Known type values; the constructor still accepts any string.
     */
    companion object {
        const val ERROR_TYPE_A = "ERROR_A"
        const val ERROR_TYPE_B = "ERROR_B"
    }
}
