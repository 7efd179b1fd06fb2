/*
 * Screen callbacks that TTRMainPresenter invokes on its attached view.
 */
package com.elmetro.ui.time_in_target.main

interface TTRMainView {
    fun showUiBasedOnFlags()
    fun dismissSubscriptionDialog()
    fun showClassificationScreen()
}
