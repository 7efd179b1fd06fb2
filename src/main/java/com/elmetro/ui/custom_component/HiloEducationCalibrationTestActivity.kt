/*
 * Test screen that holds two HiloEducationCalibrationCard views and lets two buttons rewrite the
 * texts of card1 only. One button sets all four texts from literal strings, and the other sets
 * them back from translated string resources. card2 is never changed in code, so it keeps the text
 * from its layout.
 */
package com.elmetro.ui.custom_component

import android.os.Bundle
import android.widget.Button

import com.elmetro.translations.R

import androidx.appcompat.app.AppCompatActivity

class HiloEducationCalibrationTestActivity : AppCompatActivity() {

    private lateinit var card1: HiloEducationCalibrationCard
    private lateinit var card2: HiloEducationCalibrationCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The imported R is the translations module, so the layout and view ids must be named
        // through com.elmetro.R in full.
        setContentView(com.elmetro.R.layout.activity_hilo_education_calibration_test)

        // Both cards must be assigned here before the click listeners below can run, because the
        // setters use the lateinit fields.
        card1 = findViewById(com.elmetro.R.id.card1)
        card2 = findViewById(com.elmetro.R.id.card2)

        findViewById<Button>(com.elmetro.R.id.btnSetCustomText).setOnClickListener {
            setCustomText()
        }

        findViewById<Button>(com.elmetro.R.id.btnResetText).setOnClickListener {
            resetToDefault()
        }
    }

    private fun setCustomText() {
        // Example: Changing card1 programmatically while keeping layout intact
        card1.setTopTitle("CUSTOM TITLE")
        card1.setTopDescription("This is a custom description set programmatically. You can change the text dynamically using the setter methods.")
        card1.setBottomTitle("NEXT STEPS")
        card1.setBottomDescription("This bottom section text was also changed programmatically.")

        // card2 remains unchanged, showing default XML text
    }

    private fun resetToDefault() {
        // Restore card1 texts from string resources
        card1.setTopTitle(R.string.Common_Hilo_Calibrations)
        card1.setTopDescription(R.string.Education_Calibrations_text1)
        card1.setBottomTitle(R.string.Common_Tomorrow)
        card1.setBottomDescription(R.string.Info_Tomorrow_text1)
    }
}
