/*
 * One object implements many single-method callback interfaces and sends each call to a handler
 * picked by its target and, for some interfaces, by kind. In each branch the target is cast to the
 * type that branch needs. A callback must therefore be built with a target and kind that match the
 * interface it is registered under, or the call fails with a ClassCastException. accept and
 * onConfigLoaded switch on kind, while the other methods ignore it and use the target directly.
 */
package unnamed

import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.text.StaticLayout
import android.view.View

import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController

import com.elmetro.ble.pod.PodBleImpl
import com.elmetro.ui.search_country.SearchCountryPresenter
import com.elmetro.ui.subsription.cancelation.reason.SubscriptionCancellationReasonActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.internal.operations.ServiceDiscoveryOperation

import java.util.ArrayList

/**
 * Shared callback that forwards each invocation to the handler selected by [kind].
 */
class SwitchCallback(val target: Any, val kind: Int) : ValueConsumer, ValuePredicate, ProviderHandler, OnCompleteListener<Any?>, SplitStrategy, FrameTimeCallback, RemoteServiceCall, WindowInsetsCallback, SuccessCallback, ItemConsumer, TaskContinuation, StaticLayoutBuilderConfigurer {
    /**
     * Kind 9 stores the provider's value in the holder; any other kind hands the provider to the
     * Crashlytics deferred proxy.
     */
    override fun onConfigLoaded(provider: ValueProvider) {
        when (kind) {
            9 -> (target as ProvidedValueHolder).value = provider.get()
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Kinds 0 to 5 and 7 go to the pod BLE handlers, 14 to service discovery and 20 to 26 to the
     * cancellation reason updates; any other kind, such as 6 or 15, delivers the object to a
     * ResultSink.
     */
    override fun accept(`object`: Any?) {
        when (kind) {
            0 -> PodBleImpl.acceptBatteryLevelSubscriber(target as PodCallback, `object`)
            1 -> PodBleImpl.applyBatteryLevelResult(target as PodBatteryCallback, `object`)
            2 -> PodBleImpl.invokeReadInitializationRawDataCallback(target as PodCallback, `object`)
            3 -> PodBleImpl.acceptInitializationRawData(target as PodDataCallback, `object`)
            4 -> PodBleImpl.onInitializationRawDataReceived(target as PodCallback, `object`)
            5 -> PodBleImpl.forwardHbsAvailable(target as PodDataCallback, `object`)
            7 -> PodBleImpl.onScanDevice(target as PodScanCallback, `object`)

            14 -> ServiceDiscoveryOperation.a(target as ServiceDiscoveryOperation, `object` as RxBleDeviceServices?)
            20 -> SubscriptionCancellationReasonActivity.invokeSubmitButtonAlphaUpdate(
                target as ReasonUpdateCallback,
                `object`
            )

            21 -> SubscriptionCancellationReasonActivity.invokeConcernsUpdate(
                target as ReasonUpdateCallback,
                `object`
            )

            22 -> SubscriptionCancellationReasonActivity.invokeNotUsedEnoughUpdate(
                target as ReasonUpdateCallback,
                `object`
            )

            23 -> SubscriptionCancellationReasonActivity.invokeNotUsingAnymoreUpdate(
                target as ReasonUpdateCallback,
                `object`
            )

            24 -> SubscriptionCancellationReasonActivity.invokeTooExpensiveUpdate(
                target as ReasonUpdateCallback,
                `object`
            )

            25 -> SubscriptionCancellationReasonActivity.invokeSubscribedByAccidentUpdate(
                target as ReasonUpdateCallback,
                `object`
            )

            26 -> SubscriptionCancellationReasonActivity.invokeOtherUpdate(target as ReasonUpdateCallback, `object`)
            else -> (target as ResultSink).deliver(`object` as DeliveredResult?)
        }
    }

    /**
     * Ignores kind and builds a splitting iterator over the sequence, filtered by the target's
     * char filter.
     */
    override fun iterateMatches(splitter: TextSplitter, charSequence: CharSequence): Iterator<*> {
        return FilterSplitIterator(splitter, charSequence, target as CharFilter, 0)
    }

    override fun setFrameTime(time: Long, frameTarget: FrameTarget) {
        // Passes the frame time on together with the target frame source's current state.
        FrameDispatch.dispatchFrame(time, frameTarget, (target as FrameSource).state)
    }

    override fun configure(staticLayoutBuilder: StaticLayout.Builder) {
        TextInputLayout.b(target as TextInputLayout?, staticLayoutBuilder)
    }

    /**
     * Writes the interface token, the request parcelable and the callback binder in that order,
     * then makes transaction 9; readException rethrows any remote failure. Both parcels are
     * recycled in finally, even when transact throws.
     */
    @Throws(RemoteException::class)
    override fun sendDataRequest(iInterface: IInterface, completion: CompletionSource) {
        val holder = target as HealthRequestHolder
        val service = iInterface as HealthDataService
        val request = holder.buildRequest()
        val callback = HealthCallbackStub(completion, 3)
        val proxy = service as HealthDataServiceProxy
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
            ParcelWriter.writeParcelable(data, request)
            data.writeStrongInterface(callback)
            proxy.remote.transact(9, data, reply, 0)
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    /**
     * Removes the target listener from the shared apply-observer list under the registry lock. It
     * builds a new list and swaps it in, so the old list object is never changed.
     */
    fun removeListener() {
        val listener = target as Function2<*, *, *>
        synchronized(SnapshotRegistry.lock) {
            val current: Iterable<Any?> = SnapshotRegistry.applyObservers
            val remaining = ArrayList<Any?>(CollectionSizes.sizeOrDefault(current, 10))
            // Only the first matching observer is dropped.
            var removed = false
            for (observer in current) {
                if (!removed && observer == listener) {
                    removed = true
                } else {
                    remaining.add(observer)
                }
            }
            SnapshotRegistry.applyObservers = remaining
        }
    }

    /**
     * Multiplies by the target's scale factor; for example, a factor of 2 and a value of 1.5 give
     * 3.0.
     */
    fun scaleByFactor(value: Float): Float {
        return (target as ScaleOwner).scale.factor() * value
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val dispatcher = target as InsetsDispatcher
        val receivers = dispatcher.receivers
        val impl = insets.impl
        // Combines the insets of type masks 519 and 64, once for the visible set and once for the
        // set that ignores visibility.
        val visible = EdgeInsets.combine(impl.insets(519), impl.insets(64))
        val stable = EdgeInsets.combine(impl.insetsIgnoringVisibility(519), impl.insetsIgnoringVisibility(64))
        // Receivers are updated only when either combined value has changed, and they are walked
        // from last to first; the insets object is returned unchanged in every case.
        if (visible != dispatcher.visibleInsets || stable != dispatcher.stableInsets) {
            dispatcher.visibleInsets = visible
            dispatcher.stableInsets = stable
            for (i in receivers.size - 1 downTo 0) {
                val receiver = receivers[i] as InsetsReceiver
                receiver.visibleInsets = visible
                receiver.stableInsets = stable
                receiver.applyInsets()
            }
        }
        return insets
    }

    /**
     * Ignores kind and forwards the completed task to the presenter's handler.
     */
    override fun onComplete(task: Task<Any?>) {
        SearchCountryPresenter.onFcmTokenComplete(target as SearchCountryPresenter?, task)
    }

    /**
     * Forwards the success value, together with the target, to the credential controller's
     * handler.
     */
    override fun onSuccess(`object`: Any?) {
        SignalCredentialStateController.`$r8$lambda$8j3IRezhVACEvG39T8XlexhzcMY`(
            target as SignalResultHandler,
            `object`
        )
    }

    override fun handleTask(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.b(target as SessionReportingCoordinator?, task)
    }

    /**
     * Ignores kind and always uses the pod scan filter check.
     */
    override fun test(`object`: Any?): Boolean {
        return PodBleImpl.matchesScanFilter(target as PodScanCallback, `object`)
    }
}
