/*
 * Reads Serializable values from bundles and intents and shortens dash-separated version strings.
 * Android 13 and later use the typed lookup, and earlier releases use a safe cast.
 */
package com.elmetro.ui.util.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.elmetro.ui.util.isProd
import java.io.Serializable

/**
 * On older releases, a stored value of another type gives null through the safe cast instead of
 * throwing.
 */
inline fun<reified T : Serializable> Bundle.getSerializableCompat(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(name) as? T
    }
}

inline fun<reified T : Serializable> Intent.getSerializableExtraCompat(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(name) as? T
    }
}

/**
 * When isProd() is true, this keeps the second dash piece, so "a-b-c" gives "b", and a dashless
 * string comes back whole. Otherwise it cuts at the first "-g", drops the first dash piece and
 * rejoins the rest, so "x-1.2-5-gab" gives "1.2-5" and a dashless string gives "".
 */
fun String.toFwVersionShortForm(): String {
    return if (isProd()) {
        split("-").getOrNull(1) ?: this
    } else {
        split("-g")
            .first()
            .split("-")
            .toMutableList()
            .also { it.removeAt(0) }
            .joinToString("-")
    }
}
