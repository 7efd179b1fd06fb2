/*
 * Test screen that drives a CalibrationCounterView through steps 1 to 4 and a status picked with
 * radio buttons. The shared state is currentStep and currentStatus. Each step button or radio
 * change updates one of them and then calls refreshUi, which passes both to setStep together. The
 * switch bypasses that state and calls setButtonEnabled directly, and another button shows
 * SetupCompleteBottomSheet. calibrationView is declared lateinit at the end of the class and must
 * be assigned before the first refreshUi.
 */
package com.elmetro.ui.custom_component.calibrationcounter

import android.os.Bundle
import android.widget.Button
import android.widget.RadioGroup
import android.widget.Switch

import com.elmetro.R
import com.elmetro.domain.model.calibrationonboarding.StepStatus

import androidx.appcompat.app.AppCompatActivity

class CalibrationTestViewActivity : AppCompatActivity() {

    private var currentStep = 1
    /**
     * Starts at step 1 in progress, which the refreshUi call at the end of onCreate shows.
     */
    private var currentStatus = StepStatus.INPROGRESS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calibration_test_view)

        // This must run before any listener or refreshUi touches the lateinit field.
        calibrationView = findViewById<CalibrationCounterView>(R.id.calibrationCounterView)

        val stepButtons = listOf(
            findViewById<Button>(R.id.btnStep1),
            findViewById<Button>(R.id.btnStep2),
            findViewById<Button>(R.id.btnStep3),
            findViewById<Button>(R.id.btnStep4)
        )

        val statusGroup = findViewById<RadioGroup>(R.id.rgStatus)
        val enableSwitch = findViewById<Switch>(R.id.switchEnable)
        val showModalBtn = findViewById<Button>(R.id.btnShowModal)

        // --- UPDATE STATUS WHEN RADIO CHANGES ---
        statusGroup.setOnCheckedChangeListener { _, checkedId ->
            currentStatus = when (checkedId) {
                // Any other id, including -1 when the group is cleared, maps to INPROGRESS.
                R.id.rbFinished -> StepStatus.FINISHED
                else -> StepStatus.INPROGRESS
            }
            refreshUi()
        }

        // --- CLICK LISTENERS FOR STEP BUTTONS ---
        stepButtons[0].setOnClickListener {
            currentStep = 1
            refreshUi()
        }

        stepButtons[1].setOnClickListener {
            currentStep = 2
            refreshUi()
        }

        stepButtons[2].setOnClickListener {
            currentStep = 3
            refreshUi()
        }

        stepButtons[3].setOnClickListener {
            currentStep = 4
            refreshUi()
        }

        // --- ENABLE/DISABLE DASHED BUTTON ---
        enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            calibrationView.setButtonEnabled(isChecked)
        }

        // --- OPEN BOTTOM SHEET MODAL ---
        showModalBtn.setOnClickListener {
            val modal = SetupCompleteBottomSheet()
            // This shows a new sheet on each tap, added under the tag "setup_complete".
            modal.show(supportFragmentManager, "setup_complete")
        }

        // Initial UI state
        refreshUi()
    }

    private fun refreshUi() {
        // The step and status are always sent as a pair, so changing one control keeps the other's
        // last value.
        calibrationView.setStep(currentStep, currentStatus)
    }

    // ---------------------------------------------------------
// PROPERTIES
// ---------------------------------------------------------
    private lateinit var calibrationView: CalibrationCounterView

}
