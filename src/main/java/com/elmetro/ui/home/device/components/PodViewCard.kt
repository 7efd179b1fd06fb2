/*
 * Renders a pod device as a card that shows one status panel for each handled DeviceState and
 * forwards taps to a PodCardActionListener. The init block inflates the layout into this frame and
 * wires buttons and panels to the listener, which is read at tap time, so taps before
 * setBraceletActionListener do nothing. setState hides every panel, then reveals the one for the
 * given state along with battery text. On detach the binding is parked, and on reattach the last
 * state is replayed.
 */
package com.elmetro.ui.home.device.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.databinding.PodDeviceCardViewBinding
import com.elmetro.translations.R
import com.elmetro.ui.home.device.DeviceState

class PodViewCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var binding: PodDeviceCardViewBinding?
    private var detachedBinding: PodDeviceCardViewBinding? = null
    /**
     * Together with podViewData, holds the last setState arguments so onAttachedToWindow can
     * replay them.
     */
    private var currentState: DeviceState? = null
    private var podCardActionListener: PodCardActionListener? = null
    private var podViewData = PodViewData()

    init {
        binding = PodDeviceCardViewBinding.inflate(LayoutInflater.from(context), this, true).also {
            with(it) {
                btnAddPod.setOnClickListener { podCardActionListener?.addPodClick() }
                btnConnect.setOnClickListener { podCardActionListener?.connectPodClick() }
                clNotConnected.setOnClickListener { podCardActionListener?.openPodDetails() }
                clConnected.setOnClickListener { podCardActionListener?.openPodDetails() }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only true after a detach; on first attach the binding from init is still set, so nothing
        // is replayed.
        if (binding == null && detachedBinding != null) {
            binding = detachedBinding
            currentState?.let { setState(it, podViewData) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The binding is kept aside on detach and restored when the view is attached again, so
        // setState calls made while detached change nothing until then.
        detachedBinding = binding ?: detachedBinding
        binding = null
    }

    fun setBraceletActionListener(podCardActionListener: PodCardActionListener) {
        this.podCardActionListener = podCardActionListener
    }

    /**
     * Reset current view layout visibilities to hidden
     * Update the layout by provided state
     * Update pod view data with the provided data
     * Update the battery view by the provided data
     */
    fun setState(state: DeviceState, podViewData: PodViewData = PodViewData()) {
        // Stored before any binding access, so a call made while detached is still applied on
        // reattach.
        currentState = state
        // Everything is hidden first so at most one panel shows; states falling to the else branch
        // leave all panels hidden.
        binding?.clBraceletNotPaired?.visibility = View.GONE
        binding?.clNotConnected?.visibility = View.GONE
        binding?.clConnecting?.visibility = View.GONE
        binding?.clConnected?.visibility = View.GONE
        binding?.llCriticalBattery?.visibility = View.GONE

        this.podViewData = podViewData

        // Set for every state, not only CONNECTED.
        binding?.tvBatteryStatus?.text = context.getString(R.string.battery_percentage, podViewData.batteryLevel)
        when (currentState) {
            DeviceState.NOT_PAIRED -> {
                binding?.clBraceletNotPaired?.visibility = View.VISIBLE
            }
            DeviceState.CONNECTING -> {
                binding?.clConnecting?.visibility = View.VISIBLE
            }
            DeviceState.CONNECT_TO -> {
                binding?.clNotConnected?.visibility = View.VISIBLE
            }
            DeviceState.CONNECTED -> {
                binding?.clConnected?.visibility = View.VISIBLE

                binding?.podBatteryView?.setBattery(podViewData.batteryLevel)
                // Threshold is inclusive: level 10 shows the warning, 11 does not.
                if (podViewData.batteryLevel <= 10)
                    binding?.llCriticalBattery?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

}
