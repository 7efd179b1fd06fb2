/*
 * Wraps a timestamp write on one RxBleConnection as a one-argument Kotlin function. The Boolean
 * flag passed to invoke goes to one of two PodBleImpl write routines, chosen by position.
 */
package unnamed;

import com.elmetro.ble.pod.PodBleImpl;
import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.functions.Function1;

public final class BleConnectionAction implements Function1 {
    public final RxBleConnection connection;
    public final int position;

    public BleConnectionAction(RxBleConnection connection, int position) {
        this.position = position;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object flag) {
        // Position 0 takes the UCP routine, and every other value, negatives included, takes the
        // CTS routine.
        switch (this.position) {
            case 0: return PodBleImpl.writeTimestampViaUcpWhenChecked(this.connection, (Boolean) flag);
            default: return PodBleImpl.writeTimestampViaCtsIfNeeded(this.connection, (Boolean) flag);
        }
    }
}
