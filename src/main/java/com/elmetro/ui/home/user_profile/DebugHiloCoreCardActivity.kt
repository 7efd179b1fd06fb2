/*
 * Debug screen that drives a preview card from four radio groups, a switch and a seek bar. Every
 * control change calls updateCard, which re-reads all controls and pushes the values into
 * cardPreview through setUpCard and then setTtrContentOmittedState. onCreate inflates the binding,
 * wires the back icon, installs the listeners and calls updateCard once, so the preview matches
 * the starting controls before any change. Slide animations run on open and on finish.
 */
package com.elmetro.ui.home.user_profile

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.SeekBar

import com.elmetro.R
import com.elmetro.databinding.ActivityDebugHiloCoreCardBinding
import com.elmetro.domain.model.TrendStatus
import com.elmetro.ui.util.extensions.overrideTransitionCompat

import com.elmetro.ui.base.BaseActivity

class DebugHiloCoreCardActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is installed; every other method reads controls
     * through it.
     */
    private lateinit var binding: ActivityDebugHiloCoreCardBinding

    companion object {
        private fun finishOnBackClick(activity: DebugHiloCoreCardActivity, view: View) =
            activity.finish()

        private fun updateCardOnLockChange(
            activity: DebugHiloCoreCardActivity,
            button: CompoundButton,
            isChecked: Boolean
        ) = activity.updateCard()
    }

    /**
     * Progress 0 maps to -1 and any other progress shifts down by one, so progress 1 gives 0 and
     * progress 51 gives 50.
     */
    private fun seekBarProgressToTtr(progress: Int): Int = if (progress == 0) -1 else progress - 1

    private fun setupControls() {
        // One listener is shared by all four groups and ignores which group or id changed, because
        // updateCard re-reads every control.
        val updateCard = RadioGroup.OnCheckedChangeListener { _, _ -> updateCard() }
        binding.rgSys.setOnCheckedChangeListener(updateCard)
        binding.rgDia.setOnCheckedChangeListener(updateCard)
        binding.rgPrevTtr.setOnCheckedChangeListener(updateCard)
        binding.rgTrend.setOnCheckedChangeListener(updateCard)

        // Toggling the switch rebuilds the whole card, not just the omitted state.
        binding.switchLocked.setOnCheckedChangeListener { button, isChecked ->
            updateCardOnLockChange(this, button, isChecked)
        }

        binding.seekbarTtr.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so programmatic progress changes also update the label
                // and the card.
                val ttr = seekBarProgressToTtr(progress)
                binding.tvTtrValue.text = if (ttr == -1) "-1" else ttr.toString()
                updateCard()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })

        // initial label
        val initialTtr = seekBarProgressToTtr(binding.seekbarTtr.progress)
        binding.tvTtrValue.text = if (initialTtr == -1) "-1" else initialTtr.toString()
    }

    private fun updateCard() {
        // With no button checked or an unknown id, the value falls back to 115; the null option
        // sends null, which differs from 0.
        val sys = when (binding.rgSys.checkedRadioButtonId) {
            R.id.rb_sys_null -> null
            R.id.rb_sys_zero -> 0
            R.id.rb_sys_115 -> 115
            R.id.rb_sys_135 -> 135
            R.id.rb_sys_155 -> 155
            else -> 115
        }

        // Same scheme as sys, with 75 as the fallback.
        val dia = when (binding.rgDia.checkedRadioButtonId) {
            R.id.rb_dia_null -> null
            R.id.rb_dia_zero -> 0
            R.id.rb_dia_75 -> 75
            R.id.rb_dia_85 -> 85
            R.id.rb_dia_100 -> 100
            else -> 75
        }

        // -1 when the seek bar sits at 0.
        val trendToNow = seekBarProgressToTtr(binding.seekbarTtr.progress)

        // Unlike sys and dia, the fallback here is null.
        val prevDays = when (binding.rgPrevTtr.checkedRadioButtonId) {
            R.id.rb_prev_ttr_null -> null
            R.id.rb_prev_ttr_25 -> 25
            R.id.rb_prev_ttr_50 -> 50
            R.id.rb_prev_ttr_75 -> 75
            R.id.rb_prev_ttr_100 -> 100
            else -> null
        }

        // Falls back to IMPROVED when nothing known is checked.
        val trend = when (binding.rgTrend.checkedRadioButtonId) {
            R.id.rb_trend_improved -> TrendStatus.IMPROVED
            R.id.rb_trend_worsened -> TrendStatus.WORSENED
            R.id.rb_trend_flat -> TrendStatus.FLAT
            R.id.rb_trend_unknown -> TrendStatus.UNKNOWN
            else -> TrendStatus.IMPROVED
        }

        val isOmitted = binding.switchLocked.isChecked

        // The card content is set first and the omitted state is applied after it on every update.
        binding.cardPreview.setUpCard(sys, dia, trendToNow, prevDays, trend)
        binding.cardPreview.setTtrContentOmittedState(isOmitted)
    }

    /**
     * After finishing, plays hold on the screen below and a slide out to the right.
     */
    override fun finish() {
        super.finish()
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The open transition is set before the content view.
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)
        binding = ActivityDebugHiloCoreCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { view -> finishOnBackClick(this, view) }

        setupControls()
        // Initial render, because no listener has fired yet.
        updateCard()
    }
}
