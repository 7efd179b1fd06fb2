/*
 * Whenever a feature-flag stream emits, posts a call to the presenter's view to redraw
 * flag-dependent UI on the handler's thread instead of the emitting Rx thread.
 */
package com.elmetro.ui.home.insights

import android.os.Handler
import io.reactivex.functions.Consumer

class FeatureFlagsViewConsumer<T>(val mainHandler: Handler, private val presenter: InsightsPresenter) :
    Consumer<T>{
    override fun accept(t: T) {
        mainHandler.post {
            presenter.view.showUiBasedOnFlags()
        }
    }
}
