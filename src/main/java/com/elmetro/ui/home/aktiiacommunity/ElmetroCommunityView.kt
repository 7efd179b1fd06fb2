package com.elmetro.ui.home.aktiiacommunity

import com.elmetro.ui.base.BaseView

/**
 * Screen driven by ElmetroCommunityPresenter: joined state, join offer, and closing.
 */
interface ElmetroCommunityView : BaseView {

    fun showJoinedElmetro()
    fun showJoinElmetro()
    fun closeCommunityScreen()
}
