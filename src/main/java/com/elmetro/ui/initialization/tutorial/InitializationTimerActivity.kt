/*
 * Runs a rest countdown before the band-position guide. onCreate binds the layout, wires the skip
 * button, starts the circular timer and only then configures the toolbar, so the countdown begins
 * as soon as the screen is created. The timer's finish callback and the skip button both go
 * through goToNextStep. That method opens BandPositionGuideActivity and finishes this screen. The
 * countdown length comes from Constants.OnDemandMeasurement.REST_TIME_PERIOD_SECONDS.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elmetro.databinding.ActivityInitializationTimerBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.custom_component.circulartimeview.CircularTimerListener
import com.elmetro.ui.custom_component.circulartimeview.TimeFormatEnum
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import kotlin.math.ceil

class InitializationTimerActivity : BaseActivity() {
    private lateinit var binding: ActivityInitializationTimerBinding

    /**
     * Calling finish() after startActivity takes the timer off the back stack. Pressing back from
     * the guide then goes to the screen that opened the timer, not to the countdown.
     */
    private fun goToNextStep() {
        startActivity(Intent(this, BandPositionGuideActivity::class.java))
        finish()
    }

    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(
            getColor(R.color.color_background_base_primary)
        )
        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)
        actionbar?.setDisplayShowHomeEnabled(true)
        actionbar?.show()
        binding.toolbar.disableTitleSingleLine()
    }

    private fun setupSkipButton() {
        binding.btnSkipTimer.setOnClickListener {
            goToNextStep()
        }
    }

    private fun setupTimer() {
        binding.circular.setCircularTimerListener(
            object : CircularTimerListener {
                override fun onTimerFinished() {
                    goToNextStep()
                }

                // Rounds the remaining time up to whole seconds before formatting. For example,
                // 2500 ms becomes 2.5, and ceil makes it 3. Even 1 ms still becomes 1, so only 0
                // ms maps to 0 seconds.
                override fun updateDataOnTick(remainingTimeInMs: Long): String? {
                    val remainingSeconds =
                        ceil(remainingTimeInMs / 1000.0f).toInt()
                    return AKTDateTimeUtil.getDurationString(remainingSeconds)
                }

            },
            Constants.OnDemandMeasurement.REST_TIME_PERIOD_SECONDS,
            TimeFormatEnum.SECONDS, 1
        )
        binding.circular.startTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitializationTimerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        handleFullScreen(binding.root, false, true, false)

        setupSkipButton()
        // The timer is started here, before initializeAppBar runs, and neither step depends on the
        // other.
        setupTimer()
        initializeAppBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
