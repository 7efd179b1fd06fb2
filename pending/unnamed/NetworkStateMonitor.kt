/*
 * A singleton network callback keeps the latest capabilities and blocked status, and tells each
 * registered listener whether its NetworkRequest can be met. Each platform callback updates the
 * shared fields under lock, then calls notifyCallbacks. notifyCallbacks builds the events while
 * holding the lock but calls the listeners after releasing it. No events are sent until
 * capabilities have arrived once and the blocked status is known.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

public object NetworkStateMonitor : ConnectivityManager.NetworkCallback() {
    @JvmField
    public var capabilities: NetworkCapabilities? = null

    @JvmField
    public var ready: Boolean = false

    @JvmField
    public var blocked: Boolean? = null

    @JvmField
    public val lock: Any = Any()

    @JvmField
    public val callbacks: LinkedHashMap<(ConstraintsState) -> Unit, NetworkRequest> = LinkedHashMap()

    @JvmStatic
    public fun notifyCallbacks() {
        // Events are built from a snapshot taken under the lock, so later changes to the map do
        // not affect this delivery.
        val newEvents = ArrayList<Pair<(ConstraintsState) -> Unit, ConstraintsState>>()
        synchronized(lock) {
            if (ready && blocked != null) {
                for ((key, value) in callbacks) {
                    // The constraints are met only when the network is not blocked and the request
                    // can be satisfied by the stored capabilities, which may be null after a loss.
                    val event: ConstraintsState = if (!blocked!! && value.canBeSatisfiedBy(capabilities)) {
                        ConstraintsMet.INSTANCE
                    } else {
                        ConstraintsNotMet(7)
                    }
                    val e = key to event
                    newEvents.add(e)
                }
            } else {
                // Until ready is set and blocked is known, the call logs and returns without
                // notifying anyone.
                Logger2.get()
                val tag = NetworkLogTag.value
                return
            }
        }
        // Callbacks are invoked outside the lock.
        for (event in newEvents) {
            event.first.invoke(event.second)
        }
    }

    public override fun onBlockedStatusChanged(network: Network, isBlocked: Boolean) {
        Logger2.get()
        val tag = NetworkLogTag.value
        synchronized(lock) {
            // A repeated status is ignored, so listeners hear only real changes.
            if (blocked == isBlocked) {
                return
            }

            blocked = isBlocked
        }
        notifyCallbacks()
    }

    public override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger2.get()
        val tag = NetworkLogTag.value
        synchronized(lock) {
            // The first capabilities update sets ready, which lets notifyCallbacks start sending
            // events.
            this.capabilities = networkCapabilities
            this.ready = true
        }
        notifyCallbacks()
    }

    public override fun onLost(network: Network) {
        Logger2.get()
        val tag = NetworkLogTag.value
        synchronized(lock) {
            this.capabilities = null
            // Unlike notifyCallbacks, this notifies listeners while still holding the lock. It
            // leaves ready set, so the next capabilities update notifies again.
            callbacks.keys.forEach { event -> event.invoke(ConstraintsNotMet(7)) }
        }
    }
}
