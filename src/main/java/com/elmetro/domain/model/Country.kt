/*
 * Mutable serializable country record, with every field defaulting to empty.
 */
package com.elmetro.domain.model

import java.io.Serializable

class Country : Serializable {
    var key: String = ""
    var message: String = ""
    var system: String = ""
    var flagUrl: String = ""
}
