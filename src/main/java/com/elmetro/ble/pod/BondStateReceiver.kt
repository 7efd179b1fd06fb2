/*
 * Listens for system bond-state broadcasts and passes on only those for the pod at
 * podBle.macAddress. For that pod, it pushes the new bond state into the supplied RxJava emitter
 * so a subscriber can follow pairing. Other actions and other devices are ignored.
 */
package com.elmetro.ble.pod

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.reactivex.ObservableEmitter

class BondStateReceiver(
    private val podBle: PodBleImpl,
    private val emitter: ObservableEmitter<Int?>
) : BroadcastReceiver() {

    override fun onReceive(ctx: Context, intent: Intent) {
        val action = intent.action
        if (action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            if (device?.address == podBle.macAddress) {
                // A broadcast without the extra reads as BOND_NONE, so it looks unbonded.
                val bondState = intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    BluetoothDevice.BOND_NONE
                )
                podBle.TAG
                device.address
                emitter.onNext(bondState)
            }
        }
    }
}
