/*
 * Screen callbacks the education presenter drives; showNextScreen defaults to checking
 * subscription.
 */
package com.elmetro.ui.education

interface EducationalView {
    fun showNextScreen(checkSubscription: Boolean = true)
    fun startSubscriptionActivity()
    fun showSubscriptionLoading()
    fun hideSubscriptionLoading()
}
