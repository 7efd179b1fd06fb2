package com.elmetro.ui.initialization.tutorial

import com.elmetro.ui.base.BaseView

/**
 * Implemented by the tutorial activity. The presenter casts its view to this type.
 */
interface TutorialPairingView : BaseView {
    /**
     * Redirect to welcome screen when the user has been logged out.
     */
    fun redirectToWelcomeScreen()
}
