/*
 * Shows a scrollable screen whose header gap starts invisible and fades in as the user scrolls,
 * with a back button that closes the activity.
 */
package com.elmetro.ui.home.whatisinitialization

import android.os.Bundle
import com.elmetro.databinding.ActivityWhatIsInitializationBinding
import com.elmetro.ui.base.BaseActivity

class WhatIsInitializationActivity : BaseActivity() {
    lateinit var binding: ActivityWhatIsInitializationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatIsInitializationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, true, true)

        // Starts hidden so the header gap only appears once scrolling begins; for example, scrollY
        // 50 gives alpha 0.5.
        binding.llCreateNoteHeader.gapHeader.alpha = 0f

        // Fade the header in over the first 100px of scrolling
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.llCreateNoteHeader.gapHeader.alpha = scrollY / 100F
        }
        binding.ivBack.setOnClickListener { finish() }
    }
}
