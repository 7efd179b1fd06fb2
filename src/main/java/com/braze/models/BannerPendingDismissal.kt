/*
 * Kotlinx-serializable record of a banner id, an optional stable key and a dismissal time in
 * milliseconds.
 */
package com.braze.models

import kotlinx.serialization.Serializable

@Serializable
internal data class BannerPendingDismissal(
    val bannerId: String,
    val stableKey: String? = null,
    val dismissalTimeMs: Long,
)
