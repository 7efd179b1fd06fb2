/*
 * A card that inflates its own layout and lets callers fill in the sys, dia and hr numbers. It
 * also sets whether the hr section and the subtitle message appear. The configure methods are
 * presets over the two visibility setters: only the outside-onboarding preset shows the hr
 * section, and none of them shows the subtitle.
 */
package com.elmetro.ui.initialization.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.elmetro.R
import com.elmetro.ui.util.updateVisibility

class MeasurementViewCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val tvSysValue: TextView
    private val tvDiaValue: TextView
    private val tvSubtitleMessage: TextView
    private val tvHrValue: TextView
    private val llHrSection: LinearLayout

    init {
        // Attaching to this card must happen before the lookups below, because they search the
        // children this inflation adds.
        LayoutInflater.from(context).inflate(R.layout.measurement_view_card, this, true)

        tvSysValue = findViewById(R.id.tvSysValue)
        tvDiaValue = findViewById(R.id.tvDiaValue)
        tvHrValue = findViewById(R.id.tvHrValue)
        tvSubtitleMessage = findViewById(R.id.tvSubtitleMessage)
        llHrSection = findViewById(R.id.llHrSection)
    }

    fun configureForOutsideOnboarding() {
        setHrSectionVisible(true)
        showFirstInitializationMessage(false)
    }

    fun configureForStep1() {
        setHrSectionVisible(false)
        showFirstInitializationMessage(false)
    }

    fun configureForStep2And3() {
        setHrSectionVisible(false)
        showFirstInitializationMessage(false)
    }

    fun configureForStep4() {
        setHrSectionVisible(false)
        showFirstInitializationMessage(false)
    }

    /**
     * A null value shows a dash instead of a number, for example null gives "—" and 120 gives
     * "120". setDia and setHr follow the same rule.
     */
    fun setSys(value: Int?) {
        tvSysValue.text = value?.toString() ?: "—"
    }

    fun setDia(value: Int?) {
        tvDiaValue.text = value?.toString() ?: "—"
    }

    fun setHr(value: Int?) {
        tvHrValue.text = value?.toString() ?: "—"
    }

    fun setHrSectionVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden hr section takes no space in the card.
        llHrSection.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showFirstInitializationMessage(visible: Boolean) {
        tvSubtitleMessage.updateVisibility(visible)
    }
}
