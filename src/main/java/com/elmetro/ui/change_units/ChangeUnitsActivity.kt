/*
 * Shows a screen for picking metric or imperial units and saving the choice, as the view side of a
 * presenter pair. Taps on the four unit rows go to the presenter, which updates its in-memory user
 * and calls back showUnits to move the check icons. Save makes the presenter call
 * showSavingFirstStep and send the request, then call showSavingSecondStep or hideSavingModal. The
 * modal's second-step callback closes the screen, and back presses are ignored from the start of
 * saving until hideSavingModal clears the flag.
 */
package com.elmetro.ui.change_units

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import com.elmetro.R
import com.elmetro.databinding.ActivityChangeUnitsBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.custom_component.SavingInfoModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeUnitsActivity : BaseActivity(), ChangeUnitsView {

    private lateinit var binding: ActivityChangeUnitsBinding

    @Inject
    lateinit var presenter: ChangeUnitsPresenter

    /**
     * Set by showSavingFirstStep and cleared only by hideSavingModal, so after a successful save
     * it stays set until the screen finishes.
     */
    var shouldInterceptBackPress: Boolean = false

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit slide applies to this screen, matching the enter
        // slide set in onCreate.
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    override fun hideSavingModal() {
        shouldInterceptBackPress = false
        binding.savingModal.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeUnitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)
        // The view has to be attached before showUnits, because the presenter keeps it in a
        // lateinit field and calls back into it.
        presenter.setView(this, this)
        initializeAppBar(getString(com.elmetro.translations.R.string.settings_units), binding.tvCollapsablePivotTitle, binding.elmetroToolbar.appBar,binding.elmetroToolbar.toolbar,
            binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            binding.elmetroToolbar.rlSaveBtn, binding.elmetroToolbar.rlAddNoteButtonHeader,
            binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes,
            binding.elmetroToolbar.rlSendBtn, binding.elmetroToolbar.tvHeaderButton,
            false, View.VISIBLE,
            btnAddNoteVisibility = View.GONE,
            changeAddText = true,
            newAddText = getString(com.elmetro.translations.R.string.Common_new))
        presenter.showUnits()

        // Both metric rows call the same method, so tapping cm also selects kg; tapping the
        // already selected system changes nothing.
        binding.rlCm.setOnClickListener { presenter.setSystemMetric() }
        binding.rlKg.setOnClickListener { presenter.setSystemMetric() }
        binding.rlFt.setOnClickListener { presenter.setSystemImperial() }
        binding.rlLbs.setOnClickListener { presenter.setSystemImperial() }
        // Registered before the save button is wired, so onSecondStepFinished can close the screen
        // for any save started later.
        initializeSaveModal()
        binding.elmetroToolbar.rlSaveBtn.setOnClickListener { presenter.onSaveClick() }

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onBackPressed() {
        // Swallowing the press keeps the screen open while the request is in flight.
        if (shouldInterceptBackPress) return
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            // The up arrow goes through the overridden finish, so it gets the same slide-out
            // animation.
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showSavingFirstStep() {
        shouldInterceptBackPress = true
        binding.savingModal.startSavingProgress()
    }

    private fun initializeSaveModal() {
        binding.savingModal.setSavingActionListener(object :
            SavingInfoModal.SavingModalActionsListener {
            override fun onFirstStepFinished() {

            }

            override fun onSecondStepFinished() {
                finish()
            }
        })

    }

    override fun showSavingSecondStep() {
        // Waits one second before starting the modal's second step; posting to the main looper
        // keeps the binding access on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.savingModal.startSecondStep()
        }, 1000)
    }

    /**
     * For "metric" the kg and cm checks show, while ft and lbs are hidden but keep their space;
     * any other value leaves the icons unchanged.
     */
    override fun showUnits(system: String) {
        if (system == "Metric".lowercase()) {
            binding.ivKg.visibility = View.VISIBLE
            binding.ivCm.visibility = View.VISIBLE
            binding.ivFt.visibility = View.INVISIBLE
            binding.ivLbs.visibility = View.INVISIBLE
        } else if (system == "Imperial".lowercase()) {
            binding.ivKg.visibility = View.INVISIBLE
            binding.ivCm.visibility = View.INVISIBLE
            binding.ivFt.visibility = View.VISIBLE
            binding.ivLbs.visibility = View.VISIBLE
        }
    }
}
