package com.elmetro.ui.home.insights

/**
 * Redraws the Insights screen from the current feature flags, like FeatureFlagsViewConsumer but as
 * a Runnable that can be posted with a delay.
 */
class RefreshRunnable(private val presenter: InsightsPresenter) : Runnable {
    override fun run() {
        presenter.view.showUiBasedOnFlags()
    }
}
