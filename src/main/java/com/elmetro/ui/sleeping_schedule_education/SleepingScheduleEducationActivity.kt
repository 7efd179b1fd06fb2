/*
 * Shows a static sleeping-schedule education screen that the back and OK buttons both close with
 * finish. The banner title is built by applyFontToPart from two translated strings and the
 * ivy_italic font resource. As the scroll view moves, the header gap fades in from fully
 * transparent, and the status bar takes a dedicated color.
 */
package com.elmetro.ui.sleeping_schedule_education

import android.os.Bundle
import android.view.View
import com.elmetro.databinding.ActivitySleepingScheduleEducationBinding
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.applyFontToPart

class SleepingScheduleEducationActivity : BaseActivity() {

    private lateinit var binding: ActivitySleepingScheduleEducationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySleepingScheduleEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleTopPadding = true)
        binding.ivBack.setOnClickListener { onBackClicked() }
        binding.btnOk.setOnClickListener { onOkClicked() }
        // The gap starts transparent, which matches the alpha formula at scrollY 0 before any
        // scroll event arrives.
        binding.llCreateNoteHeader.gapHeader.alpha = 0f
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        val titleFirst = getString(R.string.Education_sleeping_bp_title)
        val titleSecond = getString(R.string.Education_sleeping_bp_title_altfont)
        binding.tvBannerTop.text =
            applyFontToPart(baseContext, titleFirst, titleSecond, com.elmetro.resources.R.font.ivy_italic)
        changeStatusBar(baseContext.getColor(com.elmetro.R.color.sleep_education_status_bar))
    }

    private fun onBackClicked(){
        finish()
    }

    private fun onScrollChanged(scrollView: View,
                                scrollX: Int,
                                scrollY: Int,
                                oldScrollX: Int,
                                oldScrollY: Int){
        // Alpha grows linearly with vertical scroll. 0 pixels gives 0, 50 gives 0.5, and 100 gives
        // full opacity.
        binding.llCreateNoteHeader.gapHeader.alpha = scrollY.toFloat()/100
    }

    private fun onOkClicked() {
        finish()
    }
}
