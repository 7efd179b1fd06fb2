/*
 * Trial expiration time in epoch seconds, plus a response code that defaults to 204 No Content.
 */
package com.elmetro.domain.model

import java.net.HttpURLConnection
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class G1TrialExpirationDate(val expirationDate: Long?, val responseCode: Int = HttpURLConnection.HTTP_NO_CONTENT) {
    val formattedDate: String?
        get() {
            // Null when there is no expiration; otherwise seconds become milliseconds and print as
            // day plus full month name in the default zone and locale, so 86400 gives 2 January in
            // a UTC zone.
            return expirationDate?.let {
                DateTime(it * 1000).toString(DateTimeFormat.forPattern("d MMMM"))
            }
        }
}
