/*
 * Screen callbacks the presenter drives: show and hide calls for each subscription state, loading
 * control, text setters and button visibility by status.
 */
package com.elmetro.ui.subsription.manage

interface ManageSubscriptionView {

    fun showNoSubscriptionView()
    fun hideNoSubscriptionView()

    fun showActiveSubscriptionView()
    fun hideActiveSubscriptionView()

    fun showNoRenewSubscriptionView()
    fun hideNoRenewSubscriptionView()

    fun showG1TrialView(isNewUser: Boolean, message: String)
    fun showGrantedSubscriptionView(isNewUser: Boolean, message: String)

    fun showLoading()
    fun hideLoading()

    fun setActiveSubscriptionInfo(paymentDate: String)
    fun setRenewSubscriptionInfo(expirationDate: String)

    /**
     * The status passed in decides which buttons appear for that state.
     */
    fun setSubscriptionButtonsVisibility(elmetroSubscriptionStatus: ElmetroSubscriptionStatus)
}
