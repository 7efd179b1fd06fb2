/*
 * Card that shows one of four cuff sections (not paired, connecting, not connected, connected)
 * according to a DeviceState and forwards taps to a CuffCardActionListener. The init block
 * inflates the layout and wires every clickable view once. setState then hides all sections, fills
 * the battery text and reveals the section matching the state. Callers drive the card through
 * setState and setCuffActionListener.
 */
package com.elmetro.ui.home.device.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.databinding.CuffDeviceCardViewBinding
import com.elmetro.translations.R
import com.elmetro.ui.home.device.DeviceState
import com.elmetro.ui.util.updateVisibility

class CuffCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var _binding: CuffDeviceCardViewBinding? = null
    private val binding get() = _binding!!
    /**
     * Nullable, so taps that come before a listener is set are ignored.
     */
    private var cuffCardActionListener: CuffCardActionListener? = null
    private var cuffViewData: CuffViewData = CuffViewData()
    /**
     * Written only by setState; reading it earlier throws because it is lateinit.
     */
    lateinit var currentState: DeviceState
        private set

    init {
        val inflater = LayoutInflater.from(context)
        _binding = CuffDeviceCardViewBinding.inflate(inflater, this, true)

        with(binding) {
            btnAddCuff.setOnClickListener {
                cuffCardActionListener?.addCuffClick()
            }

            // All three take-measurement labels, one per section, send the same takeCuffClick.
            tvTakeCuffMeasurementNotConnected.setOnClickListener {
                cuffCardActionListener?.takeCuffClick()
            }

            tvTakeCuffMeasurementConnecting.setOnClickListener {
                cuffCardActionListener?.takeCuffClick()
            }

            tvTakeCuffMeasurementConnected.setOnClickListener {
                cuffCardActionListener?.takeCuffClick()
            }

            btnConnect.setOnClickListener {
                cuffCardActionListener?.connectCufClick()
            }

            llNotConnected.setOnClickListener {
                cuffCardActionListener?.openCuffSettings()
            }

            llConnected.setOnClickListener {
                cuffCardActionListener?.openCuffSettings()
            }
        }
    }

    fun setCuffActionListener(cuffCardActionListener: CuffCardActionListener) {
        this.cuffCardActionListener = cuffCardActionListener
    }

    /**
     * For example, CONNECTING leaves only llConnecting visible, while CONNECTED also updates the
     * battery view and the take-measurement label. Any state outside the when branches keeps every
     * section hidden.
     */
    fun setState(state: DeviceState, cuffViewData: CuffViewData = CuffViewData(), isTakeCuffMeasurementVisible: Boolean = true) {
        currentState = state
        binding.llConnecting.visibility = View.GONE
        binding.clCuffNotPaired.visibility = View.GONE
        binding.llNotConnected.visibility = View.GONE
        binding.llConnected.visibility = View.GONE
        this.cuffViewData = cuffViewData
        // The battery text is refreshed for every state, but the battery view is updated only when
        // connected.
        binding.tvBatteryStatus.text = context.getString(R.string.battery_percentage, cuffViewData.batteryLevel)

        when (currentState) {
            DeviceState.NOT_PAIRED -> binding.clCuffNotPaired.visibility = View.VISIBLE
            DeviceState.CONNECTING -> binding.llConnecting.visibility = View.VISIBLE
            DeviceState.CONNECT_TO -> binding.llNotConnected.visibility = View.VISIBLE
            DeviceState.CONNECTED -> {
                binding.llConnected.visibility = View.VISIBLE
                binding.cuffBatteryView.setBattery(cuffViewData.batteryLevel)
                updateTakeCuffMeasurementButtonVisibility(isTakeCuffMeasurementVisible)
            }
            else -> {}
        }
    }

    /**
     * Can be called alone to toggle the connected section's take-measurement label without redoing
     * setState.
     */
    fun updateTakeCuffMeasurementButtonVisibility(isVisible: Boolean) {
        binding.tvTakeCuffMeasurementConnected.updateVisibility(isVisible)
    }

}
