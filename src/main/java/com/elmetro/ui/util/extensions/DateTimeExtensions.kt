/*
 * Converts a java.util.Date to a Joda DateTime for the same instant, in the default time zone.
 */
package com.elmetro.ui.util.extensions

import org.joda.time.DateTime
import java.util.Date

fun Date.toDateTime(): DateTime = DateTime(this)
