/*
 * Runs as a custom RxAndroidBle operation that asks the platform BluetoothGatt object, reached by
 * reflection, to drop its cached services, then emits one placeholder value. The work subscribes
 * on the scheduler that the library passes in, and the wait runs on the computation scheduler.
 */
package com.elmetro.ble.pod;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

/**
 * Refreshes the GATT cache through the hidden BluetoothGatt "refresh" method and
 * emits after a 500 ms delay.
 */
public class GattCacheRefreshOperation implements RxBleCustomOperation {

    @NonNull
    @Override
    public Observable asObservable(
            final BluetoothGatt bluetoothGatt,
            RxBleGattCallback rxBleGattCallback,
            Scheduler scheduler) throws Throwable {

        return Observable.fromCallable(() -> refreshDeviceCache(bluetoothGatt))
                .delay(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(scheduler);
    }

    private Object refreshDeviceCache(BluetoothGatt gatt) {
        try {
            // The method is looked up by name because refresh is not part of the public
            // BluetoothGatt API. Any reflection or invocation exception falls to the catch below.
            final Method localMethod = gatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                final boolean result = (Boolean) localMethod.invoke(gatt);
            }
        } catch (Exception localException) {
            // A failed refresh is ignored.
        }
        // fromCallable signals an error on a null return, so a non-null value is needed for the
        // emission. The object carries no data.
        return new Object();
    }
}
