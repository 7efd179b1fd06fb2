/*
 * Shows the initialization education content full-screen inside a scroll view, with a back icon
 * that finishes the activity and a header that starts hidden and fades in as the content scrolls.
 */
package com.elmetro.ui.home.device

import android.os.Bundle
import android.view.View
import com.elmetro.databinding.ActivityInitializationEducationBinding
import com.elmetro.ui.base.BaseActivity

class InitializationEducationActivity : BaseActivity() {

    private lateinit var binding: ActivityInitializationEducationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitializationEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(
            binding.root,
            true,
            true
        )
        binding.ivBack.setOnClickListener { finishOnBackClick(this, it) }
        // The header starts fully transparent so it only appears once the user scrolls.
        binding.llCreateNoteHeader.gapHeader.alpha = 0.0f
        // Alpha grows with scroll offset, reaching 1.0 at 100 px; for example scrollY 50 gives
        // 0.5.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.llCreateNoteHeader.gapHeader.alpha = scrollY / 100.0f
        }
    }

    private fun finishOnBackClick(activity: InitializationEducationActivity, view: View) {
        finish()
    }
}
