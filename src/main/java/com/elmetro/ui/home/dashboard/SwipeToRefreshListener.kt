/*
 * Single-method, no-argument callback interface named for the swipe-to-refresh gesture.
 */
package com.elmetro.ui.home.dashboard

interface SwipeToRefreshListener {
    fun swipeToRefresh()
}
