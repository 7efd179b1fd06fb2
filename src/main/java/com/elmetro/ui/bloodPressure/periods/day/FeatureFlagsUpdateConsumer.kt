package com.elmetro.ui.bloodPressure.periods.day

import android.os.Handler

import io.reactivex.functions.Consumer

// Refreshes the flag-dependent UI on the main thread whenever the feature flags change.
internal class FeatureFlagsUpdateConsumer<T>(
    private val mainHandler: Handler,
    private val presenter: BPDayPresenter
) : Consumer<T> {

    override fun accept(flagsUpdate: T) {
        // The value passed in is ignored, since every update redraws all flag-based UI. Posting to
        // the main handler keeps the view call on the main thread.
        mainHandler.post {
            presenter.view.showUiBasedOnFlags()
        }
    }
}
