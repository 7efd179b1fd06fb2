/*
 * Calls the presenter makes on the learn-goal screen; showNextScreen checks subscription by
 * default.
 */
package com.elmetro.ui.goals.learn

interface LearnGoalView {
    fun showNextScreen(checkSubscription: Boolean = true)
    fun startSubscriptionActivity()
    fun showSubscriptionLoading()
    fun hideSubscriptionLoading()
}
