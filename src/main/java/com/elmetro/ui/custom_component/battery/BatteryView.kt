/*
 * Shows a battery icon whose drawable is picked from five charge-level bands, and setBattery
 * stores the level and swaps the image in the inflated layout.
 */
package com.elmetro.ui.custom_component.battery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.BatteryViewBinding

class BatteryView : FrameLayout {

    private var batteryLevel = 0
    private val binding: BatteryViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflates battery_view with this view as its parent and keeps the binding for later image
        // swaps.
        binding = BatteryViewBinding.bind(inflate(context, R.layout.battery_view,this))
    }

    constructor(context: Context) : this(context, null) {}

    /**
     * Levels outside 0..100, such as -5 or 120, match no branch, so the icon stays as it was while
     * batteryLevel still takes the new value.
     */
    fun setBattery(battery: Int = 0) {
        batteryLevel = battery
        when {
            battery in 0..10 -> {
                binding.ivBattery.setImageResource(R.drawable.ic_battery_0_10)
            }
            battery in 11..20 -> {
                binding.ivBattery.setImageResource(R.drawable.ic_battery_11_20)
            }
            battery in 21..40 -> {
                binding.ivBattery.setImageResource(R.drawable.ic_battery_21_40)
            }
            battery in 41..80 -> {
                binding.ivBattery.setImageResource(R.drawable.ic_battery_41_80)
            }
            battery in 81..100 -> {
                binding.ivBattery.setImageResource(R.drawable.ic_battery_81_100)
            }
        }
    }
}
