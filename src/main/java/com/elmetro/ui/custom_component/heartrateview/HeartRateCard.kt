/*
 * Shows the lowest and highest heart rate from a MetricsViewDescriptor as text, and forwards both
 * values to abpView. init inflates and attaches the layout, so binding exists before any call.
 * setUpCard stores the descriptor and then runs setUI, which chooses between a filled look and a
 * placeholder look.
 */
package com.elmetro.ui.custom_component.heartrateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.HeartRateCardViewBinding
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.resources.R

class HeartRateCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: HeartRateCardViewBinding
    /**
     * Holds the descriptor last passed to setUpCard; until then it is a default-constructed
     * instance.
     */
    private var metricsViewDescriptor: MetricsViewDescriptor = MetricsViewDescriptor()

    private fun setUI() {
        val lowestHr = metricsViewDescriptor.minHr
        val highestHr = metricsViewDescriptor.maxHr
        binding.abpView.setValues(lowestHr, highestHr)

        // Both values must be positive for the numbers to show. If either is 0 or negative (for
        // example min 55 and max 0), both labels show "-" in the quaternary text color.
        // bmpAnimation becomes INVISIBLE, so it keeps its layout space.
        if (lowestHr > 0 && highestHr > 0){
            binding.tvMaxValue.text = highestHr.toString()
            binding.tvMinValue.text = lowestHr.toString()
            binding.tvMaxValue.setTextColor(context.getColor(R.color.color_text_primary))
            binding.tvMinValue.setTextColor(context.getColor(R.color.color_text_primary))
            binding.bmpAnimation.visibility = VISIBLE
            binding.abpView.setValues(lowestHr, highestHr)
        }
        else{
            binding.tvMaxValue.text = "-"
            binding.tvMinValue.text = "-"
            binding.bmpAnimation.visibility = INVISIBLE
            binding.tvMaxValue.setTextColor(context.getColor(R.color.color_text_quartenary))
            binding.tvMinValue.setTextColor(context.getColor(R.color.color_text_quartenary))
        }
    }

    fun setUpCard(metricsViewDescriptor: MetricsViewDescriptor) {
        this.metricsViewDescriptor = metricsViewDescriptor
        setUI()
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding =  HeartRateCardViewBinding.inflate(inflater, this, true)
    }
}
