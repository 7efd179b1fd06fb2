/*
 * Small card that shows an average heart rate from a MetricsViewDescriptor. setUpCard stores the
 * descriptor and renders it at once. The rate is written into a translated sentence, and only its
 * number is restyled with a different font and size. A missing or non-positive rate shows a
 * no-data text instead.
 */
package com.elmetro.ui.custom_component.bpsmallcardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.BpSmallCardViewBinding
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.translations.R
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.applySizeToPart

class HRSmallCardView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    private var binding: BpSmallCardViewBinding = BpSmallCardViewBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    /**
     * Holds a default descriptor until setUpCard supplies a real one.
     */
    private var metricsViewDescriptor: MetricsViewDescriptor = MetricsViewDescriptor()


    private fun setUI() {
        val averageMeasurement: MeasurementAverage? = this.metricsViewDescriptor.averageMeasurement

        // Written as !(hr > 0), so zero and negative rates count as no data too.
        if (averageMeasurement == null || !(averageMeasurement.hr > 0))
            binding.tvHRValue.text = resources.getString(R.string.heartRate_bpm_measurement_no_data)
        else {

            val stringContent: String
            val stringValue: String

            // The rate is converted with toInt before formatting. The number in the sentence
            // therefore has no fractional part.
            val content =
                resources.getString(
                    R.string.heartRate_bpm_measurement,
                    averageMeasurement.hr.toInt(),
                )

            stringContent = content
            // Must produce the same digits that the formatted sentence contains, so the styling
            // helpers can find that part inside it.
            stringValue = averageMeasurement.hr.toInt().toString()
            var styleWrapper = applyFontToPart(context,
                stringContent,
                stringValue,
                com.elmetro.resources.R.font.inter_regular)
            // Applies on top of the font span that the first helper returned, so the number gets
            // both styles.
            styleWrapper = applySizeToPart(styleWrapper, stringContent, stringValue, 32)
            binding.tvHRValue.text = styleWrapper
        }
    }

    /**
     * Entry point for callers. Each call replaces the previous descriptor and redraws.
     */
    fun setUpCard(metricsViewDescriptor: MetricsViewDescriptor) {
        this.metricsViewDescriptor = metricsViewDescriptor
        setUI()
    }
}
