/*
 * Bridges EventBus events into the profile screen's action callback: bracelet unpairing and
 * calibration step changes both become OnboardingStateChanged, ignoring the event payloads.
 * UserProfileScreen registers and unregisters it.
 */
package com.elmetro.uiCompose.screens.profile

import com.elmetro.domain.model.ebus.EventUnpairBracelet
import com.elmetro.domain.model.ebus.calibrationsteps.EventNewCalibrationsStepState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class UserProfileSubscriber(
    private val onAction: (UserProfileActions) -> Unit
) {
    /**
     * MAIN thread mode delivers on the main thread, so onAction always runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBraceletUnpaired(event: EventUnpairBracelet) {
        onAction(UserProfileActions.OnboardingStateChanged)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCalibrationsStateChanged(event: EventNewCalibrationsStepState) {
        onAction(UserProfileActions.OnboardingStateChanged)
    }
}
