/*
 * Callbacks the presenter uses to display a user and open the survey URL.
 */
package com.elmetro.ui.home.user_profile

import com.elmetro.domain.model.User
import com.elmetro.ui.base.BaseView

interface UserProfileView : BaseView {
    fun showUserDetails(user: User)
    fun openProfileFeedbackUrl(url: String)
}
