/*
 * Repeatedly sends the app's task to the background and relaunches it while the fragment's
 * isSyncBounceRunning flag stays set. Each run moves the task back and relaunches the launch
 * activity 200 ms later. It then reposts itself after 400 ms while the shared counter stays
 * positive, or else calls stopSyncBounce after 400 ms. A missing activity, context or launch
 * intent stops the cycle.
 */
package com.elmetro.ui.home.insights

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref

class SyncBounceRunnable(
    private val insightsFragment: InsightsFragment,
    private val context: Context?,
    private val remainingBounces: Ref.IntRef
) : Runnable {
    override fun run() {
        if (!insightsFragment.isSyncBounceRunning) return
        val activity = insightsFragment.activity ?: run {
            insightsFragment.stopSyncBounce()
            return
        }
        val appCtx = context ?: run {
            insightsFragment.stopSyncBounce()
            return
        }
        activity.moveTaskToBack(true)
        insightsFragment.syncBounceHandler.postDelayed({
            if (!insightsFragment.isSyncBounceRunning) return@postDelayed
            // Bring the app back to the front, then repeat while bounces remain
            val launchIntent = appCtx.packageManager.getLaunchIntentForPackage(appCtx.packageName)
            if (launchIntent == null) {
                insightsFragment.stopSyncBounce()
                return@postDelayed
            }
            launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            appCtx.startActivity(launchIntent)
            // The decrement comes first, so a start of 2 gives two relaunches and 1 or less gives
            // one.
            if (--remainingBounces.element > 0) {
                insightsFragment.syncBounceHandler.postDelayed(this, 400L)
                return@postDelayed
            }
            insightsFragment.syncBounceHandler.postDelayed({ insightsFragment.stopSyncBounce() }, 400L)
        }, 200L)
    }
}
