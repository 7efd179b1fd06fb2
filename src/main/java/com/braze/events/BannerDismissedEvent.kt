package com.braze.events

/**
 * A dismissal event for the banners feature.
 *
 * @param placementId The unique identifier of the banner placement that is being dismissed.
 */
public data class BannerDismissedEvent(val placementId: String)
