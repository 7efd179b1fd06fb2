/*
 * Shows a static medication education screen whose back icon and OK button both just finish the
 * activity. onCreate inflates the view binding, sets it as content, then wires the click listeners
 * and a scroll listener that fades in the header gap as the scroll view moves down. The banner
 * text gets a font applied to part of it.
 */
package com.elmetro.ui.medications.screens.medication_education

import android.os.Bundle
import android.view.View
import com.elmetro.databinding.ActivityMedicationEducationBinding
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.applyFontToPart

class MedicationEducationActivity : BaseActivity() {
    private lateinit var binding: ActivityMedicationEducationBinding
    companion object {
        private fun updateGapHeaderAlpha(
            binding: ActivityMedicationEducationBinding,
            v: View?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Alpha grows linearly with vertical offset: scrollY 0 gives 0, 50 gives 0.5, 100
            // gives 1, and larger offsets give values above 1.
            binding.llCreateNoteHeader.gapHeader.alpha = scrollY / 100f
        }
        private fun onBackClick(activity: MedicationEducationActivity, it: View?) {
            activity.finish()
        }

        private fun onOkClick(activity: MedicationEducationActivity, it: View?) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMedicationEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleFullScreen(binding.root, handleTopPadding = true)

        binding.apply {
            ivBack.setOnClickListener {
                onBackClick(this@MedicationEducationActivity, it)
            }

            btnOk.setOnClickListener {
                onOkClick(this@MedicationEducationActivity, it)
            }

            dgEffects.removeTopDivider()

            // Starts fully transparent so the gap matches the unscrolled position before any
            // scroll event arrives.
            llCreateNoteHeader.gapHeader.alpha = 0f
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                updateGapHeaderAlpha(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
            tvBannerTop.text = applyFontToPart(
                baseContext,
                getString(R.string.Medications_track_your_medications),
                getString(R.string.Medications_track_your_medications_altfont),
                com.elmetro.resources.R.font.ivy_italic,
            )
        }
    }
}
