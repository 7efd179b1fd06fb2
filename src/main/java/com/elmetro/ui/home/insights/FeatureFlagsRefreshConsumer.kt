/*
 * Whenever the subscribed source emits, schedules a RefreshRunnable built with the presenter on
 * the main-thread handler, 2000 ms later; the emitted value itself is ignored.
 */
package com.elmetro.ui.home.insights

import android.os.Handler
import io.reactivex.functions.Consumer

class FeatureFlagsRefreshConsumer<T>(val mainHandler: Handler, private val presenter: InsightsPresenter) :
    Consumer<T>{
    override fun accept(t: T) {
        mainHandler.postDelayed(RefreshRunnable(presenter),2000)
    }
}
