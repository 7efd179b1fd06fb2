/*
 * Turns a percentage from a MetricsViewDescriptor into a localized card title, giving the
 * percentage text its own font and size. Tapping the info image posts an event on the EventBus.
 * Callers pass data through setUpCard. Until then the view holds a default descriptor and the
 * title stays as inflated.
 */
package com.elmetro.ui.custom_component.ttrsmallcard

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.TtrSmallCardViewBinding
import com.elmetro.domain.model.ebus.EventTimeInTargetRangeExplanation
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.translations.R
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.applySizeToPart
import org.greenrobot.eventbus.EventBus

class TTRSmallCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var binding: TtrSmallCardViewBinding =
        TtrSmallCardViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Default descriptor, replaced on every setUpCard call and read only by setUI.
     */
    private var metricsViewDescriptor = MetricsViewDescriptor()

    private var onLearnMoreListener: OnLearnMoreListener? = null

    private fun setUI() {
        var progress = metricsViewDescriptor.normalBPPercentage

        // Negative percentages are clamped, so -5 renders as "0%".
        if (progress < 0)
            progress = 0

        val progressStringValue = "$progress%"
        // The formatted title uses 0 whenever the descriptor reports no measurements, whatever
        // progress holds.
        val pulseString = resources.getString(
            R.string.timeTargetRange_title1,
            if (!metricsViewDescriptor.isMeasurementsEmpty) progress else 0
        )

        // Highlight the percentage part of the title with its own font and size
        val builder: SpannableStringBuilder = applySizeToPart(
            applyFontToPart(
                context,
                pulseString,
                progressStringValue,
                com.elmetro.resources.R.font.inter_regular
            ),
            pulseString,
            progressStringValue,
            32
        )
        binding.tvTimeInTargetTitle.text = builder

        // A new click listener replaces the previous one each time setUI runs, so repeated
        // setUpCard calls post one event per tap.
        binding.imgInfo.setOnClickListener {
            EventBus.getDefault().post(EventTimeInTargetRangeExplanation())
        }
    }

    fun setOnLearnMoreListener(onLearnMoreListener: OnLearnMoreListener) {
        this.onLearnMoreListener = onLearnMoreListener
    }

    /**
     * Stores the descriptor and rebuilds the title and click handler. Call it again whenever the
     * data changes.
     */
    fun setUpCard(metricsViewDescriptor: MetricsViewDescriptor) {
        this.metricsViewDescriptor = metricsViewDescriptor
        setUI()
    }
}
