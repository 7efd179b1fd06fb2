/*
 * Drives a YourCalibrationsView through fixed on/off combinations of four sample readings so its
 * filled and empty card layouts can be checked by hand. Scenario buttons fill the first N cards
 * and toggle buttons flip a single card. Both write into the shared cardStates map, and then
 * refreshView rebuilds and resends the whole list of four readings.
 */
package com.elmetro.ui.custom_component.calibrationresults

import android.os.Bundle
import android.widget.Button
import com.elmetro.R
import androidx.appcompat.app.AppCompatActivity

class YourCalibrationsTestActivity : AppCompatActivity() {
    private lateinit var yourCalibrationsView: YourCalibrationsView
    /**
     * Keys 0..3 line up with the indexes of sampleValues; true means that card shows its sample
     * reading.
     */
    private val cardStates = mutableMapOf(0 to false, 1 to false, 2 to false, 3 to false)
    
    private val sampleValues = listOf(
        CalibrationReading(sys = 134, dia = 65),
        CalibrationReading(sys = 128, dia = 72),
        CalibrationReading(sys = 131, dia = 68),
        CalibrationReading(sys = 125, dia = 70)
    )

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_your_calibrations_test)

        yourCalibrationsView = findViewById(R.id.yourCalibrationsView)

        // Configurar listeners
        findViewById<Button>(R.id.btnScenario1).setOnClickListener { applyScenario(1) }
        findViewById<Button>(R.id.btnScenario2).setOnClickListener { applyScenario(2) }
        findViewById<Button>(R.id.btnScenario3).setOnClickListener { applyScenario(3) }
        findViewById<Button>(R.id.btnScenario4).setOnClickListener { applyScenario(4) }
        findViewById<Button>(R.id.btnScenarioEmpty).setOnClickListener { applyScenario(0) }

        // Toggles para cards individuals
        findViewById<Button>(R.id.btnToggle1).setOnClickListener { toggleCard(0) }
        findViewById<Button>(R.id.btnToggle2).setOnClickListener { toggleCard(1) }
        findViewById<Button>(R.id.btnToggle3).setOnClickListener { toggleCard(2) }
        findViewById<Button>(R.id.btnToggle4).setOnClickListener { toggleCard(3) }

        // Estado inicial
        applyScenario(1)
    }

    /**
     * Sets each card below cardsWithValues to true and the rest to false. For example, 2 fills
     * cards 0 and 1 and clears 2 and 3, while 0 clears all four.
     */
    private fun applyScenario(cardsWithValues: Int) {
        for (i in 0..3) {
            cardStates[i] = i < cardsWithValues
        }
        refreshView()
    }

    private fun toggleCard(index: Int) {
        // A missing key counts as false, so a toggle on such a key turns the card on.
        cardStates[index] = !(cardStates[index] ?: false)
        refreshView()
    }

    private fun refreshView() {
        // Always passes exactly four readings. A card that is off gets a reading with null sys and
        // dia rather than being left out, so positions stay fixed.
        val calibrations = (0..3).map { index ->
            if (cardStates[index] == true) {
                sampleValues[index]
            } else {
                CalibrationReading(sys = null, dia = null)
            }
        }

        yourCalibrationsView.setCalibrations(calibrations)
    }
}
